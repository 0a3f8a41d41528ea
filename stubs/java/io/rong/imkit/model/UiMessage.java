// Stand-in for the RongCloud IMKit's io.rong.imkit.model.UiMessage: a Message as shown in the list.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private Message message;
    private UserInfo userInfo;
    private boolean selected;

    public UiMessage(Message message) {
        this.message = message;
        if (message != null && message.getContent() != null) {
            this.userInfo = message.getContent().getUserInfo();
        }
    }

    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }
    public MessageContent getContent() { return message.getContent(); }
    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }
    public String getTargetId() { return message.getTargetId(); }
    public int getMessageId() { return message.getMessageId(); }
    public String getUId() { return message.getUId(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }
    public long getSentTime() { return message.getSentTime(); }
    public String getExtra() { return message.getExtra(); }
    /** The message type name (e.g. "RC:TxtMsg", a custom message's tag). */
    public String getObjectName() { return message.getObjectName(); }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
