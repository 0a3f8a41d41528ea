/*
 * Holds the Android VersionModel for one software entry; the field stays null until setAndroid is
 * called.
 */
package com.ellelor.chronos.patient.module_business.model.common;

import com.ellelor.chronos.patient.base.model.VersionModel;

/**
 * 描述：软件端版本号
 */

public class SoftwareVersionModel {

    private VersionModel android = null;

    public VersionModel getAndroid() {
        return android;
    }

    public void setAndroid(VersionModel android) {
        this.android = android;
    }
}
