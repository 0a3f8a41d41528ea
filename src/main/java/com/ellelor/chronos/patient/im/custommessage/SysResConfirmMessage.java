/*
 * Defines a custom chat message tagged "app:sys_res_confirm" that holds a res_id string, a content
 * string and optional sender user info; it is stored and counted as unread. encode writes UTF-8
 * JSON with the keys "res_id", "content" and, when present, "user", and the byte[] constructor
 * reads those same keys back. writeToParcel and the Parcel constructor, used by CREATOR, move the
 * same data through a Parcel in a fixed order that both sides must share.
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
 * app:sys_res_confirm
 */
@MessageTag(value = "app:sys_res_confirm", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class SysResConfirmMessage extends MessageContent {

  private String res_id;
  private String content;

  public static final Creator<SysResConfirmMessage> CREATOR = new Creator<SysResConfirmMessage>() {
    public SysResConfirmMessage createFromParcel(Parcel source) {
      return new SysResConfirmMessage(source);
    }

    public SysResConfirmMessage[] newArray(int size) {
      return new SysResConfirmMessage[size];
    }
  };

  /**
   * Both fields start null until they are set.
   */
  public SysResConfirmMessage() {
    res_id = null;
    content = null;
  }

  /**
   * Arguments are res_id first, then content; both are Strings, so a swap still compiles.
   */
  public static SysResConfirmMessage obtain(String res_id, String content) {
    return new SysResConfirmMessage(res_id, content);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Null fields are left out of the JSON, since put with a null value removes the key.
   */
  @Override
  public byte[] encode() {
    JSONObject json = new JSONObject();
    // Any exception here is only logged, and the partly built object is still returned as bytes.
    try {
      json.put("res_id", getRes_id());
      json.put("content", getContent());
      // "user" is written only when sender info is attached.
      if (this.getJSONUserInfo() != null) {
        json.putOpt("user", this.getJSONUserInfo());
      }
    } catch (Exception e) {
      LogUtils.logSecondary(e.getMessage());
    }

    try {
      return json.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
      return null;
    }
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

  @Override
  public String toString() {
    return "SysResConfirmMessage{"
        + "res_id='" + res_id + '\''
        + ", content='" + content + '\''
        + '}';
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // res_id, then content, then user info; the Parcel constructor reads them back in this order.
    parcel.writeString(res_id);
    parcel.writeString(content);
    ParcelUtils.writeToParcel(parcel, this.getUserInfo());
  }

  public SysResConfirmMessage(String res_id, String content) {
    this.res_id = res_id;
    this.content = content;
  }

  /**
   * Keys that are absent leave their field null; a numeric value is kept as its text form through
   * optString.
   */
  public SysResConfirmMessage(byte[] data) {
    this.res_id = null;
    this.content = null;

    String jsonStr = null;

    try {
      jsonStr = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
    }

    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      if (jsonObj.has("res_id")) {
        this.setRes_id(jsonObj.optString("res_id"));
      }

      if (jsonObj.has("content")) {
        this.setContent(jsonObj.optString("content"));
      }

      // A "user" value that is not an object throws; the exception is logged, and res_id and
      // content stay as already set.
      if (jsonObj.has("user")) {
        this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }

    } catch (JSONException e) {
      LogUtils.logSecondary("JSONException " + e.getMessage());
    }
  }

  public SysResConfirmMessage(Parcel parcel) {
    res_id = null;
    content = null;
    // Must match the write order in writeToParcel.
    res_id = parcel.readString();
    content = parcel.readString();
    this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
  }
}
