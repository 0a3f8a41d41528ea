package event;

import com.ellelor.chronos.patient.module_business.model.diet.NewPostReturnDiet;

import java.util.List;

/**
 * Posted when today's diet records change so the health card can follow: type 0 adds the diets
 * (only when newAdd), 1 updates them, 2 removes them.
 */
public class SportMessage {

    private final int type;
    private final boolean newAdd;
    private final List<NewPostReturnDiet> diets;

    public SportMessage(int type, boolean newAdd, List<NewPostReturnDiet> diets) {
        this.type = type;
        this.newAdd = newAdd;
        this.diets = diets;
    }

    public int getType() {
        return type;
    }

    public boolean isNewAdd() {
        return newAdd;
    }

    public List<NewPostReturnDiet> getDiets() {
        return diets;
    }
}
