// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebSettings: the settings of the hosted platform WebView.
package com.tencent.smtt.sdk;

public class WebSettings {
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public int getCacheMode() {
        return settings.getCacheMode();
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }
}
