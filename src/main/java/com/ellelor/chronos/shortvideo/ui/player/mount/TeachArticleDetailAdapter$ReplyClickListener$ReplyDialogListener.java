/*
 * Handles the reply input dialog's buttons. Confirm reads the typed text and rejects blank input
 * with a toast. Otherwise it posts the reply through ArticleApi, logs an analytics event and
 * closes the dialog. Cancel only closes the dialog.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.ellelor.chronos.shortvideo.R;
import com.umeng.analytics.MobclickAgent;

import api2.ArticleApi;

import app.util.DialogUtils;
import app.util.ToastUtils2;

class TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener implements DialogUtils.DialogClickListener {
  final TeachArticleDetailAdapter$ReplyClickListener clickListener;

  TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener(
      TeachArticleDetailAdapter$ReplyClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onConfirm(Dialog dialog) {
    EditText commentEdit = dialog.findViewById(R.id.edt_teach_article_detail_comment);
    // The text is stored on the adapter, which all rows share, so each confirm overwrites the
    // previous value.
    clickListener.adapter.commentText = commentEdit.getText().toString();
    if (clickListener.adapter.commentText != null && !TextUtils.isEmpty(clickListener.adapter.commentText.trim())) {
      // If the click-interval check fails, nothing happens and the dialog stays open for another
      // tap.
      if (DialogUtils.INSTANCE.isClickIntervalPassed()) {

        // A top-level comment (empty root_id) becomes its own root, while a reply passes on its
        // existing root; the tapped comment's id is sent as well.
        String rootId = (TextUtils.isEmpty(clickListener.comment.getRoot_id())) ? clickListener.comment.getId() : clickListener.comment.getRoot_id();
        ArticleApi.INSTANCE.replyComment(clickListener.comment.getArticle_id(), clickListener.adapter.commentText, rootId , clickListener.comment.getId(), true).subscribe(new TeachArticleDetailAdapter$ReplyClickListener$ReplyDialogListener$ReplyPostCallback(this));
        // EVENT_DISCOVER_ARTICLE_DETAILS_REPOLY_COMMENT_SEND
        MobclickAgent.onEvent(clickListener.adapter.activity, "EVENT_DISCOVER_ARTICLE_DETAILS_REPOLY_COMMENT_SEND");
        dialog.dismiss();
      }
    } else {
      ToastUtils2.INSTANCE.showToast("请输入评论内容");
    }
  }


  @Override
  public void onCancel(Dialog dialog) {
    dialog.dismiss();
  }

}
