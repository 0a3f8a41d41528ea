/*
 * Draws a circular step gauge: a plain background arc, a gradient progress arc, a round thumb
 * image at the progress end, optional dial ticks, value and title text, and a "目标N步" target line.
 * XML attributes set colours, widths, angle range and the max value. The max fixes
 * valueToAngleScale, which setCurrentValues uses to turn a value into an angle; a ValueAnimator
 * then moves sweepAngle toward that angle. The arc box and centre are computed once in initPaints,
 * and later calls to setDiameter or setProgressWidth do not recompute them. onDraw ends with
 * invalidate(), so the view keeps redrawing, and that is how animated sweepAngle changes reach the
 * screen.
 */
package com.ellelor.chronos.patient.sport.ui.step;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.ellelor.chronos.patient.sport.R;

public class ColorArcProgressBar extends View {

    /**
     * Field initializers run after View's constructor, so toPx can already read the context's
     * display density here.
     */
    private int diameter =  toPx(164);  // 圆的直径
    /**
     * drawArc angles are degrees clockwise from 3 o'clock. A start of 130 with a range of 280 ends
     * at 410 (= 50), which leaves an 80° gap centred on the bottom.
     */
    private float startAngle =  130; // 圆弧起始角度
    private float totalAngle =  280; // 圆弧的角度范围
    private float sweepAngle =  0;   // 当前的角度 - 根据当前值计算而来
    private float currentValue = 0;  // 当前值
    private float displayValue;  // 显示值
    private float previousSweepAngle;
    private float maxValue = 60;      // 最大值
    /**
     * Degrees per unit of value, set as totalAngle / maxValue; for example, 280 / 8000 = 0.035°
     * per step.
     */
    private float valueToAngleScale; // 值与角度的比例
    private float centerX;   // 圆心位置
    private float centerY;

    private Paint bgArcPaint;
    private Paint progressPaint;
    private Paint thumbPaint;
    /**
     * The target angle from the last setCurrentValues call, not the animated one. A value of zero
     * selects the no-data thumb image.
     */
    private float progressAngle;

    private Paint valuePaint;
    private Paint hintPaint;
    private Paint tickPaint;
    private Paint titlePaint;
    private Paint targetPaint;

    private float bgArcWidth = toPx(10);
    private float progressWidth = toPx(10);

    private float valueTextSize = toPx(40);
    private float hintTextSize = toPx(15);
    private float unitTextSize = toPx(15);

    private ValueAnimator animator;
    private int animDuration = 1000; // 进度条变化时的动画时长

    private RectF arcRect;
    private int[] gradientColors = {0XFF00FF00, 0XFFFFFF00, 0XFFFF0000, 0XFFFF0000};
    private SweepGradient gradient;
    private Matrix gradientMatrix;
    private float dialPadding = toPx(13); // 表盘与圆弧的间距
    private PaintFlagsDrawFilter drawFilter;
    private float tickLength = toPx(5);  // 表盘刻度线长度
    private String unit;
    private String title;
    private boolean isNeedUnit;
    private boolean isNeedTitle;
    private boolean isNeedDial;
    private boolean isNeedContent;

