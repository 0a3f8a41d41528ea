package storage;

import java.io.File;

import app.core.AppGlobals;

/**
 * Folders the app writes its own files to, under its external files dir (made on first use).
 */
public final class StoragePaths {
    private StoragePaths() {
    }

    /** Where compressed photos for upload go. */
    public static String getImageDir() {
        File dir = new File(AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
