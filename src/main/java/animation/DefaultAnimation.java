package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.animation.BaseAnimation;

/**
 * The list adapters' opening animation when none is set: a row fades in from transparent.
 */
public class DefaultAnimation extends BaseAnimation {

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
