/*
 * Carries a letter to the patient as a chat message under the tag "app:a_letter": a title, text, a
 * url and a first-letter flag. The bytes constructor fills the fields from received UTF-8 JSON,
 * and encode writes all four, plus any sender info, back as JSON. writeToParcel and the Parcel
 * constructor copy the same values in one fixed order when the message passes through a Parcel.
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
 * A letter to the patient: title, content, the page to open, and whether it is the first letter.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:a_letter", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ALetterMessage extends MessageContent {

    private String title = "";
    private String content = "";
    private String url = "";
    /**
     * This stays false unless the JSON has "is_first". optBoolean gives true only for a boolean
     * true or the string "true" in any case, so {"is_first": 1} reads as false.
     */
    private boolean is_first;

    public ALetterMessage() {
    }

    /**
     * The UTF-8 catch cannot run, because every Java runtime supports UTF-8. A JSON error is
     * logged, not thrown. Fields read before the error keep their values, so a non-object "user"
     * still leaves the title, text, url and flag set.
     */
    public ALetterMessage(byte[] bytes) {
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
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            if (jsonObj.has("url")) {
                url = jsonObj.optString("url");
            }
            if (jsonObj.has("is_first")) {
                is_first = jsonObj.optBoolean("is_first");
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            // put with a null value removes the key, so a null title, content or url comes back as
            // the default "" after decoding.
            obj.put("title", title);
            obj.put("content", content);
            obj.put("url", url);
            obj.put("is_first", is_first);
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
        dest.writeString(content);
        dest.writeString(url);
        // The flag travels as one byte, 1 for true and 0 for false. On reading, any non-zero byte
        // counts as true.
        dest.writeByte((byte) (is_first ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Reads in exactly the order writeToParcel writes, and reordering either side shifts every
     * later value. Unlike the JSON path, a null string survives this route as null.
     */
    protected ALetterMessage(Parcel in) {
        title = in.readString();
        content = in.readString();
        url = in.readString();
        is_first = in.readByte() != 0;
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<ALetterMessage> CREATOR = new Creator<ALetterMessage>() {
        public ALetterMessage createFromParcel(Parcel source) {
            return new ALetterMessage(source);
        }

        public ALetterMessage[] newArray(int size) {
            return new ALetterMessage[size];
        }
    };
}
