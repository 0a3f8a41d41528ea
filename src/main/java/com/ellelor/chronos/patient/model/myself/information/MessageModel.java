/*
 * Stores a system message as a Realm object keyed by id and also implements Parcelable, so the
 * same class serves both storage and transfer between Android components. It holds a title,
 * content, creation date, read and delete flags, a params string and an int type. writeToParcel
 * and the protected Parcel constructor are a matched pair.
 */
package com.ellelor.chronos.patient.model.myself.information;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.RealmModel;

import java.util.Date;

@RealmClass
public class MessageModel implements RealmModel , Parcelable {

    /**
     * Realm treats id as the primary key, so it must be unique among stored MessageModel objects.
     */
    @PrimaryKey
    private String id = null;
    private String title = null;
    private String content = null;
    private Date created_at = null;
    /**
     * Defaults to unread; is_delete has no initializer and also starts false.
     */
    private boolean is_read = false;
    private boolean is_delete;
    private String params = null;
    private int mtype;

    /**
     * Realm requires a public no-argument constructor on model classes; this one leaves every
     * field at its default.
     */
    public MessageModel() {
    }

    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel source) {
            return new MessageModel(source);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public int getMtype() {
        return mtype;
    }

    public String getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Writes id, title, content, created_at, is_read, is_delete, params and mtype in that order, and the
     * Parcel constructor must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // A null date is sent as -1 and any other date as its milliseconds since the epoch;
        // because the constructor maps -1 back to null, a date exactly 1 ms before the epoch also
        // comes back as null.
        dest.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.is_read ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_delete ? (byte) 1 : (byte) 0);
        dest.writeString(this.params);
        dest.writeInt(this.mtype);
    }

    protected MessageModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        long tmpCreated_at = in.readLong();
        // For example, a written value of 1700000000000 becomes new Date(1700000000000), while -1
        // becomes null.
        this.created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        // Any nonzero byte reads as true, matching the 1/0 encoding in writeToParcel.
        this.is_read = in.readByte() != 0;
        this.is_delete = in.readByte() != 0;
        this.params = in.readString();
        this.mtype = in.readInt();
    }
}
