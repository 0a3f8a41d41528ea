/*
 * Carries a glucose record for the IM library: nine strings (text, start, end, targetId, data,
 * level, type, measure_uuid, category), four flags (has_diets, has_drugs, has_exercises,
 * is_poor_health) and optional sender UserInfo. encode() writes every field into a flat UTF-8 JSON
 * object, and the byte[] constructor reads back each key that is present. writeToParcel() and the
 * Parcel constructor copy the same fields in one fixed order, with CREATOR used by Android to
 * rebuild the object.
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
 * A glucose record sent to the doctor: text is the message kind (one reading or a date range), data the reading, level its grade.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:blood_sugar", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class BloodSugarMessage extends MessageContent {

    private String text = "";
    private String start = "";
    private String end = "";
    private String targetId = "";
    /**
     * Holds the reading as a string, so no numeric parsing or range check happens in this class.
     */
    private String data = "";
    private String level = "";
    private String type = "";
    private String measure_uuid = "";
    /**
     * The four flags default to false, which is also what a decoded message gets when a key is
     * missing.
     */
    private boolean has_diets;
    private boolean has_drugs;
    private boolean has_exercises;
    private boolean is_poor_health;
    private String category = "";

    public BloodSugarMessage() {
    }

    /**
     * Copies the thirteen arguments without checks; argument order follows the field order, and a
     * null string replaces the empty default and is later dropped by encode().
     */
    public static BloodSugarMessage obtain(String text, String start, String end, String targetId, String data, String level, String type, String measure_uuid, boolean has_diets, boolean has_drugs, boolean has_exercises, boolean is_poor_health, String category) {
        BloodSugarMessage message = new BloodSugarMessage();
        message.text = text;
        message.start = start;
        message.end = end;
        message.targetId = targetId;
        message.data = data;
        message.level = level;
        message.type = type;
        message.measure_uuid = measure_uuid;
        message.has_diets = has_diets;
        message.has_drugs = has_drugs;
        message.has_exercises = has_exercises;
        message.is_poor_health = is_poor_health;
        message.category = category;
        return message;
    }

    public BloodSugarMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each key is optional and read in order; only JSONException is caught, which here can
        // only come from parsing the text or from a user value that is not an object, and in that
        // second case every other field is already set.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("text")) {
                text = jsonObj.optString("text");
            }
            if (jsonObj.has("start")) {
                start = jsonObj.optString("start");
            }
            if (jsonObj.has("end")) {
                end = jsonObj.optString("end");
            }
            if (jsonObj.has("targetId")) {
                targetId = jsonObj.optString("targetId");
            }
            if (jsonObj.has("data")) {
                data = jsonObj.optString("data");
            }
            if (jsonObj.has("level")) {
                level = jsonObj.optString("level");
            }
            if (jsonObj.has("type")) {
                type = jsonObj.optString("type");
            }
            if (jsonObj.has("measure_uuid")) {
                measure_uuid = jsonObj.optString("measure_uuid");
            }
            if (jsonObj.has("has_diets")) {
                // optBoolean accepts true or the string "true" in any case and gives false for
                // anything else, so {"has_diets":1} decodes as false.
                has_diets = jsonObj.optBoolean("has_diets");
            }
            if (jsonObj.has("has_drugs")) {
                has_drugs = jsonObj.optBoolean("has_drugs");
            }
            if (jsonObj.has("has_exercises")) {
                has_exercises = jsonObj.optBoolean("has_exercises");
            }
            if (jsonObj.has("is_poor_health")) {
                is_poor_health = jsonObj.optBoolean("is_poor_health");
            }
            if (jsonObj.has("category")) {
                category = jsonObj.optString("category");
            }
            if (jsonObj.has("user")) {
                // Last step, so a malformed user only loses the UserInfo.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMeasure_uuid() {
        return measure_uuid;
    }

    public void setMeasure_uuid(String measure_uuid) {
        this.measure_uuid = measure_uuid;
    }

    public boolean isHas_diets() {
        return has_diets;
    }

    public void setHas_diets(boolean has_diets) {
        this.has_diets = has_diets;
    }

    public boolean isHas_drugs() {
        return has_drugs;
    }

    public void setHas_drugs(boolean has_drugs) {
        this.has_drugs = has_drugs;
    }

    public boolean isHas_exercises() {
        return has_exercises;
    }

    public void setHas_exercises(boolean has_exercises) {
        this.has_exercises = has_exercises;
    }

    public boolean isIs_poor_health() {
        return is_poor_health;
    }

    public void setIs_poor_health(boolean is_poor_health) {
        this.is_poor_health = is_poor_health;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("text", text);
            obj.put("start", start);
            obj.put("end", end);
            obj.put("targetId", targetId);
            obj.put("data", data);
            obj.put("level", level);
            obj.put("type", type);
            obj.put("measure_uuid", measure_uuid);
            // Booleans and non-null strings are always written, so decoding the output of encode()
            // sets every field; a null string is removed by put and comes back as the empty
            // default.
            obj.put("has_diets", has_diets);
            obj.put("has_drugs", has_drugs);
            obj.put("has_exercises", has_exercises);
            obj.put("is_poor_health", is_poor_health);
            obj.put("category", category);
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
        // Only when UTF-8 encoding fails does the method return null.
        return null;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(targetId);
        dest.writeString(data);
        dest.writeString(level);
        dest.writeString(type);
        dest.writeString(measure_uuid);
        // Each flag becomes one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true, so true goes out as 1 and returns as true.
        dest.writeByte((byte) (has_diets ? 1 : 0));
        dest.writeByte((byte) (has_drugs ? 1 : 0));
        dest.writeByte((byte) (has_exercises ? 1 : 0));
        dest.writeByte((byte) (is_poor_health ? 1 : 0));
        // category comes after the four flag bytes, and the constructor must read it at that same
        // spot.
        dest.writeString(category);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Mirrors writeToParcel step by step: eight strings, four bytes, category, then UserInfo;
     * reading in another order would assign values to the wrong fields.
     */
    protected BloodSugarMessage(Parcel in) {
        text = in.readString();
        start = in.readString();
        end = in.readString();
        targetId = in.readString();
        data = in.readString();
        level = in.readString();
        type = in.readString();
        measure_uuid = in.readString();
        has_diets = in.readByte() != 0;
        has_drugs = in.readByte() != 0;
        has_exercises = in.readByte() != 0;
        is_poor_health = in.readByte() != 0;
        category = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android calls createFromParcel to rebuild a message from a parcel written by writeToParcel,
     * and newArray for typed arrays.
     */
    public static final Creator<BloodSugarMessage> CREATOR = new Creator<BloodSugarMessage>() {
        public BloodSugarMessage createFromParcel(Parcel source) {
            return new BloodSugarMessage(source);
        }

        public BloodSugarMessage[] newArray(int size) {
            return new BloodSugarMessage[size];
        }
    };
}
