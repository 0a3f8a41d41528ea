/*
 * Plots a list of float readings. setYValues fixes the value range and the seven axis labels, and
 * onLayout stores the view size and the axis origin. onDraw paints the grid, then the line and
 * point markers, then the labels, and it paints nothing while the list is empty. Grid, points and
 * labels all share one vertical mapping: the baseline sits bottomOffset above the bottom edge, and
 * each label step is one gridSpacing higher.
 */
package com.ellelor.chronos.patient.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the values as a line over a dashed grid with y labels 4 to 16, widened to cover the
 * values when needed; the last point is
 * highlighted.
 */
public class Hba1cTrendView extends View {
    //y轴刻度值
    private int[] yAxisLabels = new int[]{4, 6, 8, 10, 12, 14, 16};
    /**
     * Holds the caller's list itself, as passed to setYValues.
     */
    private List<Float> yValues = new ArrayList<>();
    private Context context;

    //可根据实际yValues动态修改
    private float minValue = 4.0f;  //最小值
    /**
     * After setYValues, minValue and maxValue equal the first and last axis labels, so the data
     * range maps exactly onto the grid height.
     */
    private float maxValue = 16.0f;   //最大值

    /**
     * Field initialisers run after View's constructor, so getContext() inside dp2px is already
     * available. xStep is the horizontal distance between points and is overwritten in
     * drawTrendLine for two to four values.
     */
    private float xStep = dp2px(50);
    //第一个点的x坐标
    private int pointStartX;
    //网格间隔
    private int gridSpacing = dp2px(16);

    //四个尺寸
    private int paddingLeft = dp2px(50);
    private int paddingRight = dp2px(15);
    private int paddingBottom = 0;
    private int textSize = sp2px(10);

    //画笔
    private Paint axisTextPaint;
    private Paint gridPaint;
    private Paint fillPaint;
    private Paint pointFillPaint;
    private Paint valueTextPaint;
    private Paint lastTextPaint;

    private Paint linePaint;
    private Paint pointPaint;

    /**
     * Fixed at 7 from the initial label array, which gives 6 grid gaps.
     */
    private int labelCount = yAxisLabels.length;

    /**
     * 坐标原点x坐标
     */
    private float originX;

    /**
     * 坐标原点Y坐标
     */
    private float originY;

    /**
     * view宽度
     */
    private int viewWidth;

    /**
     * view的高度
     */
    private int viewHeight;

    //手动偏差控制
    private float bottomOffset = xStep / 3f;

    /**
     * Background applied in onLayout.
     */
    private int backgroundColor = Color.parseColor("#00000000");

