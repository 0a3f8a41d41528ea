/*
 * Handles the result of a cancel-like request. On success it shows the decremented count in grey
 * regular text, or hides it when the count would reach zero. It then marks the model unliked with
 * one fewer like and sets the static unliked image. Errors are reported as toasts.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.module_business.model.activities.CommentLikeReturnModel;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils2;

class UnlikeRequestCallback implements Observer<CommentLikeReturnModel> {
    final LikeClickListener clickListener;

    UnlikeRequestCallback(LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CommentLikeReturnModel likeReturnModel) {
        // The check uses the count before it is decremented: 1 like gives 0 and hides the text,
        // while 3 likes shows '2'.
        if (clickListener.comment.getClick_like() - 1 > 0) {
            clickListener.likeCountView.setVisibility(View.VISIBLE);
            clickListener.likeCountView.setText(clickListener.adapter.formatCount(clickListener.comment.getClick_like() - 1));
        } else {
            clickListener.likeCountView.setVisibility(View.GONE);
        }
        clickListener.likeCountView.setTextColor(Color.parseColor("#666666"));
        clickListener.likeCountView.setTypeface(Typeface.DEFAULT);
        clickListener.comment.setIs_like(false);
        clickListener.comment.setClick_like(clickListener.comment.getClick_like() - 1);
        // clearAnimation stops any view animation, and the static unliked image is then set in
        // place of the like animation.
        clickListener.likeAnimationView.clearAnimation();
        clickListener.likeAnimationView.setImageResource(R.mipmap.module_activities_ungood);
    }

    @Override
    public void onError(Throwable e) {
        // 404 shows the already-deleted toast; any other code shows the same failure text used for
        // likes.
        int code = ((ApiException) e).getCode();
        if (code == 404) {
            ToastUtils2.INSTANCE.showToast("该评论已被删除");
        } else {

            ToastUtils2.INSTANCE.showToast("点赞失败，请检查网络");
        }
    }

    @Override
    public void onComplete() {

    }
}
