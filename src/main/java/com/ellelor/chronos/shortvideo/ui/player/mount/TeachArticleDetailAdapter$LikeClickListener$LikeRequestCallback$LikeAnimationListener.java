/*
 * Watches each frame of the like animation and cuts it off once it passes 90 percent, so the like
 * button can be clicked again only when the animation has stopped.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.animation.ValueAnimator;

// 动画接近结束时停止，播放期间不可点击
class TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback$LikeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  final TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback callback;

  TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback$LikeAnimationListener(
      TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // For example, at fraction 0.95 cancel() runs, so the isRunning() check below already reads
    // false and the view turns clickable on that same frame.
    if (animation.isRunning() && animation.getAnimatedFraction() > 0.9) {
      animation.cancel();
    }
    if (animation.isRunning()) {
      callback.clickListener.likeAnimationView.setClickable(false);
    } else {
      callback.clickListener.likeAnimationView.setClickable(true);
    }
  }
}
