/*
 * Holds outgoing instant-message fields as plain mutable beans: a recipient uuid, a target, the
 * message text and a type. It also has two nested holders for payload content. Nothing links the
 * outer and nested classes; each is filled through its own setters.
 */
package com.ellelor.chronos.patient.module_business.model.chat;

public class SendIMMessage {

    private String to_uuid;
    private String target;
    private String message;
    private String type;

    public String getTarget() {
        return target;
    }

    public String getTo_uuid() {
        return to_uuid;
    }

    public String getType() {
        return type;
    }

    /**
     * message has a setter but no getter, so it can be written from outside this class but not
     * read back.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTo_uuid(String to_uuid) {
        this.to_uuid = to_uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Payload naming a patient and a second uuid, with sport ids carried as one string rather than
     * a list.
     */
    public static class IMMessage{
        String CH_patient_uuid;
        String CH_uuid;
        String sportIdList;

        public String getCH_patient_uuid() {
            return CH_patient_uuid;
        }

        public String getCH_uuid() {
            return CH_uuid;
        }

        public String getSportIdList() {
            return sportIdList;
        }

        public void setCH_patient_uuid(String CH_patient_uuid) {
            this.CH_patient_uuid = CH_patient_uuid;
        }

        public void setCH_uuid(String CH_uuid) {
            this.CH_uuid = CH_uuid;
        }

        public void setSportIdList(String sportIdList) {
            this.sportIdList = sportIdList;
        }
    }

    public static class IMMedicalMessage{
        String CH_patient_uuid;
        /**
         * Starts at -1 rather than Java's default 0, so an instance never given an id reports -1.
         */
        int medical_id=-1;

        public String getCH_patient_uuid() {
            return CH_patient_uuid;
        }

        public int getMedical_id() {
            return medical_id;
        }

        public void setCH_patient_uuid(String CH_patient_uuid) {
            this.CH_patient_uuid = CH_patient_uuid;
        }

        public void setMedical_id(int medical_id) {
            this.medical_id = medical_id;
        }
    }

}
