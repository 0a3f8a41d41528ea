// Stand-in for the OPPO (HeyTap) push SDK's com.heytap.msp.push.callback.ICallBackResultService
// (SDK not served): the callbacks the app implements for the push service's answers.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId, String packageName, String miniPackageName);

    void onUnRegister(int code, String packageName, String miniPackageName);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String result);

    void onError(int code, String message, String packageName, String miniPackageName);
}
