/*
 * Carries a single string, res_time, as a custom chat message type that the io.rong IM library
 * picks by the tag in its annotation. The byte[] constructor and encode map it from and to UTF-8
 * JSON with the keys "res_time" and "user". writeToParcel and the Parcel constructor, reached
 * through CREATOR, copy the same two values through an Android Parcel in a fixed order. The
 * sender's UserInfo lives in MessageContent and goes along on both paths.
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
 * The doctor asks for a phone call back at res_time.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:call_back", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CallBackMessage extends MessageContent {

    private String res_time = "";

    public CallBackMessage() {
    }

    public CallBackMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("res_time")) {
                // optString gives the text form of any JSON value, so {"res_time": 930} yields
                // "930". No time format is checked here.
                res_time = jsonObj.optString("res_time");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getRes_time() {
        return res_time;
    }

    public void setRes_time(String res_time) {
        this.res_time = res_time;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            // The key is written even when res_time is still "", so a receiver sees "res_time": ""
            // rather than a missing key. Only a null value drops it.
            obj.put("res_time", res_time);
            if (this.getJSONUserInfo() != null)
                obj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            LogUtils.logSecondary(e.getMessage());
        }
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
        dest.writeString(res_time);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected CallBackMessage(Parcel in) {
        // A null res_time written by writeToParcel comes back as null here, not as the "" default.
        res_time = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<CallBackMessage> CREATOR = new Creator<CallBackMessage>() {
        public CallBackMessage createFromParcel(Parcel source) {
            return new CallBackMessage(source);
        }

        public CallBackMessage[] newArray(int size) {
            return new CallBackMessage[size];
        }
    };
}
