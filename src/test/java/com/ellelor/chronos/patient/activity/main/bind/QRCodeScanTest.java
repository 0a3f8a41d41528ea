/*
 * One Robolectric test that drives QRCodeActivity's ZXingScannerView with a made-up camera frame.
 * setUp signs in and registers a back camera mounted at 90 degrees. The test waits for the
 * preview, lays the scanner out, draws a QR code into an NV21 frame inside the viewfinder's rect
 * and feeds it to onPreviewFrame. The activity must then finish with RESULT_OK and the encoded
 * text in its data extra.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** The patient holds a team's QR code to the camera: the scan screen hands its text back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanTest {
    /**
     * Side in pixels of both the laid-out scanner and the square camera frame, so view and preview
     * sizes agree.
     */
    private static final int SIZE = 480;

    /**
     * The same polling as HomeTabTest.until: up to 200 rounds of 100 ms looper time plus a 50 ms
     * sleep, ending silently on time-out.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007677", accounts.sendCode("13800007677"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007677", true);
        // ShadowCamera serves this info for camera 0; with orientation 90 the frame is rotated for
        // portrait, and a square frame keeps its width and height under that rotation.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void aQrCodeInTheCameraFrameReturnsItsText() throws Exception {
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        ZXingScannerView scanner = (ZXingScannerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        until(() -> scanner.getChildCount() > 1); // the camera opened on its thread and the preview is in
        int exactly = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        // Layout must happen before getFramingRectInPreview, which needs the viewfinder's rect.
        scanner.measure(exactly, exactly); scanner.layout(0, 0, SIZE, SIZE); // so the viewfinder's rect exists
        // A square NV21 frame: the QR code centred in the viewfinder's rect, white elsewhere, neutral chroma.
        Rect rect = scanner.getFramingRectInPreview(SIZE, SIZE);
        // The code is drawn as large as the rect's shorter side, so it fits inside it.
        int side = Math.min(rect.width(), rect.height());
        BitMatrix qr = new QRCodeWriter().encode("100001", BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a SIZE×SIZE luma plane followed by interleaved chroma at quarter resolution,
        // SIZE×SIZE/2 bytes: 480×480×3/2 = 345600 bytes in all.
        byte[] frame = new byte[SIZE * SIZE * 3 / 2];
        // Luma 255 is white and chroma 128 adds no colour, so the frame is a plain white
        // background.
        Arrays.fill(frame, 0, SIZE * SIZE, (byte) 255);
        Arrays.fill(frame, SIZE * SIZE, frame.length, (byte) 128);
        // Top-left corner that centres the code on the rect; only the dark modules are written, as
        // luma 0.
        int x0 = rect.centerX() - qr.getWidth() / 2, y0 = rect.centerY() - qr.getHeight() / 2;
        for (int y = 0; y < qr.getHeight(); y++)
            for (int x = 0; x < qr.getWidth(); x++) if (qr.get(x, y)) frame[(y0 + y) * SIZE + x0 + x] = 0;
        // onPreviewFrame takes the frame's size from this camera's parameters, so the preview size
        // is set to SIZE×SIZE to match the buffer.
        Camera camera = Camera.open(0); // the frame's source: its preview size is the frame's
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);
        scanner.onPreviewFrame(frame, camera); // rotated for portrait, decoded, answered on the main looper
        // The decode answers on the main looper, so the test polls until the activity finishes.
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("100001", shadowOf(activity).getResultIntent().getStringExtra("data"));
    }
}
