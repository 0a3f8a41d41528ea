// Stand-in for the RongCloud IM SDK's io.rong.message.ImageMessage: a built-in message type, carried as JSON.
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

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MessageContent {
    private Uri remoteUri;
    private Uri thumUri;
    private Uri localUri;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String remoteUriS = json.optString("imageUri", null);
            remoteUri = remoteUriS == null ? null : Uri.parse(remoteUriS);
            String thumUriS = json.optString("thumUri", null);
            thumUri = thumUriS == null ? null : Uri.parse(thumUriS);
            String localUriS = json.optString("localPath", null);
            localUri = localUriS == null ? null : Uri.parse(localUriS);
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad RC:ImgMsg body", e);
        }
    }
    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.localUri = localUri;
        return m;
    }

    public Uri getRemoteUri() { return remoteUri; }
    public void setRemoteUri(Uri remoteUri) { this.remoteUri = remoteUri; }
    public Uri getThumUri() { return thumUri; }
    public void setThumUri(Uri thumUri) { this.thumUri = thumUri; }
    public Uri getLocalUri() { return localUri; }
    public void setLocalUri(Uri localUri) { this.localUri = localUri; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            if (thumUri != null) json.put("thumUri", thumUri.toString());
            if (localUri != null) json.put("localPath", localUri.toString());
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
        dest.writeString(remoteUri == null ? null : remoteUri.toString());
        dest.writeString(thumUri == null ? null : thumUri.toString());
        dest.writeString(localUri == null ? null : localUri.toString());
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected ImageMessage(Parcel in) {
        String remoteUriS = in.readString();
        remoteUri = remoteUriS == null ? null : Uri.parse(remoteUriS);
        String thumUriS = in.readString();
        thumUri = thumUriS == null ? null : Uri.parse(thumUriS);
        String localUriS = in.readString();
        localUri = localUriS == null ? null : Uri.parse(localUriS);
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        public ImageMessage createFromParcel(Parcel in) { return new ImageMessage(in); }

        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
