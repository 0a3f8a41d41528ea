/*
 * An ImageView that paints three concentric filled circles under its image, forming one node of
 * the care-plan progress bar. Radii and the horizontal center are fixed in init from density and
 * screen width, and the colors come from resources. onDraw paints the circles from largest to
 * smallest and then lets the ImageView draw its drawable on top.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.common.MyApplication;

import io.rong.callkit.R;

/**
 * 首页康复计划详情进度条节点绘制
 */
public class HomeCarePlanNodeView extends AppCompatImageView {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int outerColor;
    private int middleColor;
    private float nodeRadius;  // 最外圈半径
    private int middleRadius;   // 中间颜色环
    private int innerRadius;    // 内部圆
    private float stepWidth; // 每段宽度

    public HomeCarePlanNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The int cast truncates before the value is stored as a float. At density 3, 25 dp
        // becomes 37.5 and is stored as 37.
        nodeRadius = (int) (25 * MyApplication.getInstance().getDensity() / 2);  // 最外圈半径
        middleRadius = (int) (22 * MyApplication.getInstance().getDensity() / 2);   // 中间颜色环
        innerRadius = (int) (19 * MyApplication.getInstance().getDensity() / 2);    // 内部圆
        // The horizontal center depends on screen width, not this view's own width. On a 1080 px
        // screen at density 3, (1080 - 88.5) / 5 = 198.3, giving a center x of about 99.
        stepWidth = (MyApplication.getInstance().getScreenWidth() - 29.5f * MyApplication.getInstance().getDensity()) / 5.0f;

        outerColor = ContextCompat.getColor(context, R.color.care_plan_progress_bg);
        middleColor = ContextCompat.getColor(context, R.color.care_plan_progress_bg);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The center y equals the outer radius, so the outer circle touches the top edge.
        float y = nodeRadius;
        paint.setColor(outerColor);
        canvas.drawCircle(stepWidth / 2, y, nodeRadius, paint);
        paint.setColor(middleColor);
        canvas.drawCircle(stepWidth / 2, y, middleRadius, paint);
        // Each smaller circle is painted over the larger one before it.
        paint.setColor(outerColor);
        canvas.drawCircle(stepWidth / 2, y, innerRadius, paint);
        // Called last, so the image appears above the circles.
        super.onDraw(canvas);
    }
}
