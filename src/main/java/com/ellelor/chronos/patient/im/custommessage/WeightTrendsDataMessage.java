/*
 * Carries a weight-trend request as a RongCloud custom message, holding an id, a trend type and a
 * start and end date. encode writes these fields, plus the sender's user info when present, as a
 * UTF-8 JSON object, and the byte[] constructor reads the four fields back. writeToParcel and the
 * Parcel constructor move the same fields between components in one fixed order, and CREATOR is
 * the entry point Android uses to rebuild the message from a Parcel.
 */
package com.ellelor.chronos.patient.im.custommessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import app.util2.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送体重趋势数据包
 */
@MessageTag(value = "app:weightTrendData",flag=3)
public class WeightTrendsDataMessage extends MessageContent{
    private String uuid = null;
    private int trendType;
    private String startDate;
    private String endDate = null;
    /**
     * Only forwards to the four-argument constructor, so no argument is checked or defaulted.
     */
    public static WeightTrendsDataMessage obtain(String uuid, int trendType,String startDate,String endDate) {
        return new WeightTrendsDataMessage(uuid,trendType,startDate,endDate);
    };


    @Override
    public byte[] encode() {
        // A failing put is logged and the partly filled object is still encoded, so the bytes then
        // hold only the keys put before the failure; the user key is added only when
        // getJSONUserInfo is non-null, and null is returned only if the platform lacks UTF-8.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("uuid", getUuid());
            jsonObj.put("trendType", getTrendType());
            jsonObj.put("startDate", getStartDate());
            jsonObj.put("endDate", getEndDate());

            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (Exception e) {
            LogUtils.logSecondary(e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTrendType() {
        return trendType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTrendType(int trendType) {
        this.trendType = trendType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public WeightTrendsDataMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Each field is set only when its key is present, so a missing key leaves the field
            // default: null for the three strings and 0 for trendType; malformed JSON is logged
            // and leaves every field at those defaults.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("uuid")) {
                setUuid(jsonObj.optString("uuid"));
            }
            if (jsonObj.has("trendType")) {
                setTrendType(jsonObj.optInt("trendType"));
            }
            if (jsonObj.has("startDate")) {
                setStartDate(jsonObj.optString("startDate"));
            }
            if (jsonObj.has("endDate")) {
                setEndDate(jsonObj.optString("endDate"));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public static final Parcelable.Creator<WeightTrendsDataMessage> CREATOR = new Parcelable.Creator<WeightTrendsDataMessage>() {
        @Override
        public WeightTrendsDataMessage createFromParcel(Parcel source) {
            return new WeightTrendsDataMessage(source);
        }

        @Override
        public WeightTrendsDataMessage[] newArray(int size) {
            return new WeightTrendsDataMessage[size];
        }
    };

    public WeightTrendsDataMessage(Parcel in) {
        // Reads in exactly the order writeToParcel writes (uuid, trendType, startDate, endDate,
        // then user info); changing one side without the other shifts every later field.
        uuid = in.readString();
        trendType = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public WeightTrendsDataMessage(String uuid, int trendType,String startDate,String endDate) {
        super();
        this.uuid = uuid;
        this.trendType = trendType;
        this.startDate = startDate;
        this.endDate = endDate;
    }
    public WeightTrendsDataMessage() {
        super();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor.
        dest.writeString(uuid);
        dest.writeInt(trendType);
        dest.writeString(startDate);
        dest.writeString(endDate);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
}
