/*
 * Draws a breathing circle: a white disc of changing diameter inside a fading radial glow, with a
 * text line and an icon on top, centered in a 240 x 192 dp area. startBreathing creates an endless
 * animator only on its first call and starts it. That animator shrinks the disc by 10 dp and back
 * every 3 s. stopBreathing cancels it and eases the disc back to its rest size in 200 ms. Every
 * animator frame goes through setDiameter, which stores the value and invalidates, so onDraw
 * repaints at the new size. The paused flag makes repeated stop calls reset only once.
 */
package com.ellelor.chronos.patient.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.common.MyApplication;

import io.rong.callkit.R;

/**
 * 首页呼吸心率检测view
 */
public class HomeMeasureView extends View {
    private int BASE_SIZE; // 基准尺寸
    private int RING_STEP; // 呼吸幅度步长
    /**
     * The white disc's diameter in px. The glow extends glowWidth past its radius.
     */
    private float diameter; // 当前发光外圆尺寸
    private int baseWidth;
    private int height;
    private int iconTop;
    private int textY;
    private Bitmap icon;
    private boolean paused;
    /**
     * The rest diameter, 240 - 2 * 35 = 170 dp. Breathing peaks at this size and dips 10 dp below
     * it.
     */
    private int maxDiameter;
    private ValueAnimator shrinkAnimator;
    private int padding;
    private String text;
    private final int animDuration = 3000; // 动画时长

    // 颜色配置
    private int textColor;
    private int glowColor;  // 外发光颜色
    private Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadialGradient glowGradient;
    private int glowWidth;
    private int textSize;
    private int glowSize;
    private ValueAnimator breathAnimator;

    public HomeMeasureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        text = context.getString(R.string.measuring_breath_heart_rate);
        RING_STEP = (int) (5 * MyApplication.getInstance().getDensity());
        // Both fields get 240 dp, and drawing reads baseWidth.
        baseWidth = BASE_SIZE = (int) (240 * MyApplication.getInstance().getDensity());
        height = (int) (192 * MyApplication.getInstance().getDensity());
        icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_home_measure_water);
        textSize = (int) (20 * MyApplication.getInstance().getDensity());
        textColor = ContextCompat.getColor(getContext(), R.color.predefine_font_blue);
        padding = (int) (35 * MyApplication.getInstance().getDensity());
        glowWidth = (int) (15 * MyApplication.getInstance().getDensity());
        glowColor = Color.parseColor("#4d001f37");
        glowSize = (int) (6 * MyApplication.getInstance().getDensity());
        // A 138 dp block is centered within baseWidth, giving an icon top of (240 - 138) / 2 = 51
        // dp. The text baseline sits 85 dp lower, at 136 dp.
        iconTop = (int) ((baseWidth - 138 * MyApplication.getInstance().getDensity()) / 2f);
        textY = (int) (iconTop + 85 * MyApplication.getInstance().getDensity());
        // onDraw replaces this gradient on every frame, so it only stands until the first draw.
        glowGradient = new RadialGradient(baseWidth / 2f, baseWidth / 2f, baseWidth / 2f, new int[]{glowColor, 0x00000000}, null, Shader.TileMode.CLAMP);
    }

    public void resetDiameter() {
        // Before the first startBreathing this does nothing, so the diameter keeps its value.
        if (breathAnimator != null) {
            breathAnimator.cancel();
            // Animates from the current size back to the rest size. A disc at 162 dp grows back to
            // 170 dp over 200 ms. The int cast drops any fractional px.
            shrinkAnimator = ValueAnimator.ofInt((int) diameter, maxDiameter);
            shrinkAnimator.setDuration(200);
            shrinkAnimator.setInterpolator(new LinearInterpolator());
            shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    diameter = (int) animation.getAnimatedValue();
                    setDiameter(diameter);
                }
            });
            shrinkAnimator.start();
        }
    }

    public void startBreathing() {
        paused = false;
        // Later calls restart the existing animator from its first keyframe, which is the rest
        // size.
        if (breathAnimator != null) {
            breathAnimator.start();
        } else {
            // The first call draws one frame at the full 240 dp before the animator's first frame
            // sets 170 dp.
            diameter = baseWidth;
            maxDiameter = baseWidth - padding * 2;
            invalidate();
            // Keyframes run 170 to 160 to 170 dp over 3000 ms, so each direction takes 1500 ms
            // linearly and then repeats.
            breathAnimator = ValueAnimator.ofInt(maxDiameter, maxDiameter - RING_STEP * 2, maxDiameter);
            breathAnimator.setDuration(animDuration);
            breathAnimator.setRepeatCount(ValueAnimator.INFINITE);
            breathAnimator.setInterpolator(new LinearInterpolator());
            breathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    diameter = (int) animation.getAnimatedValue();
                    setDiameter(diameter);
                }
            });
            breathAnimator.start();
        }
    }

    public void stopBreathing() {
        // Resets only on the change from running to paused, so repeated stops start no extra reset
        // animations.
        if (!paused) {
            resetDiameter();
        }
        paused = true;
    }


    public float getDiameter() {
        return diameter;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 创建径向渐变
        float w = baseWidth / 2.0f;
        float h = height / 2.0f;
        // The gradient radius equals the glow circle's radius, so the glow color fades to
        // transparent exactly at its edge. For a 170 dp disc, the glow radius is 85 + 15 = 100 dp.
        // The gradient is rebuilt each frame to follow the changing diameter.
        float radius = glowWidth + diameter / 2f;
        // 1. 绘制外发光效果 (带透明度渐变)
        glowGradient = new RadialGradient(
                w, h, // 中心点
                radius, // 最大半径
                new int[]{glowColor, 0x00000000},
                null,
                Shader.TileMode.CLAMP
        );

        glowPaint.setShader(glowGradient);
        canvas.drawCircle(
                baseWidth / 2,
                height / 2,
                diameter / 2f + glowWidth,
                glowPaint
        );
        // 2. 绘制主内圈
        ringPaint.setColor(Color.WHITE);
        canvas.drawCircle(
                baseWidth / 2,
                height / 2,
                diameter / 2f,
                ringPaint
        );

        // 3. 绘制文字
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        canvas.drawText(
                text,
                baseWidth / 2,
                textY,
                textPaint
        );

        // 4. 绘制图标
        canvas.drawBitmap(icon, baseWidth / 2 - icon.getWidth() / 2, iconTop, textPaint);
    }

    /**
     * 设置当前发光圆直径
     */
    public void setDiameter(float diameter) {
        // Callers may set a size directly, but a running animator overwrites it on its next frame.
        this.diameter = diameter;
        invalidate();
    }
}
