/*
 * Watches the like animation started by LikeRequestObserver. It stops the animation once it passes
 * 90% and keeps the like icon unclickable while it runs, restoring clickability when it stops.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.animation.ValueAnimator;

import app.util.LogUtil2;

/*点赞动画进度监听*/
class LikeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final LikeRequestObserver likeRequestObserver;

    LikeAnimationListener(LikeRequestObserver likeRequestObserver) {
        this.likeRequestObserver = likeRequestObserver;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        LogUtil2.log("患教文章           ","onAnimationUpdate " + valueAnimator.getAnimatedFraction());
        // A frame at fraction 0.93 cancels the animator, so the isRunning check below sees it
        // stopped and makes the icon clickable again.
        if(valueAnimator.isRunning() && valueAnimator.getAnimatedFraction()>.9){
            valueAnimator.cancel();
        }
        if (valueAnimator.isRunning()){
            likeRequestObserver.likeClickListener.likeIconView.setClickable(false);
        }else{
            likeRequestObserver.likeClickListener.likeIconView.setClickable(true);
        }
    }
}
