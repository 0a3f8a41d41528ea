/*
 * Holds one doctor's profile, with hospital, department, team and phone details, as a Realm object
 * that can also be passed between Android components as a Parcel. writeToParcel writes every field
 * in one fixed order, and the Parcel constructor reads them back in that same order. CREATOR is
 * the entry point Android uses to rebuild the object. Public getters and setters route through
 * realmGet$/realmSet$ accessors, so the same code serves a plain object and a Realm-managed one.
 * The nested work-time and telephone-time models travel as Parcelables inside the parcel.
 */
package com.ellelor.chronos.patient.model.docter;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.DoctorModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 医生数据Model
 */
public class DoctorModel extends RealmObject implements Parcelable, DoctorModelRealmProxyInterface {
    /**
     * Primary key, so Realm keeps at most one stored row per CH_uuid value; it is also the first
     * value written to and read from a parcel.
     */
    @PrimaryKey
    private String CH_uuid = null; //医生ID
    /**
     * Integer fields start at -1 and strings at null until set, and a parcel made from an unfilled
     * object carries those defaults back unchanged.
     */
    private int CH_displayid = -1; //医生展示ID
    private String CH_name = null; //姓名
    private String CH_hospital = null; //医院姓名
    /**
     * Written and read directly after CH_hospital in the parcel.
     */
    private String CH_hospital_id = null;
    private String CH_department = null; //科室
    private int CH_title = -1; //职称
    private int CH_sex = -1; //性别
    private String CH_photo = null; //头像地址
    private String CH_introduction = null; //简介
    private String CH_care_team = null; //所属团队
    private String CH_team_name = null; //团队名称
    private int CH_is_master = -1; //是否为带队医生
    private String CH_skill = null; //医生擅长
    private String CH_team_introduction = null; //团队介绍
    private String CH_team_hospital = null; //所属医院
    private int CH_is_valid = -1; //是否有效
    private int CH_is_activate = -1; //是否已被激活
    private String CH_phone = null;
    /**
     * Both nested models go to Parcel.writeParcelable, so both types must implement Parcelable; a
     * null value is written as null and read back as null.
     */
    private DoctorWorkTimeModel CH_work_time = null;
    private DoctorTelTimeModel CH_telephone_time = null;
    /**
     * The only float field, written last in the parcel with writeFloat and read last with
     * readFloat.
     */
    private float CH_phone_cost = 0;

    /**
     * Realm needs this no-argument constructor to create instances; the fields keep their declared
     * defaults.
     */
    public DoctorModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel carries no field
     * names. Adding, removing or reordering a field on one side only shifts every later value,
     * e.g. a string would be read where an int was written. Fields are assigned directly because
     * the rebuilt object is a plain, unmanaged one.
     */
    protected DoctorModel(Parcel in) {
        // readString gives back null when null was written, so an empty uuid survives the round
        // trip as null.
        CH_uuid = in.readString();
        CH_displayid = in.readInt();
        CH_name = in.readString();
        CH_hospital = in.readString();
        CH_hospital_id = in.readString();
        CH_department = in.readString();
        CH_title = in.readInt();
        CH_sex = in.readInt();
        CH_photo = in.readString();
        CH_introduction = in.readString();
        CH_care_team = in.readString();
        CH_team_name = in.readString();
        CH_is_master = in.readInt();
        CH_skill = in.readString();
        CH_team_introduction = in.readString();
        CH_team_hospital = in.readString();
        CH_is_valid = in.readInt();
        CH_is_activate = in.readInt();
        CH_phone = in.readString();
        // Each nested model is read with its own class's loader, which Parcel needs to find that
        // type's CREATOR.
        CH_work_time = in.readParcelable(DoctorWorkTimeModel.class.getClassLoader());
        CH_telephone_time = in.readParcelable(DoctorTelTimeModel.class.getClassLoader());
        // Final read; a value written after CH_phone_cost in writeToParcel would need a matching
        // read after this one.
        CH_phone_cost = in.readFloat();
    }

