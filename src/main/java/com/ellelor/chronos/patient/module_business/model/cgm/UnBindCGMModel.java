/*
 * Holds six strings describing an unbind: the device id, a fault message and the position, reason,
 * type and way of the unbind. None of them is checked or limited to a set of values here, so any
 * string, empty or null, is kept as given.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class UnBindCGMModel {


    private String device_id;
    /**
     * Free text held apart from unbind_reason; nothing here requires one when the other is set.
     */
    private String fault_msg;
    private String unbind_position;
    private String unbind_reason;
    private String unbind_type;
    private String unbind_way;

    public String getDevice_id() {
        return device_id;
    }

    public String getFault_msg() {
        return fault_msg;
    }

    public String getUnbind_position() {
        return unbind_position;
    }

    public String getUnbind_reason() {
        return unbind_reason;
    }

    public String getUnbind_type() {
        return unbind_type;
    }

    public String getUnbind_way() {
        return unbind_way;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setFault_msg(String fault_msg) {
        this.fault_msg = fault_msg;
    }

    public void setUnbind_position(String unbind_position) {
        this.unbind_position = unbind_position;
    }

    public void setUnbind_reason(String unbind_reason) {
        this.unbind_reason = unbind_reason;
    }

    public void setUnbind_type(String unbind_type) {
        this.unbind_type = unbind_type;
    }

    public void setUnbind_way(String unbind_way) {
        this.unbind_way = unbind_way;
    }
}
