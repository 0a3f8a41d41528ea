/*
 * Carries res_id and content strings plus an int section_type, with optional sender info, as a
 * custom io.rong IM message tagged "app:second_res_validate". The fields go to and from UTF-8 JSON
 * through encode and the byte[] constructor. They go through a Parcel via writeToParcel, the
 * Parcel constructor and CREATOR. The JSON side is matched by key names and the Parcel side by
 * position, so both must change together.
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

@SuppressWarnings("unused")
@MessageTag(value = "app:second_res_validate", flag = 3)
public class SecondResValidateMessage extends MessageContent {

    private String res_id ;
    private String content ;
    /**
     * Has no sentinel: 0 is both the default and a possible decoded value, so a missing key and an
     * explicit 0 decode alike.
     */
    private int section_type ;

    public SecondResValidateMessage() {
        res_id = null;
        content = null;
    }

    public String getContent() {
        return content;
    }

    public String getRes_id() {
        return res_id;
    }

    public int getSection_type() {
        return section_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public void setSection_type(int section_type) {
        this.section_type = section_type;
    }

    /**
     * Forwards to the three-argument constructor without checking section_type.
     */
    public static SecondResValidateMessage obtain(String res_id, String content, int section_type){
        return  new SecondResValidateMessage(res_id, content, section_type);
    }

    /**
     * optInt turns "2" into 2 and a non-numeric value into 0. Strings are read with optString, so
     * absent keys leave them null.
     */
    public SecondResValidateMessage(byte[] data){

        res_id = null;
        content = null;


        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // JSONException is logged. Fields set before it, including section_type, are kept when
        // "user" is not an object.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);


            if (jsonObj.has("res_id"))
                setRes_id(jsonObj.optString("res_id"));
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("section_type"))
                setSection_type(jsonObj.optInt("section_type"));

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        }catch (JSONException e) {
            LogUtils.logSecondary("JSONException "+e.getMessage());
        }
    }


    /**
     * Reads string, string, int, then user info, the same order as writeToParcel, since a Parcel
     * carries values only by position.
     */
    public SecondResValidateMessage(Parcel in) {

        res_id = null;
        content = null;

        res_id = in.readString();
        content = in.readString();
        section_type = in.readInt();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

    public SecondResValidateMessage(String res_id, String content, int section_type) {

        this.res_id = res_id;
        this.content = content;
        this.section_type = section_type;

    }

    /**
     * Example: res_id "r1", null content and section_type 2 give {"res_id":"r1","section_type":2},
     * because put drops the null content.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("res_id",getRes_id());
            jsonObj.put("content",getContent());
            jsonObj.put("section_type",getSection_type());

            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user",this.getJSONUserInfo());
            }

        } catch (Exception e) {
            // Logged; encoding continues with the partial object.
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached when UTF-8 encoding is unavailable.
        return null;
    }

    /**
     * The write order defines the Parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(res_id);
        dest.writeString(content);
        dest.writeInt(section_type);

        ParcelUtils.writeToParcel(dest,getUserInfo());

    }

    /**
     * Static factory Android looks up by name; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SecondResValidateMessage> CREATOR = new Creator<SecondResValidateMessage>() {

        @Override
        public SecondResValidateMessage createFromParcel(Parcel source) {
            return new SecondResValidateMessage(source);
        }

        @Override
        public SecondResValidateMessage[] newArray(int size) {
            return new SecondResValidateMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Debug text of the three fields only; user info is not included.
     */
    @Override
    public String toString() {
        return "SecondResValidateMessage{" +
                "res_id='" + res_id + '\'' +
                ", content='" + content + '\'' +
                ", section_type=" + section_type +
                '}';
    }
}
