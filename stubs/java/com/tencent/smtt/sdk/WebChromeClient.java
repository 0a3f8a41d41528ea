// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebChromeClient: page title callback.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }
}
