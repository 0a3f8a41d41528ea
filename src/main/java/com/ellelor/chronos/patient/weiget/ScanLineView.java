/*
 * Draws a scan line with a fading trail that sweeps from top to bottom of a centred band,
 * restarting every 3 seconds while the view is attached. A ValueAnimator writes progress from 0 to
 * 1 and invalidates; onDraw turns progress into a y position, draws the trail drawable, and fades
 * its left and right edges with a gradient mask. onSizeChanged sets the band bounds and the
 * gradient that onDraw reads, and attach and detach start and stop the animator.
 */
package com.ellelor.chronos.patient.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.ellelor.chronos.patient.R;

public class ScanLineView extends View {
    private ValueAnimator animator;
    /**
     * Animated fraction from 0 to 1 across the sweep; 0 puts the line at top, 1 at bottom.
     */
    private float progress = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF scanRect = new RectF();
    private LinearGradient gradient;
    private Drawable scanDrawable;
    private float bottom,top;
    /**
     * Scan band bounds in view pixels, set in onSizeChanged; they stay 0 until the first layout.
     */
    private int left, right;
    /**
     * Trail length, 73 dp in pixels, e.g. 219 at density 3.
     */
    private int trailHeight;

    public ScanLineView(Context context,@Nullable AttributeSet attr) {
        this(context, attr,0);
    }

    public ScanLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 扫描线图片资源
        scanDrawable = ContextCompat.getDrawable(context, R.drawable.bg_scan_shadow);

        // 设置拖尾效果的长度，根据需要调整
        trailHeight = (int) (73 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimationIfStopped();
    }

    private void startAnimationIfStopped() {
        if (animator == null || !animator.isRunning()) {
            // Posting delays the start until the current UI work finishes, and the check avoids
            // stacking a second animator if attach happens while one is running.
            post(this::startScanAnimation);
        }
    }
    private void startScanAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        // INFINITE with RESTART and a linear interpolator jumps the line back to top after each
        // pass at a constant speed.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::updateProgress);
        animator.start();
    }

    private void updateProgress(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }
    private void stopScanAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the reference lets startAnimationIfStopped build a fresh animator after the
            // view is attached again.
            animator = null;
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        stopScanAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scanDrawable == null) return;
        // E.g. top 582, bottom 1338, progress 0.5 gives currentY 960 and, with a 219 px trail,
        // trailPose 741; at progress 0 both equal top, so the rect has no height.
        float currentY = top + (bottom - top) * progress;
        // 扫描线向上移动一定高度，以显示拖尾效果
        float trailPose = Math.max(top, currentY - trailHeight);
        scanRect.set(left, (int) trailPose, right, (int) currentY);
        // The separate layer confines the DST_IN mask below to the trail pixels alone and keeps it
        // from clearing whatever is already on the canvas.
        int saved = canvas.saveLayer(scanRect, null);
        // 绘制拖尾效果
        scanDrawable.setBounds(left, (int) trailPose, right, (int) (currentY));
        // Alpha 150 out of 255 keeps the trail partly transparent.
        scanDrawable.setAlpha(150);
        scanDrawable.draw(canvas);

        // 直接在扫描线上应用渐变效果
        paint.setShader(gradient);
        // DST_IN keeps the drawn trail only as far as the gradient is opaque, so it fades to
        // nothing at the left and right ends.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(scanRect, paint);
        paint.setXfermode(null);
        // Composites the masked layer back onto the canvas.
        canvas.restoreToCount(saved);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 根据父容器大小和扫描区域比例设置扫描线位置
        float density = getResources().getDisplayMetrics().density;
        float scanWidth = 257 * density;
        // E.g. a 1080 by 1920 view at density 3: scanWidth 771, scanHeight 756, left 154, right
        // 925, top 582, bottom 1338.
        float scanHeight = Math.min(w, h) * 0.7f;
        float offsetX = (w - scanWidth) / 2; // 居中
        float offsetY = (h - scanHeight) / 2; // 居中

        left = (int) offsetX;
        right = (int) (left + scanWidth);
        top = offsetY;
        bottom = offsetY + scanHeight;

        float start = left;
        float end = right;
        int[] colors = {0x00FFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x00FFFFFF};
        // The middle stops reduce to 0.2 and 0.8, so the outer fifth on each side ramps between
        // transparent and opaque white.
        float[] positions = {0f, 0.2f * scanWidth / scanWidth, 1f - (0.2f * scanWidth / scanWidth), 1f};

        gradient = new LinearGradient(start, 0, end, 0, colors, positions, Shader.TileMode.CLAMP);
    }
}
