/*
 * An ImageView with all four corners cut to arcs. draw renders the normal view into an offscreen
 * ARGB bitmap, erases a wedge at each corner with a DST_OUT paint, and then copies the bitmap to
 * the real canvas with a plain paint. Radii come from the RoundAngleImageView styleable in
 * initAttributes, or become 20 dp when no AttributeSet is given.
 */
package com.ellelor.chronos.patient.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ellelor.chronos.patient.R;

@SuppressLint("AppCompatCustomView")
public class RoundAngleImageView extends ImageView {

    /**
     * 圆角半径
     */
    private int cornerRadiusX = 20;
    /**
     * cornerRadiusX is the horizontal and cornerRadiusY the vertical radius in pixels; unequal
     * values give elliptical corners, and each corner uses the same pair.
     */
    private int cornerRadiusY = 20;

    /**
     * 用于清除指定区域的画笔
     */
    private Paint clearPaint;

    /**
     * 用于绘制处理后位图的画笔
     */
    private Paint bitmapPaint;

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    /**
     * 用 Path 描出四个角落区域，再用 clearPaint 擦除该区域
     */

    private void drawTopLeftCorner(Canvas canvas) {
        // The wedge runs from (0, ry) to the corner (0, 0) and on to (rx, 0), then arcTo on the
        // 2rx by 2ry oval starts at its top point and sweeps -90 degrees back to (0, ry); the
        // closed shape is the area outside the arc.
        Path path = new Path();
        path.moveTo(0, cornerRadiusY);
        path.lineTo(0, 0);
        path.lineTo(cornerRadiusX, 0);
        // 右下角坐标 和 左上角角坐标 乘2
        path.arcTo(new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, clearPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        // Starts at (0, height - ry), passes the corner (0, height) to (rx, height), then the arc
        // from the oval's bottom point (90 degrees) sweeps 90 degrees clockwise to its left point,
        // closing the wedge.
        path.moveTo(0, getHeight() - cornerRadiusY);
        path.lineTo(0, getHeight());
        path.lineTo(cornerRadiusX, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2, cornerRadiusX * 2, getHeight()), 90, 90);
        path.close();

        canvas.drawPath(path, clearPaint);
    }

    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        // Starts at (width - rx, height), passes the corner to (width, height - ry), then the arc
        // from the oval's right point (0 degrees) sweeps 90 degrees to its bottom point.
        path.moveTo(getWidth() - cornerRadiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerRadiusY);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, clearPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        // Starts at (width, ry), passes the corner to (width - rx, 0), then the arc from the
        // oval's top point (-90 degrees) sweeps 90 degrees clockwise to its right point.
        path.moveTo(getWidth(), cornerRadiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerRadiusX, 0);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0, getWidth(), cornerRadiusY * 2), -90, 90);
        path.close();
        canvas.drawPath(path, clearPaint);
    }

    /**
     * 初始化自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // A missing attribute keeps the raw 20 px default unscaled, while the no-attributes
            // branch below scales 20 by density, e.g. 60 px at density 3.
            cornerRadiusX = a.getDimensionPixelSize(1, cornerRadiusX);
            cornerRadiusY = a.getDimensionPixelSize(0, cornerRadiusY);
            a.recycle();
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            cornerRadiusX = (int) (cornerRadiusX * density);
            cornerRadiusY = (int) (cornerRadiusY * density);
        }

        clearPaint = new Paint();
        clearPaint.setColor(Color.WHITE);
        clearPaint.setAntiAlias(true);
        // 去除交集部分
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    /**
     * 在该方法中去除四个角落
     */
    @Override
    public void draw(Canvas canvas) {
        // A new ARGB_8888 bitmap per frame supplies the alpha channel the erase needs;
        // Bitmap.createBitmap throws on a zero width or height, so draw relies on a laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bitmap);
        super.draw(canvasTemp);

        // The four erases must follow super.draw, since anything drawn after them would cover the
        // corners again; their order among themselves does not matter because the wedges do not
        // overlap for radii up to half the size.
        drawTopLeftCorner(canvasTemp);
        drawBottomLeftCorner(canvasTemp);
        drawTopRightCorner(canvasTemp);
        drawBottomRightCorner(canvasTemp);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // Released right after use because a new bitmap is made on every draw.
        bitmap.recycle();
    }
}
