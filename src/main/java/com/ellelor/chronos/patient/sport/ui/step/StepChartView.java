/*
 * A custom view that draws a bar chart of step counts from ChartViewData and lets the user pick a
 * bar by touch. setChartViewData stores the data, preselects the largest entry and requests a
 * redraw; onLayout derives the plot area from the fixed margins; onDraw then paints axis labels,
 * dividers, grid lines, bars and the selection marker in that order. Duration type 1 gives each
 * entry an equal slot across the plot width, while type 2 spaces getDurations() slots inside the
 * width minus barPadding on each side and labels only every seventh slot plus the last. The draw
 * steps share and reconfigure the same Paint objects, and chartData must be set before the first
 * draw or touch.
 */
package com.ellelor.chronos.patient.sport.ui.step;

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

import app.core.AppGlobals;
import com.ellelor.chronos.patient.module_business.model.step.ChartViewData;
import com.ellelor.chronos.patient.sport.R;
import com.umeng.analytics.MobclickAgent;

public class StepChartView extends View {
    /**
     * Stroke widths and text size are stored in pixels, converted from dp in the constructor.
     */
    protected float strokeWidth;
    protected float thinStrokeWidth;
    protected Paint textPaint;
    private Paint barPaint;
    protected Paint linePaint;
    protected int textSize;

    private float topMargin;
    private float bottomMargin;
    private float rightMargin;
    private float leftMargin;
    private float chartWidth;
    private float chartHeight;
    private ChartViewData chartData;
    /**
     * Horizontal inset applied on both sides of the plot area in duration type 2 only.
     */
    private float barPadding;
    /**
     * Minimum bar height in pixels, so a zero entry still shows a short stub and bar heights scale
     * over chartHeight minus this inset.
     */
    private float barInset;
    /**
     * Width of the value bubble drawn above the selected slot.
     */
    private float labelBubbleWidth;
    private int highlightColor;
    private int textColor;
    private int gridColor;
    private int dividerColor;
    private int labelTextColor;
    /**
     * Index of the selected slot, or -1 when nothing is selected, in which case no selection
     * marker is drawn.
     */
    private int selectedIndex;

