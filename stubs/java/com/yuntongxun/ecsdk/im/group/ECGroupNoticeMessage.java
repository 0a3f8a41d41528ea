// Stand-in for the Yuntongxun ECSDK's ECGroupNoticeMessage: a group event (member joined, left, ...).
package com.yuntongxun.ecsdk.im.group;

public class ECGroupNoticeMessage {
    public enum ECGroupMessageType { INVITE, JOIN, QUIT, REMOVE_MEMBER, DISMISS, MODIFY_GROUP }

    private ECGroupMessageType type;
    private String groupId;
    private long dateCreated;

    public ECGroupMessageType getType() { return type; }
    public void setType(ECGroupMessageType type) { this.type = type; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
}
