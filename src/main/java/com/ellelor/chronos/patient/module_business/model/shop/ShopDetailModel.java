/*
 * Holds the full detail of one shop item (name, status, prices, point counts, image string lists,
 * stock, sales count, delivery flags, specs, discounts, services and category ids) and carries it
 * between Android components as a Parcelable. writeToParcel flattens the fields in one fixed
 * order, and the protected constructor, reached through CREATOR, reads them back in exactly that
 * order, so the two sequences form a single wire format. The nullable Boolean flags travel as a
 * three-state byte so that null survives the trip. Getters hand out the stored lists and array
 * themselves, so a caller that changes them changes this object.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopDetailModel implements Parcelable{

    private int id;

    private String name;
    private String short_name;
    private String status;
    /**
     * price, original_price and outbound_price are primitive floats, so an absent value reads as
     * 0.0 rather than null, unlike the Boolean flags below, which can hold null.
     */
    private float price;
    private float original_price;

    private float outbound_price;
    private int can_use_point_count;
    private int gift_point_count;

    private ArrayList<String> slide_images;
    private ArrayList<String> desc_images;
    private int stock;
    private int sales_count;
    private String cover_image;
    private String created_at;
    /**
     * is_default and the other Boolean flags are wrapper types with three states (null, true and
     * false), and writeToParcel and the Parcel constructor keep all three.
     */
    private Boolean is_default;

    private String logistics_name;
    private Boolean is_logistics;
    private Boolean is_self_delivery;
    private Boolean is_third;
    private Boolean is_no_need;
    /**
     * good_specs, discounts and services hold element types with their own CREATOR, which the
     * Parcel constructor passes to createTypedArrayList to rebuild each list.
     */
    private ArrayList<GoodSpecsModel> good_specs;
    private ArrayList<Discounts> discounts;
    private ArrayList<Services> services;

    public int getCan_use_point_count() {
        return can_use_point_count;
    }
    /**
     * Written last with writeIntArray and read last with createIntArray; getCategory_good_map
     * returns the same array instance that setCategory_good_map stored, so edits to it show
     * through.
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

    public String getCreated_at() {
        return created_at;
    }

    public ArrayList<String> getDesc_images() {
        return desc_images;
    }

    public ArrayList<Discounts> getDiscounts() {
        return discounts;
    }

    public int getGift_point_count() {
        return gift_point_count;
    }

    public ArrayList<GoodSpecsModel> getGood_specs() {
        return good_specs;
    }

    public int getId() {
        return id;
    }


    public Boolean getIs_default() {
        return is_default;
    }

    public Boolean getIs_logistics() {
        return is_logistics;
    }

    public Boolean getIs_no_need() {
        return is_no_need;
    }

    public Boolean getIs_self_delivery() {
        return is_self_delivery;
    }

    public Boolean getIs_third() {
        return is_third;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public String getName() {
        return name;
    }

    public float getOriginal_price() {
        return original_price;
    }

    /**
     * Boxes the primitive field into a Float, so the result is never null, and an unset value
     * comes back as 0.0.
     */
    public Float getOutbound_price() {
        return outbound_price;
    }

    public float getPrice() {
        return price;
    }

    public int getSales_count() {
        return sales_count;
    }

    public ArrayList<Services> getServices() {
        return services;
    }

    public String getShort_name() {
        return short_name;
    }

    public ArrayList<String> getSlide_images() {
        return slide_images;
    }

    public String getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public void setCan_use_point_count(int can_use_point_count) {
        this.can_use_point_count = can_use_point_count;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDesc_images(ArrayList<String> desc_images) {
        this.desc_images = desc_images;
    }

    public void setDiscounts(ArrayList<Discounts> discounts) {
        this.discounts = discounts;
    }

    public void setGift_point_count(int gift_point_count) {
        this.gift_point_count = gift_point_count;
    }

    public void setGood_specs(ArrayList<GoodSpecsModel> good_specs) {
        this.good_specs = good_specs;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

    public void setIs_logistics(Boolean is_logistics) {
        this.is_logistics = is_logistics;
    }

    public void setIs_no_need(Boolean is_no_need) {
        this.is_no_need = is_no_need;
    }

    public void setIs_self_delivery(Boolean is_self_delivery) {
        this.is_self_delivery = is_self_delivery;
    }

    public void setIs_third(Boolean is_third) {
        this.is_third = is_third;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    /**
     * When both overloads fit, a primitive float argument selects this one, and only a Float
     * object selects the overload below.
     */
    public void setOutbound_price(float outbound_price) {
        this.outbound_price = outbound_price;
    }

    /**
     * Auto-unboxes f into the primitive field, so passing null throws NullPointerException instead
     * of clearing the price.
     */
    public void setOutbound_price(Float f) {
        this.outbound_price = f;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public void setServices(ArrayList<Services> services) {
        this.services = services;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setSlide_images(ArrayList<String> slide_images) {
        this.slide_images = slide_images;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel forwards to the protected
     * constructor and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ShopDetailModel> CREATOR = new Creator<ShopDetailModel>() {
        @Override
        public ShopDetailModel createFromParcel(Parcel in) {
            return new ShopDetailModel(in);
        }

        @Override
        public ShopDetailModel[] newArray(int size) {
            return new ShopDetailModel[size];
        }
    };


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeTypedList(this.services);
        dest.writeString(this.logistics_name);
        dest.writeInt(this.gift_point_count);
        dest.writeString(this.created_at);
        dest.writeInt(this.can_use_point_count);
        dest.writeString(this.short_name);
        dest.writeString(this.cover_image);
        dest.writeInt(this.stock);
        dest.writeTypedList(this.discounts);
        dest.writeFloat(this.price);
        dest.writeStringList(this.slide_images);
        dest.writeFloat(this.outbound_price);
        dest.writeStringList(this.desc_images);
        // Boolean fields are written as a byte: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.is_default == null ? 0 : this.is_default ? 1 : 2));
        dest.writeInt(this.sales_count);
        dest.writeFloat(this.original_price);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeByte((byte) (this.is_logistics == null ? 0 : this.is_logistics ? 1 : 2));
        dest.writeByte((byte) (this.is_self_delivery == null ? 0 : this.is_self_delivery ? 1 : 2));
        dest.writeByte((byte) (this.is_no_need == null ? 0 : this.is_no_need ? 1 : 2));
        dest.writeByte((byte) (this.is_third == null ? 0 : this.is_third ? 1 : 2));
        dest.writeTypedList(this.good_specs);
        dest.writeIntArray(this.category_good_map);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel and must read in the same order the
     * fields were written; it is protected, so outside code goes through CREATOR.
     */
    protected ShopDetailModel(Parcel in) {
        this.id = in.readInt();
        this.services = in.createTypedArrayList(Services.CREATOR);
        this.logistics_name = in.readString();
        this.gift_point_count = in.readInt();
        this.created_at = in.readString();
        this.can_use_point_count = in.readInt();
        this.short_name = in.readString();
        this.cover_image = in.readString();
        this.stock = in.readInt();
        this.discounts = in.createTypedArrayList(Discounts.CREATOR);
        this.price = in.readFloat();
        this.slide_images = in.createStringArrayList();
        this.outbound_price = in.readFloat();
        this.desc_images = in.createStringArrayList();
        byte tmpIs_default = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, such as
        // the 2 written for false, gives false.
        this.is_default = tmpIs_default == 0 ? null : tmpIs_default == 1;
        this.sales_count = in.readInt();
        this.original_price = in.readFloat();
        this.name = in.readString();
        this.status = in.readString();
        byte tmpIs_logistics = in.readByte();
        this.is_logistics = tmpIs_logistics == 0 ? null : tmpIs_logistics == 1;
        byte tmpIs_self_delivery = in.readByte();
        this.is_self_delivery = tmpIs_self_delivery == 0 ? null : tmpIs_self_delivery == 1;
        byte tmpIs_no_need = in.readByte();
        this.is_no_need = tmpIs_no_need == 0 ? null : tmpIs_no_need == 1;
        byte tmpIs_third = in.readByte();
        this.is_third = tmpIs_third == 0 ? null : tmpIs_third == 1;
        this.good_specs = in.createTypedArrayList(GoodSpecsModel.CREATOR);
        this.category_good_map = in.createIntArray();
    }
}
