/*
 * Holds a glucose alert as four values (title, at, content and text) and exposes it as a custom
 * chat message type that the io.rong IM library selects by the tag in its annotation. encode
 * writes the four values and, when present, the sender's UserInfo as UTF-8 JSON, and the byte[]
 * constructor reads them back key by key. writeToParcel and the Parcel constructor, called through
 * CREATOR, copy the same values through an Android Parcel. The field order in those two methods is
 * the only thing tying a written Parcel to its reading, so they must change together.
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
 * A CGM alert that glucose stayed low or high: title, start time (ms), content and the shown text.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:dynamic_bg_low_high", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DynamicBGContinueLowHighMessage extends MessageContent {

    private String title = "";
    /**
     * Left at 0 when the JSON has no "at" key, since a long field has no "" default like the
     * strings.
     */
    private long at;
    private String content = "";
    private String text = "";

    public DynamicBGContinueLowHighMessage() {
    }

    public DynamicBGContinueLowHighMessage(byte[] bytes) {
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
                // optLong converts what it can. "at": 1234.9 gives 1234 and "at": "5000" gives
                // 5000, while a value that is not a number gives 0.
                at = jsonObj.optLong("at");
            }
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            if (jsonObj.has("text")) {
                text = jsonObj.optString("text");
            }
            // Parsing runs top to bottom, so a "user" value that is not an object throws here
            // after title, at, content and text are already set. The catch keeps those values.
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("title", title);
            // at goes out as a JSON number, which the byte[] constructor reads back with optLong
            // unchanged.
            obj.put("at", at);
            obj.put("content", content);
            obj.put("text", text);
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
        // Written as a long between the two strings. The Parcel constructor must call readLong at
        // this same spot, or every later field shifts.
        dest.writeLong(at);
        dest.writeString(content);
        dest.writeString(text);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected DynamicBGContinueLowHighMessage(Parcel in) {
        title = in.readString();
        at = in.readLong();
        content = in.readString();
        text = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<DynamicBGContinueLowHighMessage> CREATOR = new Creator<DynamicBGContinueLowHighMessage>() {
        public DynamicBGContinueLowHighMessage createFromParcel(Parcel source) {
            return new DynamicBGContinueLowHighMessage(source);
        }

        public DynamicBGContinueLowHighMessage[] newArray(int size) {
            return new DynamicBGContinueLowHighMessage[size];
        }
    };
}
