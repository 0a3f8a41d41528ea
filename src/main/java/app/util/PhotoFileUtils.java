/*
 * Stores photos and videos under the app's external files directory and hands file URIs to other
 * apps. Copies from content URIs go into the root of that directory with timestamped names and
 * return the absolute path, or null on failure. savePicture writes into a yutang subfolder named
 * by the caller and returns "" on failure. getUriForFile and grantUriToApps together prepare a
 * content URI and grant read and write access to every activity that resolves a given intent. The
 * folder cache behind getPictureDir is static state shared by all callers.
 */
package app.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.core.AppGlobals;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PhotoFileUtils {

    // 主文件夹路径
    public final static String storageDir =
            AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsolutePath();
    public static Boolean enabled = Boolean.TRUE;
    // 图片保存目录（即主文件夹；saveBitmapJpg 写在这里）
    public final static String currentImageFilePath = storageDir;

    /** Android 10 (Q) 及以上为分区存储 */
    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Used on failure paths so that a close error is only printed and does not replace the
     * outcome. A null stream that was never opened is skipped.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将视频文件保存到主文件夹
     *
     * @param sourceUri   视频文件uri地址
     * @return 视频保存地址
     * */
    public static String saveVideoFromUri(Uri sourceUri) {

        // Any Throwable that escapes the inner handlers, such as a FileNotFoundException from
        // openInputStream, is swallowed by the outer catch, and the method returns null.
        try {
            InputStream inputStream = AppGlobals.INSTANCE.getAppContext().getContentResolver().openInputStream(sourceUri);

            File file = new File(storageDir + "/" + "Video" + "_" + System.currentTimeMillis() + ".mp4");
            file.createNewFile();

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
                closeQuietly(inputStream);
                return null;
            }


            // Copies in 1024-byte chunks until read returns -1 at end of stream. The bytes are
            // written unchanged, whatever the source format, even though the name ends in .mp4.
            byte[] buf = new byte[1024];
            int len = 0;
            try {
                while ((len = inputStream.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
                closeQuietly(inputStream);
                closeQuietly(out);
                return null;
            }
            // On success both streams are closed here. Each failure branch above closes what it
            // had opened before returning null.
            try {
                inputStream.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return file.getAbsolutePath();
        } catch (Throwable t) {
        }

        return null;
    }

    /**
     * 将图片文件保存到主文件夹
     * @param sourceImageUri 图片uri地址
     * @return 新的保存地址
     * */
    public static String saveImageFromUri(Uri sourceImageUri) {

        try {
            // 读取uri所在的图片
            InputStream imageIn = AppGlobals.INSTANCE.getAppContext().getContentResolver().openInputStream(sourceImageUri);
            Bitmap image;
            try {
                // The stream is closed in finally before any file work, whether or not decoding
                // succeeds. decodeStream returns null for data it cannot decode. compress below
                // then throws NullPointerException, which closes out, is rethrown, and ends in the
                // outer catch with a null result.
                image = BitmapFactory.decodeStream(imageIn);
            } finally {
                closeQuietly(imageIn);
            }
            File mImageFile = new File(storageDir + "/" + "IMG" + "_" + System.currentTimeMillis() + ".jpg");
            mImageFile.createNewFile();

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(mImageFile);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            try {
                // The decoded pixels are re-encoded as JPEG at quality 100, so the saved file is a
                // new encoding, not a byte copy of the source.
                image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (RuntimeException e) {
                closeQuietly(out);
                throw e;
            }
            try {
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return mImageFile.getAbsolutePath();
        } catch (Throwable t) {
        }

        return null;
    }

    /** 生成新的图片文件路径 */
    public static File createImageFile() {
        // Only builds the File object. Nothing is created on disk, and the directory is not
        // ensured here.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        return new File(storageDir, fileName);
    }

    /**
     * 确保主文件夹存在
     */
    public static void ensureStorageDir() {
        File file = new File(storageDir);
        if (!file.exists())
            file.mkdirs();
    }

    /**
     * 删除文件
     *
     * @param absPath 完整路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String absPath) {
        File file = new File(absPath);
        if (file.exists()) {
            // false covers both a missing file and a failed delete, so callers cannot tell the two
            // apart.
            return file.delete();
        } else {
            return false;
        }
    }

    /** 扫描更新媒体库数据 */
    public static void scanMediaFile(Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        AppGlobals.INSTANCE.getAppContext().sendBroadcast(mediaScanIntent);
    }


    /**
     * 当前时间戳(秒)
     */
    public static long currentTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1.
        return System.currentTimeMillis() / 1000L;
    }

    public static Uri getUriForFile(File file) {
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // file, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(AppGlobals.INSTANCE.getAppContext(),
                "com.ellelor.chronos.patient.FileProvider",
                file);
    }

    /**
     * Sets the grant flags on the intent and also grants them to the package of every activity
     * that matches it, so whichever app handles the intent can read and write uri.
     */
    public static void grantUriToApps(Intent takeIntent, Uri uri) {
        takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> resInfoList = AppGlobals.INSTANCE.getAppContext().getPackageManager().queryIntentActivities(takeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            int modeFlags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;
            AppGlobals.INSTANCE.getAppContext().grantUriPermission(packageName, uri, modeFlags);
        }
    }

    /**
     * Holds the last folder path built. Starting as "" makes the first getPictureDir call build
     * and create the folder.
     */
    private static String yutangDir = "";
    /**
     * savePicture writes this before each getPictureDir call. It is static, so every savePicture
     * call shares it.
     */
    private static String folderName = "JCamera";

    /**
     * The path is built, and its folder created, whenever folderName names another folder than
     * the cached path. Later calls with the same folderName return the cached path.
     */
    private static String getPictureDir() {
        if (!yutangDir.equals(storageDir + File.separator + "yutang" + File.separator + folderName)) {
            yutangDir = storageDir + File.separator + "yutang" + File.separator + folderName;
            File file = new File(yutangDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return yutangDir;
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes bitmap as a quality-100 JPEG to storageDir/yutang/folderName/picture_ plus the
     * current millis plus .jpg, and returns that path. On IOException it prints, closes the file
     * stream and returns "". Closing bos also closes out underneath it.
     */
    public static String savePicture(String folderName, Bitmap bitmap) {
        PhotoFileUtils.folderName = folderName;
        String pictureDir = getPictureDir();
        long currentTime = System.currentTimeMillis();
        String fileName = pictureDir + File.separator + "picture_" + currentTime + ".jpg";
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(out);
            return "";
        }
        return fileName;
    }

    /**
     * filePath is a name relative to storageDir, without an extension. ".jpg" is appended and the
     * image is written at quality 80. The folder is created only when external storage reports
     * mounted, and an IOException from createNewFile reaches the caller.
     */
    public static void saveBitmapJpg(String filePath, Bitmap bitmap) throws IOException {
        FileOutputStream fos = null;
        // sd卡 是否存在
        if (PhotoFileUtils.isExternalStorageMounted()) {
            ensureStorageDir();
        }

        File mImageFile = new File(storageDir + "/" + filePath + ".jpg");
        mImageFile.createNewFile();
        try {
            fos = new FileOutputStream(mImageFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);

        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
