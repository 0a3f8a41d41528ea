/* Stand-in for the CameraView library (cjt2325 cameralibrary, not served): camera errors. */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void onAudioPermissionError();
}
