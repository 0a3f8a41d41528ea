/*
 * Holds one push notification that Realm stores and that Android components pass to each other as
 * a Parcelable. Realm picks it up through @RealmClass and RealmModel rather than through a base
 * class. writeToParcel and the Parcel constructor handle the same twelve fields in the same order,
 * so the two must change together: a field added, removed or moved on one side shifts every later
 * read. Dates travel as epoch milliseconds with -1 for null, and the read flag travels as one
 * byte.
 */
package com.ellelor.chronos.patient.model.myself.information;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class InformationModel implements RealmModel, Parcelable {
    /**
     * Realm primary key, so each notification id is stored only once.
     */
    @PrimaryKey
    private String _id = null; // 推送的唯一id
    private String CH_uuid = null; // 接受者的uuid
    private int CH_user_role = 0; // 接受者的类型
    private String CH_user_uuid = null; // 触发对象的uuid
    private Date CH_create_time = null; // 推送的创建时间
    private Date CH_operation_time = null; // 操作时间
    private int CH_operation_type = 0; // 操作类型
    private String CH_title = null; // 通知标题
    private String CH_content = null; // 通知内容
    private String CH_params = null; // 拓展阅读内容
    private String CH_operation_alias = null; // 触发对象的备注名
    /**
     * Starts false and is written to the parcel along with the other fields.
     */
    private boolean is_read = false; // 推送是否已读（客户端取值）

    /**
     * Realm builds objects through this public no-argument constructor when it reads rows.
     */
    public InformationModel() {

    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public int getCH_user_role() {
        return CH_user_role;
    }

    public void setCH_user_role(int CH_user_role) {
        this.CH_user_role = CH_user_role;
    }

    public String getCH_user_uuid() {
        return CH_user_uuid;
    }

    public void setCH_user_uuid(String CH_user_uuid) {
        this.CH_user_uuid = CH_user_uuid;
    }

    public Date getCH_create_time() {
        return CH_create_time;
    }

    public void setCH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    public Date getCH_operation_time() {
        return CH_operation_time;
    }

    public void setCH_operation_time(Date CH_operation_time) {
        this.CH_operation_time = CH_operation_time;
    }

    public int getCH_operation_type() {
        return CH_operation_type;
    }

    public void setCH_operation_type(int CH_operation_type) {
        this.CH_operation_type = CH_operation_type;
    }

    public String getCH_title() {
        return CH_title;
    }

    public void setCH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    public String getCH_content() {
        return CH_content;
    }

    public void setCH_content(String CH_content) {
        this.CH_content = CH_content;
    }

    public String getCH_params() {
        return CH_params;
    }

    public void setCH_params(String CH_params) {
        this.CH_params = CH_params;
    }

    public String getCH_operation_alias() {
        return CH_operation_alias;
    }

    public void setCH_operation_alias(String CH_operation_alias) {
        this.CH_operation_alias = CH_operation_alias;
    }

    public boolean is_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    /**
     * Called by CREATOR, and reads values back in exactly the order writeToParcel wrote them.
     */
    protected InformationModel(Parcel in) {
        _id = in.readString();
        CH_uuid = in.readString();
        CH_user_role = in.readInt();
        CH_user_uuid = in.readString();
        long tmpCH_create_time = in.readLong();
        // Undoes the -1 marker: a written -1 gives null, and any other value, such as 1000, gives
        // a Date 1000 ms after the epoch.
        CH_create_time = tmpCH_create_time == -1 ? null : new Date(tmpCH_create_time);
        long tmpCH_operation_time = in.readLong();
        CH_operation_time = tmpCH_operation_time == -1 ? null : new Date(tmpCH_operation_time);
        CH_operation_type = in.readInt();
        CH_title = in.readString();
        CH_content = in.readString();
        CH_params = in.readString();
        CH_operation_alias = in.readString();
        // Any non-zero byte counts as read, which matches the 1 or 0 that is written.
        is_read = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(CH_uuid);
        dest.writeInt(CH_user_role);
        dest.writeString(CH_user_uuid);
        // A null date is written as -1L so the reader can restore null, and the next line does the
        // same for the operation time.
        dest.writeLong(CH_create_time != null ? CH_create_time.getTime() : -1L);
        dest.writeLong(CH_operation_time != null ? CH_operation_time.getTime() : -1L);
        dest.writeInt(CH_operation_type);
        dest.writeString(CH_title);
        dest.writeString(CH_content);
        dest.writeString(CH_params);
        dest.writeString(CH_operation_alias);
        dest.writeByte((byte) (is_read ? 0x01 : 0x00));
    }
    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a parcel,
     * including from Intent extras and Bundles.
     */
    public static final Parcelable.Creator<InformationModel> CREATOR = new Parcelable.Creator<InformationModel>() {
        @Override
        public InformationModel createFromParcel(Parcel in) {
            return new InformationModel(in);
        }

        @Override
        public InformationModel[] newArray(int size) {
            // Returns an array of the given size filled with nulls, which the parcel code then
            // fills with rebuilt objects.
            return new InformationModel[size];
        }
    };
}