    private final int padding = toPx(8);
    private String titleColor = "#333333";
    private String tickColor = "#EFF6FC";
    private String shortTickColor = "#EFF6FC";
    private String bgArcColor = "#EFF6FC";
    /**
     * Shown in the target text, and used as the default max when the XML gives none.
     */
    private int targetSteps = 8000;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
        initPaints();
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * dp转px
     *
     * @param dpVal float 传入的dp数值
     * @return 转换后的px值
     */
    private int toPx(float dpVal) {
        // Rounds half away from zero. For example, at density 2.75, 10dp gives 27.5 + 0.5 = 28px.
        return (int) (getContext().getResources().getDisplayMetrics().density * dpVal
                + (dpVal >= 0 ? 1 : -1) * 0.5f);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.module_sport_ColorArcProgressBar);
        int color1 = a.getColor(R.styleable.module_sport_ColorArcProgressBar_module_sport_front_color1, 0XFF00FF00);
        // Colours 2 and 3 fall back to colour 1, so a single attribute gives a solid arc.
        int color2 = a.getColor(R.styleable.module_sport_ColorArcProgressBar_module_sport_front_color2, color1);
        int color3 = a.getColor(R.styleable.module_sport_ColorArcProgressBar_module_sport_front_color3, color1);
        // With null positions, SweepGradient spaces the four colours evenly at 0, 1/3, 2/3 and 1.
        // Repeating color3 makes the last third a flat color3.
        gradientColors = new int[]{color1, color2, color3, color3}; // 颜色渐变数组 设置几个颜色就是几色渐变
        totalAngle =  a.getInteger(R.styleable.module_sport_ColorArcProgressBar_module_sport_total_engle, 280);
        bgArcWidth = a.getDimension(R.styleable.module_sport_ColorArcProgressBar_module_sport_back_width, toPx(10));
        progressWidth = a.getDimension(R.styleable.module_sport_ColorArcProgressBar_module_sport_front_width, toPx(10));
        isNeedTitle = a.getBoolean(R.styleable.module_sport_ColorArcProgressBar_module_sport_is_need_title, false);
        isNeedContent = a.getBoolean(R.styleable.module_sport_ColorArcProgressBar_module_sport_is_need_content, false);
        isNeedUnit = a.getBoolean(R.styleable.module_sport_ColorArcProgressBar_module_sport_is_need_unit, false);
        isNeedDial = a.getBoolean(R.styleable.module_sport_ColorArcProgressBar_module_sport_is_need_dial, false);
        unit = a.getString(R.styleable.module_sport_ColorArcProgressBar_module_sport_string_unit);
        title = a.getString(R.styleable.module_sport_ColorArcProgressBar_module_sport_string_title);
        currentValue = a.getFloat(R.styleable.module_sport_ColorArcProgressBar_module_sport_current_value, 0);
        // The max defaults to targetSteps, which is 8000. It sets the angle scale, so it comes
        // before the value that the scale turns into an angle.
        maxValue = a.getFloat(R.styleable.module_sport_ColorArcProgressBar_module_sport_max_value, targetSteps);
        setMaxValues(maxValue);
        // The animation starts from sweepAngle 0, so the arc grows from empty to the XML value.
        setCurrentValues(currentValue);
        a.recycle();
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); // 获取分辨率
        return dm.widthPixels;
    }

    private void initPaints() {
        // 初始化圆弧的外接矩形区域
        arcRect = new RectF();
        // The stroke is centred on the path, so the box is inset by half the stroke plus padding
        // and dialPadding. right − left still equals diameter.
        arcRect.top = dialPadding + progressWidth / 2 + padding; // 为了让圆弧和表盘之间存在一定的间距
        arcRect.left = dialPadding + progressWidth / 2 + padding;
        arcRect.right = diameter + (progressWidth / 2 + dialPadding + padding);
        arcRect.bottom = diameter + (progressWidth / 2 + dialPadding + padding);
        // Equals half the size reported by onMeasure, and also the middle of arcRect: both reduce
        // to dialPadding + progressWidth/2 + padding + diameter/2.
        centerX = (progressWidth + diameter + 2 * padding + 2 * dialPadding) / 2;
        centerY = (progressWidth + diameter + 2 * padding + 2 * dialPadding) / 2;

        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor(tickColor));

        // 初始化背景圆弧画笔
        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setColor(Color.parseColor(bgArcColor));
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND); // 把每段弧改成圆角的 这个会增加弧的长度

        // 初始化圆弧进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(0XFF00FF00);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);

        // 初始化中间值画笔
        valuePaint = new Paint();
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setFakeBoldText(true);

        // 初始化提示语画笔
        hintPaint = new Paint();
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setColor(Color.parseColor(titleColor));
        hintPaint.setTextAlign(Paint.Align.CENTER);

        // 初始化标题画笔
        titlePaint = new Paint();
        titlePaint.setTextSize(unitTextSize);
        titlePaint.setColor(Color.parseColor(titleColor));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // 初始化目标画笔
        targetPaint = new Paint();
        targetPaint.setTextSize(unitTextSize);
        targetPaint.setColor(Color.parseColor("#156EC9"));
        targetPaint.setTextAlign(Paint.Align.CENTER);
        targetPaint.setFakeBoldText(true);

        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG); // 抗锯齿和位图抗锯齿的画笔

        // Centred on the arc; null positions spread gradientColors evenly around the full circle.
        gradient = new SweepGradient(centerX, centerY, gradientColors, null);
        gradientMatrix = new Matrix();
    }

    // 以动画方式更新当前角度
    private void startAnimation(float angleStart, float angleEnd, int duration) {
        animator = ValueAnimator.ofFloat(angleStart, angleEnd);
        animator.setDuration(duration);
        animator.setTarget(sweepAngle);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                // Keeps currentValue in step with the animated angle. For example, 140° / 0.035
                // gives 4000.
                currentValue = sweepAngle / valueToAngleScale;
            }
        });
        animator.start();
    }

    private void setIsNeedDial(boolean isNeedDial) {
        this.isNeedDial = isNeedDial;
    }

    private void setIsNeedTitle(boolean isNeedTitle) {
        this.isNeedTitle = isNeedTitle;
    }

    private void setIsNeedUnit(boolean isNeedUnit) {
        this.isNeedUnit = isNeedUnit;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * Scales the source to a 2·radius square and paints an opaque circle. With SRC_IN, the bitmap
     * is kept only where the circle was drawn, so everything outside becomes transparent.
     */
    public Bitmap createCircleBitmap(Bitmap bitmap, int radius) {
        Rect rect = new Rect(0, 0, radius * 2, radius * 2);
        if (bitmap.getHeight() != radius * 2 || bitmap.getWidth() != radius * 2) {
            bitmap = Bitmap.createScaledBitmap(bitmap, radius * 2, radius * 2, true);//根据控件设置的宽再一次创建资源图片后裁剪成圆
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawARGB(0, 255, 255, 255);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Also rescales the max, but the current sweep is not recomputed. Call this before
     * setCurrentValues so the new value is mapped with the new scale.
     */
    public int setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
        setMaxValues(targetSteps);
        return targetSteps;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // 绘制表盘刻度线
        if (isNeedDial) {
            // 40 steps × 9° = 360°, so the canvas ends unrotated for the drawing below. Each tick
            // is drawn at 12 o'clock and then rotated away. Steps 16–24 (144°–216° from the top)
            // only rotate, which leaves the bottom gap under the arc open. Steps that are
            // multiples of 5 get long ticks.
            for (int i = 0; i < 40; i++) {
                if (i > 15 && i < 25){
                    canvas.rotate(9, centerX, centerY);
                }else if (i % 5 == 0) {
                    tickPaint.setStrokeWidth(toPx(2));
                    tickPaint.setColor(Color.parseColor(tickColor));
                    // centerY − diameter/2 − progressWidth/2 − padding reduces to dialPadding. The
                    // long tick therefore spans the outer ring, from y = dialPadding up to the
                    // view edge at y = 0.
                    canvas.drawLine(centerX, centerY - diameter / 2 - progressWidth / 2 - padding, centerX, centerY - diameter / 2 - progressWidth / 2 - padding - dialPadding, tickPaint);
                    canvas.rotate(9, centerX, centerY);
                } else {
                    tickPaint.setStrokeWidth(toPx((float) 1.4));
                    tickPaint.setColor(Color.parseColor(shortTickColor));
                    // The short tick is centred in that ring. For example, a 13dp ring with a 5dp
                    // tick leaves 4dp on each side.
                    canvas.drawLine(centerX, centerY - diameter / 2 - progressWidth / 2 - padding - (dialPadding - tickLength) / 2, centerX, centerY - diameter / 2 - progressWidth / 2 - padding - (dialPadding - tickLength) / 2 - tickLength, tickPaint);
                    canvas.rotate(9, centerX, centerY);
                }
            }
        }
        // 绘制背景圆弧
        canvas.drawArc(arcRect, startAngle, totalAngle, false, bgArcPaint);
        // The gradient seam starts at 0° (3 o'clock). Rotating it by 115° moves the seam into the
        // bottom gap, between the arc end at 50° and the arc start at 130°.
        gradientMatrix.setRotate(115, centerX, centerY);  // 旋转角度
        gradient.setLocalMatrix(gradientMatrix);
        progressPaint.setShader(gradient);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);

        // This is the arc end at angle 130 + sweepAngle: cos(130+s) = −sin(s+40) and sin(130+s) =
        // cos(s+40). The 40 equals startAngle − 90, so the thumb only follows the arc while
        // startAngle stays 130.
        float x = (float) (centerX - diameter / 2 * Math.sin((sweepAngle + 40) * Math.PI / 180));
        float y = (float) (centerY + diameter / 2 * Math.cos((sweepAngle + 40) * Math.PI / 180));

        RectF rectF = new RectF();
        // The square is 2·progressWidth wide, matching the circle bitmap cut with radius
        // progressWidth.
        rectF.left = x - progressWidth;         //左边
        rectF.right = x + progressWidth;        //右边
        rectF.bottom = y + progressWidth;       //下边
        rectF.top = y - progressWidth;          //上边

        if (progressAngle == 0) {
            canvas.drawBitmap(createCircleBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.step_circle_no_data)).getBitmap(), (int) progressWidth), null, rectF, progressPaint);
        } else {
            canvas.drawBitmap(createCircleBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.step_cricle)).getBitmap(), (int) progressWidth), null, rectF, progressPaint);
        }

        // 绘制当前值
        if (isNeedContent)
        canvas.drawText(String.format("%.0f", displayValue), centerX, centerY + valueTextSize / 3, valuePaint);


        if (isNeedTitle)
        canvas.drawText(title, centerX, centerY - valueTextSize * 2 / 3, titlePaint);

        // 绘制底部提示语
        canvas.drawText("目标" + targetSteps + "步", centerX, centerY + diameter / 2 - hintTextSize / 2, targetPaint);
        // Invalidating inside onDraw schedules the next frame. The animator listener only changes
        // sweepAngle, so this continuous redraw is what shows its progress.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, and the size is the same sum used for centerX and
        // centerY.
        int width = (int) (progressWidth + diameter + 2 * padding + 2 * dialPadding) ;         // 宽度 依据外圆宽度而定
        int height = (int) (progressWidth + diameter + 2 * padding + 2 * dialPadding);      // 高度依据外圆高度而定
        setMeasuredDimension(width, height);
    }


    // ----------- 下面的自定义属性的setter方法 --------------------

    public void setBgArcWidth(int bgArcWidth) {
        this.bgArcWidth = bgArcWidth;
    }

    public void setCurrentValues(float currentValues) {
        // displayValue keeps the unclamped input for the text. With max 8000, an input of 9500
        // shows "9500" while the arc stops at the full 280°, and an input of −5 draws an empty
        // arc.
        displayValue = currentValues;
        if (currentValues > maxValue) {
            currentValues = maxValue;
        }
        if (currentValues < 0) {
            currentValues = 0;
        }
        this.currentValue = currentValues;

        // The animation starts from wherever the arc currently is, so a new value set
        // mid-animation continues from the shown angle.
        float temp = this.sweepAngle;
        previousSweepAngle = this.sweepAngle;
        progressAngle = currentValues * valueToAngleScale;
        startAnimation(temp, currentValues * valueToAngleScale, animDuration);
    }

    public void setDiameter(int diameter) {
        // Takes dp, unlike setProgressWidth and setTextSize, which store the given number as
        // pixels.
        this.diameter = toPx(diameter);
    }

    public void setHintSize(int hintSize) {
        this.hintTextSize = hintSize;
    }

    public void setMaxValues(float maxValues) {
        this.maxValue = maxValues;
        // For example, 280 / 8000 = 0.035. In float arithmetic a max of 0 makes the scale
        // Infinity.
        this.valueToAngleScale = 1.0f * totalAngle / maxValues;
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    public void setTextSize(int textSize) {
        this.valueTextSize = textSize;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

}
