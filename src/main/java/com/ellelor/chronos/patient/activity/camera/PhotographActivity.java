/*
 * Runs a custom camera screen on the android.hardware.Camera API. The SurfaceHolder callbacks
 * open, configure and release the camera, and a motion-sensor listener restarts autofocus while
 * the phone moves. A shutter tap stops that sensor focus and posts message 1 to handler2, which
 * calls takePicture on the main thread. The picture callback records the device orientation and
 * passes the JPEG bytes to a worker thread. processPhoto rotates the image for the lens and
 * orientation, saves it under the app's external files directory, and posts the path back so
 * handler2 opens PreviewActivity.
 */
package com.ellelor.chronos.patient.activity.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.weiget.camerautils.CameraPreview;

import io.rong.callkit.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util2.ThrottledClickListener;
import app.util2.ImageCompressUtil;

import app.core.AppGlobals;

import orientation.BitmapDecoder;
import orientation.OrientationManager;
import orientation.SensorHelper;
import orientation.SoundPlayer;

/**
 * 本类描述：自定义相机
 */

public class PhotographActivity extends BasicActivity implements SurfaceHolder.Callback, SensorEventListener {
    /**
     * Message code for "photo saved"; handler2 treats msg.obj as the saved file path.
     */
    private final int savedPhotoWhat = 1002;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private Button takeButton;
    private RelativeLayout flashLayout;
    private ImageView closeView;
    private SensorManager sensorManager = null;
    private Camera camera;
    private boolean flashOn = false;
    public boolean focused = false;
    public boolean cameraStarted = false;
    /**
     * Set when onSensorChanged starts a focus request and cleared by autoFocusCallback, so sensor
     * events never stack autofocus calls.
     */
    public boolean focusing = false;
    int[] focusHistory = new int[6];
    private boolean busy = false;
    /**
     * Read from lifecycleHelper on the main thread when the picture arrives, then read by
     * processPhoto on the worker thread; values 1, 2 and 3 select extra turns there.
     */
    private int rotation = 0;
    public String path = "";
    private String tempFilePath = "";
    int cameraFacing = 1; // 0: 前置  1： 后置
    private ImageView flashIcon, switchCameraView;
    private CameraPreview cameraPreview;
    private LinearLayout bottomLayout;
    private OrientationManager lifecycleHelper;
    Bitmap photoBitmap;

    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Runs on the main thread; the JPEG bytes arrive later in pictureCallback.
                    camera.takePicture(null, null, pictureCallback);
                    break;
                case savedPhotoWhat:
                    Object path = msg.obj;
                    // saveBitmap returns null on a write error; no preview is opened then, and the
                    // user stays on the camera.
                    if (path == null) {
                        return;
                    }
                    String filePath = path.toString();
                    Intent intent = new Intent(PhotographActivity.this, PreviewActivity.class);
                    intent.putExtra("filePath", filePath);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Runs the same sensor unregistration and preview stop as a normal pause before finishing.
        onPause();
        finish();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean needsStatusBar() {
        return false;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int requestCode, int errorCode) {

    }

