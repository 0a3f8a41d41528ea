/*
 * Holds one glucose measurement record as both a Realm model and an Android Parcelable. The record
 * covers the reading and its unit, a level, meal, drug, insulin and exercise context, location,
 * time, note, source, time zone, two flags and an optional GlucoseTargetModel. It becomes a Realm
 * model through @RealmClass plus RealmModel instead of subclassing RealmObject, and CH_client_uuid
 * is its primary key. All public accessors go through realmGet$/realmSet$, so a managed proxy can
 * serve them from the database. writeToParcel and the Parcel constructor handle the same twenty
 * values in the same order, so a new field must be added at the same position in both.
 */
package com.ellelor.chronos.patient.model.measure;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellelor.chronos.patient.util.MobileUtil;

import io.realm.MeasureInfoModleRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/*----------------Description---------------测量数据结构体 -----------------------
 */
@RealmClass
public class MeasureInfoModle implements RealmModel, Parcelable, MeasureInfoModleRealmProxyInterface {
    /**
     * Carried through parcels as a single byte; within this class only its accessors read or set
     * it.
     */
    private boolean is_updata = false;

    /**
     * Starts at 2 for records made with the no-argument constructor; the full constructor
     * overwrites it.
     */
    private int CH_level = 2;                                // 血糖等级
    /**
     * Primary key, so Realm keeps at most one stored record per value. The full constructor fills
     * it, while the no-argument constructor leaves it null.
     */
    @PrimaryKey
    private String CH_client_uuid = null;                       // 客户端id

    private boolean CH_in_measure_plan = false;                 // true表示绑定了测量计划

    private String CH_data_uuid = null;                         // 数据id

    private float CH_bg = 0;                                 // 血糖数据值

    /**
     * Starts at 1, and the full constructor never sets it, so records built that way keep 1 until
     * setCH_bg_unit is called.
     */
    private int CH_bg_unit = 1;                               // 单位
    private String CH_dinner_situation = null;                  // 测量前用餐情况

    private String CH_drug_situation = "Before_taking_pills";   // 测量时用药情况

    /**
     * Latitude and longitude both start at -1 and keep that value unless the full constructor or a
     * setter replaces it.
     */
    private double CH_lat = -1;                                  // 测量位置纬度

    private double CH_lon =  -1;                                 // 测量位置经度

    /**
     * A null date stays null in storage and crosses a parcel as the long -1.
     */
    private Date CH_m_date = null;                                  // 测量时间

    private String CH_note = null;                              // 备注信息

    /**
     * The full constructor touches neither this default nor the time-zone default below, so its
     * records start with source "Manual" and zone "+0800".
     */
    private String CH_data_source = "Manual";                    // 测量设备来源

    private String CH_time_zone = "+0800";                       // 时区

    private int CH_insulin_situation = 0;                      // 胰岛素情况

    private int CH_sports_situation = 0;                       // 运动强度

    private String CH_sports_type = "nothing";                    // 运动类型

    private int CH_sports_time = 0;                       // 运动时间

    /**
     * Link to a separate GlucoseTargetModel object; parceling nests that object's four floats
     * inside this record's parcel.
     */
    private GlucoseTargetModel CH_glucose_target = null;         // 个人血糖目标

    public MeasureInfoModle()
    {

    }

    /**
     * Gives the new record a primary key from MobileUtil.get32UUId(). Fields missing from the
     * parameter list keep their declared defaults: bg unit 1, not in a measure plan, no data id,
     * note or target, source "Manual" and zone "+0800".
     */
    public MeasureInfoModle(int level, float bg, String dinner_situation
                            , String drug_situation, double lat, double lon, Date m_date
                            , int insulin_situation, int sports_situation, String sports_type, int sports_time) {
        CH_level = level;
        CH_client_uuid = MobileUtil.get32UUId();
        CH_bg = bg;
        CH_dinner_situation = dinner_situation;
        CH_drug_situation = drug_situation;
        CH_lat = lat;
        CH_lon = lon;
        CH_m_date = m_date;
        CH_insulin_situation = insulin_situation;
        CH_sports_situation = sports_situation;
        CH_sports_type = sports_type;
        CH_sports_time = sports_time;
    }

