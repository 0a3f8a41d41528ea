/*
 * Carries a list of SportModel entries as an event; having only the default constructor, it holds
 * a null list until setSportList is called.
 */
package com.ellelor.chronos.patient.module_business.model.event;

import com.ellelor.chronos.patient.module_business.model.sport.SportModel;

import java.util.List;

/**
 *
 * 从运动记录页面传到添加运动列表的Event
 */
public class SportAddListEvent {

    List<SportModel> sportList;

    public void setSportList(List<SportModel> sportList) {
        this.sportList = sportList;
    }

    public List<SportModel> getSportList() {

        return sportList;
    }


    /**
     * Prints the list through its own toString, or null if it was never set.
     */
    @Override
    public String toString() {
        return "SportModel{" +
                "sportList=" + sportList +
                '}';
    }
}
