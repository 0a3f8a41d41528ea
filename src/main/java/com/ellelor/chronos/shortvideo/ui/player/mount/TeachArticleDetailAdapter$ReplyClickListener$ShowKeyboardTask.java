/*
 * Runnable that shows the soft keyboard on the reply dialog's comment field; the reply click
 * handler posts it after opening the dialog.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.app.Dialog;

import com.ellelor.chronos.shortvideo.R;

import keyboard.KeyboardUtil;

class TeachArticleDetailAdapter$ReplyClickListener$ShowKeyboardTask implements Runnable {
  final TeachArticleDetailAdapter$ReplyClickListener clickListener;

  final Dialog dialog;

  TeachArticleDetailAdapter$ReplyClickListener$ShowKeyboardTask(
      TeachArticleDetailAdapter$ReplyClickListener clickListener, Dialog dialog) {
    this.clickListener = clickListener;
    this.dialog = dialog;
  }

  @Override
  public void run() {
    KeyboardUtil.showKeyboard(dialog.findViewById(R.id.edt_teach_article_detail_comment));
  }
}
