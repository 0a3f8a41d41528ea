/* Stand-in for the CameraView library (cjt2325 cameralibrary, not served): the side buttons. */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
