// Stand-in for Umeng push's alias tracker (com.umeng.message.UTrack, not served): only the callback
// type that alias binding answers through.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
