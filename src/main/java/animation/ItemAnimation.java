package animation;

import android.animation.Animator;
import android.view.View;

/**
 * The animation a list item plays when it first appears.
 */
public interface ItemAnimation {
    Animator[] getAnimators(View view);
}
