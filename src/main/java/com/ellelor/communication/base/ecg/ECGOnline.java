/*
 * Declares native methods backed by the ECGOnline library, which the static initializer loads and
 * logs the first time the class is used.
 */
package com.ellelor.communication.base.ecg;

import log.LogUtil;

public class ECGOnline {
    public final native int onlineDataFiltering(byte[] sourceData);
    public final native int getOnlineHR();
    public final native float[] getOnlineData();
    public final native boolean onlineInit();

    static {
        String simpleName = ECGOnline.class.getSimpleName();
        System.loadLibrary("ECGOnline");
        LogUtil.print(simpleName, "loadLibrary");
    }
}
