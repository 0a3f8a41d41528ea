// Stand-in for the Yuntongxun kit SDK's ImgInfo: the files of one image message (its big image's name).
package com.yuntongxun.kitsdk.ui.chatting.model;

public class ImgInfo {
    private String msglocalid;
    private String bigImgPath;
    private String thumbImgPath;

    public String getMsglocalid() { return msglocalid; }
    public void setMsglocalid(String msglocalid) { this.msglocalid = msglocalid; }
    public String getBigImgPath() { return bigImgPath; }
    public void setBigImgPath(String bigImgPath) { this.bigImgPath = bigImgPath; }
    public String getThumbImgPath() { return thumbImgPath; }
    public void setThumbImgPath(String thumbImgPath) { this.thumbImgPath = thumbImgPath; }

    @Override
    public String toString() {
        return "ImgInfo{" + msglocalid + ", " + bigImgPath + "}";
    }
}
