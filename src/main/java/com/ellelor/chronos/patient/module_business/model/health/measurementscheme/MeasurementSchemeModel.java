/*
 * Describes a measurement plan as a stored Realm record keyed by the plan uuid, holding doctor
 * uuid, name, content, type, flags, version numbers, dates and a note. Each public getter and
 * setter delegates to the matching realmGet$/realmSet$ accessor of the proxy interface. For an
 * unmanaged instance these accessors read and write the plain fields, while a managed proxy
 * subclass overrides them to read and write the database. The constructor sets every field to a
 * default through the same accessors, so both kinds of instance start alike.
 */
package com.ellelor.chronos.patient.module_business.model.health.measurementscheme;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurementSchemeModelRealmProxyInterface;

import java.util.Date;

/**
 * 测量方案模型
 */
public class MeasurementSchemeModel extends RealmObject implements MeasurementSchemeModelRealmProxyInterface {

    /**
     * Not the key, since records are keyed by the plan uuid below; the constructor sets it to -1,
     * so an instance on which setId was never called reads -1 rather than 0.
     */
    private int id;
    /**
     * The primary key makes this uuid unique among stored plans; it starts null, so it must be
     * assigned before storing.
     */
    @PrimaryKey
    private String CH_measure_plan_uuid;    //方案ID
    private String CH_doctor_uuid;          //医生ID
    private String CH_measure_plan_name;    //方案名称
    private String CH_measure_plan_content; //方案内容
    private int CH_measure_plan_type;       //方案类型
    /**
     * Stored as an int, not a boolean, and started at 0 by the constructor.
     */
    private int CH_is_default;              //是否默认
    private int CH_version;                 //版本号
    /**
     * Also an int flag; the constructor gives it 0, which matches the default named in its
     * comment.
     */
    private int CH_is_delete;               //是否删除,默认0
    private Date CH_change_date;            //修改时间
    private String CH_note;                 //备注
    /**
     * Second date beside CH_change_date; both start null.
     */
    private Date CH_m_date;
    /**
     * The only long field, starting at 0.
     */
    private long version_db;

