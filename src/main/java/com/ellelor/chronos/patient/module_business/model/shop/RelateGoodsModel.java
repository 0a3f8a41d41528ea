/*
 * Describes a related good: an int good_id, price, name, cover image, a discount flag, an is_yz
 * int, a goods_url and a long new_good_id. It is Parcelable and writes and reads its eight fields
 * in declaration order. Each field has a getter and a setter.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

public class RelateGoodsModel implements Parcelable {

    private int good_id;
    private float price;
    private String good_name;
    private String cover_image;
    private boolean is_discount;
    /**
     * An int, not a boolean, and parceled with writeInt; nothing here fixes a meaning for its
     * values.
     */
    private int is_yz;
    private String goods_url;//代言商品图片地址
    /**
     * Stored as a long and parceled with writeLong, unlike the int good_id, so values above
     * 2147483647 survive the round trip.
     */
    private long new_good_id;//新商品id

    public String getCover_image() {
        return cover_image;
    }

    public int getGood_id() {
        return good_id;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public int getIs_yz() {
        return is_yz;
    }

    public long getNew_good_id() {
        return new_good_id;
    }

    public float getPrice() {
        return price;
    }

    public boolean isIs_discount() {
        return is_discount;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public void setIs_discount(boolean is_discount) {
        this.is_discount = is_discount;
    }

    public void setIs_yz(int is_yz) {
        this.is_yz = is_yz;
    }

    public void setNew_good_id(long new_good_id) {
        this.new_good_id = new_good_id;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Prints good_id, price, good_name, cover_image and is_discount. is_yz, goods_url and
     * new_good_id are not included, so log output does not show them.
     */
    @Override
    public String toString() {
        return "RelateGoodsModel{" +
                "good_id=" + good_id +
                ", price=" + price +
                ", good_name='" + good_name + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", is_discount=" + is_discount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.good_id);
        dest.writeFloat(this.price);
        dest.writeString(this.good_name);
        dest.writeString(this.cover_image);
        // The boolean goes out as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.is_discount ? (byte) 1 : (byte) 0);
        dest.writeInt(this.is_yz);
        dest.writeString(this.goods_url);
        dest.writeLong(this.new_good_id);
    }

    /**
     * Reads the eight values in write order. new_good_id must use readLong to match writeLong, or
     * it would be misread.
     */
    protected RelateGoodsModel(Parcel in) {
        this.good_id = in.readInt();
        this.price = in.readFloat();
        this.good_name = in.readString();
        this.cover_image = in.readString();
        this.is_discount = in.readByte() != 0;
        this.is_yz = in.readInt();
        this.goods_url = in.readString();
        this.new_good_id = in.readLong();
    }

    public static final Parcelable.Creator<RelateGoodsModel> CREATOR = new Parcelable.Creator<RelateGoodsModel>() {
        @Override
        public RelateGoodsModel createFromParcel(Parcel source) {
            return new RelateGoodsModel(source);
        }

        @Override
        public RelateGoodsModel[] newArray(int size) {
            return new RelateGoodsModel[size];
        }
    };
}
