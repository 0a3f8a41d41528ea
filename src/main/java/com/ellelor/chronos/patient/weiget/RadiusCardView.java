/*
 * A CardView whose content is clipped to a rounded rectangle with its own radius for each corner,
 * read from the RadiusCardView styleable in the constructor. The card's uniform radius is zeroed
 * and its background swapped for a ColorDrawable, so the path built in onDraw alone sets the
 * rounding. Two setters change the top corners at runtime and trigger a redraw.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import io.rong.callkit.R;

public class RadiusCardView extends CardView {

    /**
     * Radii in pixels, as returned by TypedArray.getDimension; zero leaves that corner square.
     */
    private float topLeftRadius, topRightRadius,
            bottomLeftRadius, bottomRightRadius;

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zeroing the built-in radius stops CardView from rounding all four corners alike on top
        // of the per-corner clip.
        setRadius(0);
        TypedArray arr = context.obtainStyledAttributes(attrs, com.ellelor.chronos.patient.R.styleable.RadiusCardView);
        // Raw indices tie each corner to a slot of the RadiusCardView styleable array: 2 top-left,
        // 3 top-right, 1 bottom-right, 0 bottom-left; a reordered styleable would swap corners.
        topLeftRadius = arr.getDimension(2, 0);
        topRightRadius = arr.getDimension(3, 0);
        bottomRightRadius = arr.getDimension(1, 0);
        bottomLeftRadius = arr.getDimension(0, 0);
        arr.recycle();
        setBackground(new ColorDrawable());
    }
    
    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path ph = new Path();
        RectF rectF = getRectF();
        // addRoundRect reads x and y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each value is repeated to keep that corner circular.
        ph.addRoundRect(rectF, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        // INTERSECT narrows the current clip, so the following super.onDraw paints only inside the
        // rounded shape.
        canvas.clipPath(ph, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    public void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        invalidate();
    }

    public void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
        invalidate();
    }
}
