package com.ellelor.chronos.patient.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/** Bitmaps of the drug-delivery photos: read from a file, framed to a fixed size. */
public class Bimp {

    /** The photo at the path, or null when it can't be read. */
    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The image scaled into a width × height picture with rounded corners of the given radius (the
     * corners outside it transparent); null in, null out.
     */
    public static Bitmap createFramedPhoto(int width, int height, Bitmap image, int radius) {
        if (image == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF frame = new RectF(0, 0, width, height);
        canvas.drawRoundRect(frame, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(image, new Rect(0, 0, image.getWidth(), image.getHeight()), frame, paint);
        return output;
    }
}
