/*
 * Defines a custom chat message tagged "app:modify_res" that carries five string fields plus
 * optional sender user info; the flags tell the messaging library to store it and count it as
 * unread. It has two wire forms. encode and the byte[] constructor turn it into and out of a UTF-8
 * JSON object with one key per field. writeToParcel and the Parcel constructor, reached through
 * CREATOR, pass it between Android components. Each pair must be changed together, because the
 * reader depends on the writer's keys or field order.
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

//app:modify_res
@MessageTag(value = "app:modify_res", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class SubsequentWebModifyMessage extends MessageContent {

  private String res_content;
  private String res_id;
  private String res_old_time;
  private String res_time;
  private String doctor_name;

  /**
   * Empty message with every field null, filled later through the setters.
   */
  public SubsequentWebModifyMessage() {
    res_content = null;
    res_id = null;
  }

  /**
   * Arguments run res_id, res_old_time, res_time, doctor_name, res_content, which is not the field
   * order; all five are Strings, so a swapped call still compiles.
   */
  public static SubsequentWebModifyMessage obtain(String res_id, String res_old_time,
      String res_time, String doctor_name, String res_content) {
    return new SubsequentWebModifyMessage(res_id, res_old_time, res_time, doctor_name, res_content);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * A field that is still null is dropped, because org.json removes a key when put gets null;
   * decoding then leaves that field null.
   */
  @Override
  public byte[] encode() {
    JSONObject json = new JSONObject();
    // A failure part way through is only logged, so whatever keys were already added still get
    // encoded.
    try {
      json.put("res_content", getRes_content());
      json.put("res_id", getRes_id());
      json.put("res_old_time", getRes_old_time());
      json.put("res_time", getRes_time());
      json.put("doctor_name", getDoctor_name());
      // The "user" key appears only when sender info has been attached to this message.
      if (this.getJSONUserInfo() != null) {
        json.putOpt("user", this.getJSONUserInfo());
      }
    } catch (Exception e) {
      LogUtils.logSecondary(e.getMessage());
    }

    try {
      // UTF-8 is always available in Java, so the null return below is not reached in practice.
      return json.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
      return null;
    }
  }

  public String getDoctor_name() {
    return doctor_name;
  }

  public String getRes_content() {
    return res_content;
  }

  public String getRes_id() {
    return res_id;
  }

  public String getRes_old_time() {
    return res_old_time;
  }

  public String getRes_time() {
    return res_time;
  }

  public void setDoctor_name(String doctor_name) {
    this.doctor_name = doctor_name;
  }

  public void setRes_content(String res_content) {
    this.res_content = res_content;
  }

  public void setRes_id(String res_id) {
    this.res_id = res_id;
  }

  public void setRes_old_time(String res_old_time) {
    this.res_old_time = res_old_time;
  }

  public void setRes_time(String res_time) {
    this.res_time = res_time;
  }

  @Override
  public String toString() {
    return "SubsequentWebModifyMessage{"
        + "res_content='" + res_content + '\''
        + ", res_id='" + res_id + '\''
        + ", res_old_time='" + res_old_time + '\''
        + ", res_time='" + res_time + '\''
        + ", doctor_name='" + doctor_name + '\''
        + '}';
  }

  /**
   * Parcelable needs this creator to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<SubsequentWebModifyMessage> CREATOR = new Creator<SubsequentWebModifyMessage>() {
    public SubsequentWebModifyMessage createFromParcel(Parcel source) {
      return new SubsequentWebModifyMessage(source);
    }

    public SubsequentWebModifyMessage[] newArray(int size) {
      return new SubsequentWebModifyMessage[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Order is res_content, res_id, res_old_time, res_time, doctor_name, then user info; the
    // Parcel constructor must read in exactly this order.
    parcel.writeString(res_content);
    parcel.writeString(res_id);
    parcel.writeString(res_old_time);
    parcel.writeString(res_time);
    parcel.writeString(doctor_name);
    ParcelUtils.writeToParcel(parcel, this.getUserInfo());
  }

  public SubsequentWebModifyMessage(String res_id, String res_old_time,
      String res_time, String doctor_name, String res_content) {
    this.res_content = res_content;
    this.res_id = res_id;
    this.res_old_time = res_old_time;
    this.res_time = res_time;
    this.doctor_name = doctor_name;
  }

  /**
   * Rebuilds a message from the bytes that encode produced; keys that are missing keep their null
   * default.
   */
  public SubsequentWebModifyMessage(byte[] data) {
    this.res_content = null;
    this.res_id = null;

    String jsonStr = null;

    try {
      jsonStr = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
    }

    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      if (jsonObj.has("res_content")) {
        // optString also turns a numeric value into text, so a res_id sent as 42 is stored as
        // "42".
        this.setRes_content(jsonObj.optString("res_content"));
      }

      if (jsonObj.has("res_id")) {
        this.setRes_id(jsonObj.optString("res_id"));
      }

      if (jsonObj.has("res_old_time")) {
        this.setRes_old_time(jsonObj.optString("res_old_time"));
      }

      if (jsonObj.has("res_time")) {
        this.setRes_time(jsonObj.optString("res_time"));
      }

      if (jsonObj.has("doctor_name")) {
        this.setDoctor_name(jsonObj.optString("doctor_name"));
      }

      if (jsonObj.has("user")) {
        // getJSONObject throws if "user" is not an object; the catch below then logs it, and the
        // fields set above are kept.
        this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }

    } catch (JSONException e) {
      // Text that is not JSON is only logged, which leaves a message whose fields are all null.
      LogUtils.logSecondary("JSONException " + e.getMessage());
    }
  }

  public SubsequentWebModifyMessage(Parcel parcel) {
    res_content = null;
    res_id = null;
    // Reads back in the same order that writeToParcel wrote.
    res_content = parcel.readString();
    res_id = parcel.readString();
    res_old_time = parcel.readString();
    res_time = parcel.readString();
    doctor_name = parcel.readString();
    this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
  }
}