    @Override
    protected void onFailure(int requestCode, int errorCode) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object result) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is what allows surfaceChanged to use a fixed 90-degree display
        // rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_custom_camera);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        sendInitMessage();
        // init only registers the surface callbacks, so the camera opens later in surfaceCreated;
        // initListeners must come after init because it uses the views init looks up.
        init();
        initListeners();
    }

    @Override
    protected void onHandleMessage(int level, int code, int hotCode, Object msg, Message msg2) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        File f = new File(tempFilePath);
        f.delete();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera itself is not released here; that happens only in surfaceDestroyed or
        // releaseCamera.
        sensorManager.unregisterListener(this);
        stopPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview stopped in onPause when the surface was kept.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                registerSensor();
                camera.startPreview();
                camera.autoFocus(autoFocusCallback);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Refocusing is skipped until a camera exists, SensorHelper reports movement and the event
        // passes its filter.
        if (camera == null) return;
        if (!SensorHelper.isDetected()) return;
        if (!SensorHelper.filterEvent(event)) return;
        if (!focusing) {
            focused = false;
            focusing = true;
            // Any pending focus is cancelled before the new request; focusing stays true until
            // autoFocusCallback fires, so later sensor events start no overlapping requests.
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Orientation tracking runs only between onStart and onStop, which covers the time
        // pictureCallback reads it.
        lifecycleHelper.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycleHelper.stop();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // If surfaceCreated could not open a camera, camera is null and the first call throws; the
        // catch swallows that, and the preview stays blank.
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            // Sizes are set before startPreview so the preview starts at the chosen resolution.
            chooseSizes();
            registerSensor();
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraStarted = false;
        try {
            // Camera.open() with no id opens the first back-facing camera, so cameraFacing is
            // set back to 1.
            camera = Camera.open();
            cameraFacing = 1;
            focused = false;
        } catch (Exception e) {
            // On failure, any camera still referenced is released and detached from cameraPreview,
            // leaving camera null for the null checks elsewhere.
            if (null != camera) {
                camera.release();
                camera = null;
                cameraPreview.setCamera(null);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (flashOn) {
            if (null != camera) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            // The icon and flag are reset so the next surface starts with the flash shown as off.
            flashIcon.setBackgroundResource(R.drawable.flashlightclose);
            flashOn = false;
        }
        if (camera != null) {
            // The preview callback is cleared and the preview stopped before release; the
            // reference is then nulled so onResume and other checks skip the released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            cameraPreview.setCamera(null);
        }
        // Also unregisters the sensor listener if sensor focus was still active.
        stopSensorFocus();
    }

    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean b, Camera camera) {
            // Clearing focusing here lets onSensorChanged issue the next request; focused records
            // whether this attempt succeeded.
            focusing = false;
            if (b) {
                focused = true;
            } else {
                focused = false;
            }
        }
    };

    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };

    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            // Orientation is taken when the picture arrives. Decoding, rotating and saving run on
            // a new thread so the main thread is not blocked.
            rotation = lifecycleHelper.getOrientation();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    processPhoto(data);
                }
            }).start();
        }
    };

    /**
     * Returns null if Camera.open() throws; on success the new camera is also attached to
     * cameraPreview.
     */
    public Camera openCamera() {
        Camera tempCamera = null;
        try {
            tempCamera = Camera.open();
            cameraPreview.setCamera(tempCamera);
        } catch (Exception e) {
        }
        return tempCamera;
    }

    private Camera.Size findPreviewSize(List<Camera.Size> sizes, double targetRatio) {
        if (sizes == null) return null;
        Camera.Size optimalSize = null;
        // Sorts the caller's list itself by ascending width, so the loop below scans from the
        // widest size down.
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size size, Camera.Size t1) {
                Double d1 = new Double(size.width);
                return d1.compareTo(new Double(t1.width));
            }
        });
        for (int i = sizes.size() - 1; i >= 0; --i) {
            Camera.Size size = sizes.get(i);
            // The widest size with width or height strictly between 800 and 2000 and an exact 4:3
            // shape wins. For example, 1440x1080 passes (1440*3 = 4320 = 1080*4) while 1920x1080
            // fails (5760 vs 4320). With no match null is returned, and chooseSizes keeps the
            // current preview size.
            if ((800 < size.width && size.width < 2000) || (800 < size.height && size.height < 2000)) {
                if (size.width * 3 == size.height * 4)
                    return size;
            }
        }
        return optimalSize;
    }

    private Camera.Size findPictureSize(List<Camera.Size> sizes, double targetRatio) {
        if (sizes == null) return null;
        Camera.Size optimalSize = null;
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size size, Camera.Size t1) {
                Double d1 = new Double(size.width);
                return d1.compareTo(new Double(t1.width));
            }
        });
        for (int i = sizes.size() - 1; i >= 0; --i) {
            Camera.Size size = sizes.get(i);
            // Same widest-first 4:3 search as findPreviewSize, but the range is narrowed to
            // between 1500 and 2000 exclusive: 1600x1200 qualifies, 1280x960 does not.
            if ((1500 < size.width && size.width < 2000) || (1500 < size.height && size.height < 2000)) {
                if (size.width * 3 == size.height * 4) {
                    optimalSize = size;
                    break;
                }
            }
        }
        if (optimalSize == null) {
            // 没有合适尺寸时取最接近 4:3 的
            double minDiff = 100.0;
            for (Camera.Size size : sizes) {
                double ratio = (float) size.width / size.height;
                if (Math.abs(ratio - 4.0 / 3) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(ratio - 4.0 / 3);
                }
            }
        }
        return optimalSize;
    }

    /**
     * Synchronized so two captures processed on separate worker threads do not interleave their
     * writes to photoBitmap.
     */
    private synchronized void processPhoto(byte[] data) {
        Bitmap tmpBitmap = BitmapDecoder.decodeBitmap(data);
        // The back lens gets a base 90-degree turn and the front lens 270, then rotation adds
        // another turn. For the back lens with rotation 1 that is 90 + 270 = 360, leaving the
        // sensor's orientation; any rotation other than 1 to 3 leaves only the base turn.
        if (cameraFacing == 1) {
            photoBitmap = ImageCompressUtil.rotateBitmap(90, tmpBitmap);
            switch (rotation) {
                case 1:
                    photoBitmap = ImageCompressUtil.rotateBitmap(270, photoBitmap);
                    break;
                case 2:
                    photoBitmap = ImageCompressUtil.rotateBitmap(90, photoBitmap);
                    break;
                case 3:
                    photoBitmap = ImageCompressUtil.rotateBitmap(180, photoBitmap);
                    break;
                default:
                    break;
            }
        } else {
            photoBitmap = ImageCompressUtil.rotateBitmap(270, tmpBitmap);
            switch (rotation) {
                case 1:
                    photoBitmap = ImageCompressUtil.rotateBitmap(90, photoBitmap);
                    break;
                case 2:
                    photoBitmap = ImageCompressUtil.rotateBitmap(270, photoBitmap);
                    break;
                case 3:
                    photoBitmap = ImageCompressUtil.rotateBitmap(180, photoBitmap);
                    break;
                default:
                    break;
            }
        }
        tmpBitmap.recycle();
        // saveBitmap recycles photoBitmap after writing, so it must not be used past this point;
        // the path, or null on failure, goes to handler2 on the main thread.
        String filePath = saveBitmap(photoBitmap);
        Message msg = handler2.obtainMessage();
        msg.what = savedPhotoWhat;
        msg.obj = filePath;
        msg.sendToTarget();
    }

    private void toggleFlash() {
        // The flash can be toggled before the surface has opened a camera, so one is opened here;
        // if that fails, the toggle does nothing.
        if (null == camera) {
            camera = openCamera();
        }
        if (null == camera) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (flashOn) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            flashIcon.setBackgroundResource(R.mipmap.icon_maera_light_close);
            flashOn = false;
        } else {
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Torch mode is set only when the device lists it; otherwise the method returns before
            // changing the parameters, the icon or the flag.
            if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                return;
            }
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            flashIcon.setBackgroundResource(R.mipmap.icon_maera_light_open);
            flashOn = true;
        }
        camera.setParameters(parameters);
    }

    private void releaseCamera() {
        if (camera != null) {
            // cameraPreview is detached before release so it no longer holds the camera.
            cameraPreview.setCamera(null);
            camera.release();
            camera = null;
        }
    }

    private void stopPreview() {
        if (camera != null) {
            try {
                // Errors here are ignored, and the camera object stays open so the surface can be
                // attached again later.
                camera.setPreviewDisplay(null);
                camera.stopPreview();
            } catch (Exception ignored) {

            }
        }
    }

    private void switchCamera() {
        int CameraNum;
        int CameraId;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        CameraNum = android.hardware.Camera.getNumberOfCameras();
        // Picks the first camera id whose facing is opposite to cameraFacing; if there is none,
        // the loop ends without touching the current camera.
        for (CameraId = 0; CameraId < CameraNum; CameraId++) {
            android.hardware.Camera.getCameraInfo(CameraId, cameraInfo);
            if (cameraFacing == 1) {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {// 代表摄像头的方位，目前有定义值两个分别为CAMERA_FACING_FRONT前置和CAMERA_FACING_BACK后置
                    camera.stopPreview();//停掉原来摄像头的预览
                    releaseCamera();//释放资源
                    camera = Camera.open(CameraId);//打开当前选中的摄像头
                    try {
                        // The new camera is bound to cameraPreview's holder; an IOException is
                        // only printed, and startPreview is still called.
                        camera.setPreviewDisplay(cameraPreview.getLouisSurfaceHolder());//通过surface
                        cameraPreview.setCamera(camera);
                        // 重新绑定摄像头
                    } catch (IOException ignored) {
                        ignored.printStackTrace();
                    }
                    camera.startPreview();//开始预览
                    // cameraFacing flips only after a successful switch; processPhoto uses it to
                    // choose the base rotation.
                    cameraFacing = 0;
                    break;
                }
            } else {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    camera.stopPreview();//停掉原来摄像头的预览
                    releaseCamera();//释放资源
                    camera = Camera.open(CameraId);//打开当前选中的摄像头
                    try {
                        camera.setPreviewDisplay(cameraPreview.getLouisSurfaceHolder());//通过surface
                        cameraPreview.setCamera(camera);
                        // 重新绑定摄像头
                    } catch (IOException ignored) {
                        ignored.printStackTrace();
                    }
                    camera.startPreview();//开始预览
                    cameraFacing = 1;
                    break;
                }
            }
        }
    }

    private void chooseSizes() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size curSize = parameters.getPreviewSize();
            List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
            double ratio = (double) curSize.width / curSize.height;
            Camera.Size optimalSize = findPreviewSize(sizeList, ratio);
            if (null != optimalSize)
                parameters.setPreviewSize(optimalSize.width, optimalSize.height);

            curSize = parameters.getPictureSize();
            sizeList = parameters.getSupportedPictureSizes();
            ratio = (double) curSize.width / curSize.height;
            optimalSize = findPictureSize(sizeList, ratio);
            if (null != optimalSize) {
                parameters.setPictureSize(optimalSize.width, optimalSize.height);
            }

            // Preview and picture sizes are applied together in one setParameters call; a null
            // from either finder keeps that size unchanged.
            camera.setParameters(parameters);
        }
    }

    private void init() {
        surfaceView = findViewById(R.id.surface_view);
        takeButton = findViewById(R.id.take_button);
        flashLayout = findViewById(R.id.rl_flash_layout);
        closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        bottomLayout = findViewById(R.id.ll_bottom);
        lifecycleHelper = OrientationManager.getInstance(getApplicationContext());
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        // The callback registered here drives the camera's opening, configuration and release
        // through surfaceCreated, surfaceChanged and surfaceDestroyed.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);
        registerSensor();
        chooseSizes();
        flashIcon = findViewById(R.id.iv_flash_icon);
        switchCameraView = findViewById(R.id.iv_switch);
        cameraPreview = findViewById(R.id.cp_surface);
    }

    private void initListeners() {
        takeButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (camera != null) {
                    // Plays a shutter sound and stops sensor focus first, so no autofocus restarts
                    // during the shot.
                    SoundPlayer.playSound(getApplicationContext(), 1);
                    stopSensorFocus();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The request goes through handler2, so takePicture itself runs on the
                            // main thread.
                            Message msg = new Message();
                            msg.what = 1;
                            handler2.sendMessage(msg);
                        }
                    }).start();
                }
            }
        });
        flashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash();
            }
        });
        switchCameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCamera();
            }
        });
    }

    private void stopSensorFocus() {
        // Acts only while SensorHelper reports detection; clearing that flag also makes
        // onSensorChanged return early.
        if (SensorHelper.isDetected()) {
            SensorHelper.setDetected(false);
            sensorManager.unregisterListener(this);
        }
    }

    public void sendInitMessage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 2;
                handler2.sendMessage(msg);
            }
        }).start();
    }

    public void registerSensor() {
        // The SensorManager is fetched once and reused; registration is left to SensorHelper and
        // is repeated from init, surfaceChanged and onResume.
        if (sensorManager == null)
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
            SensorHelper.register(sensorManager, this);
    }

    public String saveBitmap(Bitmap bitmap) {
        // Files go to a Customcamera folder in the app's external files directory and are named by
        // System.currentTimeMillis() with a .jpg suffix.
        String path = AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/Customcamera/";
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdir creates only the last folder; its parent is the directory getExternalFilesDir
            // returns.
            dir.mkdir();
        }
        String filepath = path + System.currentTimeMillis() + ".jpg";
        File file = new File(filepath);
        try (FileOutputStream fos = new FileOutputStream(file);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            // Written at JPEG quality 100. The bitmap is recycled after a successful write; on
            // IOException null is returned and the bitmap is left as is.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            fos.close();
            bitmap.recycle();
        } catch (IOException ignored) {
            ignored.printStackTrace();
            return null;
        }
        return filepath;
    }

}
