/*
 * Models one purchased line of a shop order and passes it between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in one fixed sequence. The protected
 * Parcel constructor reads them back in that same sequence, and CREATOR lets Parcel and typed-list
 * readers call that constructor. The nested goods and spec objects travel through writeParcelable.
 * The other fields and their accessor pairs are plain storage with no checks, so any value given,
 * including null or a negative number, is kept as is.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 商城订单-用户购买的商品信息
 */
public class ShopOrderGoods implements Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact sequence the Parcel constructor reads them, which is not the
     * declaration order: spec is declared before count but written after good_spec_id. Adding,
     * removing or reordering a write without the matching read shifts every later value into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.goods_id);
        // writeParcelable records the object's class name before its contents. A null goods or
        // spec is written as a null marker, and readParcelable turns it back into null.
        dest.writeParcelable(this.goods, flags);
        dest.writeInt(this.count);
        dest.writeFloat(this.amount);
        dest.writeInt(this.good_spec_id);
        dest.writeParcelable(this.spec, flags);
        // Each boolean goes out as one byte, 1 for true and 0 for false. For example,
        // is_limit_time true writes byte 1, which the reader turns back into true because 1 != 0.
        dest.writeByte(this.is_first_order_reduce ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_limit_time ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.first_order_reduce_price);
        dest.writeFloat(this.display_total_amount);
        // A null array is written with length -1, and createIntArray reads that back as null
        // rather than as an empty array.
        dest.writeIntArray(this.category_good_map);
        dest.writeString(this.protocol_pdf);
        dest.writeString(this.protocol_pdf_at);
    }
    public float getAmount() {
        return amount;
    }

    /**
     * Hands back the stored array itself, so edits made by the caller change this object's data.
     */
    public int[] getCategory_good_map() {
        return category_good_map;
    }

    public int getCount() {
        return count;
    }

    public float getDisplay_total_amount() {
        return display_total_amount;
    }

    public float getFirst_order_reduce_price() {
        return first_order_reduce_price;
    }

    public int getGood_spec_id() {
        return good_spec_id;
    }

    public ShopListModel getGoods() {
        return goods;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getId() {
        return id;
    }

    /**
     * Reads protocol_pdf, and setProtocol writes it; the accessor names leave out the _pdf part of
     * the field names.
     */
    public String getProtocol() {
        return protocol_pdf;
    }

    public String getProtocol_at() {
        return protocol_pdf_at;
    }

    public ShopOrderSpecModel getSpec() {
        return spec;
    }

    public boolean isIs_first_order_reduce() {
        return is_first_order_reduce;
    }

    public boolean isIs_limit_time() {
        return is_limit_time;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCategory_good_map(int[] category_good_map) {
        this.category_good_map = category_good_map;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDisplay_total_amount(float display_total_amount) {
        this.display_total_amount = display_total_amount;
    }

    public void setFirst_order_reduce_price(float first_order_reduce_price) {
        this.first_order_reduce_price = first_order_reduce_price;
    }

    public void setGood_spec_id(int good_spec_id) {
        this.good_spec_id = good_spec_id;
    }

    public void setGoods(ShopListModel goods) {
        this.goods = goods;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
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

    public void setProtocol(String protocol_pdf) {
        this.protocol_pdf = protocol_pdf;
    }

    public void setProtocol_at(String protocol_pdf_at) {
        this.protocol_pdf_at = protocol_pdf_at;
    }

    public void setSpec(ShopOrderSpecModel spec) {
        this.spec = spec;
    }

    // 订单商品id
    public int id;
    // 商品id
    public int goods_id;
    // 商品信息
    public ShopListModel goods;
    // spec对象映射
    public ShopOrderSpecModel spec;
    // 商品数量
    public int count;
    // 商品价格（商家）
    public float amount;
    // 商品展示总价（医院端、app端）
    public float display_total_amount;
    // 商品规格id
     public int good_spec_id ;

    /**
     * These flags and the reduce price are package-private, so code outside this package reaches
     * them only through the accessors.
     */
    boolean is_first_order_reduce ;//（如果是， 需要前端额外增加标识）
    boolean is_limit_time ; //（如果是，有倒计时，否则不显示）是否为限时活动
    /**
     * As a primitive float this holds 0.0f when never set; it cannot hold null.
     */
    float first_order_reduce_price ; //（新用户/老用户）首单减免的金额; 非新/老用户，默认为null或不传
    private int[] category_good_map;
    private String protocol_pdf;     //协议
    private  String protocol_pdf_at;  //协议时间

    @Override
    public String toString() {
        return "ShopOrderGoods{" +
                "id=" + id +
                ", goods_id=" + goods_id +
                ", goods=" + goods +
                ", spec=" + spec +
                ", count=" + count +
                ", amount=" + amount +
                ", display_total_amount=" + display_total_amount +
                ", good_spec_id=" + good_spec_id +
                ", is_first_order_reduce=" + is_first_order_reduce +
                ", is_limit_time=" + is_limit_time +
                ", first_order_reduce_price=" + first_order_reduce_price +
                ", category_good_map=" + Arrays.toString(category_good_map) +
                ", protocol_pdf='" + protocol_pdf + '\'' +
                ", protocol_pdf_at='" + protocol_pdf_at + '\'' +
                '}';
    }

    public ShopOrderGoods() {
    }

    /**
     * Reads the same types in the same sequence writeToParcel wrote them. Each readParcelable is
     * given the expected class's loader so the class name stored in the Parcel can be resolved.
     */
    protected ShopOrderGoods(Parcel in) {
        this.id = in.readInt();
        this.goods_id = in.readInt();
        this.goods = in.readParcelable(ShopListModel.class.getClassLoader());
        this.count = in.readInt();
        this.amount = in.readFloat();
        this.good_spec_id = in.readInt();
        this.spec = in.readParcelable(ShopOrderSpecModel.class.getClassLoader());
        // Any nonzero byte counts as true.
        this.is_first_order_reduce = in.readByte() != 0;
        this.is_limit_time = in.readByte() != 0;
        this.first_order_reduce_price = in.readFloat();
        this.display_total_amount = in.readFloat();
        this.category_good_map = in.createIntArray();
        this.protocol_pdf = in.readString();
        this.protocol_pdf_at = in.readString();

    }

    /**
     * Parcel finds this static CREATOR field to rebuild instances. ShopOrderModel passes it to
     * createTypedArrayList to restore its goods_list, and newArray supplies arrays of the right
     * element type.
     */
    public static final Parcelable.Creator<ShopOrderGoods> CREATOR = new Parcelable.Creator<ShopOrderGoods>() {
        @Override
        public ShopOrderGoods createFromParcel(Parcel source) {
            return new ShopOrderGoods(source);
        }

        @Override
        public ShopOrderGoods[] newArray(int size) {
            return new ShopOrderGoods[size];
        }
    };
}
