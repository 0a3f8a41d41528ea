// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (library not served): the
// answer path from a native handler back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
