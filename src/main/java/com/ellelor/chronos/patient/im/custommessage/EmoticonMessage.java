/*
 * Carries an emoticon chat message made of three strings (pack, type, name) plus optional sender
 * info, as a custom message for the io.rong IM library under the tag "app:emoticon". The fields
 * travel two ways. encode and the byte[] constructor turn them into and out of a UTF-8 JSON object
 * for sending. writeToParcel and the Parcel constructor, reached through CREATOR, copy them
 * between Android components. Each pair must agree on keys or on write order, so a new field has
 * to be added in all four places.
 */
package com.ellelor.chronos.patient.im.custommessage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import app.util2.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表情
 * <p>
 * ClassName EmoticonMessage
 */
@SuppressWarnings("unused")
@MessageTag(value = "app:emoticon", flag = 3)
public class EmoticonMessage extends MessageContent {
    private String emoticon_pack ;
    private String emoticon_type ;
    private String emoticon_name ;

    /**
     * Empty instance: all three fields stay null until setters or a decode fill them.
     */
    public EmoticonMessage() {
        emoticon_pack = null;
        emoticon_type = null;
    }

    public String getEmoticon_name() {
        return emoticon_name;
    }

    public String getEmoticon_pack() {
        return emoticon_pack;
    }

    public String getEmoticon_type() {
        return emoticon_type;
    }

    public void setEmoticon_name(String emoticon_name) {
        this.emoticon_name = emoticon_name;
    }

    public void setEmoticon_pack(String emoticon_pack) {
        this.emoticon_pack = emoticon_pack;
    }

    public void setEmoticon_type(String emoticon_type) {
        this.emoticon_type = emoticon_type;
    }

    @Override
    public String toString() {
        return "EmoticonMessage{" +
                "emoticon_pack='" + emoticon_pack + '\'' +
                ", emoticon_type='" + emoticon_type + '\'' +
                ", emoticon_name='" + emoticon_name + '\'' +
                '}';
    }

    /**
     * Static factory that forwards to the three-string constructor; user info is left unset.
     */
    public static EmoticonMessage obtain(String emoticon_pack, String emoticon_type, String emoticon_name){
        return new EmoticonMessage(emoticon_pack,  emoticon_type, emoticon_name);
    }
    
    /**
     * Reverses encode. Each key is read only if present, so a missing key leaves its field null;
     * optString turns a non-string value into its text, for example 12 becomes "12".
     */
    public EmoticonMessage(byte[] data){

        emoticon_pack = null;
        emoticon_type = null;

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // A JSONException from malformed text, or from a "user" value that is not an object, is
        // only logged. Fields set before the failure keep their values and the constructor does
        // not throw it.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);


            if (jsonObj.has("emoticon_pack"))
                setEmoticon_pack(jsonObj.optString("emoticon_pack"));
            if (jsonObj.has("emoticon_type"))
                setEmoticon_type(jsonObj.optString("emoticon_type"));
            if (jsonObj.has("emoticon_name"))
                setEmoticon_name(jsonObj.optString("emoticon_name"));


            // User info is parsed last and only when the sender attached it.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        }catch (JSONException e) {
            LogUtils.logSecondary("JSONException "+e.getMessage());
        }
    }
    
    
    /**
     * Reads in exactly the order writeToParcel writes (pack, type, name, then user info). Changing
     * one order without the other shifts every later value.
     */
    public EmoticonMessage(Parcel in) {

        emoticon_pack = null;
        emoticon_type = null;

        emoticon_pack = in.readString();
        emoticon_type = in.readString();
        emoticon_name = in.readString();
        
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

    public EmoticonMessage(String emoticon_pack, String emoticon_type, String emoticon_name) {
        this.emoticon_pack = emoticon_pack;
        this.emoticon_type = emoticon_type;
        this.emoticon_name = emoticon_name;

    }
    
    /**
     * Builds {"emoticon_pack":...,"emoticon_type":...,"emoticon_name":...}, plus "user" when set.
     * In Android's org.json, put with a null value removes the key, so a null field is absent from
     * the JSON and decodes back to null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("emoticon_pack",getEmoticon_pack());
            jsonObj.put("emoticon_type",getEmoticon_type());
            jsonObj.put("emoticon_name",getEmoticon_name());
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user",this.getJSONUserInfo());
            }

        } catch (Exception e) {
            // Any failure while filling the object is logged, and the partly filled object is
            // still encoded.
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding is unavailable, in which case no bytes are returned.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emoticon_pack);
        dest.writeString(emoticon_type);
        dest.writeString(emoticon_name);
        ParcelUtils.writeToParcel(dest,getUserInfo());

    }
    
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it routes to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<EmoticonMessage> CREATOR = new Creator<EmoticonMessage>() {

        @Override
        public EmoticonMessage createFromParcel(Parcel source) {
            return new EmoticonMessage(source);
        }

        @Override
        public EmoticonMessage[] newArray(int size) {
            return new EmoticonMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
