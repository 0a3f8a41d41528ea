// Stand-in for Umeng push's registration callback (com.umeng.message.IUmengRegisterCallback, not served).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
