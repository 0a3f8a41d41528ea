/*
 * Models a whole shop order, with its payment, line items, logistics, invoice details and return
 * records, and passes it between Android components as a Parcelable. ShopOrderModel.writeToParcel
 * writes its own scalar fields and hands each nested object to the Parcel. Payment, logistics and
 * invoice go through writeParcelable, which records their class names, while goods_list and
 * returns go through writeTypedList, which records only contents. The protected Parcel constructor
 * reads everything back in the same order using each nested type's class loader or CREATOR, so
 * every nested class must also keep its own write and read sequences matched. ShopOrderLogicModel
 * in turn carries a list of LogisticsInfoModel trace entries.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单
 */
public class ShopOrderModel implements Parcelable{
    /**
     * Returns 0 since none of the order's fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in the sequence the Parcel constructor reads them, ending with
     * display_total_amount. A new field has to be added at the same position on both sides, or
     * every value after it is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.user_uuid);
        // payment is written with its class name so readParcelable can rebuild it with
        // ShopOrderPayment's class loader. A null payment is written as a marker and comes back as
        // null.
        dest.writeParcelable(this.payment, flags);
        dest.writeString(this.status);
        dest.writeDouble(this.amount);
        // is_postfree becomes one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.is_postfree ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.postage);
        // writeTypedList writes the item count and then each ShopOrderGoods through its own
        // writeToParcel, without class names. For two items the Parcel gets 2 followed by both
        // items' fields; an empty list writes only 0, and a null list writes -1.
        dest.writeTypedList(this.goods_list);
        dest.writeParcelable(this.logistics, flags);
        dest.writeParcelable(this.invoice, flags);
        dest.writeString(this.remark);
        dest.writeString(this.created_at);
        dest.writeString(this.finished_at);
        dest.writeInt(this.point);
        dest.writeDouble(this.discount_amount);
        dest.writeString(this.point_id);
        dest.writeTypedList(this.returns);
        // The money values differ in width: amount, postage and discount_amount travel as doubles,
        // while display_total_amount travels as a float, so the reader must use readFloat for it.
        dest.writeFloat(this.display_total_amount);
    }

    // 订单id
    public int id;
    // 用户uuid
    public String user_uuid;
    // 支付
    public ShopOrderPayment payment;
    // 订单状态
    public String status;
    // 订单总价
    public double amount;
    // 是否包邮
    public boolean is_postfree;
    // 邮费
    public double postage;
    // 订单商品列表
    public List<ShopOrderGoods> goods_list;
    // 订单物流信息
    public ShopOrderLogicModel logistics;
    // 增票信息
    public ShopOrderInvoiceModel invoice;
    // 备注
    public String remark;
    // 订单创建时间
    public String created_at;
    // 订单完成时间(用户端没有)
    public String finished_at;
    // 积分抵扣
    public int point;
    // 总抵扣金额
    public double discount_amount;
    // 优惠券id
    public String point_id;
    // 退换货列表
    public List<ShopOrderReturnModel> returns;
    //增加 总的金额
    public float display_total_amount;

    public double getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public float getDisplay_total_amount() {
        return display_total_amount;
    }

    public String getFinished_at() {
        return finished_at;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller affect this order.
     */
    public List<ShopOrderGoods> getGoods_list() {
        return goods_list;
    }

    public int getId() {
        return id;
    }

    public ShopOrderInvoiceModel getInvoice() {
        return invoice;
    }

    public boolean getIs_postfree() {
        return is_postfree;
    }

    public ShopOrderLogicModel getLogistics() {
        return logistics;
    }

    public ShopOrderPayment getPayment() {
        return payment;
    }

    public int getPoint() {
        return point;
    }

    public String getPoint_id() {
        return point_id;
    }

    public double getPostage() {
        return postage;
    }

    public String getRemark() {
        return remark;
    }

