/*
 * Watches each frame of the like animation, stopping playback once it passes 90% and keeping the
 * like icon unclickable while the animation runs.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.animation.ValueAnimator;

import app.util.LogUtil2;

//点赞动画
class ReplyLikeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final LikeSubscriber clickSubscriber;

    ReplyLikeAnimationListener(LikeSubscriber clickSubscriber) {
        this.clickSubscriber = clickSubscriber;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        LogUtil2.log("\u60a3\u6559\u6587\u7ae0           ", "onAnimationUpdate " + animation.getAnimatedFraction());
        // After cancel, isRunning reports false, so this same callback makes the icon clickable
        // again.
        if (animation.isRunning() && animation.getAnimatedFraction() > 0.9) {
            animation.cancel();
        }
        if (animation.isRunning()) {
            clickSubscriber.clickListener.likeIcon.setClickable(false);
        } else {
            clickSubscriber.clickListener.likeIcon.setClickable(true);

        }
    }
}
