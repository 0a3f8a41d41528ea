package com.ellelor.chronos.patient.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photos the drug-delivery screens take or pick: named by a timestamp, kept as JPEGs (compressed
 * low, for upload) in one folder on the external storage.
 */
public class PhotoUtil {

    /** The folder the saved photos go to; a photo named n is the file n + ".jpg" in it. */
    public static String currentImageFilePath = Environment.getExternalStorageDirectory().getPath() + "/patient/image/";

    /** True until the first photo of the screen has been handled. */
    public static boolean isFristIntoUserInfo = true;

    /** A name for a new photo: the current time in milliseconds. */
    public static long getTS() {
        return System.currentTimeMillis();
    }

    public static boolean isHaveSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Saves the bitmap as name + ".jpg" in the photo folder, as a JPEG of quality 50. */
    public static void saveMyBitmap_low(String name, Bitmap bitmap) {
        File dir = new File(currentImageFilePath);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
