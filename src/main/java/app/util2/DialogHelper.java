/*
 * Builds and shows the app's modal dialogs from static methods: text input, bottom comment and
 * article sheets, message, confirm, tip and order prompts, plus promotional image popups that
 * route a tap to another screen. Most methods create a Dialog on the given Activity, inflate a
 * layout, size its window, wire button listeners and show it, returning the Dialog when the
 * method's type allows. Button results reach the caller through DialogCallback. The named listener
 * classes hold the callback and dialog, and on a tap mostly post a Runnable to a Handler that
 * calls onConfirm or onCancel 200 ms later, some dismissing the dialog first. The popup methods
 * also send an analytics event through MobclickAgent on a tap, and the ad popup reports the click
 * as Gson-serialized JSON through ShopRepository.
 */
package app.util2;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.activity.finder.ShareWebViewActivity;
import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.PointDetailActivity;
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.inviteprize.activity.H5InvitePrizeActivity;
import com.ellelor.chronos.patient.model.PopupModel;
import com.ellelor.chronos.patient.module_business.model.main.MainDialogModel;
import com.ellelor.chronos.patient.module_business.model.shop.ClickCount;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsDetailActivity;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;
import com.umeng.analytics.MobclickAgent;

import app.image.GlideImageLoader;
import io.rong.callkit.R;
import ui.ShopRepository;

/**
 * Holds only static factory methods and the listener, runnable and callback types they use; it
 * keeps no static fields, so dialogs from separate calls do not affect one another.
 */
