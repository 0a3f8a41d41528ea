// Stand-in for the Yuntongxun kit SDK's ECContacts: a known contact (row id, account, nickname).
package com.yuntongxun.kitsdk.ui.group.model;

public class ECContacts {
    private long id = -1;
    private String contactid;
    private String nickname;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getContactid() { return contactid; }
    public void setContactid(String contactid) { this.contactid = contactid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
}
