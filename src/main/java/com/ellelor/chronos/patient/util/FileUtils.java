package com.ellelor.chronos.patient.util;

import android.os.Environment;

import java.io.File;

/**
 * The folder on the external storage that the camera and the crop step write the drug-delivery photos
 * to (SD_PATH + id + ".jpg": the same "/patient/" folder as the crop output uri its callers build).
 */
public class FileUtils {

    public static final String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/patient/";

    /** Whether SD_PATH + name exists (the folder itself for ""). */
    public static boolean isFileExist(String name) {
        return new File(SD_PATH + name).exists();
    }

    /** Creates the folder SD_PATH + dirName (SD_PATH itself for ""). */
    public static File createSDDir(String dirName) throws java.io.IOException {
        File dir = new File(SD_PATH + dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
