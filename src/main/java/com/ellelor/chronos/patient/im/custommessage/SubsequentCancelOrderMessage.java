/*
 * Carries the cancellation of an appointment as a custom instant message: the appointment id, its
 * time, the doctor it was with, and the sender's user info. obtain or the three-argument
 * constructor builds one for sending. encode writes the three values as UTF-8 JSON under res_id,
 * res_time and res_doctor, and the byte[] constructor reads them back by those keys. writeToParcel
 * and the Parcel constructor copy them in the order id, time, doctor, then user info.
 */
package com.ellelor.chronos.patient.im.custommessage;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import app.util2.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消预约的消息
 *
 */
@MessageTag(value = "app:res_cancel", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SubsequentCancelOrderMessage extends MessageContent {

    private String res_doctor = null; //被取消预约的接诊ID
    private String res_time = null;   //被取消预约的接诊Time
    private String res_id = null;     //被取消预约的接诊 预约ID

    public SubsequentCancelOrderMessage() {
    }

    /**
     * Arguments run id, time, doctor, the reverse of the field declarations. For example,
     * obtain("r1", "t1", "d7") sets res_id to r1, res_time to t1 and res_doctor to d7.
     */
    public static SubsequentCancelOrderMessage obtain(String res_id, String res_time, String res_doctor) {

        return new SubsequentCancelOrderMessage(res_id, res_time, res_doctor);
    }

    public SubsequentCancelOrderMessage(String res_id, String res_time, String res_doctor) {

        this.res_id = res_id;
        this.res_time = res_time;
        this.res_doctor = res_doctor;
    }

    /**
     * Copies each key that is present, and absent keys leave their field null. User info is read
     * last, so a JSONException from a malformed "user" is only logged and keeps the three
     * appointment values already set.
     */
    public SubsequentCancelOrderMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("res_id")) {

                setRes_id(jsonObj.optString("res_id"));
            }
            if (jsonObj.has("res_time")) {

                setRes_time(jsonObj.optString("res_time"));
            }
            if (jsonObj.has("res_doctor")) {
                setRes_doctor(jsonObj.optString("res_doctor"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }

    }

    public String getRes_doctor() {
        return res_doctor;
    }

    public void setRes_doctor(String res_doctor) {
        this.res_doctor = res_doctor;
    }

    public String getRes_time() {
        return res_time;
    }

    public void setRes_time(String res_time) {
        this.res_time = res_time;
    }

    public String getRes_id() {
        return res_id;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }


    @Override
    public String toString() {
        return "SubsequentCancelOrderMessage{" +
                "res_doctor='" + res_doctor + '\'' +
                ", res_time='" + res_time + '\'' +
                ", res_id='" + res_id + '\'' +
                '}';
    }


    /**
     * Null fields produce no key, which the byte[] constructor turns back into null. The user key
     * appears only when user info converts to JSON.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {

            obj.put("res_id", getRes_id());
            obj.put("res_time", getRes_time());
            obj.put("res_doctor", getRes_doctor());

            if (this.getJSONUserInfo() != null)
                obj.putOpt("user", this.getJSONUserInfo());

        } catch (Exception e) {
            // A failure part-way is only logged, and the keys put so far are still encoded.
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return obj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding fails.
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads in this same order, id, time, doctor, then user info;
     * reordering either side shifts values between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(res_id);
        dest.writeString(res_time);
        dest.writeString(res_doctor);

        ParcelUtils.writeToParcel(dest, getUserInfo());
    }


    public static final Creator<SubsequentCancelOrderMessage> CREATOR = new Creator<SubsequentCancelOrderMessage>() {
        public SubsequentCancelOrderMessage createFromParcel(Parcel source) {
            return new SubsequentCancelOrderMessage(source);
        }

        public SubsequentCancelOrderMessage[] newArray(int size) {
            return new SubsequentCancelOrderMessage[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step, so both methods change together.
     */
    public SubsequentCancelOrderMessage(Parcel in) {

        res_id = in.readString();
        res_time = in.readString();
        res_doctor = in.readString();
        //消息发送的用户信息
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }
}
