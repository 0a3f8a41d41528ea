/*
 * Receives the reply the server created and merges it into the parent comment. It logs points for
 * the action, appends the reply to the list held on the adapter and stores that list on the
 * comment. It then rebinds the adapter from its full comment list and reports one new comment to
 * the count listener. Errors end in a toast.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.points.PointManager;
import app.util.ToastUtils2;

class TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener$ReplyPostCallback extends ApiObserver<ArticleCommentAllModel.ReplyComment> {
  final TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener dialogListener;

  TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener$ReplyPostCallback(
      TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(ArticleCommentAllModel.ReplyComment newReply) {
    PointManager.Companion.postPointLogWithToast((new Gson()).toJson(new PointLogItemModel( "replyarticle")));
    // The parent is found again by adapter position minus header count, the same mapping the bind
    // step uses; with one header, position 3 maps to comments index 2.
    if (dialogListener.clickListener.adapter.comments.get(dialogListener.clickListener.position - dialogListener.clickListener.adapter.getHeaderViewsCount()).getReply_comments() == null) {
      // A comment with no replies yet gets a fresh list, so the add below never meets null.
      dialogListener.clickListener.adapter.replyComments = new ArrayList<>();
    } else {
      dialogListener.clickListener.adapter.replyComments = dialogListener.clickListener.adapter.comments
              .get(dialogListener.clickListener.position - dialogListener.clickListener.adapter.getHeaderViewsCount()).getReply_comments();
    }
    dialogListener.clickListener.adapter.replyComments.add(newReply);
    // For a comment that had no replies, this attaches the new list; otherwise it stores the same
    // list back.
    dialogListener.clickListener.comment.setReply_comments(dialogListener.clickListener.adapter.replyComments);
    // Passing the same list to setNewData rebinds every row, and binding re-sorts each reply list
    // newest first.
    dialogListener.clickListener.adapter.setNewData(dialogListener.clickListener.adapter.comments);
    if (dialogListener.clickListener.adapter.countListener != null) {
      dialogListener.clickListener.adapter.countListener.onCountChanged(1);
    }
    ToastUtils2.INSTANCE.showToast("发布成功");

  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable e) {
    if ("record not found".equals(e.getMessage())) {
      ToastUtils2.INSTANCE.showToast("该评论已被删除");
    } else {
      ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
    }
  }
}
