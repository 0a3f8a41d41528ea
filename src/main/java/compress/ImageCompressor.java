/*
 * Builder that shrinks an image file. Each setter changes one setting and returns the same object,
 * and compressToFile does the work. It reads only the image size first, picks a power-of-two
 * subsample so the decode stays at least as big as the target box, scales the decoded bitmap down
 * to fit, and writes it at fixed quality. Without a destination folder it writes to the app cache
 * folder.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a photo before upload: decodes it subsampled (at least by the sample size), scales it to
 * fit maxWidth x maxHeight keeping its proportions, and writes it in the chosen format (JPEG by
 * default) into the destination folder under the source file's name.
 */
public class ImageCompressor {
    private static final int QUALITY = 80;

    private final Context context;
    private final File source;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private String destinationDir;
    private float maxWidth = 1280f;
    private float maxHeight = 1280f;
    private int sampleSize = 1;

    private ImageCompressor(Context context, File source) {
        this.context = context;
        this.source = source;
    }

    public static ImageCompressor with(Context context, File source) {
        return new ImageCompressor(context, source);
    }

    public ImageCompressor setCompressFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public ImageCompressor setDestinationDirectoryPath(String dir) {
        this.destinationDir = dir;
        return this;
    }

    public ImageCompressor setBitmapConfig(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public ImageCompressor setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageCompressor setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ImageCompressor setSampleSize(int sampleSize) {
        // Values below 1 become 1, the smallest subsample the decoder accepts.
        this.sampleSize = Math.max(1, sampleSize);
        return this;
    }

    /** The compressed copy; the source itself when it can't be decoded. */
    public File compressToFile() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        options.inSampleSize = sampleSize;
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            // fit is the scale the full-size image needs; e.g. 4000x3000 into 1280x1280 gives
            // min(0.32, 0.427) = 0.32.
            float fit = Math.min(maxWidth / bounds.outWidth, maxHeight / bounds.outHeight);
            // Doubles only while the decode would still cover the box. With fit 0.32 and a start
            // of 1, the size 2 passes (0.64 <= 1) and 4 stops (1.28 > 1), so the image decodes at
            // about 2000x1500. The first condition keeps the sample within the shorter side.
            while (options.inSampleSize * 2 <= Math.min(bounds.outWidth, bounds.outHeight)
                    && fit * options.inSampleSize * 2 <= 1f) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            // An undecodable source is returned as it is, neither compressed nor copied.
            return source;
        }
        // Capped at 1, so a small image is never enlarged; for 2000x1500 it is 0.64, giving
        // 1280x960.
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap may return the same bitmap, which must stay alive because it is
            // written below.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dir = new File(destinationDir != null ? destinationDir : context.getCacheDir().getAbsolutePath());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // A file of the same name in that folder is overwritten, and that includes the source
        // itself when the destination is the source's own folder.
        File out = new File(dir, source.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, QUALITY, stream);
        } finally {
            // Recycled even when the write fails, since this method is the bitmap's only user.
            bitmap.recycle();
        }
        return out;
    }
}
