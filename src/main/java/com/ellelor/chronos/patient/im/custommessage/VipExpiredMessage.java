/*
 * Defines a custom chat message tagged "app:vip_expired" that holds a title, content, button text,
 * an integer pkg_id and optional sender user info; it is stored and counted as unread. encode
 * writes these as UTF-8 JSON and the byte[] constructor reads them back. writeToParcel and the
 * Parcel constructor, through CREATOR, move them through a Parcel in a fixed order. Each
 * construction path sets title and button_content to "" rather than null before filling the
 * fields, while content starts null and pkg_id starts at 0.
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

//app:vip_expired
@MessageTag(value = "app:vip_expired", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class VipExpiredMessage extends MessageContent {

  /**
   * title and button_content default to "", so encode writes them as empty strings; pkg_id stays 0
   * until setPkg_id is called.
   */
  public VipExpiredMessage(String content) {
    this.content = content;
    title = "";
    button_content = "";
  }

  public static VipExpiredMessage obtain(String content) {
    return new VipExpiredMessage(content);
  }

  private String content;
  private String title;
  private String button_content;
  /**
   * Primitive, so it is always written; an unset value is sent as 0.
   */
  private int pkg_id;

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * content is dropped from the JSON when it is null, because org.json removes a null value; title
   * and button_content are normally "" and so always appear.
   */
  @Override
  public byte[] encode() {
    JSONObject jsonObject = new JSONObject();
    // An exception is only logged, and the keys added before it are still encoded.
    try {
      jsonObject.put("title", this.getTitle());
      jsonObject.put("content", this.getContent());
      jsonObject.put("button_content", this.getButton_content());
      jsonObject.put("pkg_id", this.getPkg_id());
      // Sender info is included only when attached.
      if (this.getJSONUserInfo() != null) {
        jsonObject.putOpt("user", this.getJSONUserInfo());
      }
    } catch (Exception e) {
      LogUtils.logSecondary(e.getMessage());
    }

    try {
      // UTF-8 is always supported, so null is not expected here.
      return jsonObject.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
      return null;
    }
  }

  public String getButton_content() {
    return button_content;
  }

  public String getContent() {
    return content;
  }

  public int getPkg_id() {
    return pkg_id;
  }

  public String getTitle() {
    return title;
  }

  public void setButton_content(String button_content) {
    this.button_content = button_content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setPkg_id(int pkg_id) {
    this.pkg_id = pkg_id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public String toString() {
    return "VipExpiredMessage{" + "content='" + content + '\'' + ", title='" + title + '\''
        + ", button_content='" + button_content + '\'' + ", pkg_id='" + pkg_id + '\'' + '}';
  }

  public static final Parcelable.Creator<VipExpiredMessage> CREATOR =
      new Parcelable.Creator<VipExpiredMessage>() {
        public VipExpiredMessage createFromParcel(Parcel source) {
          return new VipExpiredMessage(source);
        }

        public VipExpiredMessage[] newArray(int size) {
          return new VipExpiredMessage[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Order is title, content, button_content, pkg_id, then user info, which is not the JSON key
    // order; the Parcel constructor follows this order.
    parcel.writeString(title);
    parcel.writeString(content);
    parcel.writeString(button_content);
    parcel.writeInt(pkg_id);
    ParcelUtils.writeToParcel(parcel, this.getUserInfo());
  }

  /**
   * Defaults match the String constructor: content null, title and button_content "", pkg_id 0,
   * all kept when their key is missing.
   */
  public VipExpiredMessage(byte[] data) {
    this.content = null;
    this.title = "";
    this.button_content = "";
    String jsonStr = null;
    try {
      jsonStr = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
    }
    try {
      JSONObject jsonObject = new JSONObject(jsonStr);
      if (jsonObject.has("title")) {
        setTitle(jsonObject.optString("title"));
      }

      if (jsonObject.has("content")) {
        setContent(jsonObject.optString("content"));
      }

      if (jsonObject.has("button_content")) {
        setButton_content(jsonObject.optString("button_content"));
      }

      if (jsonObject.has("pkg_id")) {
        // optInt also accepts numeric text, so "12" gives 12, while a value that cannot be read as
        // a number gives 0.
        setPkg_id(jsonObject.optInt("pkg_id"));
      }

      if (jsonObject.has("user")) {
        // A non-object "user" value throws; the exception is logged and the fields already read
        // are kept.
        setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
      }
    } catch (JSONException e) {
      LogUtils.logSecondary("JSONException " + e.getMessage());
    }
  }

  public VipExpiredMessage(Parcel parcel) {
    this.content = null;
    this.title = "";
    this.button_content = "";
    // These reads overwrite the defaults above and must match the write order exactly.
    this.title = parcel.readString();
    this.content = parcel.readString();
    this.button_content = parcel.readString();
    this.pkg_id = parcel.readInt();
    this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
  }
}
