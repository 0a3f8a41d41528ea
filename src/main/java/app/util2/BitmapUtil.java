/*
 * Static image and media helpers with no shared state. They render any Drawable into a Bitmap,
 * crop a Bitmap to a square JPEG byte array, convert dp to pixels, and resolve a content Uri to a
 * file path through the media store.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * A BitmapDrawable hands back the bitmap it already holds. Any other drawable is drawn into a
     * new ARGB_8888 bitmap, sized from its bounds, or from its intrinsic size when the bounds are
     * empty.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getBounds().isEmpty() ? drawable.getIntrinsicWidth() : drawable.getBounds().width();
        int height = drawable.getBounds().isEmpty() ? drawable.getIntrinsicHeight() : drawable.getBounds().height();
        // Drawables with no intrinsic size report -1, so each side is clamped to at least 1
        // because createBitmap rejects zero or negative sizes.
        if (width <= 0) width = 1;
        if (height <= 0) height = 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The caller's drawable is left with bounds equal to the new bitmap so that it fills the
        // canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Tests one UTF-16 unit against tab, line feed, carriage return and the XML character ranges.
     */
    public static boolean isValidXmlChar(char ch) {
        return ch == 0x9 || ch == 0xA || ch == 0xD || (ch >= 0x20 && ch <= 0xD7FF) ||
                (ch >= 0xE000 && ch <= 0xFFFD) || (ch >= 0x10000 && ch <= 0x10FFFF);
    }

    // 把Bitmap转Byte
    public static byte[] cropToSquareJpeg(Bitmap bitmap, boolean recycleOrigin) {
        // Draws the top-left square of the source, whose side is the shorter edge, into an RGB_565
        // bitmap and compresses it at JPEG quality 100. For example, a 300x500 bitmap yields the
        // 300x300 region at (0,0), and any alpha is dropped.
        Bitmap result;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getWidth();
        if (bitmap.getHeight() > bitmap.getWidth()) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getWidth();
        } else {
            bitmapWidth = bitmap.getHeight();
            bitmapHeight = bitmap.getHeight();
        }
        result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        Rect dstRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        Rect srcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        // When recycleOrigin is true, the caller must not use the source bitmap after this call.
        if (recycleOrigin) {
            bitmap.recycle();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The intermediate square bitmap is recycled once its bytes are in the stream.
        result.recycle();
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
            baos = null;
        } catch (Exception e) {
            bitmapWidth = bitmap.getHeight();
            bitmapHeight = bitmap.getHeight();
        }
        return bytes;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Reads the DATA column of the first row. It returns null when the resolver gives no cursor or
     * when anything throws, such as a missing column or an empty cursor whose getString fails.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(column_index);
            }

            return null;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                DebugLog.log("游标关闭失败");
            }
        }
    }

}
