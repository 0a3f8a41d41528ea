// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (library not served): a WebView
// that keeps the native handlers registered by name; BridgeWebViewClient hands page calls to them.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Runs the handler registered under name with the page's data; false when there is none. */
    boolean dispatch(String name, String data) {
        BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            return false;
        }
        // The app's pages take no answer back, so an answer from the handler is dropped.
        handler.handler(data, answer -> { });
        return true;
    }
}
