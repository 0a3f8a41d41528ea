// Stand-in for the Yuntongxun kit SDK's FileAccessor: the folders where the kit keeps chat files.
package com.yuntongxun.kitsdk.utils;

import java.io.File;

public final class FileAccessor {
    private static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "ECSDK_Demo");

    private FileAccessor() {
    }

    public static void initFileAccess() {
        new File(ROOT, "image").mkdirs();
        new File(ROOT, "voice").mkdirs();
    }

    public static String getImagePathName() {
        return new File(ROOT, "image").getAbsolutePath();
    }
}
