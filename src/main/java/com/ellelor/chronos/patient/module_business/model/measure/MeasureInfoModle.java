/*
 * Holds one blood glucose measurement record that Realm persists, Android passes between
 * components as a Parcel, and Java can serialize. The public getters and setters, equals,
 * hashCode, copy, toString and writeToParcel all reach the persisted fields through the
 * realmGet$/realmSet$ accessor pairs rather than reading them directly. The @Ignore members
 * (table_size, table_last_id, table_last_time, keys) are plain fields outside Realm. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The five-argument
 * constructor builds a new record with a client UUID from DateUtils.generateUuid and keeps the
 * declared defaults for everything it does not set.
 */
package com.ellelor.chronos.patient.module_business.model.measure;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellelor.chronos.patient.module_business.model.sport.SportModel;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import app.util.DateUtils;

import app.glucose.GlucoseUtils;

@RealmClass
public class MeasureInfoModle implements RealmModel, Parcelable, Serializable, com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxyInterface {
    //是否需要上传/更新
    private boolean is_updata = false;
    //数据级别 默认2
    private int CH_level = 2;
    //客户端UUID 主键
    @PrimaryKey
    private String CH_client_uuid = null;
    //是否在测量计划下
    private boolean CH_in_measure_plan = false;
    //测量UUID
    private String CH_data_uuid = null;
    //血糖值
    private float CH_bg = 0.0F;
    //血糖单位 默认1
    private int CH_bg_unit = 1;
    //用餐情况
    private String CH_dinner_situation = null;
    //用药情况 默认Before_taking_pills
    private String CH_drug_situation = "Before_taking_pills";
    //经纬度 未知为-1
    private double CH_lat = -1.0;
    /**
     * Starts at -1.0 like CH_lat. equals compares it with Double.compare, so NaN equals NaN while
     * 0.0 and -0.0 count as different values.
     */
    private double CH_lon = -1.0;
    //测量时间
    private Date CH_m_date = null;
    //用户注记
    private String CH_note = null;
    //数据来源 默认Manual
    private String CH_data_source = "Manual";
    //时区 默认+0800
    private String CH_time_zone = "+0800";
    //胰岛素情况
    private int CH_insulin_situation = -1;
    //运动情况
    private int CH_sports_situation = 0;
    //饮食情况
    private int CH_diet_situation = 0;
    //感受情况 0未填写
    private int CH_feeling_situation = 0;
    //血糖目标
    private GlucoseTargetModel CH_glucose_target = null;
    //感受
    private String CH_feeling = null;
    //原因
    private String CH_reasons = null;
    //运动提交情况
    private String CH_sports_submit = null;
    //运动详细
    private RealmList<SportModel> CH_sports_info = null;

    /**
     * This field has no default, so it starts at 0. It takes part in equals and hashCode, so two
     * records that differ only here are not equal. copy() carries it over.
     */
    private long version_model;

    public long getVersion_model() {
        return realmGet$version_model();
    }

    public void setVersion_model(long version_model) {
        realmSet$version_model(version_model);
    }


    /**
     * getTableSize increments this value before returning it. copy() carries the current value
     * over unchanged.
     */
    @Ignore
    //记录数据 在整个table中是第几条 此属性不在表记录中
    private int table_size = 0;

    /**
     * copy() passes this reference to the new object as-is. toString prints it, but equals and
     * hashCode ignore it.
     */
    @Ignore
    //最新数据的ID 非单条数据属性
    private String table_last_id = null;

    /**
     * copy() carries this value over. Neither equals nor hashCode reads it.
     */
    @Ignore
    //最新数据的更新时间，若未知为0 非单条数据属性
    private long table_last_time = 0L;

    //分组键 此属性不在表记录中
    @Ignore
    private List<String> keys = null;

    /**
     * Realm needs a public no-argument constructor. copy() also uses it to build a blank object,
     * which it then fills field by field.
     */
    public MeasureInfoModle() {
    }

