/*
 * Holds one blood-pressure reading as a plain Java object with no Realm or Serializable ties.
 * Compared with the Realm models, it has different field names: systolic and diastolic rather than
 * sys and dia, level, device_id and measured_at. It also has no sync bookkeeping, and it carries
 * only accessors.
 */
package com.ellelor.chronos.patient.module_business.model.measure.BloodPressure;

public class BpDataModel {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;
    private String client_uuid;
    /**
     * The measurement time is kept as text here, whereas the Realm models hold it as a long.
     */
    private String measured_at;
    private int take_pill;
    private String device_type;
    private String device_id;
    /**
     * These three readings are float, while the Realm models store int. Moving a value across in
     * Java needs an explicit cast, and a cast drops the fractional part, so 120.7 becomes 120.
     */
    private float systolic;
    private float diastolic;
    private float pulse;
    private int level;
    private String body_situation;

    public String getBody_situation() {
        return body_situation;
    }

    public void setBody_situation(String body_situation) {
        this.body_situation = body_situation;
    }

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public float getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(float diastolic) {
        this.diastolic = diastolic;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public float getPulse() {
        return pulse;
    }

    public void setPulse(float pulse) {
        this.pulse = pulse;
    }

    public float getSystolic() {
        return systolic;
    }

    public void setSystolic(float systolic) {
        this.systolic = systolic;
    }

    public int getTake_pill() {
        return take_pill;
    }

    public void setTake_pill(int take_pill) {
        this.take_pill = take_pill;
    }
}
