/*
 * Holds one sport record as a Realm object: client and server ids, uploader id, mode code,
 * duration, end and creation times, step count, note, calories, display data for the mode, and a
 * version number. Each public getter and setter forwards to a realmGet$/realmSet$ method. The same
 * calls therefore work on an unmanaged instance, where those methods touch the plain fields, and
 * on a RealmObjectProxy subclass. The constructor fixes defaults, and copy() builds an unmanaged
 * duplicate through the public accessors. SportModelBody and SportUpdateModel read records through
 * those same getters.
 */
package com.ellelor.chronos.patient.module_business.model.sport;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.SportModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class SportModel extends RealmObject implements SportModelRealmProxyInterface{

    /**
     * Primary key. SportModelBody.addSon replaces a stored entry only when this value is non-empty
     * and equal, so records with a null or empty key are always appended and never replaced.
     */
    @PrimaryKey
    private String CH_client_uuid;

    /**
     *  是否属于云端下载的数据
      */
    private boolean is_updata;

    /**
     *  后台的主键ID
     */
    private String CH_uuid;

    /**
     *  上传者的ID
     */
    private String CH_patient_uuid;

    /**
     *  运动模式，对应后台的字典库
     */
    private int CH_mode;

    /**
     *  运动时长
     */
    private int CH_time;

    /**
     *  结束运动时间
     */
    private Date CH_end_time;

    /**
     *  步数
     */
    private float CH_steps;

    /**
     *   运动备注
     */
    private String CH_note;

    /**
     *  创建时间
     */
    private Date CH_create_time;

    /**
     *  运动所消耗的卡路里数值
     */
    private float CH_calories;

    /**
     *  对应模式的中文名字
     */
    private String CH_mode_alias;

    /**
     *  对应模式的别名
     */
    private String CH_mode_short;

    /**
     *  对应模式图标
     */
    private String CH_mode_icon;

    /**
     *  如果发生版本变化
     */
    public int version_model;

    /**
     * Sets defaults through the realmSet$ methods rather than by writing fields directly. Ten
     * fields are set here; calories, the three mode display fields and version_model are not
     * touched and keep the Java defaults of 0 and null.
     */
    public SportModel(){
        // Runs only when this instance is a RealmObjectProxy subclass, and it comes before every
        // setter call that follows.
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_client_uuid(null);
        // New records start with is_updata true here, while SportUpdateModel starts at false;
        // SportUpdateModel(SportModel) copies this value over its own default.
        realmSet$is_updata(true);
        realmSet$CH_uuid(null);
        realmSet$CH_patient_uuid(null);
        realmSet$CH_mode(0);
        realmSet$CH_time(0);
        realmSet$CH_end_time(null);
        // Steps start at -1f rather than 0, so an unset count differs from a recorded zero;
        // SportResultModel, by contrast, starts its steps at 0.
        realmSet$CH_steps(-1f);
        realmSet$CH_note(null);
        realmSet$CH_create_time(null);
    }

    /**
     * Returns a new unmanaged SportModel whose fifteen properties are read through this instance's
     * public getters and written through the setters, so it works whether this object is managed
     * or not. Reference values such as the two Date fields are passed on as the getters return
     * them, not cloned. Every constructor default of the new object is overwritten.
     */
    public SportModel copy(){
        SportModel model = new SportModel();
        model.setCH_client_uuid(getCH_client_uuid());
        // is_updata() and isIs_updata() return the same value, so either would do here.
        model.setIs_updata(is_updata());
        model.setCH_uuid(getCH_uuid());
        model.setCH_patient_uuid(getCH_patient_uuid());
        model.setCH_mode(getCH_mode());
        model.setCH_time(getCH_time());
        model.setCH_end_time(getCH_end_time());
        model.setCH_steps(getCH_steps());
        model.setCH_note(getCH_note());
        model.setCH_create_time(getCH_create_time());
        model.setCH_calories(getCH_calories());
        model.setVersion_model(getVersion_model());
        model.setCH_mode_alias(getCH_mode_alias());
        model.setCH_mode_short(getCH_mode_short());
        model.setCH_mode_icon(getCH_mode_icon());
        return model;
    }

    /**
     * Reads each property through realmGet$, so a managed proxy prints its stored values. Strings
     * are quoted and numbers and dates are not, and a null prints as the text null.
     */
    @Override
    public String toString() {
        return "SportModel{" +
                ", CH_client_uuid='" + realmGet$CH_client_uuid() + '\'' +
                ", is_updata=" + realmGet$is_updata() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_patient_uuid='" + realmGet$CH_patient_uuid() + '\'' +
                ", CH_mode=" + realmGet$CH_mode() +
                ", CH_time=" + realmGet$CH_time() +
                ", CH_end_time=" + realmGet$CH_end_time() +
                ", CH_steps=" + realmGet$CH_steps() +
                ", CH_note='" + realmGet$CH_note() + '\'' +
                ", CH_create_time=" + realmGet$CH_create_time() +
                ", CH_calories=" + realmGet$CH_calories() +
                ", CH_mode_alias='" + realmGet$CH_mode_alias() + '\'' +
                ", CH_mode_short='" + realmGet$CH_mode_short() + '\'' +
                ", CH_mode_icon='" + realmGet$CH_mode_icon() + '\'' +
                ", version_model=" + realmGet$version_model() +
                '}';
    }

    public String getCH_client_uuid() {
        return realmGet$CH_client_uuid();
    }

    /**
     * No null or empty check is made; addSon treats an empty key the same as a missing one.
     */
    public void setCH_client_uuid(String CH_client_uuid) {
        realmSet$CH_client_uuid(CH_client_uuid);
    }

    /**
     * Returns the same value as is_updata() below, since both read realmGet$is_updata().
     */
    public boolean isIs_updata() {
        return realmGet$is_updata();
    }

    public void setIs_updata(boolean is_updata) {
        realmSet$is_updata(is_updata);
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public int getCH_mode() {
        return realmGet$CH_mode();
    }

    /**
     * The mode is an int code that defaults to 0. copy() carries it over unchanged, and
     * SportUpdateModel copies it into its mode field.
     */
    public void setCH_mode(int CH_mode) {
        realmSet$CH_mode(CH_mode);
    }

    public int getCH_time() {
        return realmGet$CH_time();
    }

    public void setCH_time(int CH_time) {
        realmSet$CH_time(CH_time);
    }

    public Date getCH_end_time() {
        return realmGet$CH_end_time();
    }

    public void setCH_end_time(Date CH_end_time) {
        realmSet$CH_end_time(CH_end_time);
    }

    /**
     * Steps are a float; a new record holds -1f here until a count is set.
     */
    public float getCH_steps() {
        return realmGet$CH_steps();
    }

    public void setCH_steps(float CH_steps) {
        realmSet$CH_steps(CH_steps);
    }

    public String getCH_note() {
        return realmGet$CH_note();
    }

    public void setCH_note(String CH_note) {
        realmSet$CH_note(CH_note);
    }

    public Date getCH_create_time() {
        return realmGet$CH_create_time();
    }

    public void setCH_create_time(Date CH_create_time) {
        realmSet$CH_create_time(CH_create_time);
    }

    public float getCH_calories() {
        return realmGet$CH_calories();
    }

    public void setCH_calories(float CH_calories) {
        realmSet$CH_calories(CH_calories);
    }

    public String getCH_mode_alias() {
        return realmGet$CH_mode_alias();
    }

    public void setCH_mode_alias(String CH_mode_alias) {
        realmSet$CH_mode_alias(CH_mode_alias);
    }

    public String getCH_mode_short() {
        return realmGet$CH_mode_short();
    }

    public void setCH_mode_short(String CH_mode_short) {
        realmSet$CH_mode_short(CH_mode_short);
    }

    public String getCH_mode_icon() {
        return realmGet$CH_mode_icon();
    }

    public void setCH_mode_icon(String CH_mode_icon) {
        realmSet$CH_mode_icon(CH_mode_icon);
    }

    /**
     * Second accessor for is_updata; copy() and SportUpdateModel(SportModel) call this one.
     */
    public boolean is_updata() {
        return realmGet$is_updata();
    }

    public int getVersion_model() {
        return realmGet$version_model();
    }

    public void setVersion_model(int version_model) {
        realmSet$version_model(version_model);
    }

    /**
     * The realmGet$/realmSet$ pairs are the methods declared by SportModelRealmProxyInterface. On an unmanaged object they
     * read and write the plain fields.
     */
    @Override
    public String realmGet$CH_client_uuid() {
        return CH_client_uuid;
    }

    @Override
    public void realmSet$CH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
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
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    @Override
    public int realmGet$CH_mode() {
        return CH_mode;
    }

    @Override
    public void realmSet$CH_mode(int CH_mode) {
        this.CH_mode = CH_mode;
    }

    @Override
    public int realmGet$CH_time() {
        return CH_time;
    }

    @Override
    public void realmSet$CH_time(int CH_time) {
        this.CH_time = CH_time;
    }

    @Override
    public Date realmGet$CH_end_time() {
        return CH_end_time;
    }

    /**
     * Stores the given Date reference itself; null is allowed and is the constructor default.
     */
    @Override
    public void realmSet$CH_end_time(Date CH_end_time) {
        this.CH_end_time = CH_end_time;
    }

    @Override
    public float realmGet$CH_steps() {
        return CH_steps;
    }

    @Override
    public void realmSet$CH_steps(float CH_steps) {
        this.CH_steps = CH_steps;
    }

    @Override
    public String realmGet$CH_note() {
        return CH_note;
    }

    @Override
    public void realmSet$CH_note(String CH_note) {
        this.CH_note = CH_note;
    }

    @Override
    public Date realmGet$CH_create_time() {
        return CH_create_time;
    }

    @Override
    public void realmSet$CH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    @Override
    public float realmGet$CH_calories() {
        return CH_calories;
    }

    @Override
    public void realmSet$CH_calories(float CH_calories) {
        this.CH_calories = CH_calories;
    }

    @Override
    public String realmGet$CH_mode_alias() {
        return CH_mode_alias;
    }

    @Override
    public void realmSet$CH_mode_alias(String CH_mode_alias) {
        this.CH_mode_alias = CH_mode_alias;
    }

    @Override
    public String realmGet$CH_mode_short() {
        return CH_mode_short;
    }

    @Override
    public void realmSet$CH_mode_short(String CH_mode_short) {
        this.CH_mode_short = CH_mode_short;
    }

    @Override
    public String realmGet$CH_mode_icon() {
        return CH_mode_icon;
    }

    @Override
    public void realmSet$CH_mode_icon(String CH_mode_icon) {
        this.CH_mode_icon = CH_mode_icon;
    }

    /**
     * version_model is a public field, so code can also read or write it directly; on an unmanaged
     * object that reaches the same value these two methods use.
     */
    @Override
    public int realmGet$version_model() {
        return version_model;
    }

    @Override
    public void realmSet$version_model(int version_model) {
        this.version_model = version_model;
    }
}
