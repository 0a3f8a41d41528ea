/*
 * Keyframe list of PointF positions. createAnimation builds a new PointKeyframeAnimation over the
 * same list, and that animation also produces PointF values.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import animator.KeyframeAnimation;
import animator.PointKeyframeAnimation;
import value.Keyframe;

/**
 * PointKeyframeValues
 */
public class PointKeyframeValues extends KeyframeValues<PointF,PointF>{
    public PointKeyframeValues(List<Keyframe<PointF>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(values);
    }
}
