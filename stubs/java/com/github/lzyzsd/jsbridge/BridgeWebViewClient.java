// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebViewClient (library not served): a
// page calls a native handler by loading yy://<handler name>?data=<url-encoded data>.
package com.github.lzyzsd.jsbridge;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("yy://")) {
            Uri uri = Uri.parse(url);
            webView.dispatch(uri.getHost(), uri.getQueryParameter("data"));
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
