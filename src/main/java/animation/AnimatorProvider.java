package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Gives the animators a list row plays when it first appears.
 */
public interface AnimatorProvider {
    Animator[] getAnimators(View view);
}
