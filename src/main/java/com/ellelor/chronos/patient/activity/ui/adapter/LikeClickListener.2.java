/*
 * Handles a tap on a row's like icon by sending a like or an unlike request, chosen by the model's
 * is_like flag at the moment of the tap. LikeSubscriber or UnlikeSubscriber apply the result
 * through this listener's fields, so the flag, count and icon change only after the server
 * answers.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel;
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentReplyLikeModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import repository.ActivityRepository;

class ReplyLikeClickListener implements View.OnClickListener {
    /**
     * These fields are package-visible because the subscribers and the animation listener update
     * the row and its model through them.
     */
    final TextView likeCountView;
    final AllCommentModel.RecordsBean.CommentModel comment;
    final LottieAnimationView likeIcon;
    final DetailCommentReplyAdapter adapter;

    ReplyLikeClickListener(DetailCommentReplyAdapter adapter, AllCommentModel.RecordsBean.CommentModel comment, TextView likeCountView, LottieAnimationView likeIcon) {
        this.adapter = adapter;
        this.comment = comment;
        this.likeCountView = likeCountView;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View view) {
        // The JSON body holding comment_id is used only by the like call. The unlike call passes
        // the id directly.
        PostCommentReplyLikeModel model = new PostCommentReplyLikeModel();
        model.setComment_id(comment.getComment_id());
        Gson gson = new Gson();
        String body = gson.toJson(model);


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        if (!comment.isIs_like()) {
            ActivityRepository.INSTANCE.likeComment(requestBody).subscribe(new LikeSubscriber(this));

        } else {//取消点赞
            ActivityRepository.INSTANCE.cancelCommentLike(comment.getComment_id()).subscribe(new UnlikeSubscriber(this));


        }


    }


}