    /**
     * Sets only level, bg, dinner situation, measurement date and glucose target, plus a new
     * client UUID from DateUtils.generateUuid. The other fields keep their declared defaults, such
     * as "Manual" as data source and "+0800" as time zone.
     */
    public MeasureInfoModle(int level, float bg, String dinner_situation, Date c_date, GlucoseTargetModel record_target) {
        this.CH_level = level;
        this.CH_client_uuid = DateUtils.generateUuid();
        this.CH_bg = bg;
        this.CH_dinner_situation = dinner_situation;
        this.CH_m_date = c_date;
        this.CH_glucose_target = record_target;
        // The insulin situation depends on the reading: -1 when GlucoseUtils.isOutOfRange(bg)
        // returns true, otherwise 0. For example, a bg that the check flags stores -1, and any
        // other bg stores 0.
        this.CH_insulin_situation = GlucoseUtils.isOutOfRange(bg) ? -1 : 0;

    }


    /**
     * Reads values in the exact sequence writeToParcel wrote them. Changing the order or adding a
     * field on only one side would shift every later read onto the wrong value.
     */
    protected MeasureInfoModle(Parcel in) {
        // writeToParcel stores booleans as one byte, 1 or 0. Any nonzero byte reads back as true.
        this.is_updata = in.readByte() != 0;
        this.CH_level = in.readInt();
        this.CH_client_uuid = in.readString();
        this.CH_in_measure_plan = in.readByte() != 0;
        this.CH_data_uuid = in.readString();
        this.CH_bg = in.readFloat();
        this.CH_bg_unit = in.readInt();
        this.CH_dinner_situation = in.readString();
        this.CH_drug_situation = in.readString();
        this.CH_lat = in.readDouble();
        this.CH_lon = in.readDouble();
        long tmpCH_m_date = in.readLong();
        // writeToParcel writes -1 when the date is null, so -1 maps back to null here. A date
        // whose getTime() is exactly -1 also comes back as null.
        this.CH_m_date = tmpCH_m_date == -1 ? null : new Date(tmpCH_m_date);
        this.CH_note = in.readString();
        this.CH_data_source = in.readString();
        this.CH_time_zone = in.readString();
        this.CH_insulin_situation = in.readInt();
        this.CH_sports_situation = in.readInt();
        // Uses GlucoseTargetModel's class loader to rebuild the nested target. If writeToParcel
        // wrote a null target, this yields null.
        this.CH_glucose_target = in.readParcelable(GlucoseTargetModel.class.getClassLoader());
        this.CH_feeling = in.readString();
        this.CH_reasons = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<MeasureInfoModle> CREATOR = new Creator<MeasureInfoModle>() {
        @Override
        public MeasureInfoModle createFromParcel(Parcel in) {
            return new MeasureInfoModle(in);
        }

        @Override
        public MeasureInfoModle[] newArray(int size) {
            // Returns an array with every slot null. The Parcel machinery fills it afterwards.
            return new MeasureInfoModle[size];
        }
    };

    /**
     * Uses the 31-multiplier scheme over the persisted fields, then mixes in
     * version_model. For a double such as the unknown latitude -1.0,
     * doubleToLongBits gives 0xBFF0000000000000, and folding high ^ low gives the int 0xBFF00000.
     */
    @Override
    public int hashCode() {
        // Starts from the boolean flag, so true gives 1 and false gives 0. With the default level
        // of 2 and the flag false, the next line gives 31 * 0 + 2 = 2.
        int result = (realmGet$is_updata() ? 1 : 0);
        result = 31 * result + realmGet$CH_level();
        result = 31 * result + (realmGet$CH_client_uuid() != null ? realmGet$CH_client_uuid().hashCode() : 0);
        result = 31 * result + (realmGet$CH_in_measure_plan() ? 1 : 0);
        result = 31 * result + (realmGet$CH_data_uuid() != null ? realmGet$CH_data_uuid().hashCode() : 0);
        // A bg of 0.0f or -0.0f contributes 0, because the != test treats both as zero. Any other
        // value contributes its float bits. This stays consistent with equals: Float.compare
        // treats -0.0f and 0.0f as unequal, but unequal objects may share a hash.
        result = 31 * result + (realmGet$CH_bg() != +0.0f ? Float.floatToIntBits(realmGet$CH_bg()) : 0);
        result = 31 * result + realmGet$CH_bg_unit();
        result = 31 * result + (realmGet$CH_dinner_situation() != null ? realmGet$CH_dinner_situation().hashCode() : 0);
        result = 31 * result + (realmGet$CH_drug_situation() != null ? realmGet$CH_drug_situation().hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(realmGet$CH_lat());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(realmGet$CH_lon());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (realmGet$CH_m_date() != null ? realmGet$CH_m_date().hashCode() : 0);
        result = 31 * result + (realmGet$CH_note() != null ? realmGet$CH_note().hashCode() : 0);
        result = 31 * result + (realmGet$CH_data_source() != null ? realmGet$CH_data_source().hashCode() : 0);
        result = 31 * result + (realmGet$CH_time_zone() != null ? realmGet$CH_time_zone().hashCode() : 0);
        result = 31 * result + realmGet$CH_insulin_situation();
        result = 31 * result + realmGet$CH_sports_situation();
        result = 31 * result + (realmGet$CH_glucose_target() != null ? realmGet$CH_glucose_target().hashCode() : 0);
        result = 31 * result + (realmGet$CH_feeling() != null ? realmGet$CH_feeling().hashCode() : 0);
        result = 31 * result + (realmGet$CH_reasons() != null ? realmGet$CH_reasons().hashCode() : 0);
        // Folds the 64-bit version into an int by XOR-ing its high and low halves. For example,
        // version 1 contributes 1.
        result = 31 * result + (int) (realmGet$version_model() ^ (realmGet$version_model() >>> 32));

        // Covers the same fields that equals compares, so equal records always produce equal
        // hashes.
        return result;
    }

    /**
     * Copies most persisted fields plus table_size, table_last_time, table_last_id and keys.
     * Strings are immutable, so sharing them is harmless. The Date and the keys list are the same
     * references as in the source, so mutating either one affects both objects.
     */
    public MeasureInfoModle copy() {
        MeasureInfoModle modle = new MeasureInfoModle();
        modle.setIs_updata(realmGet$is_updata());
        modle.setCH_level(realmGet$CH_level());
        modle.setCH_in_measure_plan(realmGet$CH_in_measure_plan());
        modle.setCH_bg(realmGet$CH_bg());
        modle.setCH_bg_unit(realmGet$CH_bg_unit());
        modle.setCH_lat(realmGet$CH_lat());
        modle.setCH_lon(realmGet$CH_lon());
        modle.setCH_insulin_situation(realmGet$CH_insulin_situation());
        modle.setCH_sports_situation(realmGet$CH_sports_situation());
        modle.setTable_size(table_size);
        modle.setTable_last_time(table_last_time);
        modle.setVersion_model(realmGet$version_model());
        modle.setCH_client_uuid(realmGet$CH_client_uuid());
        modle.setCH_data_uuid(realmGet$CH_data_uuid());
        modle.setCH_dinner_situation(realmGet$CH_dinner_situation());
        modle.setCH_drug_situation(realmGet$CH_drug_situation());
        modle.setCH_m_date(realmGet$CH_m_date());
        modle.setCH_note(realmGet$CH_note());
        modle.setCH_data_source(realmGet$CH_data_source());
        modle.setCH_time_zone(realmGet$CH_time_zone());
        // Only the glucose target is duplicated, through its own copy(). A null target stays null.
        GlucoseTargetModel glucose_target = realmGet$CH_glucose_target() == null ? null : realmGet$CH_glucose_target().copy();
        modle.setCH_glucose_target(glucose_target);
        modle.setCH_feeling(realmGet$CH_feeling());
        modle.setCH_reasons(realmGet$CH_reasons());
        modle.setTable_last_id(table_last_id);
        modle.setKeys(keys);
        return modle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test accepts subclasses as well. Each value is then read through the
        // realmGet$ accessors, so a subclass that overrides them supplies its own values.
        if (o == null || !(o instanceof MeasureInfoModle)) return false;
        MeasureInfoModle modle = (MeasureInfoModle) o;

        if (realmGet$is_updata() != modle.realmGet$is_updata()) return false;
        if (realmGet$CH_level() != modle.realmGet$CH_level()) return false;
        if (realmGet$CH_in_measure_plan() != modle.realmGet$CH_in_measure_plan()) return false;
        // Float.compare treats NaN as equal to NaN and -0.0f as unequal to 0.0f, unlike the ==
        // operator.
        if (Float.compare(modle.realmGet$CH_bg(), realmGet$CH_bg()) != 0) return false;
        if (realmGet$CH_bg_unit() != modle.realmGet$CH_bg_unit()) return false;
        if (Double.compare(modle.realmGet$CH_lat(), realmGet$CH_lat()) != 0) return false;
        if (Double.compare(modle.realmGet$CH_lon(), realmGet$CH_lon()) != 0) return false;
        if (realmGet$CH_insulin_situation() != modle.realmGet$CH_insulin_situation()) return false;
        if (realmGet$CH_sports_situation() != modle.realmGet$CH_sports_situation()) return false;
        if (realmGet$version_model() != modle.realmGet$version_model()) return false;
        // This null-safe pattern treats two null values as equal, and a null value as unequal to
        // any non-null value. The same pattern repeats for every remaining reference field.
        if (realmGet$CH_client_uuid() != null ? !realmGet$CH_client_uuid().equals(modle.realmGet$CH_client_uuid()) : modle.realmGet$CH_client_uuid() != null)
            return false;
        if (realmGet$CH_data_uuid() != null ? !realmGet$CH_data_uuid().equals(modle.realmGet$CH_data_uuid()) : modle.realmGet$CH_data_uuid() != null)
            return false;
        if (realmGet$CH_dinner_situation() != null ? !realmGet$CH_dinner_situation().equals(modle.realmGet$CH_dinner_situation()) : modle.realmGet$CH_dinner_situation() != null)
            return false;
        if (realmGet$CH_drug_situation() != null ? !realmGet$CH_drug_situation().equals(modle.realmGet$CH_drug_situation()) : modle.realmGet$CH_drug_situation() != null)
            return false;
        if (realmGet$CH_m_date() != null ? !realmGet$CH_m_date().equals(modle.realmGet$CH_m_date()) : modle.realmGet$CH_m_date() != null)
            return false;
        if (realmGet$CH_note() != null ? !realmGet$CH_note().equals(modle.realmGet$CH_note()) : modle.realmGet$CH_note() != null)
            return false;
        if (realmGet$CH_data_source() != null ? !realmGet$CH_data_source().equals(modle.realmGet$CH_data_source()) : modle.realmGet$CH_data_source() != null)
            return false;
        if (realmGet$CH_time_zone() != null ? !realmGet$CH_time_zone().equals(modle.realmGet$CH_time_zone()) : modle.realmGet$CH_time_zone() != null)
            return false;
        // Compares the nested target with GlucoseTargetModel.equals, not by reference.
        if (realmGet$CH_glucose_target() != null ? !realmGet$CH_glucose_target().equals(modle.realmGet$CH_glucose_target()) : modle.realmGet$CH_glucose_target() != null)
            return false;
        if (realmGet$CH_feeling() != null ? !realmGet$CH_feeling().equals(modle.realmGet$CH_feeling()) : modle.realmGet$CH_feeling() != null)
            return false;
        // The last field decides the result directly, with the same null handling as the checks
        // above.
        return realmGet$CH_reasons() != null ? realmGet$CH_reasons().equals(modle.realmGet$CH_reasons()) : modle.realmGet$CH_reasons() == null;

    }


    public float getCH_bg() {
        return realmGet$CH_bg();
    }

    public int getCH_bg_unit() {
        return realmGet$CH_bg_unit();
    }

    public String getCH_client_uuid() {
        return realmGet$CH_client_uuid();
    }

    public String getCH_data_source() {
        return realmGet$CH_data_source();
    }

    public String getCH_data_uuid() {
        return realmGet$CH_data_uuid();
    }

    public int getCH_diet_situation() {
        return realmGet$CH_diet_situation();
    }

    public String getCH_dinner_situation() {
        return realmGet$CH_dinner_situation();
    }

    public String getCH_drug_situation() {
        return realmGet$CH_drug_situation();
    }

    public String getCH_feeling() {
        return realmGet$CH_feeling();
    }

    public int getCH_feeling_situation() {
        return realmGet$CH_feeling_situation();
    }

    public GlucoseTargetModel getCH_glucose_target() {
        return realmGet$CH_glucose_target();
    }

    public int getCH_insulin_situation() {
        return realmGet$CH_insulin_situation();
    }

    public double getCH_lat() {
        return realmGet$CH_lat();
    }

    public int getCH_level() {
        return realmGet$CH_level();
    }

    public double getCH_lon() {
        return realmGet$CH_lon();
    }

    public Date getCH_m_date() {
        return realmGet$CH_m_date();
    }

    public String getCH_note() {
        return realmGet$CH_note();
    }

    public String getCH_reasons() {
        return realmGet$CH_reasons();
    }

    /**
     * Returns the stored list reference itself, so changes to the returned list affect this
     * record.
     */
    public RealmList<SportModel> getCH_sports_info() {
        return realmGet$CH_sports_info();
    }

    public int getCH_sports_situation() {
        return realmGet$CH_sports_situation();
    }

    public String getCH_sports_submit() {
        return realmGet$CH_sports_submit();
    }

    public String getCH_time_zone() {
        return realmGet$CH_time_zone();
    }

    /**
     * Returns the same list reference that setKeys or copy() stored, not a copy.
     */
    public List<String> getKeys() {
        return keys;
    }

    /**
     * Despite being named like a getter, each call adds one to table_size before returning it. The
     * first call on a fresh object returns 1, the second returns 2. getTable_size reads the value
     * without changing it.
     */
    public int getTableSize() {
        return ++this.table_size;
    }

    public String getTable_last_id() {
        return table_last_id;
    }

    public long getTable_last_time() {
        return table_last_time;
    }

    public int getTable_size() {
        return table_size;
    }

    public boolean isCH_in_measure_plan() {
        return realmGet$CH_in_measure_plan();
    }

    public boolean is_updata() {
        return realmGet$is_updata();
    }

    public void setCH_bg(float CH_bg) {
        this.realmSet$CH_bg(CH_bg);
    }

    public void setCH_bg_unit(int CH_bg_unit) {
        this.realmSet$CH_bg_unit(CH_bg_unit);
    }

    public void setCH_client_uuid(String CH_client_uuid) {
        this.realmSet$CH_client_uuid(CH_client_uuid);
    }

    public void setCH_data_source(String CH_data_source) {
        this.realmSet$CH_data_source(CH_data_source);
    }

    public void setCH_data_uuid(String CH_data_uuid) {
        this.realmSet$CH_data_uuid(CH_data_uuid);
    }

    public void setCH_diet_situation(int CH_diet_situation) {
        this.realmSet$CH_diet_situation(CH_diet_situation);
    }

    public void setCH_dinner_situation(String CH_dinner_situation) {
        this.realmSet$CH_dinner_situation(CH_dinner_situation);
    }

    public void setCH_drug_situation(String CH_drug_situation) {
        this.realmSet$CH_drug_situation(CH_drug_situation);
    }

    public void setCH_feeling(String CH_feeling) {
        this.realmSet$CH_feeling(CH_feeling);
    }

    public void setCH_feeling_situation(int CH_feeling_situation) {
        this.realmSet$CH_feeling_situation(CH_feeling_situation);
    }

    public void setCH_glucose_target(GlucoseTargetModel CH_glucose_target) {
        this.realmSet$CH_glucose_target(CH_glucose_target);
    }

    /**
     * Stores the argument as CH_in_measure_plan, whatever the parameter is called.
     */
    public void setCH_in_measure_plan(boolean CH_in_populace_measure) {
        this.realmSet$CH_in_measure_plan(CH_in_populace_measure);
    }

    public void setCH_insulin_situation(int CH_insulin_situation) {
        this.realmSet$CH_insulin_situation(CH_insulin_situation);
    }

    public void setCH_lat(double CH_lat) {
        this.realmSet$CH_lat(CH_lat);
    }

    public void setCH_level(int CH_level) {
        this.realmSet$CH_level(CH_level);
    }

    public void setCH_lon(double CH_lon) {
        this.realmSet$CH_lon(CH_lon);
    }

    public void setCH_m_date(Date CH_m_date) {
        this.realmSet$CH_m_date(CH_m_date);
    }

    public void setCH_note(String CH_note) {
        this.realmSet$CH_note(CH_note);
    }

    public void setCH_reasons(String CH_reasons) {
        this.realmSet$CH_reasons(CH_reasons);
    }

    public void setCH_sports_info(RealmList<SportModel> CH_sports_info) {
        this.realmSet$CH_sports_info(CH_sports_info);
    }

    public void setCH_sports_situation(int CH_sports_situation) {
        this.realmSet$CH_sports_situation(CH_sports_situation);
    }

    public void setCH_sports_submit(String CH_sports_submit) {
        this.realmSet$CH_sports_submit(CH_sports_submit);
    }

    public void setCH_time_zone(String CH_time_zone) {
        this.realmSet$CH_time_zone(CH_time_zone);
    }

    public void setIs_updata(boolean is_updata) {
        this.realmSet$is_updata(is_updata);
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getKeys.
     */
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public void setTable_last_id(String table_last_id) {
        this.table_last_id = table_last_id;
    }

    public void setTable_last_time(long table_last_time) {
        this.table_last_time = table_last_time;
    }

    public void setTable_size(int table_size) {
        this.table_size = table_size;
    }

    @Override
    public String toString() {
        // Includes both persisted and @Ignore fields. Quoted string fields print a null value as
        // 'null', which looks the same as the text "null".
        return "MeasureInfoModle{" +
                "is_updata=" + realmGet$is_updata() +
                ", CH_level=" + realmGet$CH_level() +
                ", CH_client_uuid='" + realmGet$CH_client_uuid() + '\'' +
                ", CH_in_measure_plan=" + realmGet$CH_in_measure_plan() +
                ", CH_data_uuid='" + realmGet$CH_data_uuid() + '\'' +
                ", CH_bg=" + realmGet$CH_bg() +
                ", CH_bg_unit=" + realmGet$CH_bg_unit() +
                ", CH_dinner_situation='" + realmGet$CH_dinner_situation() + '\'' +
                ", CH_drug_situation='" + realmGet$CH_drug_situation() + '\'' +
                ", CH_lat=" + realmGet$CH_lat() +
                ", CH_lon=" + realmGet$CH_lon() +
                ", CH_m_date=" + realmGet$CH_m_date() +
                ", CH_note='" + realmGet$CH_note() + '\'' +
                ", CH_data_source='" + realmGet$CH_data_source() + '\'' +
                ", CH_time_zone='" + realmGet$CH_time_zone() + '\'' +
                ", CH_insulin_situation=" + realmGet$CH_insulin_situation() +
                ", CH_sports_situation=" + realmGet$CH_sports_situation() +
                ", CH_diet_situation=" + realmGet$CH_diet_situation() +
                ", CH_feeling_situation=" + realmGet$CH_feeling_situation() +
                ", CH_glucose_target=" + realmGet$CH_glucose_target() +
                ", CH_feeling='" + realmGet$CH_feeling() + '\'' +
                ", CH_reasons='" + realmGet$CH_reasons() + '\'' +
                ", CH_sports_submit='" + realmGet$CH_sports_submit() + '\'' +
                ", CH_sports_info=" + realmGet$CH_sports_info() +
                ", table_size=" + table_size +
                ", table_last_id='" + table_last_id + '\'' +
                ", table_last_time=" + table_last_time +
                ", keys=" + keys +
                ", version_model=" + realmGet$version_model() +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match the read at the same position in the Parcel constructor.
        // Booleans go out as a single byte, 1 or 0.
        dest.writeByte(realmGet$is_updata() ? (byte) 1 : (byte) 0);
        dest.writeInt(realmGet$CH_level());
        dest.writeString(realmGet$CH_client_uuid());
        dest.writeByte(realmGet$CH_in_measure_plan() ? (byte) 1 : (byte) 0);
        dest.writeString(realmGet$CH_data_uuid());
        dest.writeFloat(realmGet$CH_bg());
        dest.writeInt(realmGet$CH_bg_unit());
        dest.writeString(realmGet$CH_dinner_situation());
        dest.writeString(realmGet$CH_drug_situation());
        dest.writeDouble(realmGet$CH_lat());
        dest.writeDouble(realmGet$CH_lon());
        // Writes -1 in place of a null date so that the reader can restore null.
        dest.writeLong(realmGet$CH_m_date() != null ? realmGet$CH_m_date().getTime() : -1);
        dest.writeString(realmGet$CH_note());
        dest.writeString(realmGet$CH_data_source());
        dest.writeString(realmGet$CH_time_zone());
        dest.writeInt(realmGet$CH_insulin_situation());
        dest.writeInt(realmGet$CH_sports_situation());
        // writeParcelable accepts a null target and records a null marker, which readParcelable
        // turns back into null.
        dest.writeParcelable(realmGet$CH_glucose_target(), flags);
        dest.writeString(realmGet$CH_feeling());
        dest.writeString(realmGet$CH_reasons());
    }

    /**
     * Each realmGet$ method returns the backing field, and each realmSet$ method below assigns it.
     * Every public accessor of a persisted field goes through this pair.
     */
    @Override
    public boolean realmGet$is_updata() {
        return is_updata;
    }

    @Override
    public int realmGet$CH_level() {
        return CH_level;
    }

    @Override
    public String realmGet$CH_client_uuid() {
        return CH_client_uuid;
    }

    @Override
    public boolean realmGet$CH_in_measure_plan() {
        return CH_in_measure_plan;
    }

    @Override
    public String realmGet$CH_data_uuid() {
        return CH_data_uuid;
    }

    @Override
    public float realmGet$CH_bg() {
        return CH_bg;
    }

    @Override
    public int realmGet$CH_bg_unit() {
        return CH_bg_unit;
    }

    @Override
    public String realmGet$CH_dinner_situation() {
        return CH_dinner_situation;
    }

    @Override
    public String realmGet$CH_drug_situation() {
        return CH_drug_situation;
    }

    @Override
    public double realmGet$CH_lat() {
        return CH_lat;
    }

    @Override
    public double realmGet$CH_lon() {
        return CH_lon;
    }

    @Override
    public Date realmGet$CH_m_date() {
        return CH_m_date;
    }

    @Override
    public String realmGet$CH_note() {
        return CH_note;
    }

    @Override
    public String realmGet$CH_data_source() {
        return CH_data_source;
    }

    @Override
    public String realmGet$CH_time_zone() {
        return CH_time_zone;
    }

    @Override
    public int realmGet$CH_insulin_situation() {
        return CH_insulin_situation;
    }

    @Override
    public int realmGet$CH_sports_situation() {
        return CH_sports_situation;
    }

    @Override
    public int realmGet$CH_diet_situation() {
        return CH_diet_situation;
    }

    @Override
    public int realmGet$CH_feeling_situation() {
        return CH_feeling_situation;
    }

    @Override
    public GlucoseTargetModel realmGet$CH_glucose_target() {
        return CH_glucose_target;
    }

    @Override
    public String realmGet$CH_feeling() {
        return CH_feeling;
    }

    @Override
    public String realmGet$CH_reasons() {
        return CH_reasons;
    }

    /**
     * Declared with the raw RealmList type. getCH_sports_info returns it as RealmList<SportModel>
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$CH_sports_info() {
        return CH_sports_info;
    }

    @Override
    public String realmGet$CH_sports_submit() {
        return CH_sports_submit;
    }

    @Override
    public long realmGet$version_model() {
        return version_model;
    }

    @Override
    public void realmSet$is_updata(boolean is_updata) {
        this.is_updata = is_updata;
    }

    @Override
    public void realmSet$CH_level(int CH_level) {
        this.CH_level = CH_level;
    }

    @Override
    public void realmSet$CH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    @Override
    public void realmSet$CH_in_measure_plan(boolean CH_in_measure_plan) {
        this.CH_in_measure_plan = CH_in_measure_plan;
    }

    @Override
    public void realmSet$CH_data_uuid(String CH_data_uuid) {
        this.CH_data_uuid = CH_data_uuid;
    }

    @Override
    public void realmSet$CH_bg(float CH_bg) {
        this.CH_bg = CH_bg;
    }

    @Override
    public void realmSet$CH_bg_unit(int CH_bg_unit) {
        this.CH_bg_unit = CH_bg_unit;
    }

    @Override
    public void realmSet$CH_dinner_situation(String CH_dinner_situation) {
        this.CH_dinner_situation = CH_dinner_situation;
    }

    @Override
    public void realmSet$CH_drug_situation(String CH_drug_situation) {
        this.CH_drug_situation = CH_drug_situation;
    }

    @Override
    public void realmSet$CH_lat(double CH_lat) {
        this.CH_lat = CH_lat;
    }

    @Override
    public void realmSet$CH_lon(double CH_lon) {
        this.CH_lon = CH_lon;
    }

    @Override
    public void realmSet$CH_m_date(Date CH_m_date) {
        this.CH_m_date = CH_m_date;
    }

    @Override
    public void realmSet$CH_note(String CH_note) {
        this.CH_note = CH_note;
    }

    @Override
    public void realmSet$CH_data_source(String CH_data_source) {
        this.CH_data_source = CH_data_source;
    }

    @Override
    public void realmSet$CH_time_zone(String CH_time_zone) {
        this.CH_time_zone = CH_time_zone;
    }

    @Override
    public void realmSet$CH_insulin_situation(int CH_insulin_situation) {
        this.CH_insulin_situation = CH_insulin_situation;
    }

    @Override
    public void realmSet$CH_sports_situation(int CH_sports_situation) {
        this.CH_sports_situation = CH_sports_situation;
    }
    @Override
    public void realmSet$CH_diet_situation(int CH_diet_situation) {
        this.CH_diet_situation = CH_diet_situation;
    }
    @Override
    public void realmSet$CH_feeling_situation(int CH_feeling_situation) {
        this.CH_feeling_situation = CH_feeling_situation;
    }

    @Override
    public void realmSet$CH_glucose_target(GlucoseTargetModel CH_glucose_target) {
        this.CH_glucose_target = CH_glucose_target;
    }

    @Override
    public void realmSet$CH_feeling(String CH_feeling) {
        this.CH_feeling = CH_feeling;
    }

    @Override
    public void realmSet$CH_reasons(String CH_reasons) {
        this.CH_reasons = CH_reasons;
    }

    /**
     * Accepts a raw RealmList, so the compiler does not check that its elements are SportModel.
     * setCH_sports_info is the typed entry point.
     */
    @Override
    public void realmSet$CH_sports_info(RealmList sports_info) {
        this.CH_sports_info = sports_info;
    }

    @Override
    public void realmSet$CH_sports_submit(String CH_sports_submit) {
        this.CH_sports_submit = CH_sports_submit;
    }

    /**
     * setVersion_model writes through here. The value then takes part in equals and hashCode.
     */
    @Override
    public void realmSet$version_model(long version_model) {
        this.version_model = version_model;
    }
}
