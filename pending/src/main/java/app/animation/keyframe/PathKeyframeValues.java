/*
 * Keyframe list of PathData whose animation outputs android Path objects, so the stored type and
 * the produced type differ. createAnimation wraps the shared list in a PathKeyframeAnimation.
 */
package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import animator.KeyframeAnimation;
import animator.PathKeyframeAnimation;
import content.PathData;
import value.Keyframe;

/**
 * PathKeyframeValues
 */
public class PathKeyframeValues extends KeyframeValues<PathData, Path> {
    public PathKeyframeValues(List<Keyframe<PathData>> values) {
        super(values);
    }

    @Override
    public KeyframeAnimation<PathData, Path> createAnimation() {
        return new PathKeyframeAnimation(values);
    }
}
