// Stand-in for the Yuntongxun kit SDK's ViewImageInfo: one image of a conversation for the viewer.
package com.yuntongxun.kitsdk.beans;

public class ViewImageInfo {
    private final String msgLocalId;
    private final String picurl;

    public ViewImageInfo(String msgLocalId, String picurl) {
        this.msgLocalId = msgLocalId;
        this.picurl = picurl;
    }

    public String getMsgLocalId() { return msgLocalId; }
    public String getPicurl() { return picurl; }
}
