/*
 * Draws a touch-selectable bar chart of the step entries in a ChartViewData. The chart has two
 * inner grid lines and a baseline, y labels on the inner lines, x labels at the bottom, dashed
 * vertical guides and a bubble marking one selected bar. setChartViewData stores the data,
 * preselects the largest entry and invalidates. onLayout turns the view size into chartWidth and
 * chartHeight. onDraw paints labels, guides, grid, bars and highlight in that order, and
 * onTouchEvent moves selectedIndex to the touched slot. Duration type 1 gives every entry a slot;
 * type 2 splits the width into getDurations() slots.
 */
package com.ellelor.chronos.patient.scale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.ellelor.chronos.patient.module_business.model.step.ChartViewData;
import com.ellelor.chronos.patient.scale.R;
import com.umeng.analytics.MobclickAgent;

import app.core.AppGlobals;

public class ScaleChartView1 extends View {
    /**
     * Set only by setChartViewData; every draw method and onTouchEvent dereference it, so it must
     * be set before the first draw or touch.
     */
    private ChartViewData chartData;
    /**
     * Plot width inside the side offsets, recomputed in onLayout; a 1080 px view at density 1
     * gives 1080 - 36 - 20 = 1024.
     */
    private float chartWidth;
    /**
     * gridPaint starts at strokeWidth; lineWidth takes over once drawGridLines or drawHighlight
     * has run.
     */
    protected float strokeWidth = dpToPx(2);
    protected float lineWidth = dpToPx(1);
    protected Paint gridPaint;
    protected Paint labelPaint;
    /**
     * x轴和y轴的label的大小
     */
    protected int labelTextSize = dpToPx(14);

    private float chartTopOffset = dpToPx(25);
    private float chartBottomOffset = dpToPx(20);
    private float chartLeftOffset = dpToPx(36);
    private float chartRightOffset = dpToPx(20);
    private float chartHeight;
    /**
     * Inset on each side of the plot, used only by duration type 2 slots.
     */
    private float barPadding = dpToPx(5);
    private Paint barPaint;
    /**
     * Bars begin this far above the baseline, and the grid fractions use chartHeight minus this
     * gap, so a bar at the maximum reaches exactly chartTopOffset.
     */
    private float barBottomGap = dpToPx(2);
    private float highlightBoxWidth = dpToPx(44);
    private int highlightColor = Color.parseColor("#FF2089EB");

