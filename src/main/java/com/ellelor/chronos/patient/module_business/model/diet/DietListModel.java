/*
 * Plain in-memory version of a diet entry that reuses DietInfoModel's field names, without the
 * voice clip, its length and the remark state. Simple getters and setters expose the fields, and
 * the class has no persistence or parcel support.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import java.util.Date;

public class DietListModel {

    /**
     * Defaults are set inline: null for references, 0 for CH_type and true for is_updata. These
     * are the same starting values DietInfoModel's constructor assigns.
     */
    private String CH_client_uuid = null;
    private boolean is_updata = true;

    private String CH_uuid = null;          //饮食id
    private String CH_patient_uuid = null;  //用户id
    private Date CH_create_time = null;     //创建日期
    private Date CH_mealtime = null;        //具体就餐时间
    private int CH_type = 0;             //就餐类型
    private String CH_description = null;   //就餐详情
    private String CH_photos = null;
    /**
     * Holds the remark by reference; the setter stores whatever it is given, including null.
     */
    private DietRemarkModel CH_comment = null;

    /**
     * Public and also reachable through its getter and setter. It has no initializer, so it starts
     * at Java's default 0.
     */
    public int version_model; //版本号

    public String getCH_client_uuid() {
        return CH_client_uuid;
    }

    public void setCH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    public boolean isIs_updata() {
        return is_updata;
    }

    public void setIs_updata(boolean is_updata) {
        this.is_updata = is_updata;
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public Date getCH_create_time() {
        return CH_create_time;
    }

    public void setCH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    public Date getCH_mealtime() {
        return CH_mealtime;
    }

    public void setCH_mealtime(Date CH_mealtime) {
        this.CH_mealtime = CH_mealtime;
    }

    public int getCH_type() {
        return CH_type;
    }

    public void setCH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    public String getCH_description() {
        return CH_description;
    }

    public void setCH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    public String getCH_photos() {
        return CH_photos;
    }

    public void setCH_photos(String CH_photos) {
        this.CH_photos = CH_photos;
    }

    public DietRemarkModel getCH_comment() {
        return CH_comment;
    }

    public void setCH_comment(DietRemarkModel CH_comment) {
        this.CH_comment = CH_comment;
    }

    public int getVersion_model() {
        return version_model;
    }

    public void setVersion_model(int version_model) {
        this.version_model = version_model;
    }
}
