/*
 * Base for received-message holders. It fills the image_manager field that BaseHolder declares but
 * leaves unset, using the shared ImageManager instance. It also holds a doctor model that callers
 * supply through setDoctor.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder.base;

import android.content.Context;

import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;

/**
 * 接收消息的holder基类
 * 
 */
abstract public class RXBaseHolder extends BaseHolder{
    
    /**
     * Stays null until setDoctor is called.
     */
    protected DoctorInfoModel doctor = null;
    
    public RXBaseHolder(Context context, int layout_id, int type) {
        super(context, layout_id, type);
        image_manager = ImageManager.getInstance();
    }

    public void setDoctor(DoctorInfoModel doctor) {
        this.doctor = doctor;
    }
    
}