public class DialogHelper {
    /**
     * Shows a titled one-line input dialog and returns it; title and hintResId are string resource
     * ids, not text. Neither button closes the dialog, so the callback receives it and must
     * dismiss it itself.
     */
    public static Dialog showInputDialog(final Activity activity, final int title, final
    int hintResId, TextWatcher textWatch, int maxLength, final DialogCallback callback) {
        // Touching outside cancels the dialog without calling either callback method, since no
        // cancel listener is set on the Dialog.
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null);
        dialog.setContentView(view);
        TextView tv_title = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        tv_title.setText(title);
        // The field is an EditText but is held as a TextView, which is enough here because
        // filters, text watchers and hints are all TextView methods.
        TextView et_content = (EditText) view.findViewById(io.rong.sight.R.id.tv_content);
        // A maxLength of zero or below leaves the input unlimited; with 20, the LengthFilter stops
        // typed or pasted text past the twentieth character.
        if (maxLength > 0) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            et_content.setFilters(filters);
        }
        // The watcher is optional and is attached before the dialog is shown, so it sees every
        // edit the user makes.
        if (textWatch != null) {
            et_content.addTextChangedListener(textWatch);
        }
        et_content.setHint(hintResId);
        // Both buttons go through delayed listeners: each tap schedules its callback 200 ms later
        // and leaves the dialog open.
        view.findViewById(R.id.rel_btn_confirm).setOnClickListener(new DelayedSendListener(callback, dialog));
        view.findViewById(R.id.rel_btn_cancel).setOnClickListener(new DelayedCancelListener(callback, dialog));
        dialog.show();
        return dialog;
    }

    /**
     * Confirm listener for the input dialog; it keeps the callback and dialog so the posted
     * runnable can reach both after the click has returned.
     */
    private static class DelayedSendListener implements View.OnClickListener {
        final DialogCallback callback;
        final Dialog dialog;

        DelayedSendListener(DialogCallback callback, Dialog dialog) {
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // new Handler() binds to the looper of the thread running onClick, the UI thread, so
            // onConfirm runs there too, 200 ms after the tap. Each tap posts its own runnable, so
            // repeated taps can deliver onConfirm more than once.
            new Handler().postDelayed(new DelayedSendRunnable(this), 200);
        }
    }

    /**
     * Runs the input dialog's confirm on the Handler, reading the callback and dialog through the
     * listener it was given.
     */
    private static class DelayedSendRunnable implements Runnable {
        final DelayedSendListener listener;

        DelayedSendRunnable(DelayedSendListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }

    /**
     * Cancel counterpart of the send listener: the same 200 ms delay, but it reports onCancel, and
     * it also leaves the dialog open.
     */
    private static class DelayedCancelListener implements View.OnClickListener {
        final DialogCallback callback;
        final Dialog dialog;

        DelayedCancelListener(DialogCallback callback, Dialog dialog) {
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            new Handler().postDelayed(new DelayedCancelRunnable(this), 200);
        }
    }

    /**
     * Delivers onCancel with the dialog the listener was built for, so the callback can close it.
     */
    private static class DelayedCancelRunnable implements Runnable {
        final DelayedCancelListener listener;

        DelayedCancelRunnable(DelayedCancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onCancel(listener.dialog);
        }
    }

    /**
     * Shows a comment sheet pinned to the bottom edge at full width. Cancel reports onCancel at
     * once, while send reports onConfirm 200 ms later; neither dismisses, so the callback owns
     * closing the sheet.
     */
    public static Dialog showCommentDialog(final Activity activity, final DialogCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_teach_article_comment, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;// 设置dialog的位置为底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置dialog的宽充满父布局
        // Unlike send, cancel calls back synchronously inside the click, with no delay.
        view.findViewById(R.id.txt_teach_article_comment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCancel(dialog);
            }
        });
        view.findViewById(R.id.txt_teach_article_comment_send).setOnClickListener(new DelayedCommentConfirmListener(callback, dialog));
        dialog.show();
        return dialog;
    }

    /**
     * Same bottom comment sheet as showCommentDialog, but the send button's label is replaced with
     * finishTitle and the input field shows hint.
     */
    public static Dialog showCommentDialogWithHint(final Activity activity, final
    DialogCallback callback, String finishTitle, String hint) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_teach_article_comment, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;// 设置dialog的位置为底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置dialog的宽充满父布局
        view.findViewById(R.id.txt_teach_article_comment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCancel(dialog);
            }
        });
        // The send button is found by id a second time to change its label; the listener set on
        // the line before stays attached to the same view.
        view.findViewById(R.id.txt_teach_article_comment_send).setOnClickListener(new DelayedHintConfirmListener(callback, dialog));
        ((TextView) view.findViewById(R.id.txt_teach_article_comment_send)).setText(finishTitle);
        ((EditText) view.findViewById(R.id.edt_teach_article_detail_comment)).setHint(hint);
        dialog.show();
        return dialog;
    }

    /**
     * Send listener for showCommentDialogWithHint; it defers onConfirm by 200 ms and does not
     * dismiss.
     */
    private static class DelayedHintConfirmListener implements View.OnClickListener {
        final DialogCallback callback;
        final Dialog dialog;

        DelayedHintConfirmListener(DialogCallback callback, Dialog dialog) {
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            new Handler().postDelayed(new DelayedHintConfirmRunnable(this), 200);
        }
    }

    /**
     * Calls onConfirm for the hinted comment sheet once the delay has passed.
     */
    private static class DelayedHintConfirmRunnable implements Runnable {
        final DelayedHintConfirmListener listener;

        DelayedHintConfirmRunnable(DelayedHintConfirmListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }

    /**
     * Send listener for showCommentDialog, with the same deferred onConfirm and no dismissal as
     * the hinted variant.
     */
    private static class DelayedCommentConfirmListener implements View.OnClickListener {
        final DialogCallback callback;
        final Dialog dialog;

        DelayedCommentConfirmListener(DialogCallback callback, Dialog dialog) {
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            new Handler().postDelayed(new DelayedCommentConfirmRunnable(this), 200);
        }
    }

    /**
     * Delivers the plain comment sheet's onConfirm on the Handler.
     */
    private static class DelayedCommentConfirmRunnable implements Runnable {
        final DelayedCommentConfirmListener listener;

        DelayedCommentConfirmRunnable(DelayedCommentConfirmListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }


    /**
     * Shows a bottom sheet previewing an article with its image and title and one send button that
     * reports onConfirm after 200 ms. model must be non-null, since its image and title are read
     * straight away; onCancel is never called here, and touching outside or Back closes the sheet
     * without the callback.
     */
    public static Dialog showArticleDialog(final Activity activity, RecommedArticleModel model, final DialogCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_article, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;// 设置dialog的位置为底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置dialog的宽充满父布局

        ImageView img = (ImageView) view.findViewById(R.id.iv_picture);
        TextView tv_title = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);

        String url = model.getImg();
        // The third argument is the article placeholder drawable, passed to the loader together
        // with the image url.
        GlideImageLoader.getInstance().loadHeader(img, url, R.mipmap.article_picture);

        tv_title.setText(model.getTitle());

        view.findViewById(R.id.tv_send).setOnClickListener(new DelayedConfirmClickListener(callback, dialog));
        dialog.show();
        return dialog;
    }


    /**
     * Shows a full-screen message dialog with a title and two message lines. Cancel only dismisses
     * and never reaches the callback; OK dismisses at once and calls onConfirm 200 ms later.
     */
    public static Dialog showMessageDialog(final Activity activity, String title, String
            message1, String message2, final DialogCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_message, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置dialog的宽充满父布局
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dlg_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_dlg_message);
        TextView tv_cancel = (TextView) view.findViewById(io.rong.sight.R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(io.rong.sight.R.id.tv_ok);

        tv_title.setText(title);

        // The two parts are joined with a newline; Java concatenation turns a null part into the
        // text null, so a missing line should be passed as an empty string.
        tv_content.setText(message1 + "\n" + message2);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new DismissDelayedConfirmListener(dialog, callback));
        dialog.show();
        return dialog;
    }


    /**
     * 引导关联亲友的弹窗
     *
     * @param activity
     */
    public static void showParentsLinkDialog(final Activity activity) {
        // Shows the animated prompt that invites linking a relative, with no callback. The add
        // button logs an event, opens MyRelativesActivity and closes the prompt; the decline
        // button logs a different event and closes it; the background view only closes it.
        final Dialog dialog = new Dialog(activity, R.style.dialog_transparent);
        dialog.setContentView(R.layout.dialog_add_parents_predeposit);
        dialog.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before navigation, so it is recorded even if starting the
                // activity then fails.
                MobclickAgent.onEvent(activity, "HOME_POPUP_MYPARENTS_LINK_SAVE");
                Intent intent = new Intent(activity, MyRelativesActivity.class);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.iv_close_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "HOME_POPUP_MYPARENTS_NO_LINK");
                dialog.dismiss();
            }
        });
        // The content view is animated only after show(), so the animation plays while the dialog
        // is on screen; the application context is passed to the animation helper rather than the
        // activity.
        dialog.show();

        //获取dialog上的view控件
        View view = dialog.findViewById(R.id.ll_dialog_content);
        //播放动画
        ViewUtil.playViewAnimation(activity.getApplicationContext(), view);
    }


    /**
     * 确认后关闭当前页面的弹窗
     *
     * @param activity
     */
    public static void showFinishConfirmDialog(final Activity activity) {
        // Shows a centered reminder that finishes the given activity on confirm.
        // autoDismiss(false) stops the library from closing the dialog on a button press, which is
        // why both button callbacks call dismiss() themselves.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.autoDismiss(false).title(R.string.remind).titleColorRes(R.color.black).titleGravity(GravityEnum.CENTER).content(com.ellelor.chronos.patient.R.string.popup_finish_title)
                .negativeColorRes(R.color.predefine_font_blue)
                .negativeText(com.ellelor.chronos.patient.R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText(com.ellelor.chronos.patient.R.string.sure)
                .positiveColorRes(R.color.predefine_font_blue)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The activity is finished before the dialog is dismissed; both happen in
                        // the same click.
                        activity.finish();
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shows the colorful prompt with one button: cancel and the view with id view are hidden, the
     * message goes into txt_content and OK is relabelled with buttonDes. OK dismisses at once and
     * calls onConfirm 200 ms later; this method returns nothing, so callers cannot keep the
     * Dialog.
     */
    public static void showSingleButtonDialog(final Activity activity, String message,
                                              String buttonDes, final DialogCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_colorful_normal, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dlg_title);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_dlg_message);
        TextView tv_content = (TextView) view.findViewById(R.id.txt_content);
        TextView tv_cancel = (TextView) view.findViewById(io.rong.sight.R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(io.rong.sight.R.id.tv_ok);
        View view_button = view.findViewById(R.id.view);

        tv_content.setText(message);
        tv_cancel.setVisibility(View.GONE);
        tv_ok.setText(buttonDes);
        view_button.setVisibility(View.GONE);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new DismissDelayedSingleOkListener(dialog, callback));
        dialog.show();
    }

    /**
     * Shows a full-screen tip with one text and a single button that only dismisses; there is no
     * callback, so a caller that needs to react can attach listeners to the returned Dialog.
     */
    public static Dialog showTextDialog(final Activity activity, String txt) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置dialog的宽充满父布局
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_txt = (TextView) view.findViewById(R.id.tv_txt);
        TextView iv_close = (TextView) view.findViewById(R.id.btn_know);

        tv_txt.setText(txt);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same tip layout as showTextDialog with the title view filled in as well; the text argument
     * comes first and the title second.
     */
    public static Dialog showTitledTextDialog(final Activity activity, String txt, String title) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置dialog的宽充满父布局
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_txt = (TextView) view.findViewById(R.id.tv_txt);
        TextView tv_title = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView iv_close = (TextView) view.findViewById(R.id.btn_know);

        tv_txt.setText(txt);
        tv_title.setText(title);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Shows the home popup image when the bitmap is ready and the activity is alive; tapping the
     * image logs an event and opens the target named by the model, while either close view only
     * dismisses.
     */
    public static void showMainPopup(final Activity activity, final MainDialogModel model, Bitmap bitmap) {

        // Returns without showing anything when there is no image, no activity, or the activity is
        // finishing, so no dialog is created for a closing screen.
        if (bitmap == null || activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setContentView(R.layout.dialog_main);
        ImageView img_popup = (ImageView) dialog.findViewById(R.id.img_popup);
        img_popup.setImageBitmap(bitmap);
        img_popup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "EVENT_POPUP");
                if (model.getOpen_path().startsWith("YT://shortvideo/")) {
                    try {
                        String vid = model.getOpen_path().split("YT://shortvideo/")[1];
                        vid = vid.split("\\?")[0];
                        if (!StringUtils2.isEmpty(vid)) {
                            ShortVideoPlayerActivity.startFromMessage
                                    (activity,vid,false,true);
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        dialog.dismiss();
                    }
                } else if (model.getOpen_page_title().equals("有奖邀请")) {
                    // The application-wide flag is set before the invite screen is started, so it
                    // is already in place when that screen is created.
                    MyApplication.getInstance().setInvitePrizeFromPopup(true);
                    Intent intent = new Intent(activity, H5InvitePrizeActivity.class);
                    activity.startActivity(intent);
                    dialog.dismiss();
                } else {
                    // FLAG_ACTIVITY_NEW_TASK starts the web view as a new task; the bundle carries
                    // the path to load, the share title, description and image, and the page
                    // title.
                    Intent intent = new Intent(activity, ShareWebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("open_path", model.getOpen_path());
                    bundle.putString("title", model.getShare_title());
                    bundle.putString("description", model.getShare_description());
                    bundle.putString("share_image", model.getShare_img());
                    bundle.putString("open_page_title", model.getOpen_page_title());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        // The close icon and the background view both only dismiss; neither logs an event.
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.iv_close_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


        //获取dialog上的view控件
        View view = dialog.findViewById(R.id.ll_dialog_content);
        //播放动画
        ViewUtil.playViewAnimation(activity.getApplicationContext(), view);

    }

    /**
     * Shows an advertising popup over a dimmed full-screen window. A tap on the image logs an
     * event, opens the screen chosen by popup.getCat(), dismisses, and for each known category
     * reports the click; an unknown category only dismisses.
     */
    public static void showPopupAd(final Activity activity, final PopupModel popup, Bitmap
            bitmap) {
        if (bitmap == null || activity == null || activity.isFinishing()) {
            return;
        }
        // The popup uses its own style and drops the title bar; a window feature has to be
        // requested before setContentView, which is why this call comes first.
        final Dialog dialog = new Dialog(activity, R.style.GoodsDialogWindowStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_popupad);
        ImageView img_popup = (ImageView) dialog.findViewById(R.id.img_popup);
        img_popup.setImageBitmap(bitmap);

        // One ClickCount of type popup is built per dialog and filled in only when the image is
        // tapped; its DetailModel gets the popup id just before the JSON is sent.
        final ClickCount clickCount = new ClickCount();
        clickCount.setType("popup");

        final ClickCount.DetailModel detailModel = new ClickCount.DetailModel();

        dialog.findViewById(R.id.iv_close_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.img_popup).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "EVENT_POPUP");
                Intent intent = new Intent();
                // Each known branch starts its screen, then dismisses, then posts the click; the
                // report lines sit inside each case rather than after the switch so the default
                // case skips them.
                switch (popup.getCat()) {
                    case "article":
                        ArticleDetailFindActivity.start(activity, popup.getUid(), true);
                        dialog.dismiss();
                        detailModel.setPopup_id(popup.getPopup_id());
                        clickCount.setParameter(detailModel);
                        // subscribe() starts the request; no result or error handler is passed to
                        // it.
                        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                        break;
                    case "commodity":
                        intent.setClass(activity, GoodsDetailActivity.class);
                        // A non-numeric uid such as 12a makes parseInt throw; the catch skips the
                        // product page, but the popup is still dismissed and the click is still
                        // reported below.
                        try {
                            MobclickAgent.onEvent(activity, "EVENT_STORE_SHOPPING_ID");
                            intent.putExtra("id", Integer.parseInt(popup.getUid()));
                            activity.startActivity(intent);
                        } catch (Exception e) {

                        }
                        dialog.dismiss();
                        detailModel.setPopup_id(popup.getPopup_id());
                        clickCount.setParameter(detailModel);
                        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                        break;
                    case "activity":
                        intent.setClass(activity, ActivitiesDetailActivity.class);
                        // The uid is passed here as a string extra under ActivityId, whereas the
                        // commodity case parses it to an int.
                        intent.putExtra("ActivityId", popup.getUid());
                        activity.startActivity(intent);
                        dialog.dismiss();
                        detailModel.setPopup_id(popup.getPopup_id());
                        clickCount.setParameter(detailModel);
                        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                        break;
                    case "point":
                        intent.setClass(activity, PointDetailActivity.class);
                        // The points screen is opened without any id, so uid is not read in this
                        // case.
                        activity.startActivity(intent);
                        dialog.dismiss();
                        detailModel.setPopup_id(popup.getPopup_id());
                        clickCount.setParameter(detailModel);
                        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                        break;
                    case "video":
                        // The player receives the uid string unchanged as the video id.
                        ShortVideoPlayerActivity.start4(activity,popup.getUid(),false);
                        dialog.dismiss();
                        detailModel.setPopup_id(popup.getPopup_id());
                        clickCount.setParameter(detailModel);
                        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                        break;
                    // Web links open the share web view with popup.getUrl(), a fixed title, the
                    // popup's share description, and empty share image and page title.
                    case "url":
                        intent.setClass(activity, ShareWebViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("open_path", popup.getUrl());
                        bundle.putString("title", "与糖");
                        bundle.putString("description", popup.getShare_description());
                        bundle.putString("share_image", "");
                        bundle.putString("open_page_title", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        dialog.dismiss();
                        detailModel.setPopup_id(popup.getPopup_id());
                        clickCount.setParameter(detailModel);
                        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                        break;
                    // Unknown categories close the popup without navigating or reporting a click.
                    default:
                        dialog.dismiss();
                        break;
                }


            }
        });

        // btn_close, like the background view, only dismisses.
        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The window is made edge to edge: decor padding is removed, width and height fill the
        // screen and are written back with setAttributes, then a black background at alpha 180 of
        // 255, about 70 percent, dims what lies behind.
        Window window = dialog.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //窗口宽高充满屏幕
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口属性
        window.setAttributes(lp);
        //背景蒙版色
        int colot = Color.argb(180, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(colot));

        dialog.show();
    }

    /**
     * OK listener for showMessageDialog; unlike the delayed listeners above it dismisses first, so
     * onConfirm receives a dialog that is already closed.
     */
    private static class DismissDelayedConfirmListener implements View.OnClickListener {
        final Dialog dialog;
        final DialogCallback callback;

        DismissDelayedConfirmListener(Dialog dialog, DialogCallback callback) {
            this.dialog = dialog;
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            new Handler().postDelayed(new DismissDelayedConfirmRunnable(this), 200);
        }
    }

    /**
     * Calls onConfirm 200 ms after the message dialog was dismissed.
     */
    private static class DismissDelayedConfirmRunnable implements Runnable {
        final DismissDelayedConfirmListener listener;

        DismissDelayedConfirmRunnable(DismissDelayedConfirmListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }

    /**
     * Shows the colorful two-button confirm with a custom message and button labels. style 0 gives
     * the cancel text dark gray and any other value blue; cancel only dismisses, while OK
     * dismisses and calls onConfirm 200 ms later, so onCancel is never called.
     */
    public static Dialog showColorConfirmDialog(final Activity activity, String
            message, String cancelText, String ok, final DialogCallback callback, int
                                                        style) {
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_colorful_normal, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dlg_title);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_dlg_message);
        TextView tv_content = (TextView) view.findViewById(R.id.txt_content);
        TextView tv_cancel = (TextView) view.findViewById(io.rong.sight.R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(io.rong.sight.R.id.tv_ok);

        if (style == 0) {
            tv_cancel.setTextColor(Color.parseColor("#333333"));
        } else {
            tv_cancel.setTextColor(Color.parseColor("#007AFF"));
        }

        tv_content.setText(message);
        tv_cancel.setText(cancelText);
        tv_ok.setText(ok);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new DismissDelayedOkListener(dialog, callback));
        dialog.show();
        return dialog;
    }

    /**
     * OK listener for showColorConfirmDialog, with the same dismiss-then-delay order as the
     * message dialog's listener.
     */
    private static class DismissDelayedOkListener implements View.OnClickListener {
        final Dialog dialog;
        final DialogCallback callback;

        DismissDelayedOkListener(Dialog dialog, DialogCallback callback) {
            this.dialog = dialog;
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            new Handler().postDelayed(new DismissDelayedOkRunnable(this), 200);
        }
    }

    /**
     * Delivers onConfirm for the colorful confirm after its dismissal.
     */
    private static class DismissDelayedOkRunnable implements Runnable {
        final DismissDelayedOkListener listener;

        DismissDelayedOkRunnable(DismissDelayedOkListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }

    /**
     * OK listener for showSingleButtonDialog; it dismisses, then posts onConfirm.
     */
    private static class DismissDelayedSingleOkListener implements View.OnClickListener {
        final Dialog dialog;
        final DialogCallback callback;

        DismissDelayedSingleOkListener(Dialog dialog, DialogCallback callback) {
            this.dialog = dialog;
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            new Handler().postDelayed(new DismissDelayedSingleOkRunnable(this), 200);
        }
    }

    /**
     * Delivers onConfirm for the single-button prompt 200 ms after it closed.
     */
    private static class DismissDelayedSingleOkRunnable implements Runnable {
        final DismissDelayedSingleOkListener listener;

        DismissDelayedSingleOkRunnable(DismissDelayedSingleOkListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }

    /**
     * Send listener for showArticleDialog; it does not dismiss, so the callback decides whether
     * the sheet stays open.
     */
    private static class DelayedConfirmClickListener implements View.OnClickListener {
        final DialogCallback callback;
        final Dialog dialog;

        DelayedConfirmClickListener(DialogCallback callback, Dialog dialog) {
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            new Handler().postDelayed(new DelayedConfirmRunnable(this), 200);
        }
    }

    /**
     * Delivers onConfirm for the article sheet on the Handler.
     */
    private static class DelayedConfirmRunnable implements Runnable {
        final DelayedConfirmClickListener listener;

        DelayedConfirmRunnable(DelayedConfirmClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }

    /**
     * Result contract for the dialogs that take one. Each invocation passes the Dialog it belongs
     * to; some helpers have already dismissed it, others leave dismissal to the implementation,
     * and several never call onCancel, so implementations should handle both an open and a closed
     * dialog.
     */
    public interface DialogCallback {
        public void onConfirm(Dialog dialog);

        public void onCancel(Dialog dialog);
    }

    /**
     * Shows an order prompt in one of three forms. flag true shows one button with fixed text;
     * flag false shows two buttons, worded for cancelling an appointment when isAppoint is true
     * and with fixed tip text otherwise. title and message are used only in the appointment form.
     */
    public static Dialog showOrderDialog(final Activity activity, final boolean flag, final boolean isAppoint, String title, String message, final DialogCallback callback) {


        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_order_layout, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_content = (TextView) view.findViewById(R.id.tv_order_content);

        LinearLayout twoButland = (LinearLayout) view.findViewById(R.id.ll_bottom_two);
        LinearLayout oneButLinland = (LinearLayout) view.findViewById(R.id.ll_bottom_one);

        TextView tv_knowlodge = (TextView) view.findViewById(R.id.tv_know);
        TextView tv_cancel = (TextView) view.findViewById(io.rong.sight.R.id.tv_cancel);
        TextView tv_ok = (TextView) view.findViewById(io.rong.sight.R.id.tv_ok);

        if (flag) {
            //一个按钮 list
            oneButLinland.setVisibility(View.VISIBLE);
            //二个按钮
            twoButland.setVisibility(View.GONE);

            tv_content.setText(R.string.order_layout_content);
            tv_knowlodge.setText(R.string.know);
        } else {
            //一个按钮 list
            oneButLinland.setVisibility(View.GONE);
            //二个按钮
            twoButland.setVisibility(View.VISIBLE);


            if (isAppoint) {
                //是预约
                tv_cancel.setText(R.string.order_yuyuelistfragment_quxiao);
                // The prompt wraps title and message with two spaces after each; with title A and
                // message B the text runs from the leading words through A, two spaces, B, two
                // spaces, to the closing words.
                String string = "取消" + title + "  " + message + "  的复诊预约？";
                tv_content.setText(string);
                tv_ok.setText(R.string.order_fragment_quxiao_confirm);
            } else {
                //不是预约
                tv_content.setText(R.string.quxiao_tips);
                tv_cancel.setText(R.string.quxiao_cir);
                tv_ok.setText(R.string.know);
            }
        }

        // Cancel behaves per form: it only dismisses in the one-button and appointment forms, and
        // reports onCancel in the remaining form.
        tv_cancel.setOnClickListener(new ConditionalCancelListener(flag, isAppoint, callback,
                dialog));
        // OK dismisses and then reports onConfirm in both two-button forms.
        tv_ok.setOnClickListener(new DismissDelayedCancelListener(dialog, callback));

        // All three listeners are wired whatever the form, but only buttons in the visible layout
        // can be tapped; this one dismisses and reports onConfirm.
        tv_knowlodge.setOnClickListener(new DismissDelayedKnowListener(dialog, callback));
        dialog.show();
        return dialog;
    }

    /**
     * Holds the dialog's form so the cancel tap can choose at click time between a plain dismiss
     * and a delayed onCancel.
     */
    private static class ConditionalCancelListener implements View.OnClickListener {
        final boolean flag;
        final boolean isAppoint;

        final DialogCallback callback;

        final Dialog dialog;

        ConditionalCancelListener(boolean flag, boolean isAppoint, DialogCallback callback, Dialog dialog) {
            this.flag = flag;
            this.isAppoint = isAppoint;
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // Only flag false with isAppoint false reaches the delayed branch, and that branch
            // does not dismiss, so onCancel receives a dialog still on screen.
            if (flag) {
                this.dialog.dismiss();
            } else {
                if (isAppoint) {
                    this.dialog.dismiss();
                } else {
                    new Handler().postDelayed(new ConditionalCancelRunnable(this), 200);
                }
            }
        }
    }

    /**
     * Sends onCancel for the non-appointment two-button form 200 ms after the tap.
     */
    private static class ConditionalCancelRunnable implements Runnable {
        final ConditionalCancelListener listener;

        ConditionalCancelRunnable(ConditionalCancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onCancel(listener.dialog);
        }
    }

    /**
     * OK listener for showOrderDialog: it dismisses, then posts a runnable that calls onConfirm,
     * not onCancel.
     */
    private static class DismissDelayedCancelListener implements View.OnClickListener {
        final Dialog dialog;
        final DialogCallback callback;

        DismissDelayedCancelListener(Dialog dialog, DialogCallback callback) {
            this.dialog = dialog;
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            new Handler().postDelayed(new DismissDelayedCancelRunnable(this), 200);

        }
    }


    /**
     * Runs onConfirm for the order dialog's OK button after the delay.
     */
    private static class DismissDelayedCancelRunnable implements Runnable {
        final DismissDelayedCancelListener listener;

        DismissDelayedCancelRunnable(DismissDelayedCancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }

    //知道了
    private static class DismissDelayedKnowListener implements View.OnClickListener {
        /**
         * Listener for the one-button order form; it keeps the dialog and callback so the posted
         * runnable can report onConfirm after the dismissal.
         */
        final Dialog dialog;

        final DialogCallback callback;


        DismissDelayedKnowListener(Dialog dialog, DialogCallback callback) {
            this.dialog = dialog;
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            new Handler().postDelayed(new DismissDelayedKnowRunnable(this), 200);
        }

    }

    /**
     * Delivers onConfirm 200 ms after the one-button order prompt was dismissed.
     */
    private static class DismissDelayedKnowRunnable implements Runnable {
        final DismissDelayedKnowListener listener;

        DismissDelayedKnowRunnable(DismissDelayedKnowListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.callback.onConfirm(listener.dialog);
        }
    }


}
