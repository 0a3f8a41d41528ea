/*
 * Carries two strings, res_id and content, with optional sender info, as a custom io.rong IM
 * message tagged "app:res_change". Both fields go out as UTF-8 JSON from encode and come back
 * through the byte[] constructor. They cross Android component boundaries through writeToParcel,
 * the Parcel constructor and CREATOR. No path checks either field for format or length.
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
@MessageTag(value = "app:res_change", flag = 3)
public class ResChangeMessage extends MessageContent {

    /**
     * Both fields stay null until a constructor, setter or decode sets them, and null values are
     * left out of the JSON.
     */
    private String res_id ;
    private String content ;

    public ResChangeMessage() {
        res_id = null;
        content = null;
    }

    public String getContent() {
        return content;
    }

    public String getRes_id() {
        return res_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }
    
    /**
     * Forwards to the two-argument constructor; user info is left unset.
     */
    public static ResChangeMessage obtain(String res_id, String content){
        return  new ResChangeMessage(res_id, content);
    }
    
    /**
     * Reverses encode. Absent keys leave fields null, and optString converts a non-string value to
     * its text, so 12 becomes "12".
     */
    public ResChangeMessage(byte[] data){

        res_id = null;
        content = null;


        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Only JSONException is caught. Anything parsed before it is kept, and user info is the
        // last step.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);


            if (jsonObj.has("res_id"))
                setRes_id(jsonObj.optString("res_id"));
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));


            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        }catch (JSONException e) {
            LogUtils.logSecondary("JSONException "+e.getMessage());
        }
    }
    
    
    /**
     * Must read res_id, content, then user info, in the order writeToParcel wrote them, since a
     * Parcel has no field names.
     */
    public ResChangeMessage(Parcel in) {

        res_id = null;
        content = null;

        res_id = in.readString();
        content = in.readString();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

    public ResChangeMessage(String res_id, String content) {

        this.res_id = res_id;
        this.content = content;

    }
    
    /**
     * For res_id "7" and content "x" this builds {"res_id":"7","content":"x"} before UTF-8
     * encoding, plus "user" when present.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("res_id",getRes_id());
            jsonObj.put("content",getContent());


            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user",this.getJSONUserInfo());
            }

        } catch (Exception e) {
            // Logged; the partly built object is still encoded.
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached if UTF-8 encoding is unavailable.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(res_id);
        dest.writeString(content);

        ParcelUtils.writeToParcel(dest,getUserInfo());

    }
    
    /**
     * Android uses this named field to rebuild instances from a Parcel via the Parcel constructor.
     */
    public static final Parcelable.Creator<ResChangeMessage> CREATOR = new Creator<ResChangeMessage>() {

        @Override
        public ResChangeMessage createFromParcel(Parcel source) {
            return new ResChangeMessage(source);
        }

        @Override
        public ResChangeMessage[] newArray(int size) {
            return new ResChangeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SubsequentWebModifyMessage{" +
                "res_id='" + res_id + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
