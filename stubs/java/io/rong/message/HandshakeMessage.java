// Stand-in for the RongCloud IM SDK's io.rong.message.HandshakeMessage: a built-in message type, carried as JSON.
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

@MessageTag(value = "RC:HsMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HandshakeMessage extends MessageContent {
    private String type;

    public HandshakeMessage() {
    }

    public HandshakeMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            type = json.optString("type", null);
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad RC:HsMsg body", e);
        }
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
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
        dest.writeString(type);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected HandshakeMessage(Parcel in) {
        type = in.readString();
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<HandshakeMessage> CREATOR = new Creator<HandshakeMessage>() {
        public HandshakeMessage createFromParcel(Parcel in) { return new HandshakeMessage(in); }

        public HandshakeMessage[] newArray(int size) { return new HandshakeMessage[size]; }
    };
}