    // 辅助方法
    private int dpToPx(float dp) {
        // Rounds half away from zero, e.g. 25 dp at density 1.5 is 37.5 + 0.5 = 38 px; the field
        // initializers call it after the View constructor has set the context.
        final float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    private int axisTextColor = Color.parseColor("#FF666666");
    private int gridColor = Color.parseColor("#FFDCDCDC");
    private int xGridColor = Color.parseColor("#FFCCCCCC");

    // 绘制长条
    private void drawBars(Canvas canvas) {
        int dataCount = chartData.getStepEntries().length;

        canvas.save();

        // Type 1 splits chartWidth into dataCount equal slots with bars 60% of a slot: chartWidth
        // 700 and 7 entries give 100 px slots, and bar 2 is centred at 36 + 250 = 286, spanning
        // 256 to 316 at density 1.
        float dataWidth = 1f / (dataCount);
        float barWidth = chartWidth * 0.6f / dataCount;

        switch (chartData.getDurationType()) {
            case 1:
                for (int i = 0; i < dataCount; i++) {
                    float centerX = chartLeftOffset + (i + 0.5f) * dataWidth * chartWidth;
                    RectF bar = new RectF();
                    bar.left = centerX - barWidth / 2;
                    bar.right = centerX + barWidth / 2;
                    bar.bottom = chartTopOffset + chartHeight;
                    // The 1f factor makes the ratio to getMaxEntry() float division; 5000 against
                    // a max of 10000, with chartHeight 200 and a 2 px gap, puts the top 2 + 99 =
                    // 101 px above the bottom.
                    bar.top = bar.bottom - barBottomGap - (chartHeight - barBottomGap) * chartData.getStepEntries()[i] * 1f / chartData.getMaxEntry();

                    canvas.drawRoundRect(bar, dpToPx(2), dpToPx(2), barPaint);
                }
                break;
            case 2:
                // Type 2 sizes slots by getDurations(), not by the entry count, within the width
                // less barPadding on both sides: 700 px and 30 durations give 690 / 30 = 23 px
                // slots, 13.8 px bars and centres at 36 + 5 + (i + 0.5) * 23.
                float dataWidthMonth = (1f / chartData.getDurations());
                float barWidthMonth = dataWidthMonth * 0.6f * (chartWidth - barPadding * 2);
                for (int i = 0; i < dataCount; i++) {
                    float centerX = chartLeftOffset + barPadding + (i + 0.5f) * dataWidthMonth * (chartWidth - barPadding * 2);
                    RectF bar = new RectF();
                    bar.left = centerX - barWidthMonth / 2;
                    bar.right = centerX + barWidthMonth / 2;
                    bar.bottom = chartTopOffset + chartHeight;

                    bar.top = bar.bottom - barBottomGap - (chartHeight - barBottomGap) * chartData.getStepEntries()[i] * 1f / chartData.getMaxEntry();

                    canvas.drawRoundRect(bar, dpToPx(2), dpToPx(2), barPaint);
                }
                break;
        }

        canvas.restore();
    }

    // 绘制网格线
    private void drawGridLines(Canvas canvas) {
        int gridLines = 3;
        canvas.save();

        // 5 on and 0 off yields a solid line; effect, color and width are all reset because other
        // draw steps change this shared paint.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 0}, 0));
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(lineWidth);

        float gridHeight = 1f / gridLines;
        float gridLeft = chartLeftOffset;
        float gridRight = gridLeft + chartWidth;

        // Inner lines sit at 1/3 and 2/3 of the bar range below the top, then the baseline;
        // chartHeight 200, gap 2 and top 25 put them at y 91, 157 and 225.
        for (int i = 0; i < gridLines - 1; i++) {
            float gridY = chartTopOffset + (i + 1) * gridHeight * (chartHeight - barBottomGap);
            Path path = new Path();
            path.reset();
            path.moveTo(gridLeft, gridY);
            path.lineTo(gridRight, gridY);
            canvas.drawPath(path, gridPaint);
        }
        float gridY = chartTopOffset + chartHeight;
        Path path = new Path();
        path.reset();
        path.moveTo(gridLeft, gridY);
        path.lineTo(gridRight, gridY);
        canvas.drawPath(path, gridPaint);

        canvas.restore();
    }

    // 绘制高亮区
    private void drawHighlight(Canvas canvas) {
        // Slot count comes from the x labels here, while drawBars uses the step entries, so type 1
        // markers line up with bars only when both arrays have the same length.
        int dataCount = chartData.getX_axis_labels().length;
        canvas.save();

        float dataWidth = 1f / (dataCount);
        // The bubble fills the strip from y 0 to 20 dp, above the plot top at 25 dp; the marker
        // line then runs down from the bubble's bottom edge.
        float lineHeight = dpToPx(20);
        switch (chartData.getDurationType()) {
            case 1:
                for (int i = 0; i < dataCount; i++) {
                    if (selectedIndex == i) {
                        float centerX = chartLeftOffset + (i + 0.5f) * dataWidth * chartWidth;
                        RectF bar = new RectF();

                        bar.left = centerX - highlightBoxWidth / 2;
                        bar.right = centerX + highlightBoxWidth / 2;
                        bar.bottom = lineHeight;
                        bar.top = 0;

                        // The bitmap is scaled into a highlightBoxWidth by lineHeight box; it is
                        // looked up on every draw and must be a bitmap drawable for the cast.
                        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.chart_text_bg)).getBitmap(), null, bar, barPaint);

                        //划线
                        Path linePath = new Path();
                        linePath.reset();
                        linePath.moveTo(centerX, lineHeight);
                        linePath.lineTo(centerX, chartHeight + lineHeight);
                        //绘制虚线
                        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
                        gridPaint.setStrokeWidth(lineWidth);
                        gridPaint.setColor(highlightColor);
                        canvas.drawPath(linePath, gridPaint);


                        String value = chartData.getStepEntries()[i] + "";
                        float textWidth = measureTextWidth(labelPaint, value);
                        labelPaint.setColor(highlightTextColor);
                        // Centred horizontally on the slot; a baseline of half the strip plus a
                        // quarter of the text height sets the value roughly mid-bubble.
                        canvas.drawText(value, centerX - textWidth / 2, lineHeight / 2f + getTextHeight(labelPaint) / 4f, labelPaint);


                    }
                }
                break;
            case 2:

