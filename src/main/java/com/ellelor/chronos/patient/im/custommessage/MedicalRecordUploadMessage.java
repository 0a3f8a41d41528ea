/*
 * Wraps a single patient uuid string, with optional sender info, as a custom io.rong IM message
 * tagged "app:medical_record_upload". The uuid travels as UTF-8 JSON through encode and the byte[]
 * constructor. It also goes through a Parcel via writeToParcel, the Parcel constructor and
 * CREATOR. Both directions of each pair must stay in step.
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
 * 病历上传消息
 */
@MessageTag(value = "app:medical_record_upload", flag = 3)
public class MedicalRecordUploadMessage extends MessageContent{
    private String CH_patient_uuid ;

    public MedicalRecordUploadMessage() {
        CH_patient_uuid = null;
    }

    /**
     * Factory that forwards to the one-argument constructor; user info is left unset.
     */
    public static MedicalRecordUploadMessage obtain(String CH_patient_uuid){
        return new MedicalRecordUploadMessage(CH_patient_uuid);
    }

    /**
     * A payload without "CH_patient_uuid" leaves the field null; keys other than it and "user" are
     * ignored.
     */
    public MedicalRecordUploadMessage(byte[] data) {

        CH_patient_uuid = null;




        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Malformed JSON, or a "user" value that is not an object, raises JSONException, which is
        // logged. A uuid already read is kept.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("CH_patient_uuid"))
                setCH_patient_uuid(jsonObj.optString("CH_patient_uuid"));




            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException "+e.getMessage());
        }
    }


    public MedicalRecordUploadMessage(String CH_patient_uuid) {


        this.CH_patient_uuid = CH_patient_uuid;

    }

    /**
     * Reads the uuid and then user info, matching the order writeToParcel appends them.
     */
    public MedicalRecordUploadMessage(Parcel in) {
        CH_patient_uuid = null;

        CH_patient_uuid = in.readString();


        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Produces {"CH_patient_uuid":"..."} plus "user" when set. A null uuid yields {} because put
     * drops null values, and decoding {} leaves the uuid null again.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("CH_patient_uuid",getCH_patient_uuid());



            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user",this.getJSONUserInfo());
            }

        } catch (Exception e) {
            // Errors are logged, and encoding continues with what was already put.
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding is unavailable.
        return null;
    }


    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }


    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }


    @Override
    public String toString() {
        return "DietInfoMessage{" +
                ", CH_patient_uuid='" + CH_patient_uuid + '\'' +
                '}';
    }

    /**
     * Static factory that Android looks up by name to recreate the message from a Parcel.
     */
    public static final Parcelable.Creator<MedicalRecordUploadMessage> CREATOR = new Creator<MedicalRecordUploadMessage>() {

        @Override
        public MedicalRecordUploadMessage createFromParcel(Parcel source) {
            return new MedicalRecordUploadMessage(source);
        }

        @Override
        public MedicalRecordUploadMessage[] newArray(int size) {
            return new MedicalRecordUploadMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CH_patient_uuid);
        ParcelUtils.writeToParcel(dest,getUserInfo());

    }
}
