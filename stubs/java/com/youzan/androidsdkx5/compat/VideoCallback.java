// Stand-in for the Youzan shop SDK's VideoCallback: told when a page video enters or leaves full screen.
package com.youzan.androidsdkx5.compat;

public interface VideoCallback {
    void onVideoCallback(boolean fullScreen);
}
