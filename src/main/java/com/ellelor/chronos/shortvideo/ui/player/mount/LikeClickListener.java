/*
 * Handles a tap on a reply's like icon. It logs an analytics event chosen by the adapter's
 * sourcePage, then picks a request from the comment's current is_like flag. A not-yet-liked
 * comment sends a plain-text JSON body holding its article_id and comment_id. An already-liked
 * comment calls reportComment with its id. LikeRequestObserver and UnlikeRequestObserver read
 * these fields and update the count view, icon and model in place on success.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.upload;
import com.umeng.analytics.MobclickAgent;

import app.util.LogUtil2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api2.ArticleApi;

/*点赞按钮的监听*/
class LikeClickListener implements View.OnClickListener{

    final CommentReplyDetailAdapter adapter; // 持有外部类引用
    final ArticleCommentAllModel.ReplyComment comment;

    final TextView likeCountView;

    final LottieAnimationView likeIconView;
    public LikeClickListener(CommentReplyDetailAdapter adapter, ArticleCommentAllModel.ReplyComment comment, TextView likeCountView, LottieAnimationView likeIconView) {
        this.adapter = adapter;
        this.comment = comment;
        this.likeCountView = likeCountView;
        this.likeIconView = likeIconView;
    }

    @Override
    public void onClick(View v) {
        if (adapter.sourcePage.equals("TeachArticleDetailAdapter")) {
            MobclickAgent.onEvent(adapter.activity, "EVENT_DISCOVER_ARTICLE_DETAILS_TAGS");
        } else {
            MobclickAgent.onEvent(adapter.activity, "EVENT_HOME_MESSAGE_INTERACT_MESSAGE_COMMENT_DETAILS_TAGS");
        }
        upload upload = new upload();
        /*设置请求参数*/
        upload.setArticle_id(comment.getArticle_id());
        upload.setComment_id(comment.getId());

        // The date format only affects Date fields; here the body carries the two ids.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create();
        String carryGson = gson.toJson(upload);
        LogUtil2.logDetail("patient_measure", "PutServerMeasureTask 提交修改 ：  ", carryGson);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), carryGson);

        // The branch uses the model's is_like flag, which the observers flip only after a
        // successful response.
        if(!comment.getIs_like()){
            ArticleApi.INSTANCE.uploadRequestBody(requestBody).subscribe(new LikeRequestObserver(this));

        }else {
            ArticleApi.INSTANCE.reportComment(comment.getId()).subscribe(new UnlikeRequestObserver(this));
        }

    }
}