    /**
     * Mirror of writeToParcel: each value is read with the matching type and in the order it was
     * written, and one mismatch shifts every read after it. Booleans come back from bytes, with
     * any nonzero byte meaning true.
     */
    protected MeasureInfoModle(Parcel in) {
        is_updata = in.readByte() != 0;
        CH_level = in.readInt();
        CH_client_uuid = in.readString();
        CH_in_measure_plan = in.readByte() != 0;
        CH_data_uuid = in.readString();
        CH_bg = in.readFloat();
        CH_bg_unit = in.readInt();
        CH_dinner_situation = in.readString();
        CH_drug_situation = in.readString();
        CH_lat = in.readDouble();
        CH_lon = in.readDouble();
        // -1 is the marker writeToParcel uses for a null date, so it maps back to null, and any
        // other long becomes a Date at that millisecond. A Date whose getTime() is exactly -1
        // therefore also returns as null.
        long tmpCH_m_date = in.readLong();
        CH_m_date = tmpCH_m_date == -1 ? null : new Date(tmpCH_m_date);
        CH_note = in.readString();
        CH_data_source = in.readString();
        CH_time_zone = in.readString();
        CH_insulin_situation = in.readInt();
        CH_sports_situation = in.readInt();
        CH_sports_type = in.readString();
        CH_sports_time = in.readInt();
        // Uses GlucoseTargetModel's class loader so that its Creator can be found; a target
        // written as null by writeParcelable reads back as null.
        CH_glucose_target = in.readParcelable(GlucoseTargetModel.class.getClassLoader());
    }

    /**
     * Android's Parcel code looks up this Creator by its public static name when rebuilding
     * records or arrays of them.
     */
    public static final Creator<MeasureInfoModle> CREATOR = new Creator<MeasureInfoModle>() {
        @Override
        public MeasureInfoModle createFromParcel(Parcel in) {
            return new MeasureInfoModle(in);
        }

        @Override
        public MeasureInfoModle[] newArray(int size) {
            return new MeasureInfoModle[size];
        }
    };

    public boolean is_updata() {
        return realmGet$is_updata();
    }

    public void setIs_updata(boolean is_updata) {
        realmSet$is_updata(is_updata);
    }

    public int getCH_level() {
        return realmGet$CH_level();
    }

    public void setCH_level(int level) {
        realmSet$CH_level(level);
    }

    public String getCH_client_uuid() {
        return realmGet$CH_client_uuid();
    }

    public void setCH_client_uuid(String client_uuid) {
        realmSet$CH_client_uuid(client_uuid);
    }

    public boolean isCH_in_measure_plan() {
        return realmGet$CH_in_measure_plan();
    }

    public void setCH_in_measure_plan(boolean in_measure_plan) {
        realmSet$CH_in_measure_plan(in_measure_plan);
    }

    public String getCH_data_uuid() {
        return realmGet$CH_data_uuid();
    }

    public void setCH_data_uuid(String data_uuid) {
        realmSet$CH_data_uuid(data_uuid);
    }

    public float getCH_bg() {
        return realmGet$CH_bg();
    }

    public void setCH_bg(float bg) {
        realmSet$CH_bg(bg);
    }

    public int getCH_bg_unit() {
        return realmGet$CH_bg_unit();
    }

    public void setCH_bg_unit(int bg_unit) {
        realmSet$CH_bg_unit(bg_unit);
    }


    public String getCH_dinner_situation() {
        return realmGet$CH_dinner_situation();
    }

    public void setCH_dinner_situation(String dinner_situation) {
        realmSet$CH_dinner_situation(dinner_situation);
    }

