// Stand-in for the Yuntongxun ECSDK's ECMessageNotify: a notice about a message (e.g. deleted or read).
package com.yuntongxun.ecsdk.im;

public class ECMessageNotify {
    public enum NotifyType { DELETE, READ, RECALL }

    private NotifyType notifyType;
    private String messageId;

    public NotifyType getNotifyType() { return notifyType; }
    public void setNotifyType(NotifyType notifyType) { this.notifyType = notifyType; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
}
