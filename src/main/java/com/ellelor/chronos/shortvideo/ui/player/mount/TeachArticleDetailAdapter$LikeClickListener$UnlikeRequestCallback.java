/*
 * Handles the server reply to an unlike request by lowering the like count on screen and in the
 * comment model, restyling the label and showing the not-liked icon. Errors are reported by toast
 * with the same two messages the like path uses.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.ellelor.chronos.shortvideo.R;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils2;

class TeachArticleDetailAdapter$LikeClickListener$UnlikeRequestCallback extends ApiObserver<String> {
  final TeachArticleDetailAdapter$LikeClickListener clickListener;

  TeachArticleDetailAdapter$LikeClickListener$UnlikeRequestCallback(
      TeachArticleDetailAdapter$LikeClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(String data) {
    // The label hides when the new count would be zero or less; e.g. a count of 1 hides it, while
    // 3 shows "2".
    if (clickListener.comment.getLike_count() - 1 > 0) {
      clickListener.countView.setVisibility(View.VISIBLE);
      clickListener.countView.setText(
              (clickListener.comment.getLike_count() - 1) + "");
    } else {
      clickListener.countView.setVisibility(View.GONE);
    }
    clickListener.countView.setTextColor(Color.parseColor("#666666"));
    clickListener.countView.setTypeface(Typeface.DEFAULT);
    clickListener.comment.setIs_like(false);
    clickListener.comment.setLike_count(clickListener.comment.getLike_count() - 1);
    clickListener.likeAnimationView.clearAnimation();
    // The static image replaces whatever the like animation last drew on this view.
    clickListener.likeAnimationView.setImageResource(R.mipmap.module_shortvideo_good_unclick);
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
