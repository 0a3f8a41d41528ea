/*
 * Controls whether the like view can be clicked while the like animation plays. Once the animated
 * fraction passes 0.9 the animation is cancelled. The view stays unclickable while the animation
 * runs and becomes clickable again when it stops. The view is reached through the callback's
 * clickListener.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.animation.ValueAnimator;

class LikeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final LikeRequestCallback requestCallback;


    LikeAnimationListener(LikeRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.isRunning()) {
            if (animation.getAnimatedFraction() > 0.9) {
                animation.cancel();
            }
        }
        if (animation.isRunning()) {
            requestCallback.clickListener.likeAnimationView.setClickable(false);
        } else {
            requestCallback.clickListener.likeAnimationView.setClickable(true);
        }
    }
}
