/*
 * Carries two strings, res_id and res_content, as a custom chat message type that the io.rong IM
 * library matches by the tag in its annotation. encode and the byte[] constructor move them with
 * the sender's UserInfo as UTF-8 JSON. writeToParcel with the Parcel constructor, through CREATOR,
 * move them through an Android Parcel. Both strings default to "", so a freshly built message
 * encodes both keys with empty values.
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
 * A follow-up visit was changed.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:modify_visit", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SubsequentModifyVisitMessage extends MessageContent {

    private String res_id = "";
    private String res_content = "";

    public SubsequentModifyVisitMessage() {
    }

    public SubsequentModifyVisitMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("res_id")) {
                // A numeric id is kept as text, so "res_id": 17 becomes "17". The two keys are
                // read independently, and either may be absent.
                res_id = jsonObj.optString("res_id");
            }
            if (jsonObj.has("res_content")) {
                res_content = jsonObj.optString("res_content");
            }
            if (jsonObj.has("user")) {
                // If "user" holds something other than an object, getJSONObject throws and the
                // catch logs it, while res_id and res_content keep what was read above.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getRes_id() {
        return res_id;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public String getRes_content() {
        return res_content;
    }

    public void setRes_content(String res_content) {
        this.res_content = res_content;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("res_id", res_id);
            obj.put("res_content", res_content);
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
        // Both fields are strings, so writing them in a different order from the reads in the
        // Parcel constructor would silently swap the id and the content rather than fail.
        dest.writeString(res_id);
        dest.writeString(res_content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected SubsequentModifyVisitMessage(Parcel in) {
        res_id = in.readString();
        res_content = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android builds instances from a Parcel through this static field; newArray only sizes the
     * array.
     */
    public static final Creator<SubsequentModifyVisitMessage> CREATOR = new Creator<SubsequentModifyVisitMessage>() {
        public SubsequentModifyVisitMessage createFromParcel(Parcel source) {
            return new SubsequentModifyVisitMessage(source);
        }

        public SubsequentModifyVisitMessage[] newArray(int size) {
            return new SubsequentModifyVisitMessage[size];
        }
    };
}
