/*
 * Packs a blood pressure record for the IM library: start and end strings, a targetId, an int
 * timeInterval and a BloodPreesureSingleModel reading, plus optional sender UserInfo. encode() and
 * the byte[] constructor map it to UTF-8 JSON, using Gson to turn the reading into a nested data
 * object. writeToParcel() and the Parcel constructor copy it field by field in one fixed order,
 * and CREATOR rebuilds it on the receiving side. obtain() builds an outgoing message with every
 * field at once.
 */
package com.ellelor.chronos.patient.im.custommessage;

import android.os.Parcel;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodPreesureSingleModel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import app.util2.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A blood pressure record: a time range, the kind of range (timeInterval: 1 one reading, 2.. longer ranges) and the reading.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:blood_pressure", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class BloodPressureMessage extends MessageContent {

    private String start = "";
    private String end = "";
    private String targetId = "";
    private int timeInterval;
    /**
     * Stays null when built with the no-arg constructor or decoded without a data key; encode()
     * then leaves data out and the Parcel path writes a null marker.
     */
    private BloodPreesureSingleModel data;

    public BloodPressureMessage() {
    }

    /**
     * Assigns the arguments as given with no checks, so a null string here replaces the
     * empty-string default.
     */
    public static BloodPressureMessage obtain(String start, String end, String targetId, int timeInterval, BloodPreesureSingleModel data) {
        BloodPressureMessage message = new BloodPressureMessage();
        message.start = start;
        message.end = end;
        message.targetId = targetId;
        message.timeInterval = timeInterval;
        message.data = data;
        return message;
    }

    public BloodPressureMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Keys are read in order and only JSONException is caught, so a failure stops the rest:
        // for {"start":"a","data":5,"user":{}} start becomes a, getJSONObject throws on data, and
        // no UserInfo is set.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("start")) {
                start = jsonObj.optString("start");
            }
            if (jsonObj.has("end")) {
                end = jsonObj.optString("end");
            }
            if (jsonObj.has("targetId")) {
                targetId = jsonObj.optString("targetId");
            }
            if (jsonObj.has("timeInterval")) {
                // optInt leaves 0 when the value cannot be read as a number, the same as a missing
                // key.
                timeInterval = jsonObj.optInt("timeInterval");
            }
            if (jsonObj.has("data")) {
                // The nested object is turned back into text so Gson can map it onto the model
                // class; its field names must match what toJson produces in encode().
                data = new Gson().fromJson(jsonObj.getJSONObject("data").toString(), BloodPreesureSingleModel.class);
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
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

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public BloodPreesureSingleModel getData() {
        return data;
    }

    public void setData(BloodPreesureSingleModel data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("start", start);
            obj.put("end", end);
            obj.put("targetId", targetId);
            obj.put("timeInterval", timeInterval);
            if (data != null) {
                // Goes through Gson text and back so the reading nests as a JSON object rather
                // than as a quoted string.
                obj.put("data", new JSONObject(new Gson().toJson(data)));
            }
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
        // Returned only when UTF-8 encoding fails.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(targetId);
        dest.writeInt(timeInterval);
        // Needs BloodPreesureSingleModel to be Parcelable; the constructor reads it back with that
        // class's loader at this same position.
        dest.writeParcelable(data, flags);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added or moved on one side shifts
     * every later read.
     */
    protected BloodPressureMessage(Parcel in) {
        start = in.readString();
        end = in.readString();
        targetId = in.readString();
        timeInterval = in.readInt();
        data = in.readParcelable(BloodPreesureSingleModel.class.getClassLoader());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<BloodPressureMessage> CREATOR = new Creator<BloodPressureMessage>() {
        public BloodPressureMessage createFromParcel(Parcel source) {
            return new BloodPressureMessage(source);
        }

        public BloodPressureMessage[] newArray(int size) {
            return new BloodPressureMessage[size];
        }
    };
}
