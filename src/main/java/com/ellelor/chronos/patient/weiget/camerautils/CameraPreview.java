/*
 * Shows a camera's live preview on this surface. setCamera stores the camera and the surface
 * callbacks track whether the surface exists; the preview starts only when both are present,
 * whichever comes first. The surface being destroyed or the camera being replaced stops the
 * preview; the camera is never released here, so its owner must do that.
 */
package com.ellelor.chronos.patient.weiget.camerautils;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The photo screen's live camera view: shows the preview of the camera given to setCamera while
 * its surface exists; setCamera(null) stops showing it.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    /**
     * Set between surfaceCreated and surfaceDestroyed; preview needs it true.
     */
    private boolean surfaceReady;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public SurfaceHolder getLouisSurfaceHolder() {
        return getHolder();
    }

    public void setCamera(Camera camera) {
        // Passing the same camera again does nothing, so the preview is not restarted.
        if (this.camera == camera) {
            return;
        }
        // The previous camera is only stopped, not released.
        if (this.camera != null) {
            this.camera.stopPreview();
        }
        this.camera = camera;
        startPreview();
    }

    private void startPreview() {
        // Called from both setCamera and surfaceCreated, so a camera set before the surface exists
        // starts once the surface is created.
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A size or format change restarts the preview on the same holder.
        if (camera != null && surfaceReady) {
            camera.stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Marked not ready first, so a later setCamera does not try to start on a surface that is
        // gone.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
