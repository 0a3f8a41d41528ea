/*
 * Stand-in for the CameraView library's JCameraView (cjt2325 cameralibrary, not served). There is
 * no camera on the JVM: the stand-in device "sees" a plain grey frame. A tap on the shutter takes a
 * picture of that frame (when the features allow pictures); a long press records: the video file
 * is written under the save path when the press ends (shorter than the minimum duration: cancelled).
 * A click on the shutter takes a picture as a tap does; a long click records as a press held until
 * the recording stops at its longest duration.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final TextView tipView;
    private final TextView shutter;
    private final TextView leftButton;
    private final TextView rightButton;
    private int features = BUTTON_STATE_BOTH;
    private int minDuration = 1500;
    private int duration = 10_000;
    private int mediaQuality;
    private String saveVideoPath;
    private String recordShortTip = "";
    private JCameraListener cameraListener;
    private ErrorListener errorListener;
    private RecordStateListener recordStateListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private long pressStart;
    private boolean recording;
    private boolean resumed;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        tipView = label(context, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0, 0, 120);
        shutter = label(context, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0, 0, 40);
        shutter.setText("●");
        shutter.setTextSize(40);
        leftButton = label(context, Gravity.START | Gravity.BOTTOM, 40, 0, 0, 50);
        leftButton.setText("×");
        rightButton = label(context, Gravity.END | Gravity.BOTTOM, 0, 0, 40, 50);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
        shutter.setOnTouchListener((v, ev) -> onShutterTouch(ev));
        shutter.setOnClickListener(v -> capture());
        shutter.setOnLongClickListener(v -> {
            record(duration);
            return true;
        });
    }

    private TextView label(Context context, int gravity, int l, int t, int r, int b) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(l, t, r, b);
        addView(view, lp);
        return view;
    }

    private boolean onShutterTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressStart = SystemClock.uptimeMillis();
                return true;
            case MotionEvent.ACTION_UP:
                long held = SystemClock.uptimeMillis() - pressStart;
                if (held < 500) {
                    capture();
                } else {
                    record(Math.min(held, duration));
                }
                return true;
            default:
                return true;
        }
    }

    /** Takes a picture of the current frame (only when pictures are among the features). */
    public void capture() {
        if (!resumed || features == BUTTON_STATE_ONLY_RECORDER || cameraListener == null) {
            return;
        }
        // Reports the picture at once, whereas the library first shows it with confirm and cancel
        // buttons and calls captureSuccess only after the user confirms.
        cameraListener.captureSuccess(frame());
    }

    /** Records a clip of timeMs (only when videos are among the features). */
    public void record(long timeMs) {
        if (!resumed || features == BUTTON_STATE_ONLY_CAPTURE) {
            return;
        }
        recording = true;
        // Start, then end or cancel, are all reported within this one synchronous call, whereas
        // the library reports them as real recording begins and stops.
        if (recordStateListener != null) recordStateListener.recordStart();
        recording = false;
        if (timeMs < minDuration) {
            tipView.setText(recordShortTip);
            if (recordStateListener != null) recordStateListener.recordCancel();
            return;
        }
        if (recordStateListener != null) recordStateListener.recordEnd(timeMs);
        File dir = new File(saveVideoPath == null ? getContext().getCacheDir().getPath() : saveVideoPath);
        File video = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            dir.mkdirs();
            // Writes an empty file, so recordSuccess gets the path of a zero-byte video, whereas
            // the library saves the recorded clip there.
            new FileOutputStream(video).close();
        } catch (IOException e) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        if (cameraListener != null) cameraListener.recordSuccess(video.getAbsolutePath(), frame());
    }

    private Bitmap frame() {
        // The bitmap is always 720 by 1280, whatever the view's size, whereas the library hands
        // over the camera's actual image.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** 0x101 pictures only, 0x102 videos only, 0x103 both. */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setRecordShortTip(String tip) {
        this.recordShortTip = tip;
    }

    public void setMediaQuality(int quality) {
        // The quality is kept but never read, whereas the library uses it to set the recording's
        // bitrate.
        this.mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.recordStateListener = listener;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        cameraListener = null;
    }
}
