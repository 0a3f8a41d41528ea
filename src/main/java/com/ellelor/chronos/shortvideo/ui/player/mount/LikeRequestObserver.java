/*
 * Applies a successful like to the row. It turns the count text bold blue and shows it, increments
 * the model's count and sets is_like, then plays the like Lottie animation. LikeAnimationListener
 * watches that animation and controls whether the icon can be clicked. On failure only a toast is
 * shown, and the model and views stay unchanged.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieCompositionFactory;
import com.ellelor.chronos.shortvideo.R;

import io.reactivex.Observer;

import app.util.ToastUtils2;

class LikeRequestObserver implements Observer<Object> {
    final LikeClickListener likeClickListener;

    LikeRequestObserver(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object s) {
        likeClickListener.likeCountView.setTextColor(Color.parseColor("#156EC9"));
        likeClickListener.likeCountView.setTypeface(Typeface.DEFAULT_BOLD);
        likeClickListener.likeCountView.setVisibility(View.VISIBLE);
        // Shows count + 1 before the model is incremented at the next step, so a count of 4 is
        // shown and stored as 5.
        likeClickListener.likeCountView.setText((likeClickListener.comment.getLike_count() + 1) + "");

        likeClickListener.comment.setIs_like(true);
        likeClickListener.comment.setLike_count(likeClickListener.comment.getLike_count() + 1);
        // Loads the animation synchronously from the raw resource on each successful like.
        likeClickListener.likeIconView.setComposition(LottieCompositionFactory.fromRawResSync(likeClickListener.adapter.activity, R.raw.like_comment).getValue());
        // Clearing earlier update listeners keeps repeated likes on the same view from stacking
        // several LikeAnimationListeners.
        likeClickListener.likeIconView.removeAllUpdateListeners();
        likeClickListener.likeIconView.addAnimatorUpdateListener(new LikeAnimationListener(this));
        likeClickListener.likeIconView.playAnimation();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // "record not found" shows the already-deleted toast; any other error shows the network
        // toast.
        if("record not found".equals(e.getMessage())){
            ToastUtils2.INSTANCE.showToast("该评论已被删除");
        }else {
            ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
        }
    }

    @Override
    public void onComplete() {

    }
}
