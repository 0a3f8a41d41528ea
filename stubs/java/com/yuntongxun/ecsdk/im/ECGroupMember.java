// Stand-in for the Yuntongxun ECSDK's ECGroupMember: one member of a group (account, role, shown name).
package com.yuntongxun.ecsdk.im;

public class ECGroupMember {
    private String belong;
    private String voipAccount;
    private String displayName;
    private int role = 3;

    public String getBelong() { return belong; }
    public void setBelong(String belong) { this.belong = belong; }
    public String getVoipAccount() { return voipAccount; }
    public void setVoipAccount(String voipAccount) { this.voipAccount = voipAccount; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
}
