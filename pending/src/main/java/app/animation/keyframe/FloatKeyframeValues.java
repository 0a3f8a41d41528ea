/*
 * Keyframe list of float values whose animation also outputs floats. The package-only no-argument
 * constructor makes a single keyframe holding 0f, and createAnimation wraps the same list in a new
 * FloatKeyframeAnimation.
 */
package app.animation.keyframe;

import java.util.List;

import animator.FloatKeyframeAnimation;
import animator.KeyframeAnimation;
import value.Keyframe;

/**
 * FloatKeyframeValues
 */
public class FloatKeyframeValues extends KeyframeValues<Float,Float>{


    //构造一个帧，并且只有一个
    FloatKeyframeValues() {
        super(0f);
    }

    public FloatKeyframeValues(List<Keyframe<Float>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(values);
    }
}
