/*
 * Carries a patient uuid and a numeric medical id, with optional sender info, as a custom io.rong
 * IM message tagged "app:medical". encode and the byte[] constructor map the two fields to and
 * from UTF-8 JSON. writeToParcel and the Parcel constructor copy them through a Parcel, reached
 * via CREATOR. medical_id starts at -1, and that value passes through every path when no id was
 * supplied.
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
 * 病历记录信息
 */
@SuppressWarnings("unused")
@MessageTag(value = "app:medical", flag = 3)
public class MedicalMessage extends MessageContent{
    private String CH_patient_uuid ;
    /**
     * -1 stays whenever no "medical_id" key is decoded, and encode then writes -1 as the id.
     */
    private int medical_id = -1 ;

    public MedicalMessage() {
        CH_patient_uuid = null;
    }
    
    /**
     * A missing "CH_patient_uuid" leaves it null. A "medical_id" that is present but not numeric
     * is read as 0 by optInt, not left at -1.
     */
    public MedicalMessage(byte[] data) {

        CH_patient_uuid = null;

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // A JSONException from bad text or a non-object "user" is logged; fields read before it
        // stay set.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("CH_patient_uuid"))
                setCH_patient_uuid(jsonObj.optString("CH_patient_uuid"));
            if (jsonObj.has("medical_id"))
                setMedical_id(jsonObj.optInt("medical_id"));

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException "+e.getMessage());
        }
    }


    /**
     * Only CH_patient_uuid is stored from these arguments; medical_id stays -1 and the other four
     * parameters are not read.
     */
    public MedicalMessage(String typeCode, String CH_patient_uuid, String createTime, String number_CH, String id_CH) {
        this.CH_patient_uuid = CH_patient_uuid;

    }

    /**
     * Reads string, int, then user info, the same order writeToParcel writes them.
     */
    public MedicalMessage(Parcel in) {
        CH_patient_uuid = null;
        CH_patient_uuid = in.readString();
        medical_id = in.readInt();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Writes both keys. A null uuid is dropped by put, while the id is always present, -1
     * included.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("CH_patient_uuid",getCH_patient_uuid());
            jsonObj.put("medical_id",getMedical_id());



            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user",this.getJSONUserInfo());
            }

        } catch (Exception e) {
            // Logged only; the object built so far is still turned into bytes.
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public int getMedical_id() {
        return medical_id;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public void setMedical_id(int medical_id) {
        this.medical_id = medical_id;
    }

    @Override
    public String toString() {
        return "CaseMessage{" +
                ", CH_patient_uuid='" + CH_patient_uuid + '\'' +
                '}';
    }

    /**
     * Android finds this field by name to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<MedicalMessage> CREATOR = new Creator<MedicalMessage>() {

        @Override
        public MedicalMessage createFromParcel(Parcel source) {
            return new MedicalMessage(source);
        }

        @Override
        public MedicalMessage[] newArray(int size) {
            return new MedicalMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here fixes the reading order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CH_patient_uuid);
        dest.writeInt(medical_id);
        ParcelUtils.writeToParcel(dest,getUserInfo());

    }
}
