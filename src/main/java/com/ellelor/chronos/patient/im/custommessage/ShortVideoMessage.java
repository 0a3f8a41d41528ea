/*
 * Carries a short-video card through the instant-messaging library as a custom message: six
 * strings (video id, title, cover image URL, description, video URL, type) plus the sender's user
 * info. encode turns the fields into a UTF-8 JSON object, and the byte[] constructor parses that
 * JSON back into the same fields by key. Within the app, writeToParcel and the Parcel constructor
 * copy the fields through an Android Parcel, and CREATOR lets the platform rebuild instances. The
 * JSON keys and the Parcel order are two separate contracts, and each writer must be changed
 * together with its reader.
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
 *视频消息流的消息类型封装
 *
 **/
@MessageTag(value = "app:smallVideo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ShortVideoMessage extends MessageContent {

    //视频ID
    private String videoId = null;
    //（视频消息流的）标题
    private String title = null;
    //封面图片地址
    private String imgUrl = null;
    //（视频消息流的）简介
    private String videoDescription = null;
    //视频地址
    private String videoUrl = null;
    //类型
    private String type = null;


    public ShortVideoMessage() {
    }

    /**
     * Takes the description and video URL before the image URL, then passes the image third, in
     * the constructor's order, so the two signatures differ in position even though both set the
     * same fields.
     */
    public static ShortVideoMessage obtain(String vid, String title, String vdDescription, String videoUrl, String img, String type) {

        return new ShortVideoMessage(vid, title, img, vdDescription, videoUrl, type);
    }

    public ShortVideoMessage(String vid, String title, String img, String vdDescription, String videoUrl, String type) {
        this.videoId = vid;
        this.title = title;
        this.videoDescription = vdDescription;
        this.videoUrl = videoUrl;
        this.imgUrl = img;
        this.type = type;
    }

    /**
     * Rebuilds a received message from its encoded bytes by copying each key that is present; a
     * missing key leaves its field null.
     */
    public ShortVideoMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("videoId")) {

                setVideoId(jsonObj.optString("videoId"));
            }
            if (jsonObj.has("title")) {

                setTitle(jsonObj.optString("title"));
            }
            if (jsonObj.has("videoDescription")) {

                setVideoDescription(jsonObj.optString("videoDescription"));
            }

            if (jsonObj.has("videoUrl")) {
                setVideoUrl(jsonObj.optString("videoUrl"));
            }

            if (jsonObj.has("imgUrl")) {

                setImgUrl(jsonObj.optString("imgUrl"));
            }

            if (jsonObj.has("type")) {

                setType(jsonObj.optString("type"));
            }

            // User info is parsed last, so a JSONException here, for example when "user" is not a
            // JSON object, is only logged and leaves the six video fields already set.
            if (jsonObj.has("user")) {

                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            LogUtils.logSecondary("JSONException " + e.getMessage());
        }

    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Labels differ from the JSON keys: videoId prints as CH_uuid, imgUrl as img and videoUrl
        // as micro_video_url, so map them back when reading logs.
        return "ArticleMessage{" +
                "CH_uuid='" + videoId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + videoDescription + '\'' +
                ", img='" + imgUrl + '\'' +
                ", micro_video_url='" + videoUrl + '\'' +
                ", type='" + type + '\'' +
                '}';
    }


    /**
     * Serialises the fields into the JSON that the byte[] constructor reads. JSONObject.put with a
     * null value stores no key, so a null field is simply absent and decodes back to null.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {

            obj.put("videoId", getVideoId());
            obj.put("title", getTitle());
            obj.put("videoDescription", getVideoDescription());
            obj.put("videoUrl", getVideoUrl());
            obj.put("imgUrl", getImgUrl());
            obj.put("type", getType());

            if (this.getJSONUserInfo() != null)
                obj.putOpt("user", this.getJSONUserInfo());

        } catch (Exception e) {
            LogUtils.logSecondary(e.getMessage());
        }

        try {
            return obj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding fails.
        return null;
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes description before image URL before video URL, which differs from the JSON order. The
     * Parcel constructor must read in exactly this sequence, or each later value lands in the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(title);
        dest.writeString(videoDescription);
        dest.writeString(imgUrl);
        dest.writeString(videoUrl);
        dest.writeString(type);

        ParcelUtils.writeToParcel(dest, getUserInfo());
    }


    public static final Creator<ShortVideoMessage> CREATOR = new Creator<ShortVideoMessage>() {
        public ShortVideoMessage createFromParcel(Parcel source) {
            return new ShortVideoMessage(source);
        }

        public ShortVideoMessage[] newArray(int size) {
            return new ShortVideoMessage[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel; user info comes last because ParcelUtils wrote it
     * last.
     */
    public ShortVideoMessage(Parcel in) {

        videoId = in.readString();
        title = in.readString();
        videoDescription = in.readString();
        imgUrl = in.readString();
        videoUrl = in.readString();
        type = in.readString();
        //消息发送的用户信息
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }
}
