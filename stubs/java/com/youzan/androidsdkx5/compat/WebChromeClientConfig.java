// Stand-in for the Youzan shop SDK's WebChromeClientConfig: whether page video may go full screen, and who hears it.
package com.youzan.androidsdkx5.compat;

public class WebChromeClientConfig {
    private final boolean fullScreenVideo;
    private final VideoCallback videoCallback;

    public WebChromeClientConfig(boolean fullScreenVideo, VideoCallback videoCallback) {
        this.fullScreenVideo = fullScreenVideo;
        this.videoCallback = videoCallback;
    }

    public boolean isFullScreenVideo() {
        return fullScreenVideo;
    }

    public VideoCallback getVideoCallback() {
        return videoCallback;
    }
}