                float dataWidthMonth = (1f / chartData.getDurations());
                // Type 2 searches getDurations() slots with the same centre formula as drawBars
                // and reads the value from the step entry at that index.
                for (int i = 0; i < chartData.getDurations(); i++) {
                    if (selectedIndex == i) {
                        float centerX = chartLeftOffset + barPadding + (i + 0.5f) * dataWidthMonth * (chartWidth - barPadding * 2);
                        RectF bar = new RectF();

                        bar.left = centerX - highlightBoxWidth / 2;
                        bar.right = centerX + highlightBoxWidth / 2;
                        bar.bottom = lineHeight;
                        bar.top = 0;

                        canvas.drawBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.chart_text_bg)).getBitmap(), null, bar, barPaint);

                        //划线
                        Path linePath = new Path();
                        linePath.reset();
                        linePath.moveTo(centerX, lineHeight);
                        linePath.lineTo(centerX, chartHeight + lineHeight);
                        //绘制虚线
                        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
                        gridPaint.setStrokeWidth(lineWidth);
                        gridPaint.setColor(highlightColor);
                        canvas.drawPath(linePath, gridPaint);


                        String value = chartData.getStepEntries()[i] + "";
                        float textWidth = measureTextWidth(labelPaint, value);
                        labelPaint.setColor(highlightTextColor);
                        canvas.drawText(value, centerX - textWidth / 2, lineHeight / 2f + getTextHeight(labelPaint) / 4f, labelPaint);


                    }
                }


                break;
        }
        canvas.restore();
    }

    private int highlightTextColor = Color.parseColor("#FFFFFFFF");

    // 绘制虚线
    private void drawVerticalGuides(Canvas canvas) {


        int dataCount = chartData.getX_axis_labels().length;
        canvas.save();
        //设置虚线
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
        gridPaint.setColor(xGridColor);

        float dataWidth = 1f / (dataCount);
        float startY = chartTopOffset;
        float stopY = startY + chartHeight;
        switch (chartData.getDurationType()) {
            case 1:

                for (int i = 0; i < dataCount; i++) {
                    // The selected slot is skipped because drawHighlight draws its own marker
                    // there.
                    if (selectedIndex != i) {
                        float startX = chartLeftOffset + (i + 0.5f) * dataWidth * chartWidth;

                        Path linePath = new Path();
                        linePath.reset();
                        linePath.moveTo(startX, startY);
                        linePath.lineTo(startX, stopY);
                        //绘制虚线
                        canvas.drawPath(linePath, gridPaint);
                    }
                }
                break;
            case 2:
                float dataWidthMonth = (1f / chartData.getDurations());


                // Type 2 draws a guide at every seventh slot, one per label but the last, then one
                // at the final slot: 5 labels and 30 durations give slots 0, 7, 14, 21 and 29.
                for (int i = 0; i < dataCount - 1; i++) {
                    if (selectedIndex != i * 7) {
                        float startX = chartLeftOffset + barPadding + (i * 7 + 0.5f) * dataWidthMonth * (chartWidth - barPadding * 2);

                        Path linePath = new Path();
                        linePath.reset();
                        linePath.moveTo(startX, startY);
                        linePath.lineTo(startX, stopY);
                        //绘制虚线
                        canvas.drawPath(linePath, gridPaint);
                    }
                }
                // The final guide is omitted when that slot is selected, the same skip the loop
                // applies.
                if ((selectedIndex) != chartData.getDurations() - 1) {
                    float startX = chartLeftOffset + barPadding + ((chartData.getDurations() - 1) + 0.5f) * dataWidthMonth * (chartWidth - barPadding * 2);
                    //绘制最后一根虚线
                    {
                        Path linePath = new Path();
                        linePath.reset();
                        linePath.moveTo(startX, startY);
                        linePath.lineTo(startX, stopY);

                        canvas.drawPath(linePath, gridPaint);
                    }
                }
                break;
        }
        canvas.restore();
    }

    // 绘制X轴标签
    private void drawXLabels(Canvas canvas) {
        int dataCount = chartData.getX_axis_labels().length;
        canvas.save();
        float dataWidth = 1f / (dataCount);
        // Reset here because drawHighlight leaves labelPaint white after the previous frame.
        labelPaint.setColor(axisTextColor);
        switch (chartData.getDurationType()) {
            case 1:
                for (int i = 0; i < dataCount; i++) {
                    float textWidth = measureTextWidth(labelPaint, chartData.getX_axis_labels()[i]);
                    String xLabel = chartData.getX_axis_labels()[i];
                    float centerX = chartLeftOffset + (i + 0.5f) * dataWidth * chartWidth;
                    // Centred on the slot with its baseline 3 px above the view's bottom edge.
                    canvas.drawText(xLabel, centerX - textWidth / 2, getHeight() - 3, labelPaint);

                }
                break;
            case 2:
                float dataWidthMonth = (1f / chartData.getDurations());
                // Same slot positions as drawVerticalGuides, so each x label lines up with a
                // guide: label i at slot i * 7, the last label pinned to the final slot.
                for (int i = 0; i < dataCount - 1; i++) {
                    float textWidth = measureTextWidth(labelPaint, chartData.getX_axis_labels()[i]);
                    String xLabel = chartData.getX_axis_labels()[i];
                    float centerX = chartLeftOffset + barPadding + (i * 7 + 0.5f) * dataWidthMonth * (chartWidth - barPadding * 2);

                    canvas.drawText(xLabel, centerX - textWidth / 2, getHeight() - 3, labelPaint);
                }
                // Index dataCount - 1 is read directly, so type 2 needs at least one label.
                float textWidth = measureTextWidth(labelPaint, chartData.getX_axis_labels()[dataCount - 1]);
                String xLabel = chartData.getX_axis_labels()[dataCount - 1];
                float centerX = chartLeftOffset + barPadding + ((chartData.getDurations() - 1) + 0.5f) * dataWidthMonth * (chartWidth - barPadding * 2);

                canvas.drawText(xLabel, centerX - textWidth / 2, getHeight() - 3, labelPaint);
                break;

        }


        canvas.restore();

    }

    // 绘制Y轴标签
    private void drawYLabels(Canvas canvas) {
        canvas.save();
        float gridHeight =1f/3;
        for (int i = 1; i < 3; i++) {
            // Each baseline is an inner grid line lowered by a third of the text height, placing
            // getY_axis_labels() entries 0 and 1 on the 1/3 and 2/3 lines at x = 8 dp; the array
            // needs at least two entries.
            float labelY = chartTopOffset + i * gridHeight * (chartHeight - barBottomGap)+ getTextHeight(labelPaint) / 3f;

            String yLabel = chartData.getY_axis_labels()[i - 1];
            labelPaint.setColor(axisTextColor);
            canvas.drawText(yLabel, dpToPx(8), labelY, labelPaint);
        }
        canvas.restore();
    }

    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this difference is the full positive line height.
        return fm.descent - fm.ascent;
    }

    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }


    /**
     * barPaint also draws the bubble bitmap in drawHighlight; gridPaint starts at strokeWidth and
     * the draw methods change its effect, color and width.
     */
    private void initPaints() {
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(highlightColor);
        barPaint.setStyle(Paint.Style.FILL);

        //标签文字画笔
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(axisTextColor);
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setTextSize(labelTextSize);
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(strokeWidth);

    }

    /**
     * Bars cover the guides and grid lines beneath them, and the highlight is drawn last so its
     * bubble and marker stay on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制X轴标签
        drawXLabels(canvas);
        // 绘制虚线
        drawVerticalGuides(canvas);
        // 绘制Y轴标签
        drawYLabels(canvas);
        // 绘制网格线
        drawGridLines(canvas);
        // 绘制柱形图
        drawBars(canvas);
        // 绘制高亮区
        drawHighlight(canvas);

    }

    /**
     * The plot size depends on the final view size, so it is set here; both fields stay 0 until
     * the first layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        chartWidth = getWidth() - chartLeftOffset - chartRightOffset;
        chartHeight = getHeight() - chartTopOffset - chartBottomOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int measuredWidthSpace = 1;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // Modes other than EXACTLY halve the offered size in each dimension (measuredWidthSpace is
        // 1), e.g. AT_MOST 800 becomes 400.
        if (widthModel != MeasureSpec.EXACTLY) {
            widthSize = widthSize * measuredWidthSpace / 2;
        }
        if (heightModel != MeasureSpec.EXACTLY) {
            heightSize = heightSize * measuredWidthSpace / 2;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Highlighted slot, or -1 for none; written by setChartViewData and onTouchEvent, read by
     * drawVerticalGuides and drawHighlight.
     */
    private int selectedIndex = -1;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float top = chartTopOffset;
        float bottom = chartTopOffset + chartHeight;
        int dataCount = chartData.getStepEntries().length;
        float dataWidth = 1f / (dataCount);
        float barWidth = chartWidth * dataWidth;
        // While the pointer is inside the view, the parent is asked not to intercept, so move
        // events keep reaching this chart.
        if (new RectF(0, 0, getWidth(), getHeight()).contains(x, y)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                switch (chartData.getDurationType()) {
                    case 1:
                        // Type 1 hit boxes span the whole slot, wider than the drawn bar, over the
                        // plot's height; a touch that misses every slot leaves the selection
                        // unchanged.
                        for (int i = 0; i < dataCount; i++) {
                            float centerX = chartLeftOffset + (i + 0.5f) * dataWidth * chartWidth;

                            RectF rectF = new RectF(centerX - barWidth / 2, top, centerX + barWidth / 2, bottom);
                            if (rectF.contains(x, y)) {
                                selectedIndex = i;
                                invalidate();
                            }
                        }
                        break;
                    case 2:
                        // Type 2 hit boxes are full padded slots, checked for each step entry;
                        // invalidate runs only when a slot is hit.
                        float dataWidthMonth = (1f / chartData.getDurations());
                        float barWidthMonth = dataWidthMonth * (chartWidth - barPadding * 2);
                        for (int i = 0; i < dataCount; i++) {
                            float centerX = chartLeftOffset + barPadding + (i + 0.5f) * dataWidthMonth * (chartWidth - barPadding * 2);
                            RectF rectF = new RectF(centerX - barWidthMonth / 2, top, centerX + barWidthMonth / 2, bottom);
                            if (rectF.contains(x, y)) {
                                selectedIndex = i;
                                invalidate();
                            }
                        }
                        break;
                }

                break;
            case MotionEvent.ACTION_UP:
                // Each finished gesture reports this event through Umeng's MobclickAgent with the
                // application context.
                MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "HEALTH_MY_SPORT_THE_COUNT_RECORD_HISTOGRAM");
                break;
        }


        // Returning true keeps this view receiving the rest of each gesture, including ACTION_MOVE
        // and ACTION_UP.
        return true;
    }


    public ScaleChartView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleChartView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The new DisplayMetrics is replaced at once by the resources' metrics; only pixel width
        // and height are compared.
        DisplayMetrics sMetrics = new DisplayMetrics();
        sMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = sMetrics.widthPixels;
        int screenHeigh = sMetrics.heightPixels;
        // The listed pixel sizes get 12 dp labels and all others 14 dp; this must run before
        // initPaints, which copies the size into labelPaint.
        if ((screenWidth == 240 && screenHeigh == 320) || (screenWidth == 320 && screenHeigh == 480) || (screenWidth == 480 && screenHeigh == 800)) {
            labelTextSize = dpToPx(12);
        } else if ((screenWidth == 720 && screenHeigh == 1280) || (screenWidth == 1080 && screenHeigh == 1920) || (screenWidth == 540 && screenHeigh == 960)) {
            labelTextSize = dpToPx(12);
        } else {
            labelTextSize = dpToPx(14);
        }
        initPaints();

    }

    public void setListener(ChartListener listener) {
    }

    public void setChartViewData(ChartViewData charViewData) {
        // Preselects the first largest entry by strict comparison: entries 3, 8, 8, 2 select index
        // 1; if none exceeds 0 the selection stays -1 and no highlight is drawn.
        selectedIndex = -1;
        int max = 0;

        this.chartData = charViewData;
        for (int i = 0; i < charViewData.getStepEntries().length; i++) {
            if (charViewData.getStepEntries()[i] > max) {
                max = charViewData.getStepEntries()[i];
                selectedIndex = i;
            }
        }
        invalidate();

    }

    public interface ChartListener {
    }
}
