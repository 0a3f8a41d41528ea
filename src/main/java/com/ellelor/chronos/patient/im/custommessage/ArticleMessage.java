/*
 * Carries an article card shared into a chat under the tag "app:article", made of eight strings:
 * id, cover image, video url, category name and id, description, title and link text. obtain
 * builds a card to send; the bytes constructor decodes received UTF-8 JSON, and encode produces
 * it. writeToParcel and the Parcel constructor copy the fields in one fixed order. The same eight
 * fields appear in all four paths, so adding a field means changing each of them.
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
 * An article card shared into the chat: id, cover, link, category, summary and title.
 * Sent as JSON; a key missing from the JSON leaves its field at the default.
 */
@MessageTag(value = "app:article", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ArticleMessage extends MessageContent {

    /**
     * Every field starts as "", so a card decoded from JSON with keys left out still gives
     * non-null strings to its readers.
     */
    private String CH_uuid = "";
    private String CH_img = "";
    private String CH_video_url = "";
    private String CH_category = "";
    private String CH_description = "";
    private String CH_title = "";
    private String CH_category_id = "";
    private String CH_link_desc = "";

    public ArticleMessage() {
    }

    /**
     * Takes the eight values in field order. Since all of them are strings, swapping two arguments
     * still compiles but fills the wrong fields, such as a title landing in the description.
     */
    public static ArticleMessage obtain(String CH_uuid, String CH_img, String CH_video_url, String CH_category, String CH_description, String CH_title, String CH_category_id, String CH_link_desc) {
        ArticleMessage message = new ArticleMessage();
        message.CH_uuid = CH_uuid;
        message.CH_img = CH_img;
        message.CH_video_url = CH_video_url;
        message.CH_category = CH_category;
        message.CH_description = CH_description;
        message.CH_title = CH_title;
        message.CH_category_id = CH_category_id;
        message.CH_link_desc = CH_link_desc;
        return message;
    }

    /**
     * Reads only keys that are present, so {"CH_uuid":"a1","CH_title":"Sleep"} gives a card with
     * id a1, title Sleep and the other six fields "". A JSON error is logged, not thrown, and
     * leaves whatever was read before it.
     */
    public ArticleMessage(byte[] bytes) {
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("CH_uuid")) {
                CH_uuid = jsonObj.optString("CH_uuid");
            }
            if (jsonObj.has("CH_img")) {
                CH_img = jsonObj.optString("CH_img");
            }
            if (jsonObj.has("CH_video_url")) {
                CH_video_url = jsonObj.optString("CH_video_url");
            }
            if (jsonObj.has("CH_category")) {
                CH_category = jsonObj.optString("CH_category");
            }
            if (jsonObj.has("CH_description")) {
                CH_description = jsonObj.optString("CH_description");
            }
            if (jsonObj.has("CH_title")) {
                CH_title = jsonObj.optString("CH_title");
            }
            if (jsonObj.has("CH_category_id")) {
                CH_category_id = jsonObj.optString("CH_category_id");
            }
            if (jsonObj.has("CH_link_desc")) {
                CH_link_desc = jsonObj.optString("CH_link_desc");
            }
            // The sender is read last, so a "user" value that is not an object fails only after
            // all eight fields are set.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }
    }

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    public String getCH_img() {
        return CH_img;
    }

    public void setCH_img(String CH_img) {
        this.CH_img = CH_img;
    }

    public String getCH_video_url() {
        return CH_video_url;
    }

    public void setCH_video_url(String CH_video_url) {
        this.CH_video_url = CH_video_url;
    }

    public String getCH_category() {
        return CH_category;
    }

    public void setCH_category(String CH_category) {
        this.CH_category = CH_category;
    }

    public String getCH_description() {
        return CH_description;
    }

    public void setCH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    public String getCH_title() {
        return CH_title;
    }

    public void setCH_title(String CH_title) {
        this.CH_title = CH_title;
    }

    public String getCH_category_id() {
        return CH_category_id;
    }

    public void setCH_category_id(String CH_category_id) {
        this.CH_category_id = CH_category_id;
    }

    public String getCH_link_desc() {
        return CH_link_desc;
    }

    public void setCH_link_desc(String CH_link_desc) {
        this.CH_link_desc = CH_link_desc;
    }

    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            // put removes a key whose value is null, so any null field decodes on the other side
            // as "".
            obj.put("CH_uuid", CH_uuid);
            obj.put("CH_img", CH_img);
            obj.put("CH_video_url", CH_video_url);
            obj.put("CH_category", CH_category);
            obj.put("CH_description", CH_description);
            obj.put("CH_title", CH_title);
            obj.put("CH_category_id", CH_category_id);
            obj.put("CH_link_desc", CH_link_desc);
            // The user key is written only when sender info exists, and the decoder reads it only
            // when the key is there. A card without a sender therefore round-trips without one.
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
     * The eight strings go in field order, with the sender info last, and the Parcel constructor
     * must read them in that same order. A null field passes through here as null, unlike the JSON
     * path.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CH_uuid);
        dest.writeString(CH_img);
        dest.writeString(CH_video_url);
        dest.writeString(CH_category);
        dest.writeString(CH_description);
        dest.writeString(CH_title);
        dest.writeString(CH_category_id);
        dest.writeString(CH_link_desc);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected ArticleMessage(Parcel in) {
        CH_uuid = in.readString();
        CH_img = in.readString();
        CH_video_url = in.readString();
        CH_category = in.readString();
        CH_description = in.readString();
        CH_title = in.readString();
        CH_category_id = in.readString();
        CH_link_desc = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android finds this public static field by name to rebuild the message from a Parcel;
     * newArray only allocates the array.
     */
    public static final Creator<ArticleMessage> CREATOR = new Creator<ArticleMessage>() {
        public ArticleMessage createFromParcel(Parcel source) {
            return new ArticleMessage(source);
        }

        public ArticleMessage[] newArray(int size) {
            return new ArticleMessage[size];
        }
    };
}
