/*
 * Click handler for one comment's like button. It builds a JSON body from the comment's article id
 * and comment id and sends the like request or the unlike request, depending on the comment's
 * current is_like flag. The result callbacks read this listener's comment, count view and
 * animation view, so each row gets its own instance, created when the row is bound.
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

import api2.ArticleApi;

import app.util.LogUtil2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 点赞 / 取消点赞
class TeachArticleDetailAdapter$LikeClickListener implements View.OnClickListener {
  final TeachArticleDetailAdapter adapter;

  final ArticleCommentAllModel.ReplyComment comment;

  final TextView countView;

  final LottieAnimationView likeAnimationView;

  TeachArticleDetailAdapter$LikeClickListener(TeachArticleDetailAdapter adapter,
      ArticleCommentAllModel.ReplyComment comment, TextView countView, LottieAnimationView likeAnimationView) {
    this.adapter = adapter;
    this.comment = comment;
    this.countView = countView;
    this.likeAnimationView = likeAnimationView;
  }

  @Override
  public void onClick(View v) {
    MobclickAgent.onEvent(adapter.activity, "EVENT_DISCOVER_ARTICLE_DETAILS_TAGS");

    upload upload = new upload();
    upload.setArticle_id(comment.getArticle_id());
    upload.setComment_id(comment.getId());
    // With default Gson settings, null fields are omitted, so an unset id is left out of the body
    // and not sent as null.
    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create();
    String serverDataString = gson.toJson(upload);
    LogUtil2.logInfo("patient_measure", "PutServerMeasureTask 提交修改 ：  "  , serverDataString);
    RequestBody requestBody1 =
            RequestBody.create(MediaType.parse("text/plain"), serverDataString);
    // is_like picks the request: false sends the JSON body through uploadRequestBody, and true
    // sends only the comment id through reportComment. The flag flips only in the callbacks, after
    // the server answers.
    if (!comment.getIs_like()) {
      ArticleApi.INSTANCE.uploadRequestBody(requestBody1).subscribe(new TeachArticleDetailAdapter$LikeClickListener$LikeRequestCallback(this));
    } else {
      ArticleApi.INSTANCE.reportComment(comment.getId()).subscribe(new TeachArticleDetailAdapter$LikeClickListener$UnlikeRequestCallback(this));
    }
  }
}
