// Stand-in for the RongCloud IM SDK's io.rong.message.HQVoiceMessage: a built-in message type, carried as JSON.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MessageContent {
    private Uri mediaUrl;
    private Uri localPath;
    private int duration;

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String mediaUrlS = json.optString("remoteUrl", null);
            mediaUrl = mediaUrlS == null ? null : Uri.parse(mediaUrlS);
            String localPathS = json.optString("localPath", null);
            localPath = localPathS == null ? null : Uri.parse(localPathS);
            duration = json.optInt("duration");
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad RC:HQVCMsg body", e);
        }
    }

    public Uri getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(Uri mediaUrl) { this.mediaUrl = mediaUrl; }
    public Uri getLocalPath() { return localPath; }
    public void setLocalPath(Uri localPath) { this.localPath = localPath; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (mediaUrl != null) json.put("remoteUrl", mediaUrl.toString());
            if (localPath != null) json.put("localPath", localPath.toString());
            json.put("duration", duration);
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
        dest.writeString(mediaUrl == null ? null : mediaUrl.toString());
        dest.writeString(localPath == null ? null : localPath.toString());
        dest.writeInt(duration);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected HQVoiceMessage(Parcel in) {
        String mediaUrlS = in.readString();
        mediaUrl = mediaUrlS == null ? null : Uri.parse(mediaUrlS);
        String localPathS = in.readString();
        localPath = localPathS == null ? null : Uri.parse(localPathS);
        duration = in.readInt();
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        public HQVoiceMessage createFromParcel(Parcel in) { return new HQVoiceMessage(in); }

        public HQVoiceMessage[] newArray(int size) { return new HQVoiceMessage[size]; }
    };
}
