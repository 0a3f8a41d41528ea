package event;

import com.ellelor.chronos.patient.module_business.model.diet.DietModel;

/**
 * Posted after a diet record was changed on its detail screen, carrying the record as it is now.
 */
public class DietChangedEvent {

    private final DietModel diet;

    public DietChangedEvent(DietModel diet) {
        this.diet = diet;
    }

    public DietModel getDiet() {
        return diet;
    }
}
