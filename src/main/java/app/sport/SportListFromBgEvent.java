/*
 * Mutable holder pairing a glucose id, a start time and an end time with a list of SportNewModel
 * entries. Values are filled through setters, as there is no constructor that takes them, so the
 * id and dates stay null until set.
 */
package app.sport;

import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * Description: 获取血糖后添加运动 event<br>
 */
public class SportListFromBgEvent {



    private String glucoseId;
    private  Date startDate;
    private  Date endDate;
    /**
     * Starts as an empty list, so getSportList returns a list even before any setter is called,
     * until setSportList replaces it, possibly with null.
     */
    private ArrayList<SportNewModel> sportList = new ArrayList<>();


    public Date getEndDate() {
        return endDate;
    }

    public String getGlucoseId() {
        return glucoseId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this event.
     */
    public ArrayList<SportNewModel> getSportList() {
        return sportList;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setGlucoseId(String glucoseId) {
        this.glucoseId = glucoseId;
    }

    public void setSportList(ArrayList<SportNewModel> sportList) {
        this.sportList = sportList;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        return "SportListFromBgEvent{" +
                "glucoseId='" + glucoseId + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", sportList=" + sportList +
                '}';
    }
}
