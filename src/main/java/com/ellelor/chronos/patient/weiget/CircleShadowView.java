/*
 * Draws a filled circle whose color fades radially from a start color at the center to an end
 * color at the rim, sized by a dimension attribute.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ellelor.chronos.patient.R;

public class CircleShadowView extends View {

    private RadialGradient gradient;
    private Paint paint;
    private int size;
    private int startColor;
    private int endColor;

    public CircleShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleShadowView);
        // Indices are positions in the CircleShadowView styleable: 0 is the size, 2 the center
        // color, 1 the rim color; missing ones read as 0.
        size = a.getDimensionPixelSize(0,0);
        startColor = a.getColor(2, 0);
        endColor = a.getColor(1, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For size 120 the center is (60, 60) and the radius 60; a size of 0 gives radius 0, which
        // RadialGradient rejects with an exception.
        gradient = new RadialGradient(size/2.0f, size/2.0f, size/2, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawCircle(size/2, size/2, size/2, paint);
    }
}
