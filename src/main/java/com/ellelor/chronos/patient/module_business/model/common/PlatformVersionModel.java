/*
 * Wraps a SoftwareVersionModel under the field yutang, which stays null until set, giving
 * platform, then software, then Android version.
 */
package com.ellelor.chronos.patient.module_business.model.common;

/**
 * 描述：平台版本号
 */

public class PlatformVersionModel {

    private SoftwareVersionModel yutang = null;


    public SoftwareVersionModel getYutang() {
        return yutang;
    }

    public void setYutang(SoftwareVersionModel yutang) {
        this.yutang = yutang;
    }
}
