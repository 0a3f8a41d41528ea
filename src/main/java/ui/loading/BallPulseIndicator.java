/*
 * Draws three circles in a row that shrink and regrow in turn as a loading animation.
 * createAnimators starts one repeating animator per circle with staggered delays; each writes its
 * current value into the shared scales array and asks for a redraw. drawIndicator reads that array
 * on every frame to scale each circle around its own centre.
 */
package ui.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.core.AppGlobals;

import com.ellelor.chronos.patient.base.widget.avloadingview.IndicatorAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 3个小球交替放大缩小
 */
public class BallPulseIndicator extends IndicatorAnimator {

   /**
    * One scale per circle, indexed in the same order as the animators and the drawing loop;
    * starting at 1 draws full-size circles before animation begins.
    */
   private float[] scales = new float[]{1, 1, 1};

    @Override
    public List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        // Start delays of 120, 240 and 360 ms offset the equal 750 ms cycles, so the circles pulse
        // one after another.
        long[] delays = new long[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    invalidateView();
                }
            });
            scaleAnim.start();
            animators.add(scaleAnim);
        }
        return animators;
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint paint) {
        float radius = 5 * AppGlobals.screen.getDensity();
        // radius is the gap between circles, 5 dp. Example: density 2, view 100×60 gives a gap of
        // 10, circleRadius (60−20)/6 ≈ 6.67, and centres at 26.67, 50 and 73.33, so the middle
        // circle is centred.
        float circleRadius = (Math.min(getViewWidth(), getViewHeight()) - radius * 2) / 6;
        float orginX = getViewWidth() / 2 - (2 * circleRadius + radius);
        float orginY = getViewHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = orginX + circleRadius * i * 2 + radius * i;
            canvas.translate(translateX, orginY);
            // Scaling after the translate shrinks each circle about its own centre rather than the
            // canvas origin.
            canvas.scale(scales[i], scales[i]);
            if (i == 0) paint.setColor(Color.parseColor("#d9d8d8"));
            else if (i == 1) paint.setColor(Color.parseColor("#cac9c9"));
            else if (i == 2) paint.setColor(Color.parseColor("#bababa"));
            canvas.drawCircle(0, 0, circleRadius, paint);
            canvas.restore();
        }
    }

}
