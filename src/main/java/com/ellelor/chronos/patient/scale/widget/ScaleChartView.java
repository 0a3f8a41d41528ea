/*
 * Draws eleven stacked rows, one for each entry in indicatorNames. Each row shows a trend icon,
 * the indicator's name and the x-axis labels taken from a ScaleChartViewData. Row i begins at y =
 * (rowHeight + chartHeight) * i. setChartViewData stores the data and invalidates; onDraw then
 * draws the names first and the axis labels second. onMeasure sets the height for eleven rows
 * whatever height the parent offers, and onLayout derives a horizontal width from the final view
 * width.
 */
package com.ellelor.chronos.patient.scale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.module_business.model.scale.ScaleChartViewData;
import com.ellelor.chronos.patient.scale.R;

import app.util.LogUtil2;

public class ScaleChartView extends View {

    /**
     * Built once in initPaints: labelPaint draws the x-axis labels, valuePaint the bold indicator
     * names and iconPaint the trend bitmap.
     */
    protected Paint labelPaint;
    protected Paint valuePaint;
    protected Paint iconPaint;
    private int labelColor = Color.parseColor("#999999");
    /**
     * Field initializers run after the View constructor has returned, so dpToPx can already reach
     * getContext() here; every size is whole pixels for the current density.
     */
    protected int labelTextSize = dpToPx(11);
    private int valueColor = Color.parseColor("#333333");
    protected int valueTextSize = dpToPx(16);
    /**
     * Row order follows this array, and its length of eleven bounds the row loops in both draw
     * methods; onMeasure hard-codes the same count.
     */
    private String[] indicatorNames = {
            "体重",
            "BMI",
            "脂肪率",
            "肌肉量",
            "蛋白质",
            "骨盐量",
            "基础代谢率",
            "身体水分",
            "去脂体重",
            "代谢年龄",
            "内脏脂肪等级"
    };

    /**
     * Rows repeat every rowHeight + chartHeight, which is 16 + 162 = 178 px at density 1.
     */
    private float iconX = dpToPx(9);
    private float rowHeight = dpToPx(16);

    private float textGap = dpToPx(4);
    private float horizontalLineWidth;
    private float leftMargin = dpToPx(26);
    private float rightMargin = dpToPx(20);
    private float chartHeight = dpToPx(162);
    private float columnSpacing = dpToPx(16);
    private float chartStartX = dpToPx(40);
    private float labelBaselineOffset = dpToPx(24);
    /**
     * Set only by setChartViewData; drawXAxisLabels reads it without a null check, so it must be
     * set before the first draw.
     */
    private ScaleChartViewData chartViewData;

