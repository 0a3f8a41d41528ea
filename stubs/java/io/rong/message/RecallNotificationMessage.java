// Stand-in for the RongCloud IM SDK's io.rong.message.RecallNotificationMessage: a built-in message type, carried as JSON.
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

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;

    public RecallNotificationMessage() {
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.optString("operatorId", null);
            recallTime = json.optLong("recallTime");
            originalObjectName = json.optString("originalObjectName", null);
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad RC:RcNtf body", e);
        }
    }

    public String getOperatorId() { return operatorId; }
    public void setOperatorId(String operatorId) { this.operatorId = operatorId; }
    public long getRecallTime() { return recallTime; }
    public void setRecallTime(long recallTime) { this.recallTime = recallTime; }
    public String getOriginalObjectName() { return originalObjectName; }
    public void setOriginalObjectName(String originalObjectName) { this.originalObjectName = originalObjectName; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.put("originalObjectName", originalObjectName);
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
        dest.writeString(operatorId);
        dest.writeLong(recallTime);
        dest.writeString(originalObjectName);
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected RecallNotificationMessage(Parcel in) {
        operatorId = in.readString();
        recallTime = in.readLong();
        originalObjectName = in.readString();
        setExtra(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        public RecallNotificationMessage createFromParcel(Parcel in) { return new RecallNotificationMessage(in); }

        public RecallNotificationMessage[] newArray(int size) { return new RecallNotificationMessage[size]; }
    };
}