    public String getCH_drug_situation() {
        return realmGet$CH_drug_situation();
    }

    public void setCH_drug_situation(String drug_situation) {
        realmSet$CH_drug_situation(drug_situation);
    }

    public double getCH_lat() {
        return realmGet$CH_lat();
    }

    public void setCH_lat(double lat) {
        realmSet$CH_lat(lat);
    }

    public double getCH_lon() {
        return realmGet$CH_lon();
    }

    public void setCH_lon(double lon) {
        realmSet$CH_lon(lon);
    }

    public Date getCH_m_date() {
        return realmGet$CH_m_date();
    }

    public void setCH_m_date(Date m_date) {
        realmSet$CH_m_date(m_date);
    }

    public String getCH_note() {
        return realmGet$CH_note();
    }

    public void setCH_note(String note) {
        realmSet$CH_note(note);
    }

    public String getCH_data_source() {
        return realmGet$CH_data_source();
    }

    public void setCH_data_source(String data_source) {
        realmSet$CH_data_source(data_source);
    }

    public String getCH_time_zone() {
        return realmGet$CH_time_zone();
    }

    public void setCH_time_zone(String time_zone) {
        realmSet$CH_time_zone(time_zone);
    }

    public int getCH_insulin_situation() {
        return realmGet$CH_insulin_situation();
    }

    public void setCH_insulin_situation(int insulin_situation) {
        realmSet$CH_insulin_situation(insulin_situation);
    }

    public int getCH_sports_situation() {
        return realmGet$CH_sports_situation();
    }

    public void setCH_sports_situation(int sports_situation) {
        realmSet$CH_sports_situation(sports_situation);
    }

    public String getCH_sports_type() {
        return realmGet$CH_sports_type();
    }

    public void setCH_sports_type(String sports_type) {
        realmSet$CH_sports_type(sports_type);
    }

    public int getCH_sports_time() {
        return realmGet$CH_sports_time();
    }

    public void setCH_sports_time(int sports_time) {
        realmSet$CH_sports_time(sports_time);
    }

    /**
     * Returns the linked target, or null when none has been set.
     */
    public GlucoseTargetModel getCH_glucose_target() {
        return realmGet$CH_glucose_target();
    }

    public void setCH_glucose_target(GlucoseTargetModel glucose_target) {
        realmSet$CH_glucose_target(glucose_target);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each boolean as a byte of 1 or 0, since the Parcel constructor reads it back with
        // readByte.
        dest.writeByte((byte)(realmGet$is_updata() ? 1 : 0));
        dest.writeInt(realmGet$CH_level());
        // Parcel.writeString accepts null, so null ids, notes and other strings come back as null.
        dest.writeString(realmGet$CH_client_uuid());
        dest.writeByte((byte)(realmGet$CH_in_measure_plan() ? 1 : 0));
        dest.writeString(realmGet$CH_data_uuid());
        dest.writeFloat(realmGet$CH_bg());
        dest.writeInt(realmGet$CH_bg_unit());
        dest.writeString(realmGet$CH_dinner_situation());
        dest.writeString(realmGet$CH_drug_situation());
        dest.writeDouble(realmGet$CH_lat());
        dest.writeDouble(realmGet$CH_lon());
        // Encodes the date as epoch milliseconds, using -1 to mark null. For example, new
        // Date(1000) writes 1000 and reads back as new Date(1000), while null writes -1 and reads
        // back as null.
        dest.writeLong(realmGet$CH_m_date() != null ? realmGet$CH_m_date().getTime() : -1);
        dest.writeString(realmGet$CH_note());
        dest.writeString(realmGet$CH_data_source());
        dest.writeString(realmGet$CH_time_zone());
        dest.writeInt(realmGet$CH_insulin_situation());
        dest.writeInt(realmGet$CH_sports_situation());
        dest.writeString(realmGet$CH_sports_type());
        dest.writeInt(realmGet$CH_sports_time());
        // Writes the nested target through its own writeToParcel, or writes a null marker when
        // there is none; flags pass through unchanged.
        dest.writeParcelable(realmGet$CH_glucose_target(), flags);
    }

