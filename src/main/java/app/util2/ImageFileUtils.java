/*
 * Prepares picked images for upload: remote URLs pass through untouched, while local files are
 * decoded at reduced size, rotated upright by their recorded orientation, recompressed as JPEG to
 * at most about 800 KB, and written to disk. Saved files go under the app files directory in a
 * folder named by the account's IM target id, then a subfolder named by the prefix argument, each
 * named as the prefix plus the current milliseconds with a .jpg extension. The list builders call
 * decodeSampledBitmap and then saveBitmapToFile, which reaches createImageFile, getSubDir and
 * getImageDir in turn; each bitmap is recycled after saving.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.account.AccountManager;
import app.util.StreamUtils;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.diet.UploadFileInfo;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageFileUtils {
    /**
     * Creates the folder and any missing parents on first use, and returns it on every call.
     */
    public static File getImageDir() {
        String cachePath = MyApplication.getInstance().getFilesDir() + "/"
                + AccountManager.getInstance().getImTargetId();
        File dir = new File(cachePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Creates an empty file in the prefix subfolder when absent; an IOException is only printed,
     * and the File is still returned.
     */
    public static File createImageFile(String fileName, String path) {
        File file = new File(getSubDir(path).getAbsoluteFile() + "/" + fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static File getSubDir(String path) {
        File file = new File(getImageDir().getAbsolutePath() + "/" + path + "/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Entries with empty paths are skipped; paths starting with http are added as already-uploaded
     * URLs, and local ones are rotated, saved and added by their new path. A local image that
     * fails to decode or save is left out, so the result can be shorter than the input.
     */
    public static ArrayList<UploadFileInfo> buildUploadFiles(ArrayList<ImageItem> urlList, String prefix, String type) {
        ArrayList<UploadFileInfo> uploadFileImages = new ArrayList<>();
        for (ImageItem imgUrl : urlList) {
            if (!TextUtils.isEmpty(imgUrl.getPath())) {
                if (imgUrl.getPath().startsWith("http")) {
                    uploadFileImages.add(new UploadFileInfo("", "", imgUrl.getPath(), type));
                } else {
                    String path = imgUrl.getPath();
                    Bitmap pictureBitmap = ImageCompressUtil.rotateBitmap(ImageCompressUtil.readPictureDegree(path),
                            decodeSampledBitmap(path, 1280, 720));
                    if (pictureBitmap != null) {
                        String pictureImgPath = saveBitmapToFile(pictureBitmap, prefix);
                        if (pictureImgPath != null) {
                            uploadFileImages.add(new UploadFileInfo("", pictureImgPath, type));
                        }
                        if (!pictureBitmap.isRecycled()) {
                            pictureBitmap.recycle();
                        }
                    }
                }
            }
        }
        return uploadFileImages;
    }

    /**
     * Same flow as buildUploadFiles, but each entry also carries the original path and name of the
     * picked image.
     */
    public static ArrayList<UploadFileInfo> buildUploadFilesWithName(ArrayList<ImageItem> urlList, String prefix, String type) {
        ArrayList<UploadFileInfo> uploadFileImages = new ArrayList<>();
        for (ImageItem imgUrl : urlList) {
            if (!TextUtils.isEmpty(imgUrl.getPath())) {
                if (imgUrl.getPath().startsWith("http")) {
                    uploadFileImages.add(new UploadFileInfo(imgUrl.getPath(), imgUrl.getName(), imgUrl.getPath(), "", type));
                } else {
                    String path = imgUrl.getPath();
                    Bitmap pictureBitmap = ImageCompressUtil.rotateBitmap(ImageCompressUtil.readPictureDegree(path),
                            decodeSampledBitmap(path, 1280, 720));
                    if (pictureBitmap != null) {
                        String pictureImgPath = saveBitmapToFile(pictureBitmap, prefix);
                        if (pictureImgPath != null) {
                            uploadFileImages.add(new UploadFileInfo(imgUrl.getPath(), imgUrl.getName(), pictureImgPath, "", type));
                        }
                        if (!pictureBitmap.isRecycled()) {
                            pictureBitmap.recycle();
                        }
                    }
                }
            }
        }
        return uploadFileImages;
    }

    /**
     * Decodes with inSampleSize 2, so a 4000x3000 photo loads as 2000x1500 and needs a quarter of
     * the pixel memory.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static String saveBitmapToFile(Bitmap bitmap, String prefix) {
        LogUtils.logQuaternary(ImageFileUtils.class, "w " + bitmap.getWidth() + "  " + "h " + bitmap.getHeight());
        File pictureFile = createImageFile(prefix + System.currentTimeMillis() + ".jpg", prefix);

        if (pictureFile != null) {
            FileOutputStream fos = null;
            BufferedOutputStream bos = null;
            try {
                fos = new FileOutputStream(pictureFile);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int options = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                // Recompress with lower quality until the JPEG is at most 800 KB
                while (baos.toByteArray().length / 1024 > 800) {
                    LogUtils.logQuaternary("ImageUtils ", "baos.toByteArray().length   =  " + baos.toByteArray().length / 1024);
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    // The first pass in the loop repeats quality 100; later passes drop by 9 each,
                    // giving 91, 82, 73 and so on.
                    options = options - 9;
                    LogUtils.logQuaternary("ImageUtils ", "options   =  " + options);
                }
                // The finished JPEG bytes are copied one byte at a time through the buffered
                // stream into the file.
                ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
                bos = new BufferedOutputStream(fos);
                byte[] buffer = new byte[1];
                while (bais.read(buffer) != -1) {
                    bos.write(buffer);
                }
                bais.close();
                bos.flush();
                bos.close();
            } catch (FileNotFoundException e) {
                return null;
            } catch (IOException e) {
                return null;
            } finally {
                // fos is closed here on every path, including the early returns from the catch
                // blocks; success returns the absolute path, and a write failure returns null.
                StreamUtils.closeQuietly(fos);
            }
            return pictureFile.getAbsolutePath();
        }
        return null;
    }
}
