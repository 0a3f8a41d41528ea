/*
 * Defines a custom chat message tagged "app:weightData" that carries a weight reading: weight, BMI
 * and body_fat floats, an integer weightId, uuid and date strings, and optional sender user info.
 * It is stored and counted as unread. encode turns these into UTF-8 JSON and the byte[]
 * constructor reads them back, passing each float through its text form. writeToParcel and the
 * Parcel constructor, used by CREATOR, carry the values in a fixed order that both sides must
 * share.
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

//app:weightData
@MessageTag(value = "app:weightData", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class WeightDataMessage extends MessageContent {

  /**
   * Numeric fields default to 0, and that 0 is always encoded, so an unset value cannot be told
   * apart from a real zero.
   */
  private float weight;
  private float BMI;
  private String uuid;
  private String date;
  private float body_fat;
  private int weightId;

  /**
   * uuid and date start null; the numeric fields start at 0.
   */
  public WeightDataMessage() {
    uuid = null;
    date = null;
  }

  /**
   * Arguments run uuid, weightId, date, weight, BMI, body_fat, which is not the field order;
   * weight, BMI and body_fat are all floats, so swapping them still compiles.
   */
  public static WeightDataMessage obtain(String uuid, int weightId, String date, float weight,
      float BMI, float body_fat) {
    return new WeightDataMessage(uuid, weightId, date, weight, BMI, body_fat);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public byte[] encode() {
    // Null uuid or date produce no key; each float is widened to double, so its JSON text can
    // carry extra digits.
    JSONObject json = new JSONObject();
    // org.json rejects NaN or infinite doubles with a JSONException, which is caught below; if
    // weight is NaN, only date and weightId reach the output.
    try {
      json.put("date", getDate());
      json.put("weightId", getWeightId());
      json.put("weight", getWeight());
      json.put("uuid", getUuid());
      json.put("BMI", getBMI());
      json.put("body_fat", getBody_fat());
      // "user" is written only when sender info is attached.
      if (this.getJSONUserInfo() != null) {
        json.putOpt("user", this.getJSONUserInfo());
      }
    } catch (Exception e) {
      LogUtils.logSecondary(e.getMessage());
    }

    try {
      // UTF-8 is guaranteed in Java, so the null branch is not expected to run.
      return json.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
      return null;
    }
  }

  public float getBMI() {
    return BMI;
  }

  public float getBody_fat() {
    return body_fat;
  }

  public String getDate() {
    return date;
  }

  public String getUuid() {
    return uuid;
  }

  public float getWeight() {
    return weight;
  }

  public int getWeightId() {
    return weightId;
  }

  public void setBMI(float BMI) {
    this.BMI = BMI;
  }

  public void setBody_fat(float body_fat) {
    this.body_fat = body_fat;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setWeight(float weight) {
    this.weight = weight;
  }

  public void setWeightId(int weightId) {
    this.weightId = weightId;
  }

  public static final Parcelable.Creator<WeightDataMessage> CREATOR =
      new Parcelable.Creator<WeightDataMessage>() {
        public WeightDataMessage createFromParcel(Parcel source) {
          return new WeightDataMessage(source);
        }

        public WeightDataMessage[] newArray(int size) {
          return new WeightDataMessage[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Order is date, weightId, weight, uuid, BMI, body_fat, then user info; the Parcel constructor
    // reads in exactly this order.
    parcel.writeString(date);
    parcel.writeInt(weightId);
    parcel.writeFloat(weight);
    parcel.writeString(uuid);
    parcel.writeFloat(BMI);
    parcel.writeFloat(body_fat);
    ParcelUtils.writeToParcel(parcel, this.getUserInfo());
  }

  public WeightDataMessage(String uuid, int weightId, String date, float weight, float BMI,
      float body_fat) {
    this.date = date;
    this.weight = weight;
    this.uuid = uuid;
    this.BMI = BMI;
    this.body_fat = body_fat;
    this.weightId = weightId;
  }

  /**
   * Keys that are absent leave uuid and date null and the numbers at 0.
   */
  public WeightDataMessage(byte[] data) {
    this.uuid = null;
    this.date = null;

    String jsonStr = null;

    try {
      jsonStr = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
    }

    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      if (jsonObj.has("weight")) {
        // The value is read as text and then parsed, so both 70.5 and "70.5" give 70.5f.
        this.setWeight(Float.parseFloat(jsonObj.optString("weight")));
      }

      if (jsonObj.has("weightId")) {
        // optInt gives 0 when the value cannot be read as a number.
        this.setWeightId(jsonObj.optInt("weightId"));
      }

      if (jsonObj.has("date")) {
        this.setDate(jsonObj.optString("date"));
      }

      if (jsonObj.has("uuid")) {
        this.setUuid(jsonObj.optString("uuid"));
      }

      if (jsonObj.has("BMI")) {
        this.setBMI(Float.parseFloat(jsonObj.optString("BMI")));
      }

      if (jsonObj.has("body_fat")) {
        this.setBody_fat(Float.parseFloat(jsonObj.optString("body_fat")));
      }

      if (jsonObj.has("user")) {
        // A non-object "user" value throws; the JSONException is logged and the earlier fields
        // stay set.
        this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }
    } catch (JSONException e) {
      LogUtils.logSecondary("JSONException " + e.getMessage());
    }
  }

  public WeightDataMessage(Parcel parcel) {
    this.uuid = null;
    this.date = null;
    // The types and order must match writeToParcel; reading a float where an int was written would
    // shift every later value.
    this.date = parcel.readString();
    this.weightId = parcel.readInt();
    this.weight = parcel.readFloat();
    this.uuid = parcel.readString();
    this.BMI = parcel.readFloat();
    this.body_fat = parcel.readFloat();
    this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
  }
}
