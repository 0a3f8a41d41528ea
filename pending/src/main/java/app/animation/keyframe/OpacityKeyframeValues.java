/*
 * Keyframe list of integer opacity values. Unlike IntegerKeyframeValues, createAnimation builds an
 * OpacityKeyframeAnimation around the same shared list.
 */
package app.animation.keyframe;

import java.util.List;

import animator.KeyframeAnimation;
import animator.OpacityKeyframeAnimation;
import value.Keyframe;

/**
 * OpacityKeyframeValues
 */
public class OpacityKeyframeValues extends KeyframeValues<Integer,Integer>{
    public OpacityKeyframeValues(List<Keyframe<Integer>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new OpacityKeyframeAnimation(values);
    }
}