    public ScaleChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScaleChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Paints must exist before the first onDraw; the two- and three-argument constructors
        // reach this call through the chain.
        initPaints();

    }

    /**
     * Rounds half away from zero: 11 dp at density 2.75 gives 30.25 + 0.5 = 30.75, truncated to 30
     * px; a negative dp subtracts 0.5 so truncation toward zero still rounds.
     */
    private int dpToPx(float dp) {
        final float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    private void drawIndicatorLabels(Canvas canvas) {
        canvas.save();
        float marginLeft = leftMargin;

        // Looked up on every draw and cast to BitmapDrawable below, so the resource must be a
        // bitmap or the cast throws ClassCastException.
        Drawable trend = getResources().getDrawable(R.mipmap.module_scale_trends);


        for (int i=0;i<indicatorNames.length;i++) {
            // At density 1 the icon's top is at 178 * i, and the name's baseline is at 16 + 178 *
            // i with its left edge at 26 + 4 = 30 px.
            canvas.drawBitmap(((BitmapDrawable) trend).getBitmap(),iconX,(rowHeight+ chartHeight)*i,iconPaint);
            canvas.drawText(indicatorNames[i],
                    marginLeft + textGap,
                    rowHeight + (rowHeight + chartHeight) * i,
                    valuePaint);
        }
        canvas.restore();
    }

    private void drawXAxisLabels(Canvas canvas) {
        canvas.save();

        int data_count = chartViewData.getX_axis_labels().length;

        // Type 1 lays out every label, types 2 to 4 draw at most the first two, and any other type
        // draws no x labels.
        switch (chartViewData.getDurationType()) {
            case 1:
                for (int i = 0; i < data_count; i++) {
                    float labelWidth = measureTextWidth(labelPaint, chartViewData.getX_axis_labels()[i]);
                    String label = chartViewData.getX_axis_labels()[i];
                    // drawText uses the paint's default left alignment, so this is the label's
                    // left edge; the step uses this label's own width, e.g. 30 px labels put label
                    // 2 at 40 + 2 * (30 + 16) = 132 at density 1.
                    float centerX = chartStartX + i * (labelWidth + columnSpacing);
                    for (int j=0;j<indicatorNames.length;j++) {
                        // Each label repeats once per row, its baseline labelBaselineOffset above
                        // the end of row j's chart area: 16 + 162 - 24 + 178 * j = 154 + 178 * j
                        // at density 1.
                        canvas.drawText(label, centerX, rowHeight + chartHeight - labelBaselineOffset+(rowHeight + chartHeight) * j, labelPaint);
                    }
                }
                break;
            case 2:
            case 3:
            case 4:

                for (int i = 0; i < data_count; i++) {
                    String label = chartViewData.getX_axis_labels()[i];
                    if (i == 0) {
                        float centerX = chartStartX;
                        for (int j=0;j<indicatorNames.length;j++) {
                            canvas.drawText(label, centerX, rowHeight + chartHeight - labelBaselineOffset+(rowHeight + chartHeight) * j, labelPaint);
                        }
                    }

                    // The second label is drawn only when at least three labels exist, one column
                    // gap after the first, e.g. 40 + 30 + 16 = 86 px for a 30 px first label.
                    if (data_count >= 3) {
                        if (i == 1) {
                            float centerX = chartStartX + measureTextWidth(labelPaint, chartViewData.getX_axis_labels()[0]) + columnSpacing;
                            for (int j=0;j<indicatorNames.length;j++) {
                                canvas.drawText(label, centerX, rowHeight + chartHeight - labelBaselineOffset+(rowHeight + chartHeight) * j, labelPaint);
                            }
                        }
                    }
                }
        }

        canvas.restore();
    }

    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }


    /**
     * STROKE style outlines the glyphs; the text sizes come from the dp fields already resolved by
     * the initializers.
     */
    private void initPaints() {

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setTextSize(labelTextSize);
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(valueColor);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setFakeBoldText(true);
        //绘制icon的画笔
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setStyle(Paint.Style.FILL);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制指标标签
        drawIndicatorLabels(canvas);

        // 绘制数据标签
        drawXAxisLabels(canvas);
    }

    /**
     * getWidth() holds the final size only after measurement, which is why the width is derived
     * here; the value is logged with chartHeight.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        horizontalLineWidth = getWidth() - leftMargin - rightMargin;
        LogUtil2.d("hss", "mVerticalLineHeight==" + chartHeight);
        LogUtil2.d("hss", "mHorizontalLineWidth==" + horizontalLineWidth);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int measuredWidthSpace = 1;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // Any width mode other than EXACTLY halves the offered size (measuredWidthSpace is 1), so
        // AT_MOST 1080 becomes 540.
        if (widthModel != MeasureSpec.EXACTLY) {
            widthSize = widthSize * measuredWidthSpace / 2;
        }

        // Eleven rows of chartHeight plus 22 dp each, plus 30 dp: 1782 + 242 + 30 = 2054 px at
        // density 1, against 11 * 178 = 1958 px of drawn rows.
        heightSize = (int) chartHeight * 11 + dpToPx(22) * 11 + dpToPx(30);

        setMeasuredDimension(widthSize, heightSize);
    }


    /**
     * The only writer of chartViewData; invalidate schedules the redraw that reads it.
     */
    public void setChartViewData(ScaleChartViewData scaleChartViewData) {

        this.chartViewData = scaleChartViewData;
        invalidate();


    }
}
