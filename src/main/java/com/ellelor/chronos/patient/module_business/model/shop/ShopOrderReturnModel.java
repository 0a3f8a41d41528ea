/*
 * Holds one return or exchange record for a single goods line of a shop order and moves it across
 * process or component boundaries as a Parcelable. The record nests a ShopOrderGoods object, so
 * parcelling also writes and reads that object's own data at a fixed point in the stream. The
 * Parcel constructor and writeToParcel must stay in step field by field; the remaining methods are
 * unchecked getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**订单商品退换记录*/
public class ShopOrderReturnModel implements Parcelable {
    private int id;
    private int order_goods_id;//原订单商品id
    /**
     * The full goods line nested in this record, next to its bare id in order_goods_id; the two
     * are set separately and nothing here keeps them in agreement.
     */
    private ShopOrderGoods order_goods;
    private int order_id;
    private String type;//refund退款 change换货
    private String refund_status;//apply申请退款 reject已拒绝 pending_shipment待    shipping配送中  received已收货   finished完成 closed关闭
    /**退款数量*/
    private int count;
    /**退款金额*/
    private float amount;
    private String created_at;//2020-10-08T17:00:35.000+08:00  ISO8601

    /**
     * The read order mirrors writeToParcel: id, order_goods_id, order_goods, order_id, type,
     * refund_status, count, amount, created_at.
     */
    protected ShopOrderReturnModel(Parcel in) {
        id = in.readInt();
        order_goods_id = in.readInt();
        // The ShopOrderGoods class loader is passed so the nested object's class can be resolved
        // when it is rebuilt; a null order_goods that was written comes back as null.
        order_goods = in.readParcelable(ShopOrderGoods.class.getClassLoader());
        order_id = in.readInt();
        type = in.readString();
        refund_status = in.readString();
        count = in.readInt();
        amount = in.readFloat();
        created_at = in.readString();
    }

    /**
     * Found by Android under the name CREATOR; it builds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<ShopOrderReturnModel> CREATOR = new Creator<ShopOrderReturnModel>() {
        @Override
        public ShopOrderReturnModel createFromParcel(Parcel in) {
            return new ShopOrderReturnModel(in);
        }

        @Override
        public ShopOrderReturnModel[] newArray(int size) {
            return new ShopOrderReturnModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(order_goods_id);
        // writeParcelable records the nested object's class name before its contents, which is why
        // the read side needs the class loader; flags are passed through unchanged.
        dest.writeParcelable(order_goods, flags);
        dest.writeInt(order_id);
        dest.writeString(type);
        dest.writeString(refund_status);
        dest.writeInt(count);
        // amount is a float, so refund sums built from it can drift by small rounding amounts.
        dest.writeFloat(amount);
        dest.writeString(created_at);
    }

    public float getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public ShopOrderGoods getOrder_goods() {
        return order_goods;
    }

    public int getOrder_goods_id() {
        return order_goods_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getType() {
        return type;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_goods(ShopOrderGoods order_goods) {
        this.order_goods = order_goods;
    }

    public void setOrder_goods_id(int order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
