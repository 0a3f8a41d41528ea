/*
 * Turns a single prompt string, message, into a custom chat message type that the io.rong IM
 * library matches by the tag in its annotation. It supports two round trips. encode and the byte[]
 * constructor use UTF-8 JSON with the keys "message" and "user", and writeToParcel with the Parcel
 * constructor, reached through CREATOR, use an Android Parcel. In both, the text comes before the
 * sender's UserInfo that MessageContent holds.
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
 * The doctor asks the patient to upload diet records.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:diet_upload", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DietUploadMessage extends MessageContent {

    private String message = "";

    public DietUploadMessage() {
    }

    /**
     * Malformed JSON is logged and swallowed, so the caller still gets an object, with message
     * left at "" and no user info.
     */
    public DietUploadMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("message")) {
                message = jsonObj.optString("message");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            // The key is written even when the text is empty. With org.json, a null message
            // removes the key instead.
            obj.put("message", message);
            if (this.getJSONUserInfo() != null)
                obj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            LogUtils.logSecondary(e.getMessage());
        }
        // Only this UTF-8 step can fall through to the null return below. JSON errors above are
        // logged, and the partly filled object is still encoded.
        try {
            return obj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected DietUploadMessage(Parcel in) {
        message = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<DietUploadMessage> CREATOR = new Creator<DietUploadMessage>() {
        public DietUploadMessage createFromParcel(Parcel source) {
            return new DietUploadMessage(source);
        }

        public DietUploadMessage[] newArray(int size) {
            return new DietUploadMessage[size];
        }
    };
}
