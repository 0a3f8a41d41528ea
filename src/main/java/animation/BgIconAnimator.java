package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

/**
 * Shows the status icon of a glucose result: the icon pops in (scale 0 to 1) the given number of
 * times, then onEnd runs (the result page shows the second icon from there).
 */
public final class BgIconAnimator {

    private BgIconAnimator() {
    }

    public static void animateIcon(Context context, int iconResId, ImageView view, int times, Runnable onEnd) {
        view.setImageResource(iconResId);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        scaleX.setRepeatCount(Math.max(0, times - 1));
        scaleY.setRepeatCount(Math.max(0, times - 1));
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        scaleY.setRepeatMode(ValueAnimator.RESTART);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(400);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        set.start();
    }
}
