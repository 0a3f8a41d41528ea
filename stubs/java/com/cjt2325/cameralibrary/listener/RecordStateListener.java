/* Stand-in for the CameraView library (cjt2325 cameralibrary, not served): recording state. */
package com.cjt2325.cameralibrary.listener;

public interface RecordStateListener {
    void recordStart();

    void recordEnd(long time);

    void recordCancel();
}