    /**
     * Resets the fields in declaration order after the context injection, giving null to strings
     * and dates, 0 to numbers, and -1 to id alone.
     */
    public MeasurementSchemeModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(-1);
        realmSet$CH_measure_plan_uuid(null);
        realmSet$CH_doctor_uuid(null);
        realmSet$CH_measure_plan_name(null);
        realmSet$CH_measure_plan_content(null);
        realmSet$CH_measure_plan_type(0);
        realmSet$CH_is_default(0);
        realmSet$CH_version(0);
        realmSet$CH_is_delete(0);
        realmSet$CH_change_date(null);
        realmSet$CH_note(null);
        realmSet$CH_m_date(null);
        realmSet$version_db(0);
    }

    /**
     * These accessor pairs implement the proxy interface; here they touch only the plain fields,
     * and a managed proxy replaces them with database reads and writes.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public String realmGet$CH_measure_plan_uuid() {
        return CH_measure_plan_uuid;
    }

    @Override
    public void realmSet$CH_measure_plan_uuid(String CH_measure_plan_uuid) {
        this.CH_measure_plan_uuid = CH_measure_plan_uuid;
    }

    @Override
    public String realmGet$CH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    @Override
    public void realmSet$CH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    @Override
    public String realmGet$CH_measure_plan_name() {
        return CH_measure_plan_name;
    }

    @Override
    public void realmSet$CH_measure_plan_name(String value) {
        this.CH_measure_plan_name = value;
    }

    @Override
    public String realmGet$CH_measure_plan_content() {
        return CH_measure_plan_content;
    }

    @Override
    public void realmSet$CH_measure_plan_content(String CH_measure_plan_content) {
        this.CH_measure_plan_content = CH_measure_plan_content;
    }

    @Override
    public int realmGet$CH_measure_plan_type() {
        return CH_measure_plan_type;
    }

    @Override
    public void realmSet$CH_measure_plan_type(int value) {
        this.CH_measure_plan_type = value;
    }

    @Override
    public int realmGet$CH_is_default() {
        return CH_is_default;
    }

    @Override
    public void realmSet$CH_is_default(int CH_is_default) {
        this.CH_is_default = CH_is_default;
    }

    @Override
    public int realmGet$CH_version() {
        return CH_version;
    }

    @Override
    public void realmSet$CH_version(int value) {
        this.CH_version = value;
    }

    @Override
    public int realmGet$CH_is_delete() {
        return CH_is_delete;
    }

    @Override
    public void realmSet$CH_is_delete(int value) {
        CH_is_delete = value;
    }

    @Override
    public Date realmGet$CH_change_date() {
        return CH_change_date;
    }

    @Override
    public void realmSet$CH_change_date(Date CH_change_date) {
        this.CH_change_date = CH_change_date;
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
    public Date realmGet$CH_m_date() {
        return CH_m_date;
    }

    @Override
    public void realmSet$CH_m_date(Date CH_m_date) {
        this.CH_m_date = CH_m_date;
    }

    @Override
    public long realmGet$version_db() {
        return version_db;
    }

    @Override
    public void realmSet$version_db(long version_db) {
        this.version_db = version_db;
    }

    /**
     * The public getters and setters from here on add no logic of their own; routing them through
     * the accessors means callers see the stored value whether or not the instance is managed.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getCH_measure_plan_uuid() {
        return realmGet$CH_measure_plan_uuid();
    }

    public void setCH_measure_plan_uuid(String CH_measure_plan_uuid) {
        realmSet$CH_measure_plan_uuid(CH_measure_plan_uuid);
    }

    public String getCH_doctor_uuid() {
        return realmGet$CH_doctor_uuid();
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        realmSet$CH_doctor_uuid(CH_doctor_uuid);
    }

    public String getCH_measure_plan_name() {
        return realmGet$CH_measure_plan_name();
    }

    public void setCH_measure_plan_name(String value) {
        realmSet$CH_measure_plan_name(value);
    }

    public String getCH_measure_plan_content() {
        return realmGet$CH_measure_plan_content();
    }

    public void setCH_measure_plan_content(String CH_measure_plan_content) {
        realmSet$CH_measure_plan_content(CH_measure_plan_content);
    }

    public int getCH_measure_plan_type() {
        return realmGet$CH_measure_plan_type();
    }

    public void setCH_measure_plan_type(int value) {
        realmSet$CH_measure_plan_type(value);
    }

    public int getCH_is_default() {
        return realmGet$CH_is_default();
    }

    public void setCH_is_default(int CH_is_default) {
        realmSet$CH_is_default(CH_is_default);
    }

    public int getCH_version() {
        return realmGet$CH_version();
    }

    public void setCH_version(int value) {
        realmSet$CH_version(value);
    }

    public int getCH_is_delete() {
        return realmGet$CH_is_delete();
    }

    public void setCH_is_delete(int value) {
        realmSet$CH_is_delete(value);
    }

    public Date getCH_change_date() {
        return realmGet$CH_change_date();
    }

    public void setCH_change_date(Date CH_change_date) {
        realmSet$CH_change_date(CH_change_date);
    }

    public String getCH_note() {
        return realmGet$CH_note();
    }

    public void setCH_note(String CH_note) {
        realmSet$CH_note(CH_note);
    }

    public Date getCH_m_date() {
        return realmGet$CH_m_date();
    }

    public void setCH_m_date(Date CH_m_date) {
        realmSet$CH_m_date(CH_m_date);
    }

    public long getVersion_db() {
        return realmGet$version_db();
    }

    public void setVersion_db(long version_db) {
        realmSet$version_db(version_db);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and dates print bare, so a
        // fresh instance prints id=-1, CH_measure_plan_uuid='null' and so on through version_db=0.
        return "MeasurementSchemeModel{" +
                "id=" + realmGet$id() +
                ", CH_measure_plan_uuid='" + realmGet$CH_measure_plan_uuid() + '\'' +
                ", CH_doctor_uuid='" + realmGet$CH_doctor_uuid() + '\'' +
                ", CH_measure_plan_name='" + realmGet$CH_measure_plan_name() + '\'' +
                ", CH_measure_plan_content='" + realmGet$CH_measure_plan_content() + '\'' +
                ", CH_measure_plan_type=" + realmGet$CH_measure_plan_type() +
                ", CH_is_default=" + realmGet$CH_is_default() +
                ", CH_version=" + realmGet$CH_version() +
                ", CH_is_delete=" + realmGet$CH_is_delete() +
                ", CH_change_date=" + realmGet$CH_change_date() +
                ", CH_note='" + realmGet$CH_note() + '\'' +
                ", CH_m_date=" + realmGet$CH_m_date() +
                ", version_db=" + realmGet$version_db() +
                '}';
    }
}
