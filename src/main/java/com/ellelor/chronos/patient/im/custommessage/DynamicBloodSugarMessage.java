/*
 * Holds a glucose alert made of a title, a time at and a reading bg, and registers it with the
 * io.rong IM library as a custom chat message type through the tag in its annotation. encode and
 * the byte[] constructor carry these values and the sender's UserInfo as UTF-8 JSON. writeToParcel
 * and the Parcel constructor, through CREATOR, carry them through an Android Parcel in one fixed
 * order. The numeric fields start at 0 when they are not set or not sent.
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
 * A CGM glucose alert: title, time (ms) and the reading.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:dynamic_blood_sugar", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DynamicBloodSugarMessage extends MessageContent {

    private String title = "";
    private long at;
    /**
     * The reading is stored as a raw number; this class checks no unit or range.
     */
    private double bg;

    public DynamicBloodSugarMessage() {
    }

    public DynamicBloodSugarMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("title")) {
                title = jsonObj.optString("title");
            }
            if (jsonObj.has("at")) {
                at = jsonObj.optLong("at");
            }
            if (jsonObj.has("bg")) {
                // optDouble returns NaN for a value it cannot read as a number. "bg": "high"
                // leaves bg as NaN, while "bg": "6.5" gives 6.5.
                bg = jsonObj.optDouble("bg");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getAt() {
        return at;
    }

    public void setAt(long at) {
        this.at = at;
    }

    public double getBg() {
        return bg;
    }

    public void setBg(double bg) {
        this.bg = bg;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("title", title);
            obj.put("at", at);
            // org.json rejects NaN and infinite doubles, so a bg of NaN makes this put throw. The
            // catch logs it, and the bytes then carry only title and at, with no "bg" and no
            // "user".
            obj.put("bg", bg);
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
        dest.writeString(title);
        dest.writeLong(at);
        // Read back with readDouble in the Parcel constructor right after readLong. The three
        // value reads and the user info must keep this order.
        dest.writeDouble(bg);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected DynamicBloodSugarMessage(Parcel in) {
        title = in.readString();
        at = in.readLong();
        bg = in.readDouble();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<DynamicBloodSugarMessage> CREATOR = new Creator<DynamicBloodSugarMessage>() {
        public DynamicBloodSugarMessage createFromParcel(Parcel source) {
            return new DynamicBloodSugarMessage(source);
        }

        public DynamicBloodSugarMessage[] newArray(int size) {
            return new DynamicBloodSugarMessage[size];
        }
    };
}
