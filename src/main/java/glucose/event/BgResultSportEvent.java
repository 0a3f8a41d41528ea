/*
 * Carries the sport records tied to one glucose measurement, along with the measurement's id and
 * date, with every field settable after construction.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;

import java.util.ArrayList;
import java.util.Date;

public class BgResultSportEvent {

    public ArrayList<SportNewModel> getSportNewModels() {
        return sportNewModels;
    }

    /**
     * Id and date start as null, so receivers see null until a sender sets them.
     */
    private String glucoseId = null;

    public String getGlucoseId() {
        return glucoseId;
    }

    public void setGlucoseId(String glucoseId) {
        this.glucoseId = glucoseId;
    }

    public Date getGlucoseDate() {
        return glucoseDate;
    }

    public void setGlucoseDate(Date glucoseDate) {
        this.glucoseDate = glucoseDate;
    }

    private Date glucoseDate = null;

    public void setSportNewModels(ArrayList<SportNewModel> sportNewModels) {
        this.sportNewModels = sportNewModels;
    }

    /**
     * Stored by reference as given, and null until setSportNewModels is called.
     */
    private ArrayList<SportNewModel> sportNewModels;

    @Override
    public String toString() {
        return "BgResultSportEvent{" +
                "glucoseId='" + glucoseId + '\'' +
                ", glucoseDate=" + glucoseDate +
                ", sportNewModels=" + sportNewModels +
                '}';
    }
}
