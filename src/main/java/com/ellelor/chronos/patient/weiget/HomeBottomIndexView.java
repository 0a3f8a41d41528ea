/*
 * Draws a bitmap indicator at the top of this view and slides it horizontally under a chosen view.
 * The constructors decode the bitmap and place it under the first of five equal screen-width
 * slots. moveToView then animates offsetX toward the target's horizontal center. Each animation
 * frame stores the value and invalidates, so onDraw repaints the bitmap at the new x. A single
 * animator is created on the first move and reused for later ones.
 */
package com.ellelor.chronos.patient.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.core.AppGlobals;
import io.rong.callkit.R;
import app.util2.LogUtils;

/**
 * 主页底部切换view
 */
public class HomeBottomIndexView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap bitmap;
    int bitmapWidth = 41;
    /**
     * Left edge of the bitmap in px. Animation frames write it and onDraw reads it.
     */
    int offsetX = 0;
    private ValueAnimator moveAnimator;
    public HomeBottomIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadIndicator();
    }

    private void loadIndicator() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_midbottom_selected);
        // The decoded bitmap's real width replaces the default, so every centering step uses the
        // actual image size.
        bitmapWidth = bitmap.getWidth();
        // 初始位置：五个标签中第一个的中心
        offsetX = AppGlobals.ScreenInfo.INSTANCE.getScreenWidth() / 5 / 2 - bitmapWidth / 2;
    }

    // 动画更新方法
    private void applyAnimatedOffset(ValueAnimator animation) {
        offsetX = (int) animation.getAnimatedValue();
        invalidate(); // 重绘
    }

    public void moveToView(View targetView) {
        Rect rect = new Rect();
        // Screen coordinates are used directly as canvas x. They line up with this view's drawing
        // when its left edge sits at screen x 0.
        targetView.getGlobalVisibleRect(rect);
        int targetX = rect.left + rect.width() / 2;
        int targetCenterOffsetX = targetX - bitmapWidth / 2;
        // A center of 0, as from an empty rect, leaves the indicator where it is.
        if (targetX == 0) {
            return;
        }
        if (moveAnimator == null) {
            moveAnimator = ValueAnimator.ofInt(offsetX, targetCenterOffsetX);
            // Duration scales with distance, so crossing the full screen width takes 550 ms.
            // Moving 216 px on a 1080 px screen gives 216 * 550 / 1080 = 110 ms.
            long duration = (long) (Math.abs(offsetX - targetCenterOffsetX) * (550f / AppGlobals.ScreenInfo.INSTANCE.getScreenWidth()));
            moveAnimator.setDuration(duration);
            moveAnimator.setInterpolator(new LinearInterpolator());
            moveAnimator.addUpdateListener(this::applyAnimatedOffset);
            moveAnimator.start();
        } else {
            // offsetX already holds the last animated value, so the next run starts from where the
            // indicator is drawn now.
            if (moveAnimator.isRunning()) {
                moveAnimator.cancel();
            }
            long duration = (long) (Math.abs(offsetX - targetCenterOffsetX) * (550f / AppGlobals.ScreenInfo.INSTANCE.getScreenWidth()));
            LogUtils.logQuaternary("HomeBottomIndexView ", duration);
            // Long moves are shortened. 500 ms becomes 300 ms and 350 ms becomes 280 ms, while 300
            // ms or less stays unchanged.
            if (duration > 400) {
                duration = duration * 3 / 5;
            } else if (duration > 300) {
                duration = duration * 4 / 5;
            }
            moveAnimator.setDuration(duration);
            // The update listener added at creation stays attached, so only the start, end and
            // duration change.
            moveAnimator.setIntValues(offsetX, targetCenterOffsetX);
            moveAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn at y 0, so the bitmap hangs from the top edge.
        canvas.drawBitmap(bitmap, offsetX, 0, paint);
    }

    public HomeBottomIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadIndicator();
    }
}
