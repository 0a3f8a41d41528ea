/*
 * Carries a check request for changing an appointment as a custom instant message: the new and old
 * doctor ids, the old and new times, and the sender's user info. obtain or the four-argument
 * constructor fills it for sending. encode writes the four values as UTF-8 JSON under their field
 * names, and the byte[] constructor reads each key back when present. writeToParcel and the Parcel
 * constructor copy them in the order new doctor, old doctor, old time, new time, then user info.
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
 * 修改预约的校验消息
 *
 */
@MessageTag(value = "app:modifyvalidate", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SubsequentModifyValidateMessage extends MessageContent {

    private String res_doctor = null;           //被预约的接诊ID
    private String res_old_doctor = null;   //原预约的接诊ID
    private String res_old_time = null;       //原预约的接诊Time
    private String res_time = null;      //被预约的接诊Time

    public SubsequentModifyValidateMessage() {
    }

    /**
     * Parameters run new doctor, old doctor, old time, new time, so the two times sit at opposite
     * ends of the list; swapping them quietly reverses the change described by the message.
     */
    public static SubsequentModifyValidateMessage obtain(String res_doctor, String res_old_doctor, String res_old_time,String res_time) {

        return new SubsequentModifyValidateMessage(res_doctor, res_old_doctor, res_old_time, res_time);
    }

    public SubsequentModifyValidateMessage(String res_doctor, String res_old_doctor, String res_old_time,String res_time) {

        this.res_doctor = res_doctor;
        this.res_old_doctor = res_old_doctor;
        this.res_old_time = res_old_time;
        this.res_time = res_time;
    }


    /**
     * Absent keys leave their fields null. A JSONException, for instance when "user" is not a JSON
     * object, is only logged; the four appointment fields are read before it and keep their
     * values.
     */
    public SubsequentModifyValidateMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("res_doctor")) {
                setRes_doctor(jsonObj.optString("res_doctor"));
            }
            if (jsonObj.has("res_old_doctor")) {
                setRes_old_doctor(jsonObj.optString("res_old_doctor"));
            }
            if (jsonObj.has("res_old_time")) {
                setRes_old_time(jsonObj.optString("res_old_time"));
            }
            if (jsonObj.has("res_time")) {
                setRes_time(jsonObj.optString("res_time"));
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

    public String getRes_old_doctor() {
        return res_old_doctor;
    }

    public void setRes_old_doctor(String res_old_doctor) {
        this.res_old_doctor = res_old_doctor;
    }

    public String getRes_old_time() {
        return res_old_time;
    }

    public void setRes_old_time(String res_old_time) {
        this.res_old_time = res_old_time;
    }

    public String getRes_time() {
        return res_time;
    }

    public void setRes_time(String res_time) {
        this.res_time = res_time;
    }


    @Override
    public String toString() {
        return "SubsequentModifyValidateMessage{" +
                "res_doctor='" + res_doctor + '\'' +
                ", res_old_doctor='" + res_old_doctor + '\'' +
                ", res_old_time='" + res_old_time + '\'' +
                ", res_time='" + res_time + '\'' +
                '}';
    }

    /**
     * A null field yields no key, and decoding then leaves it null. The user key is added only
     * when user info converts to JSON.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {

            obj.put("res_doctor", getRes_doctor());
            obj.put("res_old_doctor", getRes_old_doctor());
            obj.put("res_old_time", getRes_old_time());
            obj.put("res_time", getRes_time());

            if (this.getJSONUserInfo() != null)
                obj.putOpt("user", this.getJSONUserInfo());

        } catch (Exception e) {
            // A failure part-way is only logged, and the partly filled object is still encoded.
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
     * Writes in the same order as the constructor parameters; the Parcel constructor must read the
     * four strings and the user info in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(res_doctor);
        dest.writeString(res_old_doctor);
        dest.writeString(res_old_time);
        dest.writeString(res_time);

        ParcelUtils.writeToParcel(dest, getUserInfo());
    }


    public static final Creator<SubsequentModifyValidateMessage> CREATOR = new Creator<SubsequentModifyValidateMessage>() {
        public SubsequentModifyValidateMessage createFromParcel(Parcel source) {
            return new SubsequentModifyValidateMessage(source);
        }

        public SubsequentModifyValidateMessage[] newArray(int size) {
            return new SubsequentModifyValidateMessage[size];
        }
    };

    /**
     * Mirrors writeToParcel; a change to either side's order would put old and new values into the
     * wrong fields.
     */
    public SubsequentModifyValidateMessage(Parcel in) {

        res_doctor = in.readString();
        res_old_doctor = in.readString();
        res_old_time = in.readString();
        res_time = in.readString();
        //消息发送的用户信息
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }
}
