/*
 * Holds one payment record of a shop order and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move the same eight fields in the same
 * order, and CREATOR is how the platform rebuilds an instance from a Parcel. Apart from toString,
 * the other methods are plain getters and setters with no checks, so any status or payment_type
 * string is accepted as given.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**订单支付的相关信息*/
public class ShopOrderPayment implements Parcelable {
     /**.id	int	支付ID*/
     int id;
    /**order_id	int	订单ID*/
    int order_id;
    /**
     * payment_type	String	支付方式
     * alipay	支付宝
     * wechat	微信
     * holder	记账
     * cash	现金
     * pos	刷卡
     * other	其它*/
    String payment_type;
    /**status	String	支付状态
     * paid	已支付
     * unpaid	未支付
     * holder	记账*/
    String status;
    /**amount	float	支付金额，单位：元（￥）*/
    float amount;
    /**trade_id	String	交易流水号*/
    String trade_id;
    /**created_at	String(ISO8601)	支付时间*/
    String created_at;
    /**paid_at	String(ISO8601)	支付完成时间*/
    String paid_at;

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, int, String, String,
     * float, String, String, String); a Parcel has no field names, so adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    protected ShopOrderPayment(Parcel in) {
        id = in.readInt();
        order_id = in.readInt();
        payment_type = in.readString();
        status = in.readString();
        amount = in.readFloat();
        trade_id = in.readString();
        created_at = in.readString();
        paid_at = in.readString();
    }

   /**
    * Android finds this static field by the name CREATOR when unparcelling; createFromParcel
    * delegates to the protected constructor, and newArray serves typed arrays such as
    * Parcel.createTypedArray.
    */
   public static final Creator<ShopOrderPayment> CREATOR = new Creator<ShopOrderPayment>() {
        @Override
        public ShopOrderPayment createFromParcel(Parcel in) {
            return new ShopOrderPayment(in);
        }

        @Override
        public ShopOrderPayment[] newArray(int size) {
            return new ShopOrderPayment[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads; strings may be null, and readString
        // gives null back for them.
        dest.writeInt(id);
        dest.writeInt(order_id);
        dest.writeString(payment_type);
        dest.writeString(status);
        // The amount in yuan is a float, so a value such as 0.1 is stored only approximately and
        // the error carries over to the receiving side.
        dest.writeFloat(amount);
        dest.writeString(trade_id);
        dest.writeString(created_at);
        dest.writeString(paid_at);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null field prints as the bare word
        // null.
        return "ShopOrderPayment{" +
                "id=" + id +
                ", order_id=" + order_id +
                ", payment_type='" + payment_type + '\'' +
                ", status='" + status + '\'' +
                ", amount=" + amount +
                ", trade_id='" + trade_id + '\'' +
                ", created_at='" + created_at + '\'' +
                ", paid_at='" + paid_at + '\'' +
                '}';
    }

    public float getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }
}