    public Hba1cTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hba1cTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * 画折线和数据点
     */
    private void drawTrendLine(Canvas canvas) {
        // Pixels per data unit: 6 grid gaps divided by the range. At density 2, gridSpacing is 32
        // px, so 192 px over the range 4..16 gives 16 px per unit. A value of 7.5 then sits (7.5 -
        // 4) × 16 = 56 px above the baseline.
        float yScale = (labelCount - 1) * gridSpacing / (maxValue - minValue);
        Path path = new Path();

        int length = yValues.size();
        // One point is centred. Two to four points get a start x and step scaled to the width.
        // With five or more, both keep the values already held, from onLayout or an earlier draw.
        switch (length) {
            case 1:
                pointStartX = viewWidth / 2;
                break;
            case 2:
                pointStartX = dp2px(90);
                xStep = viewWidth / 2.2f;
                break;
            case 3:
                pointStartX = dp2px(60);
                xStep = viewWidth / 3;
                break;
            case 4:
                pointStartX = dp2px(60);
                xStep = viewWidth / 4.5f;
                break;
        }
        path.moveTo(pointStartX, (viewHeight) - paddingBottom - bottomOffset - yValues.get(0) * yScale + minValue * yScale);
        for (int i = 0; i < yValues.size(); i++) {
            path.lineTo(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue * yScale);
        }
        canvas.drawPath(path, linePaint);
        Bitmap pointMarker = BitmapFactory.decodeResource(getResources(), R.mipmap.hb1c_point);
        Bitmap lastPointMarker = BitmapFactory.decodeResource(getResources(), R.mipmap.hb1c_last_point);
        // Both markers are centred using half of lastPointMarker's width.
        int diff = lastPointMarker.getWidth() / 2;
        for (int i = 0; i < yValues.size(); i++) {
            String ss = String.valueOf(yValues.get(i));
            // The last value gets larger rings, lastPointMarker and white text; the others get pointMarker
            // and blue text.
            if (i == yValues.size() - 1) {
                // Ring radii scale with view height. At a height of 225 px they are about 13.2,
                // 10.3 and 4 px, against 8 and 2.5 px for the other points.
                canvas.drawCircle(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale, viewHeight / 17.0f, fillPaint);
                canvas.drawCircle(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale, viewHeight / 21.8f, pointFillPaint);
                canvas.drawCircle(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale, viewHeight / 56.25f, pointPaint);
                canvas.drawPoint(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale, pointPaint);
                // The marker's top is viewHeight/4.5 above the point (50 px at a height of 225),
                // and the text baseline is viewHeight/8.5 above it.
                canvas.drawBitmap(lastPointMarker, pointStartX + i * xStep - diff, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale - viewHeight / 4.5f, pointPaint);
                // Four-character text such as "10.5" is shifted further left than "7.5". At a
                // width of 336 px, that is 14 px versus 10 px.
                if (ss.length() == 4) {
                    canvas.drawText(String.valueOf(yValues.get(i)), pointStartX + i * xStep - viewWidth / 24, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale - viewHeight / 8.5f, lastTextPaint);
                } else {
                    canvas.drawText(String.valueOf(yValues.get(i)), pointStartX + i * xStep - viewWidth / 33.6f, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale - viewHeight / 8.5f, lastTextPaint);
                }
            } else {
                canvas.drawCircle(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale, viewHeight / 28.125f, fillPaint);
                canvas.drawCircle(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale, viewHeight / 90.0f, pointPaint);
                canvas.drawPoint(pointStartX + i * xStep, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale, pointPaint);
                canvas.drawBitmap(pointMarker, pointStartX + i * xStep - diff, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale - viewHeight / 4.5f, pointPaint);
                if (ss.length() == 4) {
                    canvas.drawText(String.valueOf(yValues.get(i)), pointStartX + i * xStep - viewWidth / 24, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale - viewHeight / 8.5f, valueTextPaint);
                } else {
                    canvas.drawText(String.valueOf(yValues.get(i)), pointStartX + i * xStep - viewWidth / 33.6f, viewHeight - paddingBottom - bottomOffset - yValues.get(i) * yScale + minValue *yScale - viewHeight / 8.5f, valueTextPaint);
                }
            }

        }

        //遮挡点
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(new RectF(0, 0, originX, viewHeight), fillPaint);
    }


    /**
     * 画网格
     */
    private void drawGridLines(Canvas canvas) {

        Path path = new Path();
        path.moveTo(originX, originY);
        Path mPath = new Path();

        float intervals[] = new float[4];
        // Dash pattern in pixels: 8 drawn, 10 skipped, repeating.
        intervals[0] = 8;
        intervals[1] = 10;
        intervals[2] = 8;
        intervals[3] = 10;

        DashPathEffect effects = new DashPathEffect(intervals, 0);
        gridPaint.setPathEffect(effects);
        for (int i = 0; i < labelCount; i++) {
            // Line i lies i grid gaps above the baseline, matching label i, and runs from originX
            // to the right padding.
            mPath.moveTo(originX, viewHeight - paddingBottom - bottomOffset - gridSpacing * i);
            mPath.lineTo(viewWidth - paddingRight, viewHeight - paddingBottom - bottomOffset - gridSpacing * i);
        }
        canvas.drawPath(mPath, gridPaint);

    }

    private void drawYAxisLabels(Canvas canvas) {
        Path path = new Path();
        path.moveTo(originX, originY);

        for (int i = 0; i < yAxisLabels.length; i++) {
            int value = yAxisLabels[i];
            if (value < 10) {
                // Each label's baseline drops by half the height of "00" so the digits centre on
                // their grid line. Two-digit labels move 15 dp left instead of 10 dp.
                canvas.drawText(String.valueOf(value), originX - dp2px(10), viewHeight - paddingBottom - bottomOffset - gridSpacing * i + measureTextHeight(axisTextPaint, "00") / 2, axisTextPaint);
            } else {//偏移
                canvas.drawText(String.valueOf(value), originX - dp2px(15), viewHeight - paddingBottom - bottomOffset - gridSpacing * i + measureTextHeight(axisTextPaint, "00") / 2, axisTextPaint);
            }
        }
        //遮挡网格右侧区域
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(new RectF(viewWidth - paddingRight, 0, viewWidth, viewHeight), fillPaint);
    }

