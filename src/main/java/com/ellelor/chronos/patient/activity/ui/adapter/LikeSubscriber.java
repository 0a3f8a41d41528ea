/*
 * Applies a successful like to the row and its model. It logs points, shows the incremented count
 * in blue bold, sets is_like, and plays the thumb animation from a raw Lottie resource. Errors
 * only show a toast and leave the row and model unchanged.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.module_business.model.activities.CommentLikeReturnModel;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils2;

import app.points.PointManager;

class LikeSubscriber extends ApiObserver<CommentLikeReturnModel> {
    final ReplyLikeClickListener clickListener;

    LikeSubscriber(ReplyLikeClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentLikeReturnModel commentLikeReturnModel) {


        PointManager.instance.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("replyactivelike")));

        clickListener.likeCountView.setTextColor(Color.parseColor("#156EC9"));
        clickListener.likeCountView.setTypeface(Typeface.DEFAULT_BOLD);
        clickListener.likeCountView.setVisibility(View.VISIBLE);
        // The text is computed from the old count plus one, before the model is updated on the
        // next lines. For example, 9999 becomes 10000, which shows as 1w.
        clickListener.likeCountView.setText(clickListener.adapter.formatCount(clickListener.comment.getClick_like() + 1));

        clickListener.comment.setIs_like(true);
        clickListener.comment.setClick_like(clickListener.comment.getClick_like() + 1);
        // The composition is loaded synchronously from adapter.activity each time a like succeeds.
        clickListener.likeIcon.setComposition(LottieCompositionFactory.fromRawResSync(clickListener.adapter.activity, R.raw.module_activities_like_comment).getValue());
        //大拇指动画
        clickListener.likeIcon.removeAllUpdateListeners();
        clickListener.likeIcon.addAnimatorUpdateListener(new ReplyLikeAnimationListener(this));
        clickListener.likeIcon.playAnimation();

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
