/*
 * Glide calls transform with the target size. It centre-crops the source to a square on the
 * smaller side, paints that square as a circle through a bitmap shader, and then strokes a ring of
 * the set width, colour and opacity over the circle's edge. updateDiskCacheKey, equals and
 * hashCode all derive from the same three fields, so transforms with equal settings share cache
 * entries.
 */
package transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation of a head photo: centre-cropped to a circle with a thin ring around it
 * (ring width in dp, ring opacity 0..1, ring colour).
 */
public class CircleBorderTransform extends BitmapTransformation {

    private final float borderWidthPx;
    private final float borderAlpha;
    private final int borderColor;

    public CircleBorderTransform(int borderWidthDp, float borderAlpha, int borderColor) {
        // The width is converted with the system display density, so 2 dp at density 3.0 gives 6
        // px.
        this.borderWidthPx = borderWidthDp * Resources.getSystem().getDisplayMetrics().density;
        this.borderAlpha = borderAlpha;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(outWidth, outHeight);
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        // The radius is reduced by half the ring width because a stroke is centred on its path.
        // With size 100 and a 6 px ring, the radius is 47 and the ring spans 44 to 50, ending at
        // the bitmap edge.
        canvas.drawCircle(r, r, r - borderWidthPx / 2f, paint);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(borderWidthPx);
        // Only the colour's red, green and blue are kept. The alpha comes from borderAlpha, so 0.5
        // gives Math.round(127.5), which is 128.
        ring.setColor(Color.argb(Math.round(borderAlpha * 255), Color.red(borderColor), Color.green(borderColor), Color.blue(borderColor)));
        canvas.drawCircle(r, r, r - borderWidthPx / 2f, ring);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name is part of the key, so another transformation with the same numbers does
        // not share this cache entry.
        messageDigest.update(("transform.CircleBorderTransform" + borderWidthPx + borderAlpha + borderColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CircleBorderTransform)) {
            return false;
        }
        CircleBorderTransform t = (CircleBorderTransform) o;
        return t.borderWidthPx == borderWidthPx && t.borderAlpha == borderAlpha && t.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ("transform.CircleBorderTransform" + borderWidthPx + borderAlpha + borderColor).hashCode();
    }
}
