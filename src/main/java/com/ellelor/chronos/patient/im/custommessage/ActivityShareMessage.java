/*
 * Carries an activity card shared into a chat under the tag "app:activity_share", holding an
 * activity id, a title and a picture url. obtain builds a card to send, and encode turns it into
 * UTF-8 JSON that the bytes constructor decodes on receipt. writeToParcel and the Parcel
 * constructor copy the same three strings and the sender info in a fixed order for passing through
 * a Parcel.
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
 * An activity card shared into the chat: activity id, title and picture.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:activity_share", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ActivityShareMessage extends MessageContent {

    private String activityId = "";
    private String title = "";
    private String imgUrl = "";

    public ActivityShareMessage() {
    }

    /**
     * Sets the fields directly, without checks. A null argument stays null in memory and through a
     * Parcel, but encode leaves its key out, so the receiver sees "" instead.
     */
    public static ActivityShareMessage obtain(String activityId, String title, String imgUrl) {
        ActivityShareMessage message = new ActivityShareMessage();
        message.activityId = activityId;
        message.title = title;
        message.imgUrl = imgUrl;
        return message;
    }

    /**
     * Each key is optional: for {"title":"Run"} the id and picture stay "" and only the title is
     * set. A "user" that is not a JSON object throws after the three fields are read, so they are
     * kept and the error is only logged.
     */
    public ActivityShareMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("activityId")) {
                activityId = jsonObj.optString("activityId");
            }
            if (jsonObj.has("title")) {
                title = jsonObj.optString("title");
            }
            if (jsonObj.has("imgUrl")) {
                imgUrl = jsonObj.optString("imgUrl");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Uses the same key names the bytes constructor reads, so an encoded card decodes to the same
     * values, except that null fields become "". The null return is reached only if UTF-8 encoding
     * fails, which cannot happen because every Java runtime supports UTF-8.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("activityId", activityId);
            obj.put("title", title);
            obj.put("imgUrl", imgUrl);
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
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor: id, title, picture url, then the
     * sender info.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityId);
        dest.writeString(title);
        dest.writeString(imgUrl);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected ActivityShareMessage(Parcel in) {
        activityId = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<ActivityShareMessage> CREATOR = new Creator<ActivityShareMessage>() {
        public ActivityShareMessage createFromParcel(Parcel source) {
            return new ActivityShareMessage(source);
        }

        public ActivityShareMessage[] newArray(int size) {
            return new ActivityShareMessage[size];
        }
    };
}
