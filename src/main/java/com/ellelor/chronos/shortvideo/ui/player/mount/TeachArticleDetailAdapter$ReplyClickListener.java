/*
 * Click handler on a comment row. It opens the reply input dialog, titled with the commenter's
 * user name or, if that is empty, the nickname, and raises the keyboard a moment later.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.umeng.analytics.MobclickAgent;

import app.util.BadgeViews;
import app.util.DialogUtils;

class TeachArticleDetailAdapter$ReplyClickListener implements View.OnClickListener {
  final TeachArticleDetailAdapter adapter;

  final ArticleCommentAllModel.ReplyComment comment;

  /**
   * Adapter position, headers included; the reply callback subtracts the header count to find the
   * comment again.
   */
  final int position;

  TeachArticleDetailAdapter$ReplyClickListener(TeachArticleDetailAdapter adapter,
      ArticleCommentAllModel.ReplyComment comment, int position) {
    this.adapter = adapter;
    this.comment = comment;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    MobclickAgent.onEvent(adapter.activity, "EVENT_DISCOVER_ARTICLE_DETAILS_REPOLY_COMMENT");

    Dialog sendCommentDialog = DialogUtils.INSTANCE.showCommentInputDialog(adapter.activity, new TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener(this),  "发布", "回复 " +  BadgeViews.firstNonEmpty(comment.getUser_name(), comment.getNickname()));
    // The 200 ms delay gives the new dialog time to show before the keyboard is requested for its
    // field. The Handler uses the looper of the thread handling the click.
    new Handler().postDelayed(new TeachArticleDetailAdapter$ReplyClickListener$ShowKeyboardTask(this, sendCommentDialog),200);
  }
}