    /**
     * 测量文本的高
     */
    private int measureTextHeight(Paint paint, String str) {
        // Uses the glyph bounds of the given text, so the height reflects the actual characters
        // rather than the font's full line height.
        Rect r = new Rect();
        paint.getTextBounds(str, 0, str.length(), r);
        return r.height();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#2089eb"));
        linePaint.setStrokeWidth(dp2px(1));
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.parseColor("#2089eb"));
        pointPaint.setStrokeWidth(dp2px(3));
        pointPaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#00000000"));
        fillPaint.setStyle(Paint.Style.FILL);

        //点包围圈
        pointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointFillPaint.setColor(Color.parseColor("#deeefc"));
        pointFillPaint.setStyle(Paint.Style.FILL);

        //y轴Text
        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisTextPaint.setColor(Color.parseColor("#bbbbbb"));
        axisTextPaint.setTextSize(textSize);
        axisTextPaint.setStrokeWidth(dp2px(1));

        //网格线
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.parseColor("#dcdcdc"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1.0f);

        //点值字体
        valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valueTextPaint.setColor(Color.parseColor("#156ec9"));
        valueTextPaint.setTextSize(sp2px(14));
        valueTextPaint.setStrokeWidth(2.0f);
        //lastTextPaint 字体
        lastTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lastTextPaint.setColor(Color.parseColor("#ffffff"));
        lastTextPaint.setTextSize(sp2px(14));
        lastTextPaint.setStrokeWidth(2.0f);

    }

    public int dp2px(int dp) {
        // Rounds to the nearest pixel. For example, 15 dp at density 1.5 gives 22.5 + 0.5, which
        // truncates to 23.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5);
    }

    public int sp2px(int sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The empty check guards drawTrendLine's get(0).
        if (yValues.size() > 0) {
            // Order sets stacking: the grid lies under the line, and the labels are drawn last.
            drawGridLines(canvas);
            drawTrendLine(canvas);
            drawYAxisLabels(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            // The origin x sits bottomOffset left of paddingLeft. At density 2, that is 100 - 33.3
            // ≈ 66.7 px.
            float startX = paddingLeft - bottomOffset;
            float startY = viewHeight - paddingBottom;
            originX = startX;
            originY = startY;
            // Resets the first point to the left padding. drawTrendLine overrides it for one to
            // four values.
            pointStartX = paddingLeft;
            setBackgroundColor(backgroundColor);
        }
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever their mode, so wrap_content receives the full size the
        // parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置y值
     */
    public void setYValues(List<Float> yValues) {
        // Keeps the caller's list reference. Each call starts again from the 4..16 range and
        // widens it, and the labels, to cover the values. Does not call invalidate, so the view
        // redraws only when something else triggers it.
        this.yValues = yValues;
        minValue = 4.0f;
        maxValue = 16.0f;
        for (int i = 0; i < this.yValues.size(); i++) {
            if (this.yValues.get(i) > maxValue) {
                maxValue = this.yValues.get(i);
            }
            if (this.yValues.get(i) < minValue) {
                minValue = this.yValues.get(i);
            }
        }
        // Example: for values 5.2 and 18.3, min stays 4 and max becomes 18.3. The step is
        // ceil(14.3 / 6) = 3, giving labels 4, 7, 10, 13, 16, 19, 22. Values inside 4..16 give a
        // step of 2 and the default labels again.
        int low = (int) Math.floor(minValue);
        int step = (int) Math.ceil((maxValue - low) / (labelCount - 1));
        for (int i = 0; i < labelCount; i++) {
            yAxisLabels[i] = low + step * i;
        }
        // Snaps the range to the label ends so the first label lands on the baseline and the last
        // on the top grid line.
        minValue = low;
        maxValue = low + step * (labelCount - 1);
    }

}
