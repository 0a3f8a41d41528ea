package events;

import com.ellelor.chronos.patient.module_business.model.diet.DietModel;

/**
 * Posted when a doctor's comment on a diet record has been seen: the record, or null when all
 * cached new comments are to be cleared.
 */
public class DietEvent {

    public final DietModel dietModel;

    public DietEvent(DietModel dietModel) {
        this.dietModel = dietModel;
    }
}
