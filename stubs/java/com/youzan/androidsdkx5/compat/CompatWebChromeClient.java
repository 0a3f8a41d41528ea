// Stand-in for the Youzan shop SDK's CompatWebChromeClient: the X5 chrome client built from a config.
package com.youzan.androidsdkx5.compat;

import com.tencent.smtt.sdk.WebChromeClient;

public class CompatWebChromeClient extends WebChromeClient {
    private final WebChromeClientConfig config;

    public CompatWebChromeClient(WebChromeClientConfig config) {
        this.config = config;
    }

    public WebChromeClientConfig getConfig() {
        return config;
    }
}