    public List<ShopOrderReturnModel> getReturns() {
        return returns;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDisplay_total_amount(float display_total_amount) {
        this.display_total_amount = display_total_amount;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public void setGoods_list(List<ShopOrderGoods> goods_list) {
        this.goods_list = goods_list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoice(ShopOrderInvoiceModel invoice) {
        this.invoice = invoice;
    }

    public void setIs_postfree(boolean is_postfree) {
        this.is_postfree = is_postfree;
    }

    public void setLogistics(ShopOrderLogicModel logistics) {
        this.logistics = logistics;
    }

    public void setPayment(ShopOrderPayment payment) {
        this.payment = payment;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPoint_id(String point_id) {
        this.point_id = point_id;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturns(List<ShopOrderReturnModel> returns) {
        this.returns = returns;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    /**
     * Nested objects and lists are printed through their own toString methods, so each line item
     * and return record appears in full inside the order text.
     */
    @Override
    public String toString() {
        return "ShopOrderModel{" +
                "id=" + id +
                ", user_uuid='" + user_uuid + '\'' +
                ", payment=" + payment +
                ", status='" + status + '\'' +
                ", amount=" + amount +
                ", is_postfree=" + is_postfree +
                ", postage=" + postage +
                ", goods_list=" + goods_list +
                ", logistics=" + logistics +
                ", invoice=" + invoice +
                ", remark='" + remark + '\'' +
                ", created_at='" + created_at + '\'' +
                ", finished_at='" + finished_at + '\'' +
                ", point=" + point +
                ", discount_amount=" + discount_amount +
                ", point_id='" + point_id + '\'' +
                ", returns=" + returns +
                '}';
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, false for is_postfree, and null for
     * strings, nested objects and lists.
     */
    public ShopOrderModel() {
    }

    /**
     * Mirrors writeToParcel step for step. The three nested single objects are rebuilt with
     * readParcelable and their own class loaders. The two lists use createTypedArrayList with the
     * element type's CREATOR, which returns null when the stored count is -1.
     */
    protected ShopOrderModel(Parcel in) {
        this.id = in.readInt();
        this.user_uuid = in.readString();
        this.payment = in.readParcelable(ShopOrderPayment.class.getClassLoader());
        this.status = in.readString();
        this.amount = in.readDouble();
        this.is_postfree = in.readByte() != 0;
        this.postage = in.readDouble();
        // Uses ShopOrderGoods.CREATOR, so the bytes consumed here for each item are exactly those
        // that ShopOrderGoods.writeToParcel produced.
        this.goods_list = in.createTypedArrayList(ShopOrderGoods.CREATOR);
        this.logistics = in.readParcelable(ShopOrderLogicModel.class.getClassLoader());
        this.invoice = in.readParcelable(ShopOrderInvoiceModel.class.getClassLoader());
        this.remark = in.readString();
        this.created_at = in.readString();
        this.finished_at = in.readString();
        this.point = in.readInt();
        this.discount_amount = in.readDouble();
        this.point_id = in.readString();
        this.returns = in.createTypedArrayList(ShopOrderReturnModel.CREATOR);
        // Read last with readFloat to match the final writeFloat in writeToParcel; reading a
        // double here would consume the wrong number of bytes.
        this.display_total_amount = in.readFloat();
    }

    /**
     * Parcel uses this static CREATOR to rebuild orders, and newArray supplies correctly typed
     * arrays when orders are unparceled as arrays.
     */
    public static final Parcelable.Creator<ShopOrderModel> CREATOR = new Parcelable.Creator<ShopOrderModel>() {
        @Override
        public ShopOrderModel createFromParcel(Parcel source) {
            return new ShopOrderModel(source);
        }

        @Override
        public ShopOrderModel[] newArray(int size) {
            return new ShopOrderModel[size];
        }
    };

    /**
     * 物流信息模型
     */
    public static class ShopOrderLogicModel implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes sixteen single-valued fields and then the trace list, in the order the Parcel
         * constructor below reads them. The whole block is embedded in the order's Parcel by
         * ShopOrderModel's writeParcelable call for logistics.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.order_id);
            dest.writeString(this.logistics_company);
            dest.writeString(this.logistics_order_id);
            dest.writeString(this.type);
            dest.writeString(this.status);
            dest.writeString(this.pick_up_code);
            dest.writeString(this.receiver_province);
            dest.writeString(this.receiver_city);
            dest.writeString(this.receiver_district);
            dest.writeString(this.receiver_address);
            dest.writeString(this.receiver_name);
            dest.writeString(this.receiver_phone);
            dest.writeString(this.remark);
            dest.writeDouble(this.amount);
            dest.writeString(this.top_trace);
            // Each trace entry is written after a count through LogisticsInfoModel.writeToParcel,
            // so an empty list writes only 0 and a null list writes -1.
            dest.writeTypedList(this.trace);
        }

        public int getId() {
            return id;
        }

        public double getAmount() {
            return amount;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getLogistics_company() {
            return logistics_company;
        }

        public String getLogistics_order_id() {
            return logistics_order_id;
        }

        public String getPick_up_code() {
            return pick_up_code;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public String getReceiver_district() {
            return receiver_district;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public String getReceiver_province() {
            return receiver_province;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored ArrayList itself. The field is also public, so callers can replace or
         * edit the trace list directly.
         */
        public ArrayList<LogisticsInfoModel> getTrace() {
            return trace;
        }

        public String getTop_trace() {
            return top_trace;
        }

        public String getType() {
            return type;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogistics_company(String logistics_company) {
            this.logistics_company = logistics_company;
        }

        public void setLogistics_order_id(String logistics_order_id) {
            this.logistics_order_id = logistics_order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPick_up_code(String pick_up_code) {
            this.pick_up_code = pick_up_code;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public void setReceiver_city(String receiver_city) {
            this.receiver_city = receiver_city;
        }

        public void setReceiver_district(String receiver_district) {
            this.receiver_district = receiver_district;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public void setReceiver_province(String receiver_province) {
            this.receiver_province = receiver_province;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTop_trace(String top_trace) {
            this.top_trace = top_trace;
        }

        public void setTrace(ArrayList<LogisticsInfoModel> trace) {
            this.trace = trace;
        }

        public void setType(String type) {
            this.type = type;
        }

        // 物流信息表id
        int id;
        // 订单id
        int order_id;
        // 物流公司
        String logistics_company;
        // 物流订单
        String logistics_order_id;
        // 物流类型
        String type;
        // unkonw未知 parcelLocker快递柜 ship船运 queuing排队 courier快递员自送 pickUp到店自提
        String status;
        // 自提码
        String pick_up_code;
        // 收货省
        String receiver_province;
        // 收货市
        String receiver_city;
        // 收货区
        String receiver_district;
        // 收货地址
        String receiver_address;
        // 收货人姓名
        String receiver_name;
        // 收货人手机号
        String receiver_phone;
        // 快递公司/医院物流备注
        String remark;
        // 收货个数
        double amount;
        // 最新物流信息
        String top_trace;
        // 物流列表,用一个数组存起来
        public ArrayList<LogisticsInfoModel> trace ;

        @Override
        public String toString() {
            return "OrderListShopOrderLogicModel{" +
                    "id=" + id +
                    ", order_id=" + order_id +
                    ", logistics_company='" + logistics_company + '\'' +
                    ", logistics_order_id='" + logistics_order_id + '\'' +
                    ", type='" + type + '\'' +
                    ", status='" + status + '\'' +
                    ", pick_up_code='" + pick_up_code + '\'' +
                    ", receiver_province='" + receiver_province + '\'' +
                    ", receiver_city='" + receiver_city + '\'' +
                    ", receiver_district='" + receiver_district + '\'' +
                    ", receiver_address='" + receiver_address + '\'' +
                    ", receiver_name='" + receiver_name + '\'' +
                    ", receiver_phone='" + receiver_phone + '\'' +
                    ", remark='" + remark + '\'' +
                    ", amount=" + amount +
                    '}';
        }

        /**
         * Leaves all fields at Java defaults, including a null trace list.
         */
        public ShopOrderLogicModel() {
        }

        /**
         * Reads back in writeToParcel's order; amount is read with readDouble between remark and
         * top_trace, matching where it was written.
         */
        protected ShopOrderLogicModel(Parcel in) {
            this.id = in.readInt();
            this.order_id = in.readInt();
            this.logistics_company = in.readString();
            this.logistics_order_id = in.readString();
            this.type = in.readString();
            this.status = in.readString();
            this.pick_up_code = in.readString();
            this.receiver_province = in.readString();
            this.receiver_city = in.readString();
            this.receiver_district = in.readString();
            this.receiver_address = in.readString();
            this.receiver_name = in.readString();
            this.receiver_phone = in.readString();
            this.remark = in.readString();
            this.amount = in.readDouble();
            this.top_trace = in.readString();
            // createTypedArrayList builds an ArrayList, which matches the field's declared
            // ArrayList type. A stored count of -1 gives null.
            this.trace = in.createTypedArrayList(LogisticsInfoModel.CREATOR);
        }

        /**
         * Used by readParcelable when ShopOrderModel restores its logistics field; newArray
         * supplies typed arrays.
         */
        public static final Parcelable.Creator<ShopOrderLogicModel> CREATOR = new Parcelable.Creator<ShopOrderLogicModel>() {
            @Override
            public ShopOrderLogicModel createFromParcel(Parcel source) {
                return new ShopOrderLogicModel(source);
            }

            @Override
            public ShopOrderLogicModel[] newArray(int size) {
                return new ShopOrderLogicModel[size];
            }
        };
    }

    /**
     * 物流信息中的记录备注类
     */
    public static class LogisticsInfoModel implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ftime and then context as two strings, and the Parcel constructor must read them
         * in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ftime);
            dest.writeString(this.context);
        }

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        /**
         * Package-private, so code outside this package reaches them through the getters and
         * setters.
         */
        String ftime;
        String context;

        @Override
        public String toString() {
            return "LogisticsInfoModel{" +
                    "ftime='" + ftime + '\'' +
                    ", context='" + context + '\'' +
                    '}';
        }

        /**
         * This is the class's only constructor, so there is no no-argument constructor. In the
         * shown code, instances are created only from a Parcel through CREATOR.
         */
        protected LogisticsInfoModel(Parcel in) {
            this.ftime = in.readString();
            this.context = in.readString();
        }

        /**
         * Passed to createTypedArrayList when ShopOrderLogicModel restores its trace list; it
         * consumes one ftime and one context string per entry.
         */
        public static final Parcelable.Creator<LogisticsInfoModel> CREATOR = new Parcelable.Creator<LogisticsInfoModel>() {
            @Override
            public LogisticsInfoModel createFromParcel(Parcel source) {
                return new LogisticsInfoModel(source);
            }

            @Override
            public LogisticsInfoModel[] newArray(int size) {
                return new LogisticsInfoModel[size];
            }
        };
    }

    /**
     * 商城订单-增票信息
     */
    public static class ShopOrderInvoiceModel implements Parcelable{
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings in a fixed sequence ending with patient_name, and the Parcel
         * constructor reads them in the same sequence. Any null string is written and read back as
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.receiver_email);
            dest.writeString(this.type);
            dest.writeString(this.company_name);
            dest.writeString(this.taxpayer_id);
            dest.writeString(this.patient_name);
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getReceiver_email() {
            return receiver_email;
        }

        public String getTaxpayer_id() {
            return taxpayer_id;
        }

        public String getType() {
            return type;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public void setReceiver_email(String receiver_email) {
            this.receiver_email = receiver_email;
        }

        public void setTaxpayer_id(String taxpayer_id) {
            this.taxpayer_id = taxpayer_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        // 收票人邮箱
        String receiver_email;
        // 发票类型
        String type;
        // 公司名称
        String company_name;
        // 纳税人识别号
        String taxpayer_id;
        // 电子票需要传用户姓名
        String patient_name;

        /**
         * Leaves all five strings null until they are set.
         */
        public ShopOrderInvoiceModel() {
        }

        @Override
        public String toString() {
            return "ShopOrderInvoiceModel{" +
                    "receiver_email='" + receiver_email + '\'' +
                    ", type='" + type + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", taxpayer_id='" + taxpayer_id + '\'' +
                    '}';
        }

        /**
         * Reads the five strings in the order they were written. Because all of them share the
         * same type, swapping two reads would swap their values with no error.
         */
        protected ShopOrderInvoiceModel(Parcel in) {
            this.receiver_email = in.readString();
            this.type = in.readString();
            this.company_name = in.readString();
            this.taxpayer_id = in.readString();
            this.patient_name = in.readString();
        }

        /**
         * readParcelable resolves this through ShopOrderInvoiceModel's class loader when
         * ShopOrderModel restores its invoice field.
         */
        public static final Parcelable.Creator<ShopOrderInvoiceModel> CREATOR = new Parcelable.Creator<ShopOrderInvoiceModel>() {
            @Override
            public ShopOrderInvoiceModel createFromParcel(Parcel source) {
                return new ShopOrderInvoiceModel(source);
            }

            @Override
            public ShopOrderInvoiceModel[] newArray(int size) {
                return new ShopOrderInvoiceModel[size];
            }
        };
    }

    /**
     * Holds one return record, linked to an order line by order_goods_id and to the order by
     * order_id. It is parceled as an element of ShopOrderModel.returns through writeTypedList, so
     * no class name is stored with it, and its only constructor takes a Parcel, so there is no
     * no-argument constructor.
     */
    public static class ShopOrderReturnModel implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes three ints, two strings, the count, the amount as a double and then created_at,
         * and the Parcel constructor reads the same types in exactly that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.order_goods_id);
            dest.writeInt(this.order_id);
            dest.writeString(this.type);
            dest.writeString(this.refund_status);
            dest.writeInt(this.count);
            dest.writeDouble(this.amount);
            dest.writeString(this.created_at);
        }

        public double getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getType() {
            return type;
        }

        public void setAmount(double amount) {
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

        // 退货id
        int id;
        // 退货商品id
        int order_goods_id;
        // 退货订单id
        int order_id;
        // 退货类型
        String type;
        // 退货状态
        String refund_status;
        // 退货数量
        int count;
        // 退货金额
        double amount;
        // 申请时间
        String created_at;

        @Override
        public String toString() {
            return "ShopOrderReturnModel{" +
                    "id=" + id +
                    ", order_goods_id=" + order_goods_id +
                    ", order_id=" + order_id +
                    ", type='" + type + '\'' +
                    ", refund_status='" + refund_status + '\'' +
                    ", count=" + count +
                    ", amount=" + amount +
                    ", created_at='" + created_at + '\'' +
                    '}';
        }

        /**
         * Mirrors writeToParcel; in the shown code this is the only way an instance is created,
         * through CREATOR.
         */
        protected ShopOrderReturnModel(Parcel in) {
            this.id = in.readInt();
            this.order_goods_id = in.readInt();
            this.order_id = in.readInt();
            this.type = in.readString();
            this.refund_status = in.readString();
            this.count = in.readInt();
            this.amount = in.readDouble();
            this.created_at = in.readString();
        }

        /**
         * Passed to createTypedArrayList when ShopOrderModel restores its returns list; newArray
         * supplies typed arrays.
         */
        public static final Parcelable.Creator<ShopOrderReturnModel> CREATOR = new Parcelable.Creator<ShopOrderReturnModel>() {
            @Override
            public ShopOrderReturnModel createFromParcel(Parcel source) {
                return new ShopOrderReturnModel(source);
            }

            @Override
            public ShopOrderReturnModel[] newArray(int size) {
                return new ShopOrderReturnModel[size];
            }
        };
    }
}
