/*
 * Encodes a Bitmap to PNG bytes in memory, optionally recycling it afterwards.
 */
package image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static byte[] toPngBytes(Bitmap bmp, boolean shouldCloseBmp) {
        // 把Bitmap转换成PNG字节数组
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // Recycling comes after compress has read the pixels; with shouldCloseBmp true, the caller
        // must not draw bmp again.
        if (shouldCloseBmp) {
            bmp.recycle();
        }
        byte[] byteArray = stream.toByteArray();
        // 关闭流
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }
}
