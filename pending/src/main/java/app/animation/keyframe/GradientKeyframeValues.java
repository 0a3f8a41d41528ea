/*
 * Keyframe list of GradientData values. Each createAnimation call wraps that same list, not a
 * copy, in a new GradientKeyframeAnimation.
 */
package app.animation.keyframe;

import java.util.List;

import animator.GradientKeyframeAnimation;
import animator.KeyframeAnimation;
import value.GradientData;
import value.Keyframe;

/**
 * GradientKeyframeValues
 */
public class GradientKeyframeValues extends KeyframeValues<GradientData,GradientData>{
    public GradientKeyframeValues(List<Keyframe<GradientData>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<GradientData, GradientData> createAnimation() {
        return new GradientKeyframeAnimation(values);
    }
}
