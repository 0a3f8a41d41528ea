/*
 * Handles a tap on a comment's like view by sending a like request or a cancel-like request,
 * depending on the comment's current isIs_like flag. It holds the comment model, the count text,
 * the animation view and the adapter, which the callbacks use to update the row and format counts.
 * The callbacks flip isIs_like only on success, so the next tap sends the opposite request, and a
 * failed request leaves the flag as it was.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.view.View;
import android.widget.TextView;

import repository.ActivityRepository;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel;
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentReplyLikeModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class LikeClickListener implements View.OnClickListener {
    final AllCommentModel.RecordsBean.CommentModel comment;
    final TextView likeCountView;
    final LottieAnimationView likeAnimationView;
    final DetailCommentAdapter adapter;

    LikeClickListener(DetailCommentAdapter adapter, AllCommentModel.RecordsBean.CommentModel comment, TextView likeCountView, LottieAnimationView likeAnimationView) {
        this.adapter = adapter;
        this.comment = comment;
        this.likeCountView = likeCountView;
        this.likeAnimationView = likeAnimationView;
    }

    @Override
    public void onClick(View v) {
        PostCommentReplyLikeModel postCommentReplyLikeModel = new PostCommentReplyLikeModel();
        postCommentReplyLikeModel.setComment_id(comment.getComment_id());
        String postComment = new Gson().toJson(postCommentReplyLikeModel);
        // The JSON body carries only comment_id; the cancel path passes the id directly instead of
        // using this body.
        RequestBody likeRequestBody = RequestBody.create(MediaType.parse("application/json"), postComment);
        if (!comment.isIs_like()) {
            ActivityRepository.INSTANCE.likeComment(likeRequestBody).subscribe(new LikeRequestCallback(this));
        } else {
            ActivityRepository.INSTANCE.cancelCommentLike(comment.getComment_id()).subscribe(new UnlikeRequestCallback(this));
        }
    }
}
