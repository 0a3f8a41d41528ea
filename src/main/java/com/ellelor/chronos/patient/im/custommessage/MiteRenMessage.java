/*
 * Carries one id string as a custom chat message type that the io.rong IM library matches by the
 * tag in its annotation. The byte[] constructor and encode use UTF-8 JSON with the keys "id" and
 * "user". writeToParcel with the Parcel constructor, via CREATOR, pass the id and then the
 * sender's UserInfo through an Android Parcel. Nothing here checks what the id refers to.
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
 * A notice that opens the item with the given id.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:miteren", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MiteRenMessage extends MessageContent {

    private String id = "";

    public MiteRenMessage() {
    }

    public MiteRenMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("id")) {
                // A numeric id is turned into its text, so "id": 42 becomes "42".
                id = jsonObj.optString("id");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            // The key is always written, so a message on which setId was never called encodes
            // "id": "".
            obj.put("id", id);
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
        dest.writeString(id);
        // Same order as the reads in the Parcel constructor below: the id, then the user info.
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected MiteRenMessage(Parcel in) {
        id = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<MiteRenMessage> CREATOR = new Creator<MiteRenMessage>() {
        public MiteRenMessage createFromParcel(Parcel source) {
            return new MiteRenMessage(source);
        }

        public MiteRenMessage[] newArray(int size) {
            return new MiteRenMessage[size];
        }
    };
}
