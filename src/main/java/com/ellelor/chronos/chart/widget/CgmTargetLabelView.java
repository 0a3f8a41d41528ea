/*
 * Draws the low and high glucose target values as text beside a line chart, each at the pixel
 * height where that value falls on the chart's left axis. setChart and setTargets store their
 * input and invalidate the view, and onDraw does nothing until a chart with line data is set.
 */
package com.ellelor.chronos.chart.widget;

import com.github.mikephil.charting.utils.Transformer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.ellelor.chronos.chart.R;

import com.github.mikephil.charting.components.YAxis;

public class CgmTargetLabelView extends View {
    private Paint lowPaint;
    private Paint highPaint;
    private LineChart chart;
    /**
     * These defaults apply until setTargets is called; each target is both printed as text and
     * mapped to a y position.
     */
    private float lowTarget = 3.9f;
    private float highTarget = 7.8f;

    public CgmTargetLabelView(Context context) {
        super(context);
        initPaints();
    }

    public CgmTargetLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CgmTargetLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private int dpToPx(int dp) {
        // The result is truncated toward zero rather than rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initPaints() {
        highPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highPaint.setColor(getResources().getColor(R.color.module_cgm_line_yellow));
        highPaint.setTextSize(spToPx(11));
        highPaint.setTextAlign(Paint.Align.LEFT);

        lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lowPaint.setColor(getResources().getColor(R.color.module_cgm_line_red));
        lowPaint.setTextSize(spToPx(11));
        lowPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setChart(LineChart chart) {
        this.chart = chart;
        invalidate();
    }

    public void setTargets(float low, float high) {
        this.lowTarget = low;
        this.highTarget = high;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chart == null || chart.getLineData() == null) return;
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // Only the y of each pair is read after the transform; the x of 0 does not affect the
        // result.
        float[] lowPts = new float[]{0, lowTarget};
        float[] highPts = new float[]{0, highTarget};
        transformer.pointValuesToPixel(lowPts);
        transformer.pointValuesToPixel(highPts);

        float lowY = lowPts[1];
        float highY = highPts[1];

        // x轴紧贴坐标轴左侧
        float x = chart.getLeft() + dpToPx(6);
        // 上下标注不能超出上下边界
        if (lowY < dpToPx(16)) lowY = dpToPx(16);
        if (highY < dpToPx(16)) highY = dpToPx(16);
        // Text baselines are held at least 16dp from the top, which leaves room for the glyphs
        // drawn above the baseline, and at least 8dp above the bottom. When both targets clamp to
        // the same edge, the two numbers overlap.
        if (lowY > getHeight() - dpToPx(8)) lowY = getHeight() - dpToPx(8);
        if (highY > getHeight() - dpToPx(8)) highY = getHeight() - dpToPx(8);
        // 只保留数字
        canvas.drawText(lowTarget + "", x, lowY, lowPaint);
        // Concatenation uses Float.toString, so 3.9f prints "3.9" and a target of 10 prints
        // "10.0"; the paints are left-aligned, so the text starts at x.
        canvas.drawText(highTarget + "", x, highY, highPaint);
    }
}
