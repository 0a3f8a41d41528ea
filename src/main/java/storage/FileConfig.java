package storage;

/**
 * File locations named by the share screens.
 */
public final class FileConfig {
    private FileConfig() {
    }

    /** Where compressed images are written (the image folder of StoragePaths). */
    public static String compressDir() {
        return StoragePaths.getImageDir();
    }
}
