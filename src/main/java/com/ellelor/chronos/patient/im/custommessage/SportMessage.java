/*
 * Carries a sport-upload notice as a custom instant message: a patient id, a count of newly added
 * sport records, a sport id list string, and the sender's user info. encode writes them as UTF-8
 * JSON, and the byte[] constructor reads them back by the same keys. writeToParcel and the Parcel
 * constructor move them in a fixed order. The strings start as empty strings and the count starts
 * at 0 rather than null, and there is no obtain factory, so senders fill the message through
 * setters after the no-argument constructor.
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

@MessageTag(value = "app:sport", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SportMessage extends MessageContent {

    private String CH_patient_uuid = "";
    private int CH_add_sport_num = 0;//新增上传运动数量

    private String sportIdList = "";



    public SportMessage() {
    }

    /**
     * A key that is missing keeps its default, "" or 0. A JSONException is only logged and skips
     * every key after the failing one.
     */
    public SportMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("CH_patient_uuid")) {
                setCH_patient_uuid(jsonObj.optString("CH_patient_uuid"));
            }

            if (jsonObj.has("CH_add_sport_num")) {
                // optInt falls back to 0 when the value cannot be read as a number, so "3" becomes
                // 3 but "abc" becomes 0.
                setCH_add_sport_num(jsonObj.optInt("CH_add_sport_num"));
            }

            if (jsonObj.has("sportIdList")) {
                jsonObj.getString("sportIdList");
                setSportIdList(jsonObj.getString("sportIdList"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }


    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public int getCH_add_sport_num() {
        return CH_add_sport_num;
    }

    public void setCH_add_sport_num(int CH_add_sport_num) {
        this.CH_add_sport_num = CH_add_sport_num;
    }

    public String getSportIdList() {
        return sportIdList;
    }

    public void setSportIdList(String sportIdList) {
        this.sportIdList = sportIdList;
    }

    @Override
    public String toString() {
        // Prints only the patient id and the count; the sport id list is not shown.
        return "SportMessage{" +
                ", CH_patient_uuid='" + CH_patient_uuid + '\'' +
                ", CH_add_sport_num='" + CH_add_sport_num + '\'' +
                '}';
    }


    /**
     * The count is always written, because an int cannot be null. A string field is left out of
     * the JSON only if a setter has set it to null.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("CH_patient_uuid", getCH_patient_uuid());
            obj.put("CH_add_sport_num", getCH_add_sport_num());
            obj.put("sportIdList",getSportIdList());

            if (this.getJSONUserInfo() != null)
                obj.putOpt("user", this.getJSONUserInfo());
        } catch (Exception e) {
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return obj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding fails.
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes string, int, string, then user info. The Parcel constructor must match this sequence
     * exactly; writeInt and readString out of step would corrupt every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CH_patient_uuid);
        dest.writeInt(this.CH_add_sport_num);
        dest.writeString(this.sportIdList);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<SportMessage> CREATOR = new Creator<SportMessage>() {
        public SportMessage createFromParcel(Parcel source) {
            return new SportMessage(source);
        }

        public SportMessage[] newArray(int size) {
            return new SportMessage[size];
        }
    };

    public SportMessage(Parcel in) {

        CH_patient_uuid = in.readString();
        CH_add_sport_num = in.readInt();
        sportIdList=in.readString();
        //消息发送的用户信息
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
