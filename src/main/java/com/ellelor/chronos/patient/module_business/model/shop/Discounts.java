/*
 * Keeps three strings (title, content and type) and moves them through a Parcel in that order.
 * CREATOR and the Parcel constructor rebuild an item from what writeToParcel wrote.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One explained item of a dialog list (a discount, a level rule, a glucose index): a title and its
 * explanation; the type tells entries of different kinds apart.
 */
public class Discounts implements Parcelable {
    private String title;
    private String content;
    /**
     * The type is free text; nothing here limits its values or compares them.
     */
    private String type;

    public Discounts() {
    }

    /**
     * Reads title, content, then type, the same order writeToParcel uses; all three are strings,
     * so a mismatch would not fail but would silently swap texts.
     */
    protected Discounts(Parcel in) {
        title = in.readString();
        content = in.readString();
        type = in.readString();
    }

    /**
     * Parcelable finds this field by name; where it sits in the class does not matter.
     */
    public static final Creator<Discounts> CREATOR = new Creator<Discounts>() {
        @Override
        public Discounts createFromParcel(Parcel in) {
            return new Discounts(in);
        }

        @Override
        public Discounts[] newArray(int size) {
            return new Discounts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in the Parcel constructor.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
