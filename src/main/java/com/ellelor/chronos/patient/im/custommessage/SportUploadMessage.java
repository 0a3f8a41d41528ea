/*
 * Wraps a single patient id, as a custom instant message signalling a sport upload, together with
 * the sender's user info. obtain or the one-argument constructor builds it for sending. encode
 * turns it into UTF-8 JSON, and the byte[] constructor parses that JSON back. writeToParcel and
 * the Parcel constructor carry it within the app, id first and user info second.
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

@MessageTag(value = "app:sport_upload", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SportUploadMessage extends MessageContent {

    private String CH_patient_uuid = null;


    public SportUploadMessage() {
    }

    public static  SportUploadMessage obtain(String patient_uuid) {

        return new SportUploadMessage(patient_uuid);
    }

    public SportUploadMessage(String patient_uuid) {
        this.CH_patient_uuid = patient_uuid;
    }

    /**
     * A missing CH_patient_uuid key leaves the id null. A "user" value that is not a JSON object
     * raises a JSONException, which is only logged and leaves the user info unset.
     */
    public SportUploadMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("CH_patient_uuid")) {
                setCH_patient_uuid(jsonObj.optString("CH_patient_uuid"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }

    }



    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    @Override
    public String toString() {
        // The printed label is DietInfoMessage, so log lines for this type appear under that name.
        return "DietInfoMessage{" +
                ", CH_patient_uuid='" + CH_patient_uuid + '\'' +
                '}';
    }


    /**
     * A null id produces no CH_patient_uuid key, which decodes back to null. The user key is added
     * only when user info converts to JSON.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("CH_patient_uuid", getCH_patient_uuid());

            if (this.getJSONUserInfo() != null)
                obj.putOpt("user", this.getJSONUserInfo());
        } catch (Exception e) {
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
     * Id first, user info second, which is the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CH_patient_uuid);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<SportUploadMessage> CREATOR = new Creator<SportUploadMessage>() {
        public SportUploadMessage createFromParcel(Parcel source) {
            return new SportUploadMessage(source);
        }

        public SportUploadMessage[] newArray(int size) {
            return new SportUploadMessage[size];
        }
    };

    public SportUploadMessage(Parcel in) {

        CH_patient_uuid = in.readString();

        //消息发送的用户信息
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
