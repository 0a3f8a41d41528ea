// Stand-in for the Yuntongxun (Ronglian) ECSDK's com.yuntongxun.ecsdk.ECMessage: one message of the
// older chat channel: id, sender ("form"), receiver, body, app data (userData), time, type, direction, status.
package com.yuntongxun.ecsdk;

public class ECMessage {
    public enum Type { NONE, TXT, VOICE, VIDEO, IMAGE, LOCATION, FILE, CALL, RICH_TEXT }

    public enum Direction { SEND, RECEIVE, DRAFT }

    public enum MessageStatus { SENDING, SUCCESS, FAILED, RECEIVE, READ }

    private long id;
    private String msgId;
    private String form;
    private String to;
    private ECMessageBody body;
    private String userData;
    private long msgTime;
    private Type type;
    private Direction direction = Direction.SEND;
    private MessageStatus msgStatus = MessageStatus.SENDING;

    public static ECMessage createECMessage(Type type) {
        ECMessage m = new ECMessage();
        m.type = type;
        m.msgTime = System.currentTimeMillis();
        return m;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getForm() { return form; }
    public void setForm(String form) { this.form = form; }
    public String getTo() { return to; }
    public void setTo(String to) { this.to = to; }
    public ECMessageBody getBody() { return body; }
    public void setBody(ECMessageBody body) { this.body = body; }
    public String getUserData() { return userData; }
    public void setUserData(String userData) { this.userData = userData; }
    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
    public Direction getDirection() { return direction; }
    public void setDirection(Direction direction) { this.direction = direction; }
    public MessageStatus getMsgStatus() { return msgStatus; }
    public void setMsgStatus(MessageStatus msgStatus) { this.msgStatus = msgStatus; }
}
