// Stand-in for the Yuntongxun ECSDK's ECImageMessageBody: an image body (the local file sent, the URL it is served at).
package com.yuntongxun.ecsdk.im;

import com.yuntongxun.ecsdk.ECMessageBody;

public class ECImageMessageBody extends ECMessageBody {
    private String localUrl;
    private String remoteUrl;
    private boolean compress;

    public String getLocalUrl() { return localUrl; }
    public void setLocalUrl(String localUrl) { this.localUrl = localUrl; }

    public String getRemoteUrl() { return remoteUrl; }
    public void setRemoteUrl(String remoteUrl) { this.remoteUrl = remoteUrl; }

    public boolean isCompress() { return compress; }
    public void setIsCompress(boolean compress) { this.compress = compress; }
}
