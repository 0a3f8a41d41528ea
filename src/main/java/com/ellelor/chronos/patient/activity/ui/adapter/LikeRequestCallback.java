/*
 * Handles the result of a like request. On success it posts a points log entry, shows the
 * incremented count in blue bold, marks the model liked with one more like, and plays the like
 * animation from a raw Lottie resource. Errors are reported as toasts.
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

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.points.PointManager;

import app.util.ToastUtils2;

class LikeRequestCallback implements Observer<CommentLikeReturnModel> {
    final LikeClickListener clickListener;


    LikeRequestCallback(LikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CommentLikeReturnModel likeReturnModel) {
        PointManager.Companion.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("replyactivelike")));

        clickListener.likeCountView.setVisibility(View.VISIBLE);
        // The text is computed as the old count plus one before the model is updated; for example,
        // 9999 shows '1w' and the model then holds 10000.
        clickListener.likeCountView.setText(clickListener.adapter.formatCount(clickListener.comment.getClick_like() + 1 ));
        clickListener.likeCountView.setTextColor(Color.parseColor("#156EC9"));
        clickListener.likeCountView.setTypeface(Typeface.DEFAULT_BOLD);
        clickListener.comment.setIs_like(true);
        clickListener.comment.setClick_like(clickListener.comment.getClick_like() + 1);
        // The composition is loaded synchronously on the calling thread before being set on the
        // view.
        LottieComposition composition = LottieCompositionFactory.fromRawResSync(clickListener.adapter.activity, R.raw.module_activities_like_comment).getValue();
        clickListener.likeAnimationView.setComposition(composition);
        // Earlier update listeners are removed first so that only one LikeAnimationListener
        // controls clickability, which blocks further taps until the animation stops.
        clickListener.likeAnimationView.removeAllUpdateListeners();
        clickListener.likeAnimationView.addAnimatorUpdateListener(new LikeAnimationListener(this));
        clickListener.likeAnimationView.playAnimation();
    }

    @Override
    public void onError(Throwable e) {
        // 404 shows the already-deleted toast; any other code shows the like-failure toast.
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
