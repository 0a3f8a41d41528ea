/*
 * Holds one diet entry as a Realm object keyed by CH_client_uuid: meal time and type, description,
 * voice clip path and length, photos and a nested remark. The same object can also pass between
 * Android components as a Parcelable. Every public accessor of a persisted field goes through the
 * realmGet$/realmSet$ methods of DietInfoModelRealmInterface rather than the field itself, so any
 * subclass overriding those methods sees each read and write. Both constructors first reset the
 * persisted fields to their defaults. Fields marked @Ignore stay in memory only: Realm skips them
 * and writeToParcel does not write them.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.DietInfoModelRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

import java.util.Date;
import java.util.List;

@RealmClass
public class DietInfoModel implements RealmModel, Parcelable, DietInfoModelRealmInterface {

    /**
     * Primary key, so Realm keeps at most one stored entry per client uuid;
     * DietInfoModelBody.addSon matches entries on this same value.
     */
    @PrimaryKey
    private String CH_client_uuid;
    /**
     * Both constructors start this at true. copyRealmDataToServerData copies it, and the parcel
     * carries it as a single byte.
     */
    private boolean is_updata;//数据上传完成

    private String CH_uuid;          //饮食id
    private String CH_patient_uuid;  //用户id
    private Date CH_create_time;     //创建日期
    private Date CH_mealtime;        //具体就餐时间
    private int CH_type;             //就餐类型
    private String CH_description;   //就餐详情
    private String CH_voice;         //语音（保存的地址）
    private int CH_voice_time;       //语音时长（秒）
    private String CH_photos;         //图片列表
    @Ignore
    public String display_time;
    /**
     * In-memory flags set to false by both constructors; toString prints them, but they are not
     * stored, parcelled or copied.
     */
    @Ignore
    public boolean is_new, is_change;

    /**
     * Stored in Realm and copied by copyRealmDataToServerData, but not written to the parcel, so
     * an entry rebuilt from a Parcel always holds 0 here.
     */
    private int remarkState; //点评状态

    /**
     * Nested remark, written with writeParcelable and read back with DietRemarkModel's class
     * loader; copyRealmDataToServerData leaves it out.
     */
    private DietRemarkModel CH_comment;

    /**
     * Public, yet also read through realmGet$version_model. Neither constructor resets it, so a
     * new instance holds Java's default 0 until the Parcel constructor or setVersion_model sets
     * it.
     */
    public int version_model; //版本号


    /**
     * Copies persisted fields from realmD onto serverD through their setters; this instance itself
     * is neither read nor written. The remark, version number, in-memory flags and glucose lists
     * are left out, so serverD keeps its own CH_comment and version_model. Both arguments are
     * dereferenced, so neither may be null.
     */
    public void copyRealmDataToServerData(DietInfoModel serverD, DietInfoModel realmD) {
        serverD.setCH_client_uuid(realmD.getCH_client_uuid());
        serverD.setIs_updata(realmD.isIs_updata());
        serverD.setCH_uuid(realmD.getCH_uuid());
        serverD.setCH_patient_uuid(realmD.getCH_patient_uuid());
        serverD.setCH_create_time(realmD.getCH_create_time());
        serverD.setCH_mealtime(realmD.getCH_mealtime());
        serverD.setCH_type(realmD.getCH_type());
        serverD.setCH_description(realmD.getCH_description());
        serverD.setCH_voice(realmD.getCH_voice());
        serverD.setCH_voice_time(realmD.getCH_voice_time());
        serverD.setCH_photos(realmD.getCH_photos());
        serverD.setRemarkState(realmD.getRemarkState());//点评状态
    }

    public String getCH_client_uuid() {
        return realmGet$CH_client_uuid();
    }

    public boolean isIs_updata() {
        return realmGet$is_updata();
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public Date getCH_create_time() {
        return realmGet$CH_create_time();
    }

    public Date getCH_mealtime() {
        return realmGet$CH_mealtime();
    }

    public int getCH_type() {
        return realmGet$CH_type();
    }

    public String getCH_description() {
        return realmGet$CH_description();
    }

    public String getCH_voice() {
        return realmGet$CH_voice();
    }

    public int getCH_voice_time() {
        return realmGet$CH_voice_time();
    }

    public String getCH_photos() {
        return realmGet$CH_photos();
    }

    public void setCH_client_uuid(String CH_client_uuid) {
        realmSet$CH_client_uuid(CH_client_uuid);
    }

    public void setIs_updata(boolean is_updata) {
        realmSet$is_updata(is_updata);
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public void setCH_create_time(Date CH_create_time) {
        realmSet$CH_create_time(CH_create_time);
    }

    public void setCH_mealtime(Date CH_mealtime) {
        realmSet$CH_mealtime(CH_mealtime);
    }

    public void setCH_type(int CH_type) {
        realmSet$CH_type(CH_type);
    }

    public void setCH_description(String CH_description) {
        realmSet$CH_description(CH_description);
    }

    public void setCH_voice(String CH_voice) {
        realmSet$CH_voice(CH_voice);
    }

    public void setCH_voice_time(int CH_voice_time) {
        realmSet$CH_voice_time(CH_voice_time);
    }

    public void setCH_photos(String CH_photos) {
        realmSet$CH_photos(CH_photos);
    }

    /**
     * True when CH_uuid is null or empty, as tested by TextUtils.isEmpty. For example, a freshly
     * constructed model returns true until setCH_uuid receives a non-empty string.
     */
    public boolean isNewData() {
        return TextUtils.isEmpty(realmGet$CH_uuid());
    }


    

    public DietRemarkModel getCH_comment() {
        return realmGet$CH_comment();
    }

    public void setCH_comment(DietRemarkModel CH_comment) {
        realmSet$CH_comment(CH_comment);
    }

    public int getRemarkState() {
        return realmGet$remarkState();
    }

    public void setRemarkState(int remarkState) {
        realmSet$remarkState(remarkState);
    }

    public int getVersion_model() {
        return realmGet$version_model();
    }

    public void setVersion_model(int version_model) {
        realmSet$version_model(version_model);
    }

    /**
     * Both glucose lists bypass the realm accessors and are read and set straight through their
     * fields. They start null, and Realm, the parcel, toString and copyRealmDataToServerData all
     * leave them out.
     */
    @Ignore
    private List<DietModel.GlucosesBean> before_glucoses;
    @Ignore
    private List<DietModel.GlucosesBean> after_glucoses;

    public List<DietModel.GlucosesBean> getBefore_glucoses() {
        return before_glucoses;
    }

    public void setBefore_glucoses(List<DietModel.GlucosesBean> before_glucoses) {
        this.before_glucoses = before_glucoses;
    }

    public List<DietModel.GlucosesBean> getAfter_glucoses() {
        return after_glucoses;
    }

    public void setAfter_glucoses(List<DietModel.GlucosesBean> after_glucoses) {
        this.after_glucoses = after_glucoses;
    }

    /**
     * Reads persisted fields through the realm accessors and adds the in-memory display time and
     * flags, but leaves out the glucose lists; a null comment prints as "null".
     */
    @Override
    public String toString() {
        return "DietInfoModel{" +
                "CH_client_uuid='" + realmGet$CH_client_uuid() + '\'' +
                ", is_updata=" + realmGet$is_updata() +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_patient_uuid='" + realmGet$CH_patient_uuid() + '\'' +
                ", CH_create_time=" + realmGet$CH_create_time() +
                ", CH_mealtime=" + realmGet$CH_mealtime() +
                ", CH_type=" + realmGet$CH_type() +
                ", CH_description='" + realmGet$CH_description() + '\'' +
                ", CH_voice='" + realmGet$CH_voice() + '\'' +
                ", CH_voice_time=" + realmGet$CH_voice_time() +
                ", CH_photos='" + realmGet$CH_photos() + '\'' +
                ", display_time='" + display_time + '\'' +
                ", is_new=" + is_new +
                ", is_change=" + is_change +
                ", CH_comment=" + realmGet$CH_comment() +
                ", version_model=" + realmGet$version_model() +
                ", remarkState=" + realmGet$remarkState() +
                '}';
    }

    /**
     * When the instance is a RealmObjectProxy, its object context is injected before any realmSet$
     * call runs. Every persisted field except version_model is then reset: is_updata to true, and
     * each of the others to null or 0.
     */
    public DietInfoModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_client_uuid(null);
        realmSet$is_updata(true);
        realmSet$CH_uuid(null);
        realmSet$CH_patient_uuid(null);
        realmSet$CH_create_time(null);
        realmSet$CH_mealtime(null);
        realmSet$CH_type(0);
        realmSet$CH_description(null);
        realmSet$CH_voice(null);
        realmSet$CH_voice_time(0);
        realmSet$CH_photos(null);
        display_time = null;
        is_new = false;
        is_change = false;
        realmSet$CH_comment(null);
        realmSet$remarkState(0);
    }

    @Override
    public String realmGet$CH_client_uuid() {
        return CH_client_uuid;
    }

    @Override
    public boolean realmGet$is_updata() {
        return is_updata;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return CH_patient_uuid;
    }

    @Override
    public Date realmGet$CH_create_time() {
        return CH_create_time;
    }

    @Override
    public Date realmGet$CH_mealtime() {
        return CH_mealtime;
    }

    @Override
    public int realmGet$CH_type() {
        return CH_type;
    }

    @Override
    public String realmGet$CH_description() {
        return CH_description;
    }

    @Override
    public String realmGet$CH_voice() {
        return CH_voice;
    }

    @Override
    public int realmGet$CH_voice_time() {
        return CH_voice_time;
    }

    @Override
    public String realmGet$CH_photos() {
        return CH_photos;
    }

    @Override
    public void realmSet$CH_client_uuid(String CH_client_uuid) {
        this.CH_client_uuid = CH_client_uuid;
    }

    @Override
    public void realmSet$is_updata(boolean is_updata) {
        this.is_updata = is_updata;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    @Override
    public void realmSet$CH_mealtime(Date CH_mealtime) {
        this.CH_mealtime = CH_mealtime;
    }

    @Override
    public void realmSet$CH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    @Override
    public void realmSet$CH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    @Override
    public void realmSet$CH_voice(String CH_voice) {
        this.CH_voice = CH_voice;
    }

    @Override
    public void realmSet$CH_voice_time(int CH_voice_time) {
        this.CH_voice_time = CH_voice_time;
    }

    @Override
    public void realmSet$CH_photos(String CH_photos) {
        this.CH_photos = CH_photos;
    }

    @Override
    public int realmGet$remarkState() {
        return remarkState;
    }

    @Override
    public void realmSet$remarkState(int remarkState) {
        this.remarkState = remarkState;
    }

    @Override
    public DietRemarkModel realmGet$CH_comment() {
        return CH_comment;
    }

    @Override
    public void realmSet$CH_comment(DietRemarkModel CH_comment) {
        this.CH_comment = CH_comment;
    }

    @Override
    public int realmGet$version_model() {
        return version_model;
    }

    @Override
    public void realmSet$version_model(int version_model) {
        this.version_model = version_model;
    }

    /**
     * Parcelable factory: createFromParcel delegates to the protected Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<DietInfoModel> CREATOR = new Creator<DietInfoModel>() {
        @Override
        public DietInfoModel createFromParcel(Parcel in) {
            return new DietInfoModel(in);
        }

        @Override
        public DietInfoModel[] newArray(int size) {
            return new DietInfoModel[size];
        }
    };

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$CH_client_uuid());
        dest.writeByte((byte) (realmGet$is_updata() ? 1 : 0));
        dest.writeString(realmGet$CH_uuid());
        dest.writeString(realmGet$CH_patient_uuid());
        // -1 marks a null date; for example, a null CH_create_time is written as -1 and read back
        // as null.
        dest.writeLong(realmGet$CH_create_time() != null ? realmGet$CH_create_time().getTime() : -1);
        dest.writeLong(realmGet$CH_mealtime() != null ? realmGet$CH_mealtime().getTime() : -1);
        dest.writeInt(realmGet$CH_type());
        dest.writeString(realmGet$CH_description());
        dest.writeString(realmGet$CH_voice());
        dest.writeInt(realmGet$CH_voice_time());
        dest.writeString(realmGet$CH_photos());
        dest.writeParcelable(realmGet$CH_comment(), flags);
        dest.writeInt(realmGet$version_model());
    }

    protected DietInfoModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CH_client_uuid(null);
        realmSet$is_updata(true);
        realmSet$CH_uuid(null);
        realmSet$CH_patient_uuid(null);
        realmSet$CH_create_time(null);
        realmSet$CH_mealtime(null);
        realmSet$CH_type(0);
        realmSet$CH_description(null);
        realmSet$CH_voice(null);
        realmSet$CH_voice_time(0);
        realmSet$CH_photos(null);
        display_time = null;
        is_new = false;
        is_change = false;
        realmSet$CH_comment(null);
        realmSet$remarkState(0);
        realmSet$CH_client_uuid(in.readString());
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        realmSet$is_updata(in.readByte() != 0);
        realmSet$CH_uuid(in.readString());
        realmSet$CH_patient_uuid(in.readString());
        // A stored -1 turns back into null; any other value becomes a Date that many milliseconds
        // after the epoch.
        long _tmpCH_create_time = in.readLong();
        realmSet$CH_create_time(_tmpCH_create_time == -1 ? null : new Date(_tmpCH_create_time));
        long _tmpCH_mealtime = in.readLong();
        realmSet$CH_mealtime(_tmpCH_mealtime == -1 ? null : new Date(_tmpCH_mealtime));
        realmSet$CH_type(in.readInt());
        realmSet$CH_description(in.readString());
        realmSet$CH_voice(in.readString());
        realmSet$CH_voice_time(in.readInt());
        realmSet$CH_photos(in.readString());
        // Uses DietRemarkModel's class loader to rebuild the nested remark; a null written by
        // writeParcelable comes back as null.
        realmSet$CH_comment((DietRemarkModel) in.readParcelable(DietRemarkModel.class.getClassLoader()));
        realmSet$version_model(in.readInt());
    }
}
