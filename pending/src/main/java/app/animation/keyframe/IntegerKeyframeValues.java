/*
 * Keyframe list of integer values. Each createAnimation call hands the shared list to a new
 * IntegerKeyframeAnimation, whose output is also an integer.
 */
package app.animation.keyframe;

import java.util.List;

import animator.IntegerKeyframeAnimation;
import animator.KeyframeAnimation;
import value.Keyframe;

/**
 * IntegerKeyframeValues
 */
public class IntegerKeyframeValues extends KeyframeValues<Integer,Integer>{
    public IntegerKeyframeValues(List<Keyframe<Integer>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(values);
    }
}
