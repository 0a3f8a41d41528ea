// Stand-in for the Yuntongxun ECSDK's ECGroup: a chat group (id, name, notice, whether new messages notify).
package com.yuntongxun.ecsdk.im;

public class ECGroup {
    public enum Permission { AUTO_JOIN, NEED_AUTH, PRIVATE }

    private String groupId;
    private String name;
    private String declare;
    private boolean notice = true;
    private Permission permission = Permission.PRIVATE;

    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDeclare() { return declare; }
    public void setDeclare(String declare) { this.declare = declare; }
    public boolean isNotice() { return notice; }
    public void setIsNotice(boolean notice) { this.notice = notice; }
    public Permission getPermission() { return permission; }
    public void setPermission(Permission permission) { this.permission = permission; }
}
