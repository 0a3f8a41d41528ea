/*
 * Holds a single content string and optional sender UserInfo and converts them for the IM library:
 * to and from UTF-8 JSON in encode() and the byte[] constructor, keyed content and user, and to
 * and from a Parcel in writeToParcel() and the Parcel constructor, which CREATOR calls when
 * Android rebuilds the message.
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
 * Offers help from the responsible doctor with the CGM.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:cgm_need_help", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CGMNeedHelpMessage extends MessageContent {

    /**
     * Never null after decoding, since a missing key leaves this empty default.
     */
    private String content = "";

    public CGMNeedHelpMessage() {
    }

    public CGMNeedHelpMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // A JSONException from unparsable text or from a user value that is not an object is
            // logged and swallowed; content read before the failure is kept.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            // A null content is removed from the object by put, so the receiver sees no key.
            obj.put("content", content);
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
        // Null here means UTF-8 encoding failed.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: content first, then UserInfo, exactly as the Parcel constructor reads
        // them.
        dest.writeString(content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected CGMNeedHelpMessage(Parcel in) {
        content = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<CGMNeedHelpMessage> CREATOR = new Creator<CGMNeedHelpMessage>() {
        // Used by Android to turn a parcel back into a message through the Parcel constructor.
        public CGMNeedHelpMessage createFromParcel(Parcel source) {
            return new CGMNeedHelpMessage(source);
        }

        public CGMNeedHelpMessage[] newArray(int size) {
            return new CGMNeedHelpMessage[size];
        }
    };
}
