/*
 * Handles the server reply to a like request. On success it raises the count label and the comment
 * model by one, then loads the like animation and plays it. On error it shows a toast. It reaches
 * the count view, animation view and comment through the owning click listener, so only the tapped
 * row changes.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.ellelor.chronos.shortvideo.R;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils2;

class TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback extends ApiObserver<Object> {
  final TeachArticleDetailAdapter$LikeClickListener clickListener;

  TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback(
      TeachArticleDetailAdapter$LikeClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object o) {
    clickListener.countView.setVisibility(View.VISIBLE);
    // The label is computed from the count before the model is bumped below; e.g. 4 likes shows
    // "5", and the model then holds 5.
    clickListener.countView.setText(
        (clickListener.comment.getLike_count() + 1) + "");
    clickListener.countView.setTextColor(Color.parseColor("#156EC9"));
    clickListener.countView.setTypeface(Typeface.DEFAULT_BOLD);
    clickListener.comment.setIs_like(true);
    clickListener.comment.setLike_count(clickListener.comment.getLike_count() + 1);
    // fromRawResSync parses the raw resource on the calling thread; getValue() is null if parsing
    // failed.
    clickListener.likeAnimationView.setComposition(
        LottieCompositionFactory.fromRawResSync(
            clickListener.adapter.activity, R.raw.like_comment).getValue());
    // Removing old listeners first stops repeated likes on the same view from stacking several
    // frame listeners.
    clickListener.likeAnimationView.removeAllUpdateListeners();
    clickListener.likeAnimationView.addAnimatorUpdateListener(
        new TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback$LikeAnimationListener(this));
    clickListener.likeAnimationView.playAnimation();

  }

  @Override
  public void onError(Throwable e) {
    if ("record not found".equals(e.getMessage())) {
      ToastUtils2.INSTANCE.showToast("该评论已被删除");
    } else {
      ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
    }
  }


  @Override
  public void onComplete() {

  }
}
