/*
 * Keyframe list of ScaleData values. Each createAnimation call wraps the shared list in a new
 * ScaleKeyframeAnimation that also outputs ScaleData.
 */
package app.animation.keyframe;

import java.util.List;

import animator.KeyframeAnimation;
import animator.ScaleKeyframeAnimation;
import content.ScaleData;
import value.Keyframe;

/**
 * ScaleKeyframeValues
 */
public class ScaleKeyframeValues extends KeyframeValues<ScaleData,ScaleData>{
    public ScaleKeyframeValues(List<Keyframe<ScaleData>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<ScaleData, ScaleData> createAnimation() {
        return new ScaleKeyframeAnimation(values);
    }
}
