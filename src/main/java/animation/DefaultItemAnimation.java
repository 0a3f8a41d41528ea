/*
 * Gives one animator that takes the view's alpha from 0 to 1, so the item fades in.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades the item in.
 */
public class DefaultItemAnimation implements ItemAnimation {
    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
