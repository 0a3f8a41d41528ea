/*
 * Keyframe list of ShapeData. createAnimation is declared to return the concrete
 * ShapeKeyframeAnimation type, so callers get it without a cast.
 */
package app.animation.keyframe;

import java.util.List;

import animator.ShapeKeyframeAnimation;
import model.ShapeData;
import value.Keyframe;

/**
 * ShapeKeyframeValues
 */
public class ShapeKeyframeValues extends KeyframeValues<ShapeData,ShapeData>{
    public ShapeKeyframeValues(List<Keyframe<ShapeData>> values) {
        super(values);
    }

    @Override
    public ShapeKeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation(values);
    }
}
