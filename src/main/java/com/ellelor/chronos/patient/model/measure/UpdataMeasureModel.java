/*
 * Pairs a map of String keys to String values with an integer count, where the map starts null and
 * the count starts at 0. The setter stores the passed map itself, so later changes to that map
 * show through getMap_data.
 */
package com.ellelor.chronos.patient.model.measure;

import java.util.HashMap;

public class UpdataMeasureModel {
    private HashMap<String, String> map_data = null;          // 更新数据列表

    private int total_count = 0;                     // 同步出去的血糖条数

    public UpdataMeasureModel()
    {

    }

    public HashMap<String, String> getMap_data() {
        return map_data;
    }

    public void setMap_data(HashMap<String, String> map_data) {
        this.map_data = map_data;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
