/*
 * Base for the typed keyframe holders: it stores the keyframe list of input type V, and each
 * subclass picks the animation class whose output type is O. A list with no keyframes, or with one
 * keyframe that is itself static, counts as static.
 */
package app.animation.keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import value.Keyframe;

/**
 * KeyframeValues
 */
abstract class KeyframeValues<V,O> implements AnimatableValue<V,O>{

    //所有的帧值
    final List<Keyframe<V>> values;


    /**
     * 针对于静态情况的
     * 构造一个帧，并且只有一个
     */
    KeyframeValues(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    KeyframeValues(List<Keyframe<V>> values) {
        this.values=values;
    }


    @Override
    public List<Keyframe<V>> getValues() {
        return values;
    }



    @Override
    public boolean isStatic() {
        // Example: a single static keyframe gives true, while two keyframes give false even when
        // both hold the same value.
        return values.isEmpty()||(values.size()==1&&values.get(0).isStatic());
    }


    @Override
    public String toString() {
        final StringBuilder sb=new StringBuilder();
        if (!values.isEmpty()){
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        // An empty list gives an empty string instead of "values=[]".
        return sb.toString();
    }
}
