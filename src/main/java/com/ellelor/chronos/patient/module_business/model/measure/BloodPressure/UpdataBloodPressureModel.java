/*
 * Holds the server's response to a blood-pressure submission as a single string-to-string map,
 * with a toString for logging.
 */
package com.ellelor.chronos.patient.module_business.model.measure.BloodPressure;

import java.util.HashMap;

/**
 * Desc:<接收血压提交后服务器返回的数据Model层>
 * <p>
 */
public class UpdataBloodPressureModel {
    /**
     * Starts as null, so callers must check for null before reading it. toString prints
     * uuid_map=null until the map is set.
     */
    private HashMap<String,String> uuid_map=null;

    public HashMap<String, String> getUuid_map() {
        return uuid_map;
    }

    public void setUuid_map(HashMap<String, String> uuid_map) {
        this.uuid_map = uuid_map;
    }

    @Override
    public String toString() {
        return "UpdataBloodPressureModel{" +
                "uuid_map=" + uuid_map +
                '}';
    }
}
