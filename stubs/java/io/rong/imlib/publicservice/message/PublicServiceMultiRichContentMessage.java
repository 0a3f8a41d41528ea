// Stand-in for the RongCloud IM SDK's io.rong.imlib.publicservice.message.PublicServiceMultiRichContentMessage: a built-in message type, carried as JSON.
package io.rong.imlib.publicservice.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

@MessageTag(value = "RC:PSMultiImgTxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PublicServiceMultiRichContentMessage extends MessageContent {
    private String title;

    public PublicServiceMultiRichContentMessage() {
    }

    public PublicServiceMultiRichContentMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title", null);
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad RC:PSMultiImgTxtMsg body", e);
        }
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            if (getExtra() != null) json.put("extra", getExtra());
            if (getJSONUserInfo() != null) json.put("user", getJSONUserInfo());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected PublicServiceMultiRichContentMessage(Parcel in) {
        title = in.readString();
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<PublicServiceMultiRichContentMessage> CREATOR = new Creator<PublicServiceMultiRichContentMessage>() {
        public PublicServiceMultiRichContentMessage createFromParcel(Parcel in) { return new PublicServiceMultiRichContentMessage(in); }

        public PublicServiceMultiRichContentMessage[] newArray(int size) { return new PublicServiceMultiRichContentMessage[size]; }
    };
}
