/*
 * A horizontal scroller over three pages, each holding a measuring view, that scales and fades the
 * pages with scroll position and snaps to one of three stops when a touch ends. onScrollChanged
 * sends every scroll x to applyScrollEffect. That method sets scale and alpha on the three page
 * containers. At an exact stop (0, half the view width, or the full width) it records the page,
 * resets all three measure views and starts breathing on that page's view. Any other x marks the
 * page as 0 and stops breathing everywhere. On ACTION_UP, onTouchEvent picks the nearest stop and
 * smooth-scrolls to it, so the settled scroll starts the animation. viewWidth comes from
 * onSizeChanged.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.util2.LogUtils;

/**
 * 呼吸心率主页面滑动view
 */
public class HomeSlidingView extends HorizontalScrollView {

    private LinearLayout leftLayout;          // 左页容器
    private LinearLayout centerLayout;          // 中页容器
    private LinearLayout rightLayout;         // 右页容器
    private HomeMeasureView leftMeasure; // 左侧测量
    private HomeMeasureView centerMeasure; // 中心测量
    private HomeMeasureView rightMeasure; // 右侧测量

    /**
     * Scroll 0 maps to page 3, half the width maps to page 1, and the full width maps to page 2.
     */
    private int currentPage = 1; // 当前页码 (1-3)，0 表示滑动中

    private GestureDetector gestureDetector =
            new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener());
    private int viewWidth;

    public HomeSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 恢复初始状态
     */
    public void resetAll() {
        this.leftMeasure.resetDiameter();
        this.centerMeasure.resetDiameter();
        this.rightMeasure.resetDiameter();
    }

    /**
     * 启动当前页面的动画
     */
    public void startCurrentAnimation() {
        switch (currentPage) {
            case 1:
                leftMeasure.startBreathing();
                break;
            case 2:
                centerMeasure.startBreathing();
                break;
            case 3:
                rightMeasure.startBreathing();
                break;
        }
    }

    /**
     * 停止所有动画
     */
    public void stopAllBreathing() {
        leftMeasure.stopBreathing();
        centerMeasure.stopBreathing();
        rightMeasure.stopBreathing();
    }

    /**
     * 更新视觉效果
     */
    public void applyScrollEffect(int scrollX) {
        float scale, otherScale;
        float alpha, otherAlpha;
        // Scroll progress as a fraction of the view width. With a 1000 px width and scrollX 250,
        // position is about 0.25.
        float position = Math.abs(scrollX + 0.5f) / viewWidth;

        // 计算缩放值
        if (position <= 0.5) {
            // 前半段：左页放大，其余缩小
            scale = 0.7f + 0.3f * (position * 2);
            otherScale = 1.0f - 0.3f * (position * 2);
        } else {
            // 后半段：左页缩小，其余放大
            scale = 1.0f - 0.3f * ((position - 0.5f) * 2);
            otherScale = 0.7f + 0.3f * ((position - 0.5f) * 2);
        }
        // 计算透明度
        if (position <= 0.5) {
            alpha = 0.5f + 0.5f * (position * 2);
            otherAlpha = 1.0f - 0.5f * (position * 2);
        } else {
            alpha = 1.0f - 0.5f * ((position - 0.5f) * 2);
            otherAlpha = 0.5f + 0.5f * ((position - 0.5f) * 2);
        }

        // 应用缩放
        leftLayout.setScaleX(scale);
        leftLayout.setScaleY(scale);
        // The center and right pages always share one scale and one alpha.
        centerLayout.setScaleX(otherScale);
        centerLayout.setScaleY(otherScale);
        rightLayout.setScaleX(otherScale);
        rightLayout.setScaleY(otherScale);
        rightLayout.setAlpha(otherAlpha);
        // 应用透明度
        leftLayout.setAlpha(alpha);
        centerLayout.setAlpha(otherAlpha);
        // Equality is exact, so only a settled stop starts breathing. Snapping to viewWidth / 2
        // rounds down the same way as this check.
        if (scrollX == 0) {
            currentPage = 3;
            // The reset first eases every disc that has an animator back to its rest size, and
            // then the current page breathes.
            resetAll();
            startCurrentAnimation();
        } else if (scrollX == viewWidth / 2) {
            currentPage = 1;
            resetAll();
            startCurrentAnimation();
        } else if (scrollX == viewWidth) {
            currentPage = 2;
            resetAll();
            startCurrentAnimation();
        } else {
            // 0 means between stops. startCurrentAnimation matches no case for it.
            currentPage = 0;
            stopAllBreathing();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        applyScrollEffect(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width serves as the scroll unit for both position and the snap stops.
        viewWidth = w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is cleared on every event. The detector's result is returned only if the flag
        // turns true during detection.
        flipGestured = false;
        boolean handled = gestureDetector.onTouchEvent(event);
        if (!flipGestured) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int scrollX = getScrollX();
                LogUtils.logSecondary("hss","scrollX=="+scrollX);

                // The stops use thirds of the width. For a 1080 px width, scrollX below 360 snaps
                // to 0, below 720 snaps to 540, and anything else snaps to 1080.
                if (scrollX < viewWidth / 3) {
                    this.smoothScrollTo(0, 0);
                } else if (scrollX < viewWidth / 3 * 2) {
                    this.smoothScrollTo(viewWidth / 2, 0);
                } else {
                    this.smoothScrollTo(viewWidth, 0);
                }
                // The up event is consumed without passing it to super, so the snap scroll
                // replaces the scroller's own release fling.
                return true;
            }
            // Down and move events still reach the scroller, so normal dragging works.
            return super.onTouchEvent(event);
        }
        return handled;
    }

    private boolean flipGestured = false;

    public HomeSlidingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
