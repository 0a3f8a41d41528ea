// Stand-in for the Youzan shop SDK's com.youzan.androidsdk.YzLoginCallback (SDK not served).
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken token);

    void onFail(String message, int code);
}
