package interpolator;

import android.view.animation.Interpolator;

/** Ease-out for the scale's wave: fast at first, slowing as the circle reaches its full size. */
public class WaveInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
