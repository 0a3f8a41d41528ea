/*
 * Bundles the nine optional animated parts of a transform (anchor point, position, scale,
 * rotation, opacity, skew, skew angle, start opacity and end opacity) into one immutable model
 * object. The constructor sets the parts once, and the getters only read them back.
 * createTransform turns the whole bundle into a TransformKeyframeAnimation. As a ContentModel it
 * gives no drawable content of its own, so a layer uses it for its transform and not for anything
 * it draws.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import animator.TransformKeyframeAnimation;
import content.ContentModel;
import drawing.Content;
import layer.Layer;

public class AnimatableTransform implements ContentModel{
    //锚点
    @Nullable
    private final AnchorPointValues anchorPoint;

    @Nullable
    private final AnimatableValue<PointF, PointF> position;
    @Nullable
    private final ScaleKeyframeValues scale;

    //旋转角度
    @Nullable
    private final FloatKeyframeValues rotation;

    //透明度
    @Nullable
    private final OpacityKeyframeValues opacity;

    @Nullable
    private final FloatKeyframeValues skew;
    @Nullable
    private final FloatKeyframeValues skewAngle;
    @Nullable
    private final FloatKeyframeValues startOpacity;
    @Nullable
    private final FloatKeyframeValues endOpacity;

    public AnimatableTransform() {
        // Every part is null here, so each getter on an instance built this way returns null, and
        // callers must handle the missing parts.
        this(null, null, null, null, null, null, null, null, null);
    }

    public TransformKeyframeAnimation createTransform() {
        // Builds a new TransformKeyframeAnimation from this object on each call. Nothing is
        // cached, so two calls give two separate animations over the same part values.
        return new TransformKeyframeAnimation(this);
    }

    @Nullable
    public AnchorPointValues getAnchorPoint() {
        return anchorPoint;
    }

    @Nullable
    public FloatKeyframeValues getSkewAngle() {
        return skewAngle;
    }

    @Nullable
    public OpacityKeyframeValues getOpacity() {
        return opacity;
    }

    @Nullable
    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    @Nullable
    public FloatKeyframeValues getRotation() {
        return rotation;
    }

    @Nullable
    public ScaleKeyframeValues getScale() {
        return scale;
    }

    @Nullable
    public FloatKeyframeValues getStartOpacity() {
        return startOpacity;
    }

    @Nullable
    public FloatKeyframeValues getEndOpacity() {
        return endOpacity;
    }

    @Nullable
    public FloatKeyframeValues getSkew() {
        return skew;
    }

    public AnimatableTransform(@Nullable AnchorPointValues anchorPoint, @Nullable AnimatableValue<PointF, PointF> position, @Nullable ScaleKeyframeValues scale, @Nullable FloatKeyframeValues rotation, @Nullable OpacityKeyframeValues opacity, @Nullable FloatKeyframeValues skew, @Nullable FloatKeyframeValues skewAngle, @Nullable FloatKeyframeValues startOpacity, @Nullable FloatKeyframeValues endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }


    @Nullable
    @Override
    public Content toContent(LottieDrawable drawable, Layer parent) {
        // Always null: a transform model adds no Content to the parent layer.
        return null;
    }
}
