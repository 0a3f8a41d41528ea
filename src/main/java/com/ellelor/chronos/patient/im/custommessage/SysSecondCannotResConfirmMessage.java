/*
 * Defines a custom chat message tagged "app:sys_can_not_res" that holds a res_id string, a content
 * string and optional sender user info; it is stored and counted as unread. encode builds a UTF-8
 * JSON object keyed "res_id", "content" and optionally "user", and the byte[] constructor parses
 * those keys back. writeToParcel and the Parcel constructor, reached through CREATOR, carry the
 * same values in a fixed order that the writer and reader must keep identical.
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

@MessageTag(value = "app:sys_can_not_res", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class SysSecondCannotResConfirmMessage extends MessageContent {

  private String res_id;
  private String content;

  public static final Creator<SysSecondCannotResConfirmMessage> CREATOR = new Creator<SysSecondCannotResConfirmMessage>() {
    public SysSecondCannotResConfirmMessage createFromParcel(Parcel source) {
      return new SysSecondCannotResConfirmMessage(source);
    }

    public SysSecondCannotResConfirmMessage[] newArray(int size) {
      return new SysSecondCannotResConfirmMessage[size];
    }
  };

  /**
   * Starts with both fields null.
   */
  public SysSecondCannotResConfirmMessage() {
    res_id = null;
    content = null;
  }

  /**
   * Takes res_id before content; since both are Strings, swapped arguments compile without error.
   */
  public static SysSecondCannotResConfirmMessage obtain(String res_id, String content) {
    return new SysSecondCannotResConfirmMessage(res_id, content);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Fields that are null produce no key, because org.json drops a key when put gets null.
   */
  @Override
  public byte[] encode() {
    JSONObject json = new JSONObject();
    // Errors while building are logged, and encoding still goes ahead with the keys added so far.
    try {
      json.put("res_id", getRes_id());
      json.put("content", getContent());
      // Sender info goes in under "user" only if it is attached.
      if (this.getJSONUserInfo() != null) {
        json.putOpt("user", this.getJSONUserInfo());
      }
    } catch (Exception e) {
      LogUtils.logSecondary(e.getMessage());
    }

    try {
      // UTF-8 support is guaranteed by Java, so the null branch is not expected to run.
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
    // Order is res_id, content, then user info, and the Parcel constructor relies on it.
    parcel.writeString(res_id);
    parcel.writeString(content);
    ParcelUtils.writeToParcel(parcel, this.getUserInfo());
  }

  public SysSecondCannotResConfirmMessage(String res_id, String content) {
    this.res_id = res_id;
    this.content = content;
  }

  /**
   * Each field is copied only when its key exists; otherwise it stays null.
   */
  public SysSecondCannotResConfirmMessage(byte[] data) {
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

      // If "user" is present but not a JSON object, the JSONException is logged and the earlier
      // fields remain set.
      if (jsonObj.has("user")) {
        this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }

    } catch (JSONException e) {
      LogUtils.logSecondary("JSONException " + e.getMessage());
    }
  }

  public SysSecondCannotResConfirmMessage(Parcel parcel) {
    res_id = null;
    content = null;
    // Same sequence as writeToParcel.
    res_id = parcel.readString();
    content = parcel.readString();
    this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
  }
}
