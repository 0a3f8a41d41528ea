/*
 * Describes one sellable specification of a shop goods item, with its name variants, three prices
 * and available stock, and moves it between components as a Parcelable. The Parcel constructor
 * reads the eight fields in the same order writeToParcel writes them, and CREATOR lets Android
 * rebuild instances. No method checks or converts values; prices stay in the unit the existing
 * comments give.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**有赞商城 规格数据*/
public class ShopOrderSpecModel implements Parcelable {
   private   int id;
    /**
     * Per its comment, a combined name joins several specification names with colons, so splitting
     * on ':' gives the parts.
     */
    private String name;// :规格名,组合规格,如规格1名称:规格2名称:规格3名称…
    private String logistics_name;//  规格在X中的名称,比如云溪的发货系统中的skuid
    private String short_name;// :短名称,如款式;不是唯一值
    /**
     * Per the comment the unit is fen, so 1999 means 19.99 yuan; the value is held as a float even
     * though fen are whole units, and nothing here divides by 100.
     */
    private float  price ;//:价格,单位分
    private float original_price;//商品规格原价,单位分
    private float outbound_price;//出货均价,单位分
    /**
     * Available stock as an int; no method clamps it, so zero or a negative value passes through
     * unchanged.
     */
    private int stock;//:可用库存

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads id, name, logistics_name, short_name, price, original_price, outbound_price, stock;
     * this order must match writeToParcel exactly or values land in the wrong fields.
     */
    protected ShopOrderSpecModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        logistics_name = in.readString();
        short_name = in.readString();
        price = in.readFloat();
        original_price = in.readFloat();
        outbound_price = in.readFloat();
        stock = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; newArray only allocates,
     * with every element null.
     */
    public static final Creator<ShopOrderSpecModel> CREATOR = new Creator<ShopOrderSpecModel>() {
        @Override
        public ShopOrderSpecModel createFromParcel(Parcel in) {
            return new ShopOrderSpecModel(in);
        }

        @Override
        public ShopOrderSpecModel[] newArray(int size) {
            return new ShopOrderSpecModel[size];
        }
    };

    /**
     * The three prices are written back to back as floats, so swapping two of them on one side
     * alone silently swaps the prices without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(logistics_name);
        dest.writeString(short_name);
        dest.writeFloat(price);
        dest.writeFloat(original_price);
        dest.writeFloat(outbound_price);
        dest.writeInt(stock);
    }

    public int getId() {
        return id;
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

    public float getOutbound_price() {
        return outbound_price;
    }

    public float getPrice() {
        return price;
    }

    public String getShort_name() {
        return short_name;
    }

    public int getStock() {
        return stock;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setOutbound_price(float outbound_price) {
        this.outbound_price = outbound_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public String toString() {
        // Prints prices as raw float values in fen, with no conversion to yuan.
        return "ShopOrderSpecModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", logistics_name='" + logistics_name + '\'' +
                ", short_name='" + short_name + '\'' +
                ", price=" + price +
                ", original_price=" + original_price +
                ", outbound_price=" + outbound_price +
                ", stock=" + stock +
                '}';
    }
}
