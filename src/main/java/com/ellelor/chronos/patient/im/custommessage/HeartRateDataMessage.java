/*
 * Sends one heart-rate reading as a custom io.rong IM message tagged "app:heartRateData". It holds
 * a uuid string, two ints (an id and the rate) and a date string, plus optional sender info.
 * encode and the byte[] constructor convert it to and from UTF-8 JSON, and writeToParcel with the
 * Parcel constructor, used by CREATOR, carry it inside the app. The int fields default to 0, so
 * after decoding a rate of 0 looks the same as a missing rate.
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
 * 心率数据消息
 */

@SuppressWarnings("unused")
@MessageTag(value = "app:heartRateData", flag = 3)
public class HeartRateDataMessage extends MessageContent {
    private String uuid ;
    private int heartRateId ;
    private int heartRate ;
    private String date ;

    public HeartRateDataMessage() {
        uuid = null;
        date = null;
    }

    public String getDate() {
        return date;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getHeartRateId() {
        return heartRateId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeartRateId(int heartRateId) {
        this.heartRateId = heartRateId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    /**
     * Forwards to the four-argument constructor; the date string is stored as given, with no
     * parsing or format check.
     */
    public static HeartRateDataMessage obtain(String uuid, int heartRateId, int heartRate, String date){
        return new HeartRateDataMessage(uuid, heartRateId, heartRate, date);
    }
    
    /**
     * Reverses encode. optInt also accepts numeric strings, so {"heartRate":"72"} yields 72, while
     * a non-numeric value such as "abc" yields 0 rather than failing.
     */
    public HeartRateDataMessage(byte[] data){

        uuid = null;
        date = null;


        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Only JSONException is caught. Values parsed before a failure, such as a "user" entry
        // that is not an object, are kept.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);


            if (jsonObj.has("uuid"))
                setUuid(jsonObj.optString("uuid"));
            if (jsonObj.has("heartRateId"))
                setHeartRateId(jsonObj.optInt("heartRateId"));
            if (jsonObj.has("heartRate"))
                setHeartRate(jsonObj.optInt("heartRate"));
            if (jsonObj.has("date"))
                setDate(jsonObj.optString("date"));
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        }catch (JSONException e) {
            LogUtils.logSecondary("JSONException "+e.getMessage());
        }
    }
    
    
    /**
     * Order must mirror writeToParcel: string, int, int, string, then user info. Reading an int
     * where a string was written would misalign every later field.
     */
    public HeartRateDataMessage(Parcel in) {

        uuid = null;
        date = null;

        uuid = in.readString();
        heartRateId = in.readInt();
        heartRate = in.readInt();
        date = in.readString();
        
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

    public HeartRateDataMessage(String uuid, int heartRateId, int heartRate, String date) {
        this.uuid = uuid;
        this.heartRateId = heartRateId;
        this.heartRate = heartRate;
        this.date = date;
        
    }
    
    /**
     * For uuid "u1", id 5, rate 72 and date "d" this builds
     * {"uuid":"u1","heartRateId":5,"heartRate":72,"date":"d"} before UTF-8 encoding. Null strings
     * are dropped by put, while the ints are always written.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("uuid",getUuid());
            jsonObj.put("heartRateId",getHeartRateId());
            jsonObj.put("heartRate",getHeartRate());
            jsonObj.put("date",getDate());

            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user",this.getJSONUserInfo());
            }

        } catch (Exception e) {
            // Failures are logged, and whatever was already put is still encoded.
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached when UTF-8 encoding is unavailable.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeInt(heartRateId);
        dest.writeInt(heartRate);
        dest.writeString(date);

        ParcelUtils.writeToParcel(dest,getUserInfo());

    }
    
    /**
     * Parcelable factory found by name; createFromParcel hands the Parcel to the reading
     * constructor.
     */
    public static final Parcelable.Creator<HeartRateDataMessage> CREATOR = new Creator<HeartRateDataMessage>() {

        @Override
        public HeartRateDataMessage createFromParcel(Parcel source) {
            return new HeartRateDataMessage(source);
        }

        @Override
        public HeartRateDataMessage[] newArray(int size) {
            return new HeartRateDataMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
