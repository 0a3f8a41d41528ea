/*
 * Describes one purchasable specification of a good: ids, price figures, stock, status, point
 * counts, a discount list, promotion flags and an array of tag ids. It is a plain bean with
 * getters and setters, a toString for logging, and Parcelable support so a spec can be handed
 * between Android components. The parcel format is positional: writeToParcel writes seventeen
 * values and the Parcel constructor reads them back in the same sequence, so the two methods must
 * be edited together.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class GoodSpecsModel implements Parcelable {

    private int id;
    private int goods_id;
    private boolean is_default;
    private String logistics_name;
    private String short_name;
    /**
     * Prices are stored as float and parceled with writeFloat, so they carry single-precision
     * rounding; for example, 19.9 is held as about 19.8999996.
     */
    private float price;
    private float original_price;//原价
    private float outbound_price;
    private int stock;
    private String status;

    private int can_use_point_count;// 可用积分
    private int gift_point_count;// 赠送的积分
    /**
     * May be null. It is parceled as a typed list through Discounts.CREATOR, so Discounts must
     * remain Parcelable.
     */
    private ArrayList<Discounts> discounts;//优惠折扣
    private boolean is_first_order_reduce;//首张订单优惠
    private boolean is_limit_time;//限时抢购
    private float first_order_reduce_price;
    /**
     * The setter stores the array reference and the getter returns it as is, so changing its
     * elements changes the model.
     */
    private int[] category_good_map;//标签

    public int getCan_use_point_count() {
        return can_use_point_count;
    }

    public int[] getCategory_good_map() {
        return category_good_map;
    }

    public ArrayList<Discounts> getDiscounts() {
        return discounts;
    }

    public float getFirst_order_reduce_price() {
        return first_order_reduce_price;
    }

    public int getGift_point_count() {
        return gift_point_count;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getId() {
        return id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getOutbound_price() {
        return outbound_price;
    }

    public float getPrice() {
        return price;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public boolean isIs_first_order_reduce() {
        return is_first_order_reduce;
    }

    public boolean isIs_limit_time() {
        return is_limit_time;
    }

    public void setCan_use_point_count(int can_use_point_count) {
        this.can_use_point_count = can_use_point_count;
    }

    public void setCategory_good_map(int[] category_good_map) {
        this.category_good_map = category_good_map;
    }

    public void setDiscounts(ArrayList<Discounts> discounts) {
        this.discounts = discounts;
    }

    public void setFirst_order_reduce_price(float first_order_reduce_price) {
        this.first_order_reduce_price = first_order_reduce_price;
    }

    public void setGift_point_count(int gift_point_count) {
        this.gift_point_count = gift_point_count;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setIs_first_order_reduce(boolean is_first_order_reduce) {
        this.is_first_order_reduce = is_first_order_reduce;
    }

    public void setIs_limit_time(boolean is_limit_time) {
        this.is_limit_time = is_limit_time;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setOutbound_price(float outbound_price) {
        this.outbound_price = outbound_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Uses Arrays.toString for category_good_map, so the tag ids print as, say, [3, 7] and not as
     * an array identity. The discounts list relies on its own toString and on Discounts' toString.
     */
    @Override
    public String toString() {
        return "GoodSpecsModel{" +
                "id=" + id +
                ", goods_id=" + goods_id +
                ", is_default=" + is_default +
                ", logistics_name='" + logistics_name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", price=" + price +
                ", original_price=" + original_price +
                ", outbound_price=" + outbound_price +
                ", stock=" + stock +
                ", status='" + status + '\'' +
                ", can_use_point_count=" + can_use_point_count +
                ", gift_point_count=" + gift_point_count +
                ", discounts=" + discounts +
                ", is_first_order_reduce=" + is_first_order_reduce +
                ", is_limit_time=" + is_limit_time +
                ", first_order_reduce_price=" + first_order_reduce_price +
                ", category_good_map=" + Arrays.toString(category_good_map) +
                '}';
    }

    /**
     * Lets callers build a spec field by field through the setters. Numbers start at zero, flags
     * at false and references at null.
     */
    public GoodSpecsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.goods_id);
        // Each boolean travels as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        dest.writeString(this.logistics_name);
        dest.writeString(this.short_name);
        // Float fields written with writeFloat must be read with readFloat in the same slots;
        // using a different width here would shift every later read.
        dest.writeFloat(this.price);
        dest.writeFloat(this.original_price);
        dest.writeFloat(this.outbound_price);
        dest.writeInt(this.stock);
        dest.writeString(this.status);
        dest.writeInt(this.can_use_point_count);
        dest.writeInt(this.gift_point_count);
        // The typed list is written without class names, so the reader must supply
        // Discounts.CREATOR. A null list comes back as null.
        dest.writeTypedList(this.discounts);
        dest.writeByte(this.is_first_order_reduce ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_limit_time ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.first_order_reduce_price);
        // Written as a length-prefixed int array. A null array comes back as null and an empty
        // array comes back empty.
        dest.writeIntArray(this.category_good_map);
    }

    /**
     * Mirrors writeToParcel. Each read takes the next value in write order, so skipping or
     * reordering one line misaligns every field after it.
     */
    protected GoodSpecsModel(Parcel in) {
        this.id = in.readInt();
        this.goods_id = in.readInt();
        this.is_default = in.readByte() != 0;
        this.logistics_name = in.readString();
        this.short_name = in.readString();
        this.price = in.readFloat();
        this.original_price = in.readFloat();
        this.outbound_price = in.readFloat();
        this.stock = in.readInt();
        this.status = in.readString();
        this.can_use_point_count = in.readInt();
        this.gift_point_count = in.readInt();
        this.discounts = in.createTypedArrayList(Discounts.CREATOR);
        this.is_first_order_reduce = in.readByte() != 0;
        this.is_limit_time = in.readByte() != 0;
        this.first_order_reduce_price = in.readFloat();
        this.category_good_map = in.createIntArray();
    }

    /**
     * Android looks up this static CREATOR by name when unparceling, so it must stay public static
     * final under this exact name. newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<GoodSpecsModel> CREATOR = new Parcelable.Creator<GoodSpecsModel>() {
        @Override
        public GoodSpecsModel createFromParcel(Parcel source) {
            return new GoodSpecsModel(source);
        }

        @Override
        public GoodSpecsModel[] newArray(int size) {
            return new GoodSpecsModel[size];
        }
    };
}
