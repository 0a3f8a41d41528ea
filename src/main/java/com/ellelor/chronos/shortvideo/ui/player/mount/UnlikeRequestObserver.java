/*
 * Applies a successful second request from LikeClickListener to the row. It resets the count text
 * to plain grey and shows or hides the count from the decremented value. It then swaps the icon
 * back to the unliked image, clears is_like and decrements the model's count. On failure only a
 * toast is shown, and the model and views stay as they were.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellelor.chronos.shortvideo.R;

import io.reactivex.Observer;

import app.util.ToastUtils2;

class UnlikeRequestObserver implements Observer<String> {
    final LikeClickListener likeClickListener;

    UnlikeRequestObserver(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NonNull String s) {
        likeClickListener.likeCountView.setTextColor(Color.parseColor("#666666"));
        likeClickListener.likeCountView.setTypeface(Typeface.DEFAULT);
        // The count shown is the old count minus one: 3 shows 2, while 1 gives 0 and hides the
        // view.
        if ((likeClickListener.comment.getLike_count() - 1) > 0) {
            likeClickListener.likeCountView.setVisibility(View.VISIBLE);
            likeClickListener.likeCountView.setText((likeClickListener.comment.getLike_count() - 1) + "");
        } else {
            likeClickListener.likeCountView.setVisibility(View.GONE);
        }

        likeClickListener.likeIconView.clearAnimation();
        likeClickListener.likeIconView.setImageResource(R.mipmap.module_shortvideo_good_unclick);

        likeClickListener.comment.setIs_like(false);
        // The decrement comes after the display step above, so both steps work from the old count.
        likeClickListener.comment.setLike_count(likeClickListener.comment.getLike_count() - 1);
    }

    @Override
    public void onError(@NonNull Throwable e) {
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
