/*
 * Holds one delivery address (province, city, district, detailed address, consignee, phone, id and
 * a default flag) and implements Parcelable to pass it between Android components. The fields are
 * public and also have getters and setters, so code can read or write them either way.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopAddressModel implements Parcelable {
    /**
     * Starts as false for objects built with the no-argument constructor. The Parcel constructor
     * overwrites it with the parceled value.
     */
    public boolean is_default = false;
    public String province;
    public String city;
    public String district;
    public String detailed_address;
    public String consignee;
    public String phone;
    /**
     * Stays zero until it is set, since nothing else here assigns it.
     */
    public int id;

    public ShopAddressModel() {
    }

    public String getCity() {
        return city;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the default flag first as a byte, 1 or 0, then the six strings, then id last. The
        // Parcel constructor reads in this same order.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.detailed_address);
        dest.writeString(this.consignee);
        dest.writeString(this.phone);
        dest.writeInt(this.id);
    }

    /**
     * Any non-zero byte reads back as true, and a null string written by writeToParcel comes back
     * as null.
     */
    protected ShopAddressModel(Parcel in) {
        this.is_default = in.readByte() != 0;
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.detailed_address = in.readString();
        this.consignee = in.readString();
        this.phone = in.readString();
        this.id = in.readInt();
    }

    /**
     * Android finds this field by its exact name, CREATOR. newArray only allocates an empty array
     * of the requested size.
     */
    public static final Parcelable.Creator<ShopAddressModel> CREATOR = new Parcelable.Creator<ShopAddressModel>() {
        @Override
        public ShopAddressModel createFromParcel(Parcel source) {
            return new ShopAddressModel(source);
        }

        @Override
        public ShopAddressModel[] newArray(int size) {
            return new ShopAddressModel[size];
        }
    };
}
