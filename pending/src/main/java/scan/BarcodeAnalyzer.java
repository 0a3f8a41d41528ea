/*
 * Runs each camera frame through an ML Kit barcode scanner and turns the first decoded barcode
 * into a ZXing Result, so callers of the Analyzer interface get ZXing types back. analyze wraps
 * the frame in an InputImage and blocks on the scanner task. It then builds the result with
 * toBarcodeFormat and convertPoints. Every failure path returns null.
 */
package scan;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import android.graphics.Point;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import analyze.Analyzer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BarcodeAnalyzer implements Analyzer {
    /**
     * The client is built once per analyzer and limited to QR and Data Matrix, so those are the
     * formats ML Kit reports here.
     */
    private final BarcodeScanner barcodeScanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_DATA_MATRIX).build());

    /**
     * A null or empty corner list gives an empty array rather than null. Each corner keeps its
     * pixel coordinates; for example, (12, 40) becomes ResultPoint(12.0, 40.0).
     */
    private ResultPoint[] convertPoints(@Nullable android.graphics.Point[] points) {
        if (points == null || points.length == 0) {
            return new ResultPoint[0];
        }
        
        ResultPoint[] result = new ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            result[i] = new ResultPoint(points[i].x, points[i].y);
        }
        return result;
    }

    private BarcodeFormat toBarcodeFormat(int mlKitFormat) {
        switch (mlKitFormat) {
            case Barcode.FORMAT_QR_CODE:
                return BarcodeFormat.QR_CODE;
            case Barcode.FORMAT_CODE_128:
                return BarcodeFormat.CODE_128;
            case Barcode.FORMAT_CODE_39:
                return BarcodeFormat.CODE_39;
            case Barcode.FORMAT_CODE_93:
                return BarcodeFormat.CODE_93;
            case Barcode.FORMAT_EAN_8:
                return BarcodeFormat.EAN_8;
            case Barcode.FORMAT_EAN_13:
                return BarcodeFormat.EAN_13;
            case Barcode.FORMAT_UPC_A:
                return BarcodeFormat.UPC_A;
            case Barcode.FORMAT_UPC_E:
                return BarcodeFormat.UPC_E;
            case Barcode.FORMAT_ITF:
                return BarcodeFormat.ITF;
            case Barcode.FORMAT_DATA_MATRIX:
                return BarcodeFormat.DATA_MATRIX;
            case Barcode.FORMAT_PDF417:
                return BarcodeFormat.PDF_417;
            case Barcode.FORMAT_AZTEC:
                return BarcodeFormat.AZTEC;
            case Barcode.FORMAT_CODABAR:
                return BarcodeFormat.CODABAR;
            // Any ML Kit format not listed above falls back to QR_CODE.
            default:
                return BarcodeFormat.QR_CODE;
        }
    }

    @Nullable
    @Override
    public Result analyze(@NonNull ImageProxy image, int rotationDegrees) {
        android.media.Image mediaImage = image.getImage();
        if (mediaImage == null) {
            return null;
        }

        // The rotation handed to ML Kit is read from the proxy's image info.
        InputImage inputImage = InputImage.fromMediaImage(mediaImage, image.getImageInfo().getRotationDegrees());
        
        try {
            // Blocks the calling thread for up to 3 seconds. A timeout throws TimeoutException,
            // which the generic catch below turns into a null result. Tasks.await must not be
            // called on the main thread.
            List<Barcode> barcodes = Tasks.await(barcodeScanner.process(inputImage), 3, TimeUnit.SECONDS);
            if (barcodes != null && !barcodes.isEmpty()) {
                // Only the first detected barcode is used, and a blank or missing raw value yields
                // null.
                Barcode barcode = barcodes.get(0);
                String value = barcode.getRawValue();
                if (value != null && !value.isEmpty()) {
                    BarcodeFormat format = toBarcodeFormat(barcode.getFormat());
                    ResultPoint[] points = convertPoints(barcode.getCornerPoints());
                    // Raw bytes are passed as null, so the result carries only the text, the
                    // corners and the format.
                    return new Result(value, null, points, format);
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which was cleared when InterruptedException was thrown,
            // so the caller can still see it.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // a failed or timed-out scan yields no result
        }
        return null;
    }
}
