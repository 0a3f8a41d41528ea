/*
 * Applies a successful unlike. It resets the count to gray regular text, lowers the shown and
 * stored count by one, and restores the static unliked icon. Errors only show a toast and leave
 * the model untouched.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.module_business.model.activities.CommentLikeReturnModel;

import api.ApiObserver;

import app.util.ToastUtils2;

import io.reactivex.disposables.Disposable;

class UnlikeSubscriber extends ApiObserver<CommentLikeReturnModel> {
    final ReplyLikeClickListener clickListener;

    UnlikeSubscriber(ReplyLikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSubscribe(Disposable d) {


    }

    @Override
    public void onNext(CommentLikeReturnModel commentLikeReturnModel) {
        clickListener.likeCountView.setTextColor(Color.parseColor("#666666"));
        clickListener.likeCountView.setTypeface(Typeface.DEFAULT);
        // The decremented count decides visibility. From 2 the view shows 1, and from 1 the count
        // reaches 0 and the view is hidden.
        if (clickListener.comment.getClick_like() - 1 > 0) {
            clickListener.likeCountView.setVisibility(View.VISIBLE);
            clickListener.likeCountView.setText(clickListener.adapter.formatCount(clickListener.comment.getClick_like() - 1));
        } else {
            clickListener.likeCountView.setVisibility(View.GONE);
        }

        // Puts back the same static unliked image that onBindViewHolder uses, in place of the like
        // animation.
        clickListener.likeIcon.clearAnimation();
        clickListener.likeIcon.setImageResource(R.mipmap.module_activities_ungood);
        clickListener.comment.setIs_like(false);
        clickListener.comment.setClick_like(clickListener.comment.getClick_like() - 1);


    }

    @Override
    public void onError(Throwable e) {
        // A 404 means the comment was deleted. Other failures reuse the publish failure message.
        if (((ApiException) e).getCode() == 404) {
            ToastUtils2.INSTANCE.showToast("该评论已被删除");

        } else {
            ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
        }

    }

    @Override
    public void onComplete() {

    }
}
