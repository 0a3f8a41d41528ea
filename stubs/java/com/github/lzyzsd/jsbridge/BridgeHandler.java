// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (library not served): a native
// handler that a page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
