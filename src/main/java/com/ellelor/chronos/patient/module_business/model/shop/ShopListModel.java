/*
 * Holds a compact set of a shop item's fields (name, status, stock, prices, sold count, cover and
 * image lists, services, specs, first-order and time-limit flags and category ids) and passes it
 * between Android components as a Parcelable. writeToParcel writes fields in a fixed order, and
 * the protected constructor, reached through CREATOR, reads them back in that same order. The
 * field order differs from ShopDetailModel's, so a parcel written by one class cannot be read by
 * the other. Getters return the stored lists and array themselves rather than copies.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopListModel  implements Parcelable  {
    /**
     * Fields without a modifier are package-private, so other classes in this package can read and
     * write them directly without going through the setters.
     */
    int id;
    String name;
    String short_name;
    /**
     * logistics_name, outbound_price and is_default have no accessors and are not written to the
     * parcel; they appear only in toString, and an instance rebuilt from a parcel has them at
     * null, 0.0 and null.
     */
    private String logistics_name;
    String status;
    int stock;
    private float outbound_price;
    private Boolean is_default;
    float price;
    float original_price;
    int sold_count;
    String cover_image;
    /**
     * Declared as List, but an instance rebuilt from a parcel holds the ArrayList instances made
     * by createStringArrayList and createTypedArrayList.
     */
    List<String> slide_images;
    List<String> desc_images;
    List<Services> services;
    private ArrayList<GoodSpecsModel> good_specs;
    /**
     * Primitive booleans, so unlike the Boolean flags in ShopDetailModel they cannot be null, and
     * each travels as one byte: 1 for true, 0 for false.
     */
    boolean is_first_order_reduce;
    boolean is_limit_time;
    float first_order_reduce_price;
    /**
     * toString prints this with Arrays.toString, because an int array's own toString shows only
     * its type and identity hash, not the ids.
     */
    private int[] category_good_map;

    public int[] getCategory_good_map() {
        return category_good_map;
    }

    public void setCategory_good_map(int[] category_good_map) {
        this.category_good_map = category_good_map;
    }

    public String getCover_image() {
        return cover_image;
    }

    public List<String> getDesc_images() {
        return desc_images;
    }

    public float getFirst_order_reduce_price() {
        return first_order_reduce_price;
    }

    public ArrayList<GoodSpecsModel> getGood_specs() {
        return good_specs;
    }

    public int getId() {
        return id;
    }

    public boolean isIs_first_order_reduce() {
        return is_first_order_reduce;
    }

    public boolean isIs_limit_time() {
        return is_limit_time;
    }

    public String getName() {
        return name;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public List<Services> getServices() {
        return services;
    }

    public String getShort_name() {
        return short_name;
    }

    public List<String> getSlide_images() {
        return slide_images;
    }

    public int getSold_count() {
        return sold_count;
    }

    public String getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDesc_images(List<String> desc_images) {
        this.desc_images = desc_images;
    }

    public void setFirst_order_reduce_price(float first_order_reduce_price) {
        this.first_order_reduce_price = first_order_reduce_price;
    }

    public void setGood_specs(ArrayList<GoodSpecsModel> good_specs) {
        this.good_specs = good_specs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_first_order_reduce(boolean is_first_order_reduce) {
        this.is_first_order_reduce = is_first_order_reduce;
    }

    public void setIs_limit_time(boolean is_limit_time) {
        this.is_limit_time = is_limit_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setServices(List<Services> services) {
        this.services = services;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setSlide_images(List<String> slide_images) {
        this.slide_images = slide_images;
    }

    public void setSold_count(int sold_count) {
        this.sold_count = sold_count;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public String toString() {
        // Includes the three private fields that have no accessors, so this is the only way for
        // other classes to see their values.
        return "ShopListModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", logistics_name='" + logistics_name + '\'' +
                ", status='" + status + '\'' +
                ", stock=" + stock +
                ", outbound_price=" + outbound_price +
                ", is_default=" + is_default +
                ", price=" + price +
                ", original_price=" + original_price +
                ", sold_count=" + sold_count +
                ", cover_image='" + cover_image + '\'' +
                ", slide_images=" + slide_images +
                ", desc_images=" + desc_images +
                ", services=" + services +
                ", good_specs=" + good_specs +
                ", is_first_order_reduce=" + is_first_order_reduce +
                ", is_limit_time=" + is_limit_time +
                ", first_order_reduce_price=" + first_order_reduce_price +
                ", category_good_map=" + Arrays.toString(category_good_map) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.short_name);
        dest.writeString(this.status);
        dest.writeInt(this.stock);
        dest.writeFloat(this.price);
        dest.writeFloat(this.original_price);
        dest.writeInt(this.sold_count);
        dest.writeString(this.cover_image);
        dest.writeStringList(this.slide_images);
        dest.writeStringList(this.desc_images);
        dest.writeTypedList(this.services);
        dest.writeTypedList(this.good_specs);
        dest.writeByte(this.is_first_order_reduce ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_limit_time ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.first_order_reduce_price);
        dest.writeIntArray(this.category_good_map);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; it is protected, so outside
     * code builds instances through CREATOR.
     */
    protected ShopListModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.short_name = in.readString();
        this.status = in.readString();
        this.stock = in.readInt();
        this.price = in.readFloat();
        this.original_price = in.readFloat();
        this.sold_count = in.readInt();
        this.cover_image = in.readString();
        this.slide_images = in.createStringArrayList();
        this.desc_images = in.createStringArrayList();
        this.services = in.createTypedArrayList(Services.CREATOR);
        this.good_specs = in.createTypedArrayList(GoodSpecsModel.CREATOR);
        // Any nonzero byte reads as true, which matches the 1 written for true; 0 reads as false.
        this.is_first_order_reduce = in.readByte() != 0;
        this.is_limit_time = in.readByte() != 0;
        this.first_order_reduce_price = in.readFloat();
        this.category_good_map = in.createIntArray();
    }

    /**
     * Required by Parcelable; createFromParcel forwards to the protected constructor and newArray
     * allocates an empty array of the given size.
     */
    public static final Creator<ShopListModel> CREATOR = new Creator<ShopListModel>() {
        @Override
        public ShopListModel createFromParcel(Parcel source) {
            return new ShopListModel(source);
        }

        @Override
        public ShopListModel[] newArray(int size) {
            return new ShopListModel[size];
        }
    };}