    /**
     * These realmGet$/realmSet$ methods implement the generated proxy interface. On an unmanaged
     * instance they read and write the fields directly, and every public accessor above depends on
     * them.
     */
    @Override
    public float realmGet$CH_bg() {
        return CH_bg;
    }

    @Override
    public int realmGet$CH_bg_unit() {
        return CH_bg_unit;
    }

    @Override
    public String realmGet$CH_client_uuid() {
        return CH_client_uuid;
    }

    @Override
    public String realmGet$CH_data_source() {
        return CH_data_source;
    }

    @Override
    public String realmGet$CH_data_uuid() {
        return CH_data_uuid;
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
    public GlucoseTargetModel realmGet$CH_glucose_target() {
        return CH_glucose_target;
    }

    @Override
    public boolean realmGet$CH_in_measure_plan() {
        return CH_in_measure_plan;
    }

    @Override
    public int realmGet$CH_insulin_situation() {
        return CH_insulin_situation;
    }

    @Override
    public double realmGet$CH_lat() {
        return CH_lat;
    }

    @Override
    public int realmGet$CH_level() {
        return CH_level;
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
    public int realmGet$CH_sports_situation() {
        return CH_sports_situation;
    }

    @Override
    public int realmGet$CH_sports_time() {
        return CH_sports_time;
    }

    @Override
    public String realmGet$CH_sports_type() {
        return CH_sports_type;
    }

    @Override
    public String realmGet$CH_time_zone() {
        return CH_time_zone;
    }

    @Override
    public boolean realmGet$is_updata() {
        return is_updata;
    }

    /**
     * Setters store the argument as given, with no range or null check, so setCH_bg(-5f) is kept
     * as -5.
     */
    @Override
    public void realmSet$CH_bg(float CH_bg) {
        this.CH_bg = CH_bg;
    }

    @Override
    public void realmSet$CH_bg_unit(int CH_bg_unit) {
        this.CH_bg_unit = CH_bg_unit;
    }

    @Override
    public void realmSet$CH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    @Override
    public void realmSet$CH_data_source(String CH_data_source) {
        this.CH_data_source = CH_data_source;
    }

    @Override
    public void realmSet$CH_data_uuid(String CH_data_uuid) {
        this.CH_data_uuid = CH_data_uuid;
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
    public void realmSet$CH_glucose_target(GlucoseTargetModel CH_glucose_target) {
        this.CH_glucose_target = CH_glucose_target;
    }

    @Override
    public void realmSet$CH_in_measure_plan(boolean CH_in_measure_plan) {
        this.CH_in_measure_plan = CH_in_measure_plan;
    }

    @Override
    public void realmSet$CH_insulin_situation(int CH_insulin_situation) {
        this.CH_insulin_situation = CH_insulin_situation;
    }

    @Override
    public void realmSet$CH_lat(double CH_lat) {
        this.CH_lat = CH_lat;
    }

    @Override
    public void realmSet$CH_level(int CH_level) {
        this.CH_level = CH_level;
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
    public void realmSet$CH_sports_situation(int CH_sports_situation) {
        this.CH_sports_situation = CH_sports_situation;
    }

    @Override
    public void realmSet$CH_sports_time(int CH_sports_time) {
        this.CH_sports_time = CH_sports_time;
    }

    @Override
    public void realmSet$CH_sports_type(String CH_sports_type) {
        this.CH_sports_type = CH_sports_type;
    }

    @Override
    public void realmSet$CH_time_zone(String CH_time_zone) {
        this.CH_time_zone = CH_time_zone;
    }

    @Override
    public void realmSet$is_updata(boolean is_updata) {
        this.is_updata = is_updata;
    }
}
