/*
 * Keeps one record in Realm and carries it between Android components as a Parcelable. Public
 * getters and setters go through realmGet$ and realmSet$ accessors instead of the fields. When
 * Realm returns a managed proxy subclass, the proxy overrides those accessors to read and write
 * the database; on an unmanaged instance they are plain field access. writeToParcel and the Parcel
 * constructor must handle the twelve fields in the same order and with the same types.
 * getCH_create_time uses the operation time when no creation time is set.
 */
package com.ellelor.chronos.patient.module_business.model.myself.information;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.InformationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class InformationModel implements RealmModel, Parcelable, InformationModelRealmProxyInterface {

    /**
     * Realm primary key, so stored records are found and kept unique by this value; it stays null
     * until setCH_uuid is called.
     */
    @PrimaryKey
    private String CH_uuid;
    /**
     * _id has no public getter or setter; it moves only through its realm accessors and the
     * parcel.
     */
    private String _id;
    private int CH_user_role;
    private String CH_user_uuid;
    private Date CH_create_time;
    private Date CH_operation_time;
    private int CH_operation_type;
    private String CH_title;
    private String CH_content;
    private String CH_params;
    private String CH_operation_alias;
    /**
     * Read through is_read() rather than a bean-style getter, and sent in a parcel as a single
     * byte.
     */
    private boolean is_read;


    public String getCH_content() {
        return realmGet$CH_content();
    }

    public Date getCH_create_time() {
        // When the creation time is null, the operation time is returned instead. For example, no
        // creation time and an operation time of 1000 ms gives Date(1000). If both are null, the
        // result is null.
        return realmGet$CH_create_time() == null ? getCH_operation_time() : realmGet$CH_create_time();
    }

    public String getCH_operation_alias() {
        return realmGet$CH_operation_alias();
    }

    public Date getCH_operation_time() {
        return realmGet$CH_operation_time();
    }

    public int getCH_operation_type() {
        return realmGet$CH_operation_type();
    }

    public String getCH_params() {
        return realmGet$CH_params();
    }

    public String getCH_title() {
        return realmGet$CH_title();
    }

    public int getCH_user_role() {
        return realmGet$CH_user_role();
    }

    public String getCH_user_uuid() {
        return realmGet$CH_user_uuid();
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public boolean is_read() {
        return realmGet$is_read();
    }


    public void setCH_content(String CH_content) {
        realmSet$CH_content(CH_content);
    }

    public void setCH_create_time(Date CH_create_time) {
        realmSet$CH_create_time(CH_create_time);
    }

    public void setCH_operation_alias(String CH_operation_alias) {
        realmSet$CH_operation_alias(CH_operation_alias);
    }

    public void setCH_operation_time(Date CH_operation_time) {
        realmSet$CH_operation_time(CH_operation_time);
    }

    public void setCH_operation_type(int CH_operation_type) {
        realmSet$CH_operation_type(CH_operation_type);
    }

    public void setCH_params(String CH_params) {
        realmSet$CH_params(CH_params);
    }

    public void setCH_title(String CH_title) {
        realmSet$CH_title(CH_title);
    }

    public void setCH_user_role(int CH_user_role) {
        realmSet$CH_user_role(CH_user_role);
    }

    public void setCH_user_uuid(String CH_user_uuid) {
        realmSet$CH_user_uuid(CH_user_uuid);
    }

    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid( CH_uuid);
    }

    public void setIs_read(boolean is_read) {
        realmSet$is_read(is_read);
    }

    public InformationModel() {
        // For a proxy instance, the Realm object context is injected before the realmSet$ calls
        // below run through the proxy's accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are set through the accessors, so proxy and plain instances get the same
        // values: null for strings and dates, 0 for ints and false for is_read.
        realmSet$_id( null);
        realmSet$CH_uuid( null);
        realmSet$CH_user_role(0);
        realmSet$CH_user_uuid( null);
        realmSet$CH_create_time(null);
        realmSet$CH_operation_time(null);
        realmSet$CH_operation_type(0);
        realmSet$CH_title(null);
        realmSet$CH_content( null);
        realmSet$CH_params( null);
        realmSet$CH_operation_alias( null);
        realmSet$is_read(false);
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, because a Parcel stores no field names. The Parcel
        // constructor reads the values back in exactly this sequence, so any field added or moved
        // must change on both sides.
        dest.writeString(realmGet$_id());
        dest.writeString(realmGet$CH_uuid());
        dest.writeInt(realmGet$CH_user_role());
        dest.writeString(realmGet$CH_user_uuid());
        // A date is written as epoch milliseconds, and a null date as -1. For example,
        // 1500000000000 ms is written as that long, while a missing date is written as -1 and read
        // back as null.
        dest.writeLong(realmGet$CH_create_time() != null ? realmGet$CH_create_time().getTime() : -1);
        dest.writeLong(realmGet$CH_operation_time() != null ? realmGet$CH_operation_time().getTime() : -1);
        dest.writeInt(realmGet$CH_operation_type());
        dest.writeString(realmGet$CH_title());
        dest.writeString(realmGet$CH_content());
        dest.writeString(realmGet$CH_params());
        dest.writeString(realmGet$CH_operation_alias());
        // True is written as the byte 1 and false as 0.
        dest.writeByte(realmGet$is_read() ? (byte) 1 : 0);
    }

    protected InformationModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are set first, as in the no-argument constructor, and then each one is replaced
        // by the value read from the parcel.
        realmSet$_id( null);
        realmSet$CH_uuid( null);
        realmSet$CH_user_role(0);
        realmSet$CH_user_uuid( null);
        realmSet$CH_create_time(null);
        realmSet$CH_operation_time(null);
        realmSet$CH_operation_type(0);
        realmSet$CH_title(null);
        realmSet$CH_content( null);
        realmSet$CH_params( null);
        realmSet$CH_operation_alias( null);
        realmSet$is_read(false);
        realmSet$_id(in.readString());
        realmSet$CH_uuid(in.readString());
        realmSet$CH_user_role(in.readInt());
        realmSet$CH_user_uuid(in.readString());
        // -1 becomes null again; any other long becomes a Date with that epoch millisecond value.
        long CH_create_time = in.readLong();
        realmSet$CH_create_time(CH_create_time == -1 ? null : new Date(CH_create_time));
        long CH_operation_time = in.readLong();
        realmSet$CH_operation_time(CH_operation_time == -1 ? null : new Date(CH_operation_time));
        realmSet$CH_operation_type(in.readInt());
        realmSet$CH_title(in.readString());
        realmSet$CH_content(in.readString());
        realmSet$CH_params(in.readString());
        realmSet$CH_operation_alias(in.readString());
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        realmSet$is_read(in.readByte() != 0);
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected constructor, and create
     * typed arrays of them.
     */
    public static final Creator<InformationModel> CREATOR = new Creator<InformationModel>() {
        @Override
        public InformationModel createFromParcel(Parcel source) {
            return new InformationModel(source);
        }

        @Override
        public InformationModel[] newArray(int size) {
            return new InformationModel[size];
        }
    };

    /**
     * These accessor pairs are the only direct field access in the class. A managed proxy
     * overrides them, so any logic added inside them does not run for objects read from Realm.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String value) {
        _id = value;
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
    public String realmGet$CH_user_uuid() {
        return CH_user_uuid;
    }

    @Override
    public void realmSet$CH_user_uuid(String CH_user_uuid) {
        this.CH_user_uuid = CH_user_uuid;
    }

    @Override
    public int realmGet$CH_user_role() {
        return CH_user_role;
    }

    @Override
    public void realmSet$CH_user_role(int CH_user_role) {
        this.CH_user_role = CH_user_role;
    }

    @Override
    public int realmGet$CH_operation_type() {
        return CH_operation_type;
    }

    @Override
    public void realmSet$CH_operation_type(int CH_operation_type) {
        this.CH_operation_type = CH_operation_type;
    }


    @Override
    public String realmGet$CH_content() {
        return CH_content;
    }

    @Override
    public void realmSet$CH_content(String CH_content) {
        this.CH_content = CH_content;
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
    public Date realmGet$CH_operation_time() {
        return CH_operation_time;
    }

    @Override
    public void realmSet$CH_operation_time(Date CH_operation_time) {
        this.CH_operation_time = CH_operation_time;
    }

    @Override
    public String realmGet$CH_title() {
        return CH_title;
    }

    @Override
    public void realmSet$CH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    @Override
    public String realmGet$CH_operation_alias() {
        return CH_operation_alias;
    }

    @Override
    public void realmSet$CH_operation_alias(String CH_operation_alias) {
        this.CH_operation_alias = CH_operation_alias;
    }

    @Override
    public String realmGet$CH_params() {
        return CH_params;
    }

    @Override
    public void realmSet$CH_params(String CH_params) {
        this.CH_params = CH_params;
    }

    @Override
    public boolean realmGet$is_read() {
        return is_read;
    }

    @Override
    public void realmSet$is_read(boolean is_read) {
        this.is_read = is_read;
    }
}
