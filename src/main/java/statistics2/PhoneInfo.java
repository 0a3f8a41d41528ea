/*
 * Phone identity and system details that StatisticalModel carries in each statistics report. The
 * fields are set and read through plain accessors with no checks, so any of them stays null until
 * set. toString prints all five, labelling osVer as os_ver.
 */
package statistics2;

import base.BaseModel;

public class PhoneInfo extends BaseModel {
    /**
     * Identifier for the phone; its value and format come from whichever caller sets it.
     */
    private String phoneId;
    // 系统语言
    private String lan;
    // 系统所在区域
    private String region;
    // Android 型号
    private String model;
    // Android 系统版本
    private String osVer;

    public String getLan() {
        return lan;
    }


    public String getModel() {
        return model;
    }


    public String getOsVer() {
        return osVer;
    }


    public String getPhoneId() {
        return phoneId;
    }


    public String getRegion() {
        return region;
    }


    public void setLan(String lan) {
        this.lan = lan;
    }


    public void setModel(String model) {
        this.model = model;
    }


    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }


    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }


    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return "PhoneInfo{" +
                "phoneId='" + phoneId + '\'' +
                ", lan='" + lan + '\'' +
                ", region='" + region + '\'' +
                ", model='" + model + '\'' +
                ", os_ver='" + osVer + '\'' +
                '}';
    }
}