    public StepChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rounds half away from zero by adding or subtracting 0.5 before the int cast truncates, e.g.
     * density 2.75 and 13dp gives 35.75 + 0.5 = 36.25, so 36, and -3dp gives -8.25 - 0.5 = -8.75,
     * so -8.
     */
    private int dpToPx(float dip) {
        float density = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5F * (float) (dip >= 0.0F ? 1 : -1));
    }

    /**
     * Each bar is centred in its slot and is 60% of the slot wide, rising from the plot bottom by
     * barInset plus its share of the remaining height relative to getMaxEntry().
     */
    private void drawBars(Canvas canvas) {
        int dataLength = this.chartData.getStepEntries().length;
        canvas.save();
        float gap = 1.0F / (float)dataLength;
        // With chartWidth 700 and 7 entries each slot is 100 px wide, bars are 60 px wide and the
        // first is centred at leftMargin + 50.
        float barWidth = this.chartWidth * 0.6F / (float)dataLength;
        int duration = this.chartData.getDurationType();
        float halfGap;
        switch (duration) {
            case 1:
                for (int i = 0; i < dataLength; ++i) {
                    halfGap = gap * (0.5F + (float)i) * this.chartWidth + this.leftMargin;
                    RectF rectf = new RectF();
                    rectf.left = halfGap - barWidth / 2.0F;
                    rectf.right = halfGap + barWidth / 2.0F;
                    rectf.bottom = this.topMargin + this.chartHeight;
                    // Float division keeps fractions, e.g. entry 5000, max 10000, chartHeight 402
                    // and barInset 2 give a top 2 + 200 = 202 px above the bottom, and an entry
                    // equal to the maximum reaches topMargin.
                    rectf.top = rectf.bottom - this.barInset - (this.chartHeight - this.barInset) * (float) this.chartData.getStepEntries()[i] * 1.0F / (float) this.chartData.getMaxEntry();
                    canvas.drawRoundRect(rectf, this.dpToPx(2.0F), this.dpToPx(2.0F), this.barPaint);
                }
                break;
            case 2:
                // Slot width here depends on getDurations(), not on the entry count, so with fewer
                // entries than durations the right-hand slots stay empty.
                float averageGap = 1.0F / (float)this.chartData.getDurations();
                // Despite its name this value is the full bar width: 60% of one slot in the padded
                // width.
                halfGap = averageGap * 0.6F * (this.chartWidth - 2.0F * this.barPadding);

                for (int i = 0; i < dataLength; ++i) {
                    float animleft = averageGap * (0.5F + (float)i) * (this.chartWidth - 2.0F * this.barPadding) + this.leftMargin + this.barPadding;
                    RectF rectLeftChart = new RectF();
                    rectLeftChart.left = animleft - halfGap / 2.0F;
                    rectLeftChart.right = animleft + halfGap / 2.0F;
                    rectLeftChart.bottom = this.topMargin + this.chartHeight;
                    rectLeftChart.top = rectLeftChart.bottom - this.barInset - (this.chartHeight - this.barInset) * (float) this.chartData.getStepEntries()[i] * 1.0F / (float) this.chartData.getMaxEntry();
                    canvas.drawRoundRect(rectLeftChart, this.dpToPx(2.0F), this.dpToPx(2.0F), this.barPaint);
                }
        }

        canvas.restore();
    }

    /**
     * Draws two horizontal lines that mark two-thirds and one-third of the maximum, plus the
     * baseline at the plot bottom.
     */
    private void drawGridLines(Canvas canvas) {
        int xInterval = 2;
        float xGap = 1.0F / (float)(xInterval + 1);
        float xStart = this.leftMargin;
        float xStop = this.chartWidth + xStart;
        canvas.save();
        // The shared linePaint still carries the dash pattern set by drawDividers; a zero-length
        // gap makes these lines continuous.
        this.linePaint.setPathEffect(new DashPathEffect(new float[]{5.0F, 0.0F}, 0.0F));
        this.linePaint.setColor(this.gridColor);
        this.linePaint.setStrokeWidth(this.thinStrokeWidth);

        float y;
        Path path;
        for (int i = 0; i < xInterval; ++i) {
            // A bar top sits at topMargin + (chartHeight - barInset) * (1 - value/max), so lines
            // at 1/3 and 2/3 down match values of 2/3 and 1/3 of the maximum.
            y = this.topMargin + (xGap * (i + 1)) * (this.chartHeight - this.barInset);
            path = new Path();
            path.reset();
            path.moveTo(xStart, y);
            path.lineTo(xStop, y);
            canvas.drawPath(path, this.linePaint);
        }

        y = this.topMargin + this.chartHeight;
        path = new Path();
        path.reset();
        path.moveTo(xStart, y);
        path.lineTo(xStop, y);
        canvas.drawPath(path, this.linePaint);
        canvas.restore();
    }

    /**
     * Draws the bubble, the dashed vertical line and the numeric value for the selected slot only;
     * with selectedIndex -1 the loops draw nothing.
     */
    private void drawSelectionMarker(Canvas canvas) {
        // The bubble spans from the top of the view down to 20dp, and the dashed line starts at
        // its lower edge.
        float bottomMargin = (float)this.dpToPx(20.0F);
        int xSpan = this.chartData.getX_axis_labels().length;
        canvas.save();
        float marginWidth = 1.0F / (float)xSpan;
        int duration = this.chartData.getDurationType();
        float betweenWidth;
        float middleOfMarginWidth;

        int i;
        float left;
        Path path;
        String threshold;
        switch (duration) {
            case 1:
                for (i = 0; i < xSpan; ++i) {
                    if (this.selectedIndex == i) {
                        middleOfMarginWidth = marginWidth * (0.5F + (float)i) * this.chartWidth + this.leftMargin;
                        RectF rectF = new RectF();
                        rectF.left = middleOfMarginWidth - this.labelBubbleWidth / 2.0F;
                        rectF.right = middleOfMarginWidth + this.labelBubbleWidth / 2.0F;
                        rectF.bottom = bottomMargin;
                        rectF.top = 0.0F;
                        // Runs last in onDraw so the bubble and line overlay the bars and
                        // dividers.
                        canvas.drawBitmap(((BitmapDrawable)this.getResources().getDrawable(R.mipmap.chart_text_bg)).getBitmap(), null, rectF, this.barPaint);
                        path = new Path();
                        path.reset();
                        path.moveTo(middleOfMarginWidth, bottomMargin);
                        path.lineTo(middleOfMarginWidth, this.chartHeight + bottomMargin);
                        this.linePaint.setPathEffect(new DashPathEffect(new float[]{4.0F, 4.0F}, 0.0F));
                        this.linePaint.setStrokeWidth(this.thinStrokeWidth);
                        this.linePaint.setColor(this.highlightColor);
                        canvas.drawPath(path, this.linePaint);
                        threshold = "" + this.chartData.getStepEntries()[i];
                        betweenWidth = this.measureTextWidth(this.textPaint, threshold);
                        this.textPaint.setColor(this.labelTextColor);
                        // The baseline at half the bubble height plus a quarter of the text height
                        // places the value roughly in the bubble's vertical centre.
                        canvas.drawText(threshold, middleOfMarginWidth - betweenWidth / 2.0F, bottomMargin / 2.0F + this.textHeight(this.textPaint) / 4.0F, this.textPaint);
                    }
                }
                break;
            case 2:
                // Slot positions must match drawBars case 2 so the marker lines up with the
                // selected bar.
                float averageGap = 1.0F / (float)this.chartData.getDurations();

                for (i = 0; i < this.chartData.getDurations(); ++i) {
                    if (this.selectedIndex == i) {
                        left = averageGap * (0.5F + (float)i) * (this.chartWidth - 2.0F * this.barPadding) + this.leftMargin + this.barPadding;
                        RectF rect = new RectF();
                        rect.left = left - this.labelBubbleWidth / 2.0F;
                        rect.right = left + this.labelBubbleWidth / 2.0F;
                        rect.bottom = bottomMargin;
                        rect.top = 0.0F;
                        canvas.drawBitmap(((BitmapDrawable)this.getResources().getDrawable(R.mipmap.chart_text_bg)).getBitmap(), null, rect, this.barPaint);
                        path = new Path();
                        path.reset();
                        path.moveTo(left, bottomMargin);
                        path.lineTo(left, this.chartHeight + bottomMargin);
                        this.linePaint.setPathEffect(new DashPathEffect(new float[]{4.0F, 4.0F}, 0.0F));
                        this.linePaint.setStrokeWidth(this.thinStrokeWidth);
                        this.linePaint.setColor(this.highlightColor);
                        canvas.drawPath(path, this.linePaint);
                        threshold = "" + this.chartData.getStepEntries()[i];
                        betweenWidth = this.measureTextWidth(this.textPaint, threshold);
                        this.textPaint.setColor(this.labelTextColor);
                        canvas.drawText(threshold, left - betweenWidth / 2.0F, bottomMargin / 2.0F + this.textHeight(this.textPaint) / 4.0F, this.textPaint);
                    }
                }
        }

        canvas.restore();
    }

    /**
     * Draws dashed vertical lines through slot centres, skipping the selected slot because
     * drawSelectionMarker draws its own line there.
     */
    private void drawDividers(Canvas canvas) {
        int xSpan = this.chartData.getX_axis_labels().length;
        canvas.save();
        // Stroke width is not set here, so the width most recently set on the shared linePaint
        // applies.
        this.linePaint.setPathEffect(new DashPathEffect(new float[]{5.0F, 10.0F}, 0.0F));
        this.linePaint.setColor(this.dividerColor);
        float xGap = 1.0F / (float)xSpan;
        float startY = this.topMargin;

        float stopY = startY + this.chartHeight;
        int duration = this.chartData.getDurationType();
        float left;
        Path path;
        switch (duration) {
            case 1:
                for (int i = 0; i < xSpan; ++i) {
                    if (this.selectedIndex != i) {
                        float startX = xGap * (0.5F + (float)i) * this.chartWidth + this.leftMargin;
                        path = new Path();
                        path.reset();
                        path.moveTo(startX, startY);
                        path.lineTo(startX, stopY);
                        canvas.drawPath(path, this.linePaint);
                    }
                }
                break;
            case 2:
                float averageGap = 1.0F / (float)this.chartData.getDurations();

                // One divider every 7 entries, plus one at the last entry
                for (int i = 0; i < xSpan - 1; ++i) {
                    if (this.selectedIndex != 7 * i) {
                        // Dividers go to slots 0, 7, 14 and so on, one for every label but the
                        // last; with 5 labels and 30 durations they are slots 0, 7, 14 and 21.
                        left = averageGap * (0.5F + 7.0F * (float)i) * (this.chartWidth - 2.0F * this.barPadding) + this.leftMargin + this.barPadding;
                        path = new Path();
                        path.reset();
                        path.moveTo(left, startY);
                        path.lineTo(left, stopY);
                        canvas.drawPath(path, this.linePaint);
                    }
                }

                // The last label's divider goes at the final slot (29 in the example above) rather
                // than at 7 * 4 = 28.
                if (this.selectedIndex != this.chartData.getDurations() - 1) {
                    left = averageGap * (0.5F + (float)(this.chartData.getDurations() - 1)) * (this.chartWidth - 2.0F * this.barPadding) + this.leftMargin + this.barPadding;
                    path = new Path();
                    path.reset();
                    path.moveTo(left, startY);
                    path.lineTo(left, stopY);
                    canvas.drawPath(path, this.linePaint);
                }
        }

        canvas.restore();
    }

    /**
     * Centres each label under its slot by subtracting half its measured width, with the baseline
     * 3 px above the bottom of the view.
     */
    private void drawXAxisLabels(Canvas canvas) {
        int xSpan = this.chartData.getX_axis_labels().length;
        canvas.save();
        float xGap = 1.0F / (float)xSpan;
        this.textPaint.setColor(this.textColor);

        int duration = this.chartData.getDurationType();
        float x;
        float textWidth;
        switch (duration) {
            case 1:
                for (int i = 0; i < xSpan; ++i) {
                    textWidth = this.measureTextWidth(this.textPaint, this.chartData.getX_axis_labels()[i]);
                    x = xGap * (0.5F + (float)i) * this.chartWidth + this.leftMargin - textWidth / 2.0F;
                    canvas.drawText(this.chartData.getX_axis_labels()[i], x, (float)(this.getHeight() - 3), this.textPaint);
                }
                break;
            case 2:
                float averageGap = 1.0F / (float)this.chartData.getDurations();

                // One label every 7 entries, the last label sits at the last entry
                for (int i = 0; i < xSpan - 1; ++i) {
                    textWidth = this.measureTextWidth(this.textPaint, this.chartData.getX_axis_labels()[i]);
                    // Uses the same slot indices as drawDividers case 2, so each label sits under
                    // its divider line.
                    x = averageGap * (0.5F + 7.0F * (float)i) * (this.chartWidth - 2.0F * this.barPadding) + this.leftMargin - textWidth / 2.0F + this.barPadding;
                    canvas.drawText(this.chartData.getX_axis_labels()[i], x, (float)(this.getHeight() - 3), this.textPaint);
                }

                textWidth = this.measureTextWidth(this.textPaint, this.chartData.getX_axis_labels()[xSpan - 1]);
                x = averageGap * (0.5F + (float)(this.chartData.getDurations() - 1)) * (this.chartWidth - 2.0F * this.barPadding) + this.leftMargin - textWidth / 2.0F + this.barPadding;
                canvas.drawText(this.chartData.getX_axis_labels()[xSpan - 1], x, (float)(this.getHeight() - 3), this.textPaint);
        }

        canvas.restore();
    }

    /**
     * Needs at least two y labels: label 0 sits beside the upper grid line (two-thirds of max) and
     * label 1 beside the lower (one-third), each at 8dp from the left edge.
     */
    private void drawYAxisLabels(Canvas canvas) {
        int yInterval = 2;
        canvas.save();
        float yGap = 1.0F / (float)(yInterval + 1);

        int i;
        float y;
        for (i = 1; i < yInterval + 1; ++i) {
            // Adding a third of the text height shifts the baseline down so the text appears
            // roughly centred on its grid line.
            y = (this.chartHeight - this.barInset) * (float)i * yGap + this.topMargin + this.textHeight(this.textPaint) / 3.0F;
            String text = this.chartData.getY_axis_labels()[i - 1];
            this.textPaint.setColor(this.textColor);
            canvas.drawText(text, (float)this.dpToPx(8.0F), y, this.textPaint);
        }

        canvas.restore();
    }

    /**
     * Full line height from ascent to descent, used in fractions to approximate vertical centring
     * of text.
     */
    private float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Must run after the constructor sets colours and textSize, because it copies them into the
     * paints at creation.
     */
    private void initPaints() {
        this.barPaint = new Paint();
        this.barPaint.setAntiAlias(true);
        this.barPaint.setColor(this.highlightColor);
        this.barPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(this.textColor);
        // The text colour is changed later by the draw steps before each use, so the colour set
        // here is only a starting value.
        this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.textPaint.setTextSize((float)this.textSize);
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(this.strokeWidth);
    }

    /**
     * Order matters: later steps paint over earlier ones, and drawGridLines must follow
     * drawDividers to replace its dashed path effect.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawXAxisLabels(canvas);
        this.drawDividers(canvas);
        this.drawYAxisLabels(canvas);
        this.drawGridLines(canvas);
        this.drawBars(canvas);
        this.drawSelectionMarker(canvas);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The plot area is the view minus the margins, e.g. width 1080 at density 3 gives 1080 -
        // 108 - 60 = 912 px.
        this.chartWidth = this.getWidth() - this.leftMargin - this.rightMargin;
        this.chartHeight = this.getHeight() - this.topMargin - this.bottomMargin;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        // Under any mode other than EXACTLY the view takes half the offered size, which is 0 when
        // the offered size is 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = widthSize * 1 / 2;
        }

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = heightSize * 1 / 2;
        }

        this.setMeasuredDimension(width, height);
    }

    /**
     * Hit slots span the full slot width and the plot area height, not just the bar; a touch
     * outside every slot leaves the selection unchanged.
     */
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float startY = this.topMargin;
        float stopY = startY + this.chartHeight;
        int dataLength = this.chartData.getStepEntries().length;
        float gap = 1.0F / (float)dataLength;
        int i;
        float halfGap;
        float unitwidth;
        float average;
        float frameL;
        RectF myRect;
        // While the finger is inside the view the parent is told not to intercept, so a horizontal
        // drag across the bars is not taken over by a scrolling container.
        if ((new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight())).contains(x, y)) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Selection follows the finger on down and move, and the analytics event fires once on
        // release.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "HEALTH_MY_SPORT_THE_COUNT_RECORD_HISTOGRAM");
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int duration = this.chartData.getDurationType();
                switch (duration) {
                    case 1:
                        for (i = 0; i < dataLength; ++i) {
                            // Slot centre and half-width match drawBars case 1, so each hit area
                            // is exactly one slot: with chartWidth 700 and 7 entries, x from
                            // leftMargin to leftMargin + 100 selects 0.
                            unitwidth = gap * (0.5F + (float)i) * this.chartWidth + this.leftMargin;
                            halfGap = gap * this.chartWidth / 2.0F;
                            myRect = new RectF(unitwidth - halfGap, startY, unitwidth + halfGap, stopY);
                            if (myRect.contains(x, y)) {
                                this.selectedIndex = i;
                                this.invalidate();
                            }
                        }
                        break;
                    case 2:
                        // Here the slot width is based on the entry count, while drawBars case 2
                        // uses getDurations(), so hit areas line up with bars only when the two
                        // counts are equal.
                        average = gap * (this.chartWidth - 2.0F * this.barPadding);

                        for (i = 0; i < dataLength; ++i) {
                            frameL = gap * (0.5F + (float)i) * (this.chartWidth - 2.0F * this.barPadding) + this.leftMargin + this.barPadding;
                            halfGap = average / 2.0F;
                            RectF rectF = new RectF(frameL - halfGap, startY, frameL + halfGap, stopY);
                            if (rectF.contains(x, y)) {
                                this.selectedIndex = i;
                                this.invalidate();
                            }
                        }
                }
        }

        // Consuming every event keeps the move and up events coming to this view after the down.
        return true;
    }

    /**
     * Preselects the first index holding the largest positive entry, e.g. [3, 9, 9, 2] selects 1
     * because the strict comparison keeps the earlier tie; all-zero or empty data leaves -1 and no
     * marker.
     */
    public void setChartViewData(ChartViewData data) {
        this.selectedIndex = -1;
        this.chartData = data;
        int max = 0;

        for (int i = 0; i < data.getStepEntries().length; ++i) {
            if (data.getStepEntries()[i] > max) {
                max = data.getStepEntries()[i];
                this.selectedIndex = i;
            }
        }

        this.invalidate();
    }

    public void setListener(ChartListener listener) {
    }

    /**
     * Converts all dimensions from dp once at construction, so a density change needs a new view.
     */
    public StepChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.strokeWidth = (float)this.dpToPx(2.0F);
        this.thinStrokeWidth = (float)this.dpToPx(1.0F);
        this.textSize = this.dpToPx(13.0F);
        this.topMargin = (float)this.dpToPx(25.0F);
        this.bottomMargin = (float)this.dpToPx(20.0F);
        this.leftMargin = (float)this.dpToPx(36.0F);
        this.rightMargin = (float)this.dpToPx(20.0F);
        this.barPadding = (float)this.dpToPx(5.0F);
        this.barInset = (float)this.dpToPx(2.0F);
        this.labelBubbleWidth = (float)this.dpToPx(44.0F);
        // Colours are parsed from ARGB hex strings.
        this.highlightColor = Color.parseColor("#FF2089EB");
        this.textColor = Color.parseColor("#FF666666");
        this.gridColor = Color.parseColor("#FFDCDCDC");
        this.dividerColor = Color.parseColor("#FFCCCCCC");
        this.labelTextColor = Color.parseColor("#FFFFFFFF");
        this.selectedIndex = -1;
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The text size ends at 12dp here, and that is the value initPaints passes to the text
        // paint.
        this.textSize = this.dpToPx(12);
        if (width == 240 && height == 320 || width == 320 && height == 480) {
            this.textSize = this.dpToPx(12);
        } else if (width == 480 && height == 800) {
            this.textSize = this.dpToPx(12);
        } else if (width == 720 && height == 1280) {
            this.textSize = this.dpToPx(12);
        } else if (width == 1080 && height == 1920) {
            this.textSize = this.dpToPx(12);
        } else if (width == 540 && height == 960) {
            this.textSize = this.dpToPx(12);
        }

        // Runs last so the paints pick up the colours and sizes assigned above.
        this.initPaints();
    }

    public interface ChartListener {
    }
}