    /**
     * Static CREATOR that the Parcelable contract requires; Parcel readers call createFromParcel,
     * which delegates to the protected constructor above.
     */
    public static final Creator<DoctorModel> CREATOR = new Creator<DoctorModel>() {
        @Override
        public DoctorModel createFromParcel(Parcel in) {
            // Each call builds a new unmanaged DoctorModel, which is not stored in Realm by this
            // call.
            return new DoctorModel(in);
        }

        @Override
        public DoctorModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new DoctorModel[size];
        }
    };

    /**
     * Reads through realmGet$ accessors so that a managed object prints its stored values; string
     * concatenation turns a null field or nested model into the text null rather than throwing.
     */
    @Override
    public String toString() {
        return "DoctorModel{" +
            "CH_uuid='" + realmGet$CH_uuid() + '\'' +
            ", CH_displayid=" + realmGet$CH_displayid() +
            ", CH_name='" + realmGet$CH_name() + '\'' +
            ", CH_hospital='" + realmGet$CH_hospital() + '\'' +
            ", CH_hospital_id='" + realmGet$CH_hospital_id() + '\'' +
            ", CH_department='" + realmGet$CH_department() + '\'' +
            ", CH_title=" + realmGet$CH_title() +
            ", CH_sex=" + realmGet$CH_sex() +
            ", CH_photo='" + realmGet$CH_photo() + '\'' +
            ", CH_introduction='" + realmGet$CH_introduction() + '\'' +
            ", CH_care_team='" + realmGet$CH_care_team() + '\'' +
            ", CH_team_name='" + realmGet$CH_team_name() + '\'' +
            ", CH_is_master=" + realmGet$CH_is_master() +
            ", CH_skill='" + realmGet$CH_skill() + '\'' +
            ", CH_team_introduction='" + realmGet$CH_team_introduction() + '\'' +
            ", CH_team_hospital='" + realmGet$CH_team_hospital() + '\'' +
            ", CH_is_valid=" + realmGet$CH_is_valid() +
            ", CH_is_activate=" + realmGet$CH_is_activate() +
            ", CH_phone='" + realmGet$CH_phone() + '\'' +
            ", CH_work_time=" + realmGet$CH_work_time() +
            ", CH_telephone_time=" + realmGet$CH_telephone_time() +
            '}';
    }

    /**
     * Every public getter and setter in this block only delegates to its realmGet$ or realmSet$
     * accessor, so callers reach Realm storage when the object is managed and the plain field
     * otherwise.
     */
    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public int getCH_displayid() {
        return realmGet$CH_displayid();
    }

    public void setCH_displayid(int CH_displayid) {
        realmSet$CH_displayid(CH_displayid);
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public String getCH_hospital() {
        return realmGet$CH_hospital();
    }

    public void setCH_hospital(String CH_hospital) {
        realmSet$CH_hospital(CH_hospital);
    }

    public String getCH_hospital_id() {
        return realmGet$CH_hospital_id();
    }

    public void setCH_hospital_id(String CH_hospital_id) {
        realmSet$CH_hospital_id(CH_hospital_id);
    }

    public String getCH_department() {
        return realmGet$CH_department();
    }

    public void setCH_department(String CH_department) {
        realmSet$CH_department(CH_department);
    }

    public int getCH_title() {
        return realmGet$CH_title();
    }

    public void setCH_title(int CH_title) {
        realmSet$CH_title(CH_title);
    }

    public int getCH_sex() {
        return realmGet$CH_sex();
    }

    public void setCH_sex(int CH_sex) {
        realmSet$CH_sex(CH_sex);
    }

    public String getCH_photo() {
        return realmGet$CH_photo();
    }

    public void setCH_photo(String CH_photo) {
        realmSet$CH_photo(CH_photo);
    }

    public String getCH_introduction() {
        return realmGet$CH_introduction();
    }

    public void setCH_introduction(String CH_introduction) {
        realmSet$CH_introduction(CH_introduction);
    }

    public String getCH_care_team() {
        return realmGet$CH_care_team();
    }

    public void setCH_care_team(String CH_care_team) {
        realmSet$CH_care_team(CH_care_team);
    }

    public String getCH_team_name() {
        return realmGet$CH_team_name();
    }

    public void setCH_team_name(String CH_team_name) {
        realmSet$CH_team_name(CH_team_name);
    }

    public int getCH_is_master() {
        return realmGet$CH_is_master();
    }

    public void setCH_is_master(int CH_is_master) {
        realmSet$CH_is_master(CH_is_master);
    }

    public String getCH_skill() {
        return realmGet$CH_skill();
    }

    public void setCH_skill(String CH_skill) {
        realmSet$CH_skill(CH_skill);
    }

    public String getCH_team_introduction() {
        return realmGet$CH_team_introduction();
    }

    public void setCH_team_introduction(String CH_team_introduction) {
        realmSet$CH_team_introduction(CH_team_introduction);
    }

    public String getCH_team_hospital() {
        return realmGet$CH_team_hospital();
    }

    public void setCH_team_hospital(String CH_team_hospital) {
        realmSet$CH_team_hospital(CH_team_hospital);
    }

    public int getCH_is_valid() {
        return realmGet$CH_is_valid();
    }

    public void setCH_is_valid(int CH_is_valid) {
        realmSet$CH_is_valid(CH_is_valid);
    }

    public int getCH_is_activate() {
        return realmGet$CH_is_activate();
    }

    public void setCH_is_activate(int CH_is_activate) {
        realmSet$CH_is_activate(CH_is_activate);
    }

    public String getCH_phone() {
        return realmGet$CH_phone();
    }

    public void setCH_phone(String CH_phone) {
        realmSet$CH_phone(CH_phone);
    }

    public DoctorWorkTimeModel getCH_work_time() {
        return realmGet$CH_work_time();
    }

    public void setCH_work_time(DoctorWorkTimeModel CH_work_time) {
        realmSet$CH_work_time(CH_work_time);
    }

    public DoctorTelTimeModel getCH_telephone_time() {
        return realmGet$CH_telephone_time();
    }

    public void setCH_telephone_time(DoctorTelTimeModel CH_telephone_time) {
        realmSet$CH_telephone_time(CH_telephone_time);
    }

    /**
     * Stored as a float, so an amount like 0.1 is held as the nearest float value, not as an exact
     * decimal.
     */
    public float getCH_phone_cost() {
        return realmGet$CH_phone_cost();
    }

    public void setCH_phone_cost(float CH_phone_cost) {
        realmSet$CH_phone_cost(CH_phone_cost);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in this object's
        // parcel.
        return 0;
    }

    /**
     * Writes through realmGet$ accessors so that a managed object sends its stored values rather
     * than this class's fields; the order here is the contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null, because writeString records null and readString returns it as null.
        dest.writeString(realmGet$CH_uuid());
        dest.writeInt(realmGet$CH_displayid());
        dest.writeString(realmGet$CH_name());
        dest.writeString(realmGet$CH_hospital());
        dest.writeString(realmGet$CH_hospital_id());
        dest.writeString(realmGet$CH_department());
        dest.writeInt(realmGet$CH_title());
        dest.writeInt(realmGet$CH_sex());
        dest.writeString(realmGet$CH_photo());
        dest.writeString(realmGet$CH_introduction());
        dest.writeString(realmGet$CH_care_team());
        dest.writeString(realmGet$CH_team_name());
        dest.writeInt(realmGet$CH_is_master());
        dest.writeString(realmGet$CH_skill());
        dest.writeString(realmGet$CH_team_introduction());
        dest.writeString(realmGet$CH_team_hospital());
        dest.writeInt(realmGet$CH_is_valid());
        dest.writeInt(realmGet$CH_is_activate());
        dest.writeString(realmGet$CH_phone());
        // The caller's flags pass through to each nested model's own writeToParcel.
        dest.writeParcelable(realmGet$CH_work_time(), flags);
        dest.writeParcelable(realmGet$CH_telephone_time(), flags);
        dest.writeFloat(realmGet$CH_phone_cost());
    }

    /**
     * The accessors below read and write this class's fields directly; they are listed by field
     * name, not in parcel order, so check any change against writeToParcel and the Parcel
     * constructor.
     */
    @Override
    public String realmGet$CH_care_team() {
        return CH_care_team;
    }

    @Override
    public String realmGet$CH_department() {
        return CH_department;
    }

    @Override
    public int realmGet$CH_displayid() {
        return CH_displayid;
    }

    @Override
    public String realmGet$CH_hospital() {
        return CH_hospital;
    }

    @Override
    public String realmGet$CH_hospital_id() {
        return CH_hospital_id;
    }

    @Override
    public String realmGet$CH_introduction() {
        return CH_introduction;
    }

    @Override
    public int realmGet$CH_is_activate() {
        return CH_is_activate;
    }

    @Override
    public int realmGet$CH_is_master() {
        return CH_is_master;
    }

    @Override
    public int realmGet$CH_is_valid() {
        return CH_is_valid;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public String realmGet$CH_phone() {
        return CH_phone;
    }

    @Override
    public float realmGet$CH_phone_cost() {
        return CH_phone_cost;
    }

    @Override
    public String realmGet$CH_photo() {
        return CH_photo;
    }

    @Override
    public int realmGet$CH_sex() {
        return CH_sex;
    }

    @Override
    public String realmGet$CH_skill() {
        return CH_skill;
    }

    @Override
    public String realmGet$CH_team_hospital() {
        return CH_team_hospital;
    }

    @Override
    public String realmGet$CH_team_introduction() {
        return CH_team_introduction;
    }

    @Override
    public String realmGet$CH_team_name() {
        return CH_team_name;
    }

    @Override
    public DoctorTelTimeModel realmGet$CH_telephone_time() {
        return CH_telephone_time;
    }

    @Override
    public int realmGet$CH_title() {
        return CH_title;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public DoctorWorkTimeModel realmGet$CH_work_time() {
        return CH_work_time;
    }

    @Override
    public void realmSet$CH_care_team(String CH_care_team) {
        this.CH_care_team = CH_care_team;
    }

    @Override
    public void realmSet$CH_department(String CH_department) {
        this.CH_department = CH_department;
    }

    @Override
    public void realmSet$CH_displayid(int CH_displayid) {
        this.CH_displayid = CH_displayid;
    }

    @Override
    public void realmSet$CH_hospital(String CH_hospital) {
        this.CH_hospital = CH_hospital;
    }

    @Override
    public void realmSet$CH_hospital_id(String CH_hospital_id) {
        this.CH_hospital_id = CH_hospital_id;
    }

    @Override
    public void realmSet$CH_introduction(String CH_introduction) {
        this.CH_introduction = CH_introduction;
    }

    @Override
    public void realmSet$CH_is_activate(int CH_is_activate) {
        this.CH_is_activate = CH_is_activate;
    }

    @Override
    public void realmSet$CH_is_master(int CH_is_master) {
        this.CH_is_master = CH_is_master;
    }

    @Override
    public void realmSet$CH_is_valid(int CH_is_valid) {
        this.CH_is_valid = CH_is_valid;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    @Override
    public void realmSet$CH_phone_cost(float CH_phone_cost) {
        // Stores any float as given, with no range check here.
        this.CH_phone_cost = CH_phone_cost;
    }

    @Override
    public void realmSet$CH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    @Override
    public void realmSet$CH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    @Override
    public void realmSet$CH_skill(String CH_skill) {
        this.CH_skill = CH_skill;
    }

    @Override
    public void realmSet$CH_team_hospital(String CH_team_hospital) {
        this.CH_team_hospital = CH_team_hospital;
    }

    @Override
    public void realmSet$CH_team_introduction(String CH_team_introduction) {
        this.CH_team_introduction = CH_team_introduction;
    }

    @Override
    public void realmSet$CH_team_name(String CH_team_name) {
        this.CH_team_name = CH_team_name;
    }

    @Override
    public void realmSet$CH_telephone_time(DoctorTelTimeModel CH_telephone_time) {
        this.CH_telephone_time = CH_telephone_time;
    }

    @Override
    public void realmSet$CH_title(int CH_title) {
        this.CH_title = CH_title;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$CH_work_time(DoctorWorkTimeModel CH_work_time) {
        this.CH_work_time = CH_work_time;
    }
}
