/*
 * Draws a solid right triangle over the top-left half of the view, with corners at the top-left,
 * top-right and bottom-left. Its color is read once from resources when the view is built.
 */
package com.ellelor.chronos.patient.bloodglucose.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.bloodglucose.R;

public class TriangleView extends View {

    Paint paint = new Paint();
    int color;

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initColor();
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColor();
    }

    private void initColor(){
        color = ContextCompat.getColor(getContext(), R.color.black_30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        // The path is rebuilt on every draw from the current width and height, so the triangle
        // follows size changes. close() adds the diagonal edge from the bottom-left back to the
        // origin, and a new Paint's default fill style fills it.
        Path path = new Path();
        path.moveTo(0,0);
        path.lineTo(getWidth(),0);
        path.lineTo(0,getHeight());
        path.close();
        canvas.drawPath(path,paint);
    }
}
