/*
 * Defines a custom chat message tagged "app:sys_second_res_confirm" that carries a res_id string,
 * a content string and optional sender user info; it is stored and counted as unread. encode emits
 * UTF-8 JSON with the keys "res_id", "content" and, when set, "user", and the byte[] constructor
 * decodes the same keys. writeToParcel and the Parcel constructor, via CREATOR, pass the values
 * through a Parcel in one shared order.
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

@MessageTag(value = "app:sys_second_res_confirm", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class SysSecondResConfirmMessage extends MessageContent {

  private String res_id;
  private String content;

  public static final Creator<SysSecondResConfirmMessage> CREATOR = new Creator<SysSecondResConfirmMessage>() {
    public SysSecondResConfirmMessage createFromParcel(Parcel source) {
      return new SysSecondResConfirmMessage(source);
    }

    public SysSecondResConfirmMessage[] newArray(int size) {
      return new SysSecondResConfirmMessage[size];
    }
  };

  /**
   * Both fields begin as null.
   */
  public SysSecondResConfirmMessage() {
    res_id = null;
    content = null;
  }

  /**
   * Argument order is res_id then content; both are Strings, so a swap still compiles.
   */
  public static SysSecondResConfirmMessage obtain(String res_id, String content) {
    return new SysSecondResConfirmMessage(res_id, content);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * A null res_id or content is omitted from the JSON instead of being written as null.
   */
  @Override
  public byte[] encode() {
    JSONObject json = new JSONObject();
    // Failures are logged and the object built so far is still serialized.
    try {
      json.put("res_id", getRes_id());
      json.put("content", getContent());
      // "user" is added only when sender info exists.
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
    return "SubsequentWebModifyMessage{"
        + "res_id='" + res_id + '\''
        + ", content='" + content + '\''
        + '}';
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Writes res_id, content and user info in this order for the Parcel constructor to read back.
    parcel.writeString(res_id);
    parcel.writeString(content);
    ParcelUtils.writeToParcel(parcel, this.getUserInfo());
  }

  public SysSecondResConfirmMessage(String res_id, String content) {
    this.res_id = res_id;
    this.content = content;
  }

  /**
   * Missing keys keep their null default; present values are taken as text, so 7 becomes "7".
   */
  public SysSecondResConfirmMessage(byte[] data) {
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

      // A non-object "user" value raises a JSONException, which is logged; the fields read before
      // it stay set.
      if (jsonObj.has("user")) {
        this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }

    } catch (JSONException e) {
      LogUtils.logSecondary("JSONException " + e.getMessage());
    }
  }

  public SysSecondResConfirmMessage(Parcel parcel) {
    res_id = null;
    content = null;
    // Read order mirrors writeToParcel.
    res_id = parcel.readString();
    content = parcel.readString();
    this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
  }
}
