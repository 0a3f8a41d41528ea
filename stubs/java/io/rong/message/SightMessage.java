// Stand-in for the RongCloud IM SDK's io.rong.message.SightMessage: a built-in message type, carried as JSON.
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

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MessageContent {
    private Uri mediaUrl;
    private Uri thumbUri;
    private int duration;
    private String name;
    private long size;

    public SightMessage() {
    }

    public SightMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String mediaUrlS = json.optString("sightUrl", null);
            mediaUrl = mediaUrlS == null ? null : Uri.parse(mediaUrlS);
            String thumbUriS = json.optString("thumbUri", null);
            thumbUri = thumbUriS == null ? null : Uri.parse(thumbUriS);
            duration = json.optInt("duration");
            name = json.optString("name", null);
            size = json.optLong("size");
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad RC:SightMsg body", e);
        }
    }

    public Uri getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(Uri mediaUrl) { this.mediaUrl = mediaUrl; }
    public Uri getThumbUri() { return thumbUri; }
    public void setThumbUri(Uri thumbUri) { this.thumbUri = thumbUri; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (mediaUrl != null) json.put("sightUrl", mediaUrl.toString());
            if (thumbUri != null) json.put("thumbUri", thumbUri.toString());
            json.put("duration", duration);
            json.put("name", name);
            json.put("size", size);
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
        dest.writeString(thumbUri == null ? null : thumbUri.toString());
        dest.writeInt(duration);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected SightMessage(Parcel in) {
        String mediaUrlS = in.readString();
        mediaUrl = mediaUrlS == null ? null : Uri.parse(mediaUrlS);
        String thumbUriS = in.readString();
        thumbUri = thumbUriS == null ? null : Uri.parse(thumbUriS);
        duration = in.readInt();
        name = in.readString();
        size = in.readLong();
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        public SightMessage createFromParcel(Parcel in) { return new SightMessage(in); }

        public SightMessage[] newArray(int size) { return new SightMessage[size]; }
    };
}
