/*
 * Helpers for images under the app's external files directory: encoding a Bitmap to PNG bytes,
 * creating the diet image folder, closing streams without throwing, and rounding a float to one
 * decimal place.
 */
package app.util;

import android.graphics.Bitmap;

import app.core.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

public class ImageFileUtils {

    /**
     * Both paths are built once, when the class first loads, so AppGlobals must already hold the
     * app context before any member here is touched.
     */
    public static String patientDir = AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "iHealth/patient/";
    public static String dietDir = AppGlobals.INSTANCE.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "iHealth" + File.separator + "diet" + File.separator;

    /** 将Bitmap转换成字节数组 */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean needRecycle){
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 has no effect. The recycle below runs only after
        // compress has written every byte into output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void closeQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                LogUtil2.d(e.getMessage());
            }
        }
    }

    /**
     *  确保创建饮食图片保存文件夹
     */
    public static void ensureDietDir() {
        try {
            File file = new File(dietDir);
            // If a plain file sits at this path, mkdirs is still called, fails, and logs false.
            if (!file.exists() || !file.isDirectory()) {
                boolean res = file.mkdirs();
                LogUtil2.info("上传食物文件夹创建状态：" + res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static float roundToOneDecimal(float num) {
        // Float.toString gives the shortest decimal form of the float, so 0.25f becomes 0.3 and
        // 1.05f becomes 1.1.
        BigDecimal bd = new BigDecimal(Float.toString(num));
        return bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
