/*
 * Holds one sport record with the same data as SportModel, but with unprefixed names and with the
 * end and creation times kept as strings. The copying constructor takes a SportModel and copies
 * its ids, mode, duration, steps, note and calories. It turns the end Date into UTC text through
 * DateUtil. The mode display fields and the version number have no counterpart here and are
 * dropped. Public accessors forward to realmGet$/realmSet$ methods, which are backed by the plain
 * fields on an unmanaged instance.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.SportUpdateModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import app.util.DateUtil;

import java.util.Date;

public class SportUpdateModel extends RealmObject implements SportUpdateModelRealmProxyInterface{

    /**
     *  客户端关联的主键
     */
    @PrimaryKey
    private String client_uuid;

    /**
     *  是否属于云端下载的数据
     */
    private boolean is_updata;

    /**
     *  后台的主键ID
     */
    private String uuid;

    /**
     *  上传者的ID
     */
    private String patient_uuid;

    /**
     *  运动模式，对应后台的字典库
     */
    private int mode;

    /**
     *  运动时长
     */
    private int time;

    /**
     *  结束运动时间
     */
    private String end_time;

    /**
     *  步数
     */
    private float steps;

    /**
     *   运动备注
     */
    private String note;

    /**
     *  创建时间
     */
    private String create_time;

    /**
     *  运动所消耗的卡路里数值
     */
    private float calories;

    /**
     * Defaults match SportModel's constructor except is_updata, which starts false here instead of
     * true; calories keeps the Java default of 0.
     */
    public SportUpdateModel(){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$client_uuid(null);
        realmSet$is_updata(false);
        realmSet$uuid(null);
        realmSet$patient_uuid(null);
        realmSet$mode(0);
        realmSet$time(0);
        realmSet$end_time(null);
        // Steps default to -1f, as in SportModel, so an unset count differs from zero.
        realmSet$steps(-1f);
        realmSet$note(null);
        realmSet$create_time(null);
    }

    /**
     * model must be non-null, because its getters are called without a check. The defaults are
     * written first, exactly as in the no-argument constructor, and the copied values then
     * overwrite them.
     */
    public SportUpdateModel(SportModel model){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$client_uuid(null);
        realmSet$is_updata(false);
        realmSet$uuid(null);
        realmSet$patient_uuid(null);
        realmSet$mode(0);
        realmSet$time(0);
        realmSet$end_time(null);
        realmSet$steps(-1f);
        realmSet$note(null);
        realmSet$create_time(null);

        realmSet$client_uuid(model.getCH_client_uuid());
        // is_updata is taken from the SportModel, replacing the false default.
        realmSet$is_updata(model.is_updata());
        realmSet$uuid(model.getCH_uuid());
        realmSet$patient_uuid(model.getCH_patient_uuid());
        realmSet$mode(model.getCH_mode());
        realmSet$time(model.getCH_time());

        // Steps and calories are copied as float values without change, so a source still at its
        // -1f steps default stays at -1f here.
        realmSet$steps(model.getCH_steps());
        realmSet$note(model.getCH_note());
        realmSet$calories(model.getCH_calories());
        // A null end date leaves end_time null; only a non-null date is formatted.
        Date end_date = model.getCH_end_time();
        if(end_date != null){
            // The result of formatUtcDate gets a literal Z appended. If it returns null or empty
            // text, end_time becomes an empty string instead, so a present date never leaves
            // end_time null. Example: a formatter result of text T is stored as T followed by Z.
            String end_time = DateUtil.formatUtcDate(end_date);
            if(!TextUtils.isEmpty(end_time)){
                realmSet$end_time(new StringBuilder(end_time).append("Z").toString());
            }else{
                realmSet$end_time("");
            }
        }
    }

    @Override
    public String toString() {
        return "SportUpdateModel{" +
                "client_uuid='" + realmGet$client_uuid() + '\'' +
                ", is_updata=" + realmGet$is_updata() +
                ", uuid='" + realmGet$uuid() + '\'' +
                ", patient_uuid='" + realmGet$patient_uuid() + '\'' +
                ", mode=" + realmGet$mode() +
                ", time=" + realmGet$time() +
                ", end_time='" + realmGet$end_time() + '\'' +
                ", steps=" + realmGet$steps() +
                ", note='" + realmGet$note() + '\'' +
                ", create_time='" + realmGet$create_time() + '\'' +
                '}';
    }

    public float getCalories() {
        return realmGet$calories();
    }

    public void setCalories(float calories) {
        realmSet$calories(calories);
    }

    public String getClient_uuid() {
        return realmGet$client_uuid();
    }

    public void setClient_uuid(String client_uuid) {
        realmSet$client_uuid(client_uuid);
    }

    /**
     * create_time is a String here, unlike the Date in SportModel, so callers must supply text
     * that is already formatted.
     */
    public String getCreate_time() {
        return realmGet$create_time();
    }

    public void setCreate_time(String create_time) {
        realmSet$create_time(create_time);
    }

    /**
     * Null when the source had no end date, empty text when formatting gave nothing, and otherwise
     * the formatted UTC text ending in Z.
     */
    public String getEnd_time() {
        return realmGet$end_time();
    }

    public void setEnd_time(String end_time) {
        realmSet$end_time(end_time);
    }

    public boolean is_updata() {
        return realmGet$is_updata();
    }

    public void setIs_updata(boolean is_updata) {
        realmSet$is_updata(is_updata);
    }

    public int getMode() {
        return realmGet$mode();
    }

    public void setMode(int mode) {
        realmSet$mode(mode);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getPatient_uuid() {
        return realmGet$patient_uuid();
    }

    public void setPatient_uuid(String patient_uuid) {
        realmSet$patient_uuid(patient_uuid);
    }

    public float getSteps() {
        return realmGet$steps();
    }

    public void setSteps(float steps) {
        realmSet$steps(steps);
    }

    public int getTime() {
        return realmGet$time();
    }

    public void setTime(int time) {
        realmSet$time(time);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * The realmGet$/realmSet$ pairs are the methods declared by SportUpdateModelRealmProxyInterface. On an unmanaged object they
     * read and write the plain fields.
     */
    @Override
    public float realmGet$calories() {
        return calories;
    }

    @Override
    public void realmSet$calories(float calories) {
        this.calories = calories;
    }

    @Override
    public String realmGet$client_uuid() {
        return client_uuid;
    }

    @Override
    public void realmSet$client_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    @Override
    public String realmGet$create_time() {
        return create_time;
    }

    @Override
    public void realmSet$create_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String realmGet$end_time() {
        return end_time;
    }

    @Override
    public void realmSet$end_time(String end_time) {
        this.end_time = end_time;
    }

    @Override
    public boolean realmGet$is_updata() {
        return is_updata;
    }

    @Override
    public void realmSet$is_updata(boolean is_updata) {
        this.is_updata = is_updata;
    }

    @Override
    public int realmGet$mode() {
        return mode;
    }

    @Override
    public void realmSet$mode(int mode) {
        this.mode = mode;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public String realmGet$patient_uuid() {
        return patient_uuid;
    }

    @Override
    public void realmSet$patient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    @Override
    public float realmGet$steps() {
        return steps;
    }

    /**
     * Setters store values as given, with no range or null checks, so negative steps are kept.
     */
    @Override
    public void realmSet$steps(float steps) {
        this.steps = steps;
    }

    @Override
    public int realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(int time) {
        this.time = time;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
