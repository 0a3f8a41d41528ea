/*
 * Wraps one identifier string, CH_uuid, as a custom chat message type that the io.rong IM library
 * recognises by the tag in its annotation. obtain builds an outgoing message from that id. encode
 * turns it into UTF-8 JSON with "CH_uuid" and, when set, "user", and the byte[] constructor reads
 * that JSON back. writeToParcel and the Parcel constructor, used by CREATOR, move the same fields
 * across Android components in matching order.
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
 * A diet record shared into the chat, named by its uuid.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:diet_info", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DietInfoMessage extends MessageContent {

    private String CH_uuid = "";

    public DietInfoMessage() {
    }

    /**
     * Sets only the id and attaches no UserInfo, so encode writes a "user" key only if setUserInfo
     * is called before sending. Passing null makes encode leave out "CH_uuid" as well.
     */
    public static DietInfoMessage obtain(String CH_uuid) {
        DietInfoMessage message = new DietInfoMessage();
        message.CH_uuid = CH_uuid;
        return message;
    }

    public DietInfoMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("CH_uuid")) {
                // The value is taken as text whatever its JSON type, and nothing here checks that
                // it has the form of a UUID.
                CH_uuid = jsonObj.optString("CH_uuid");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("CH_uuid", CH_uuid);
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
        // The order written here must match the reads in the Parcel constructor: the id first,
        // then the user info.
        dest.writeString(CH_uuid);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected DietInfoMessage(Parcel in) {
        CH_uuid = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<DietInfoMessage> CREATOR = new Creator<DietInfoMessage>() {
        public DietInfoMessage createFromParcel(Parcel source) {
            return new DietInfoMessage(source);
        }

        public DietInfoMessage[] newArray(int size) {
            return new DietInfoMessage[size];
        }
    };
}
