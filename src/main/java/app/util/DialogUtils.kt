/*
 * Shows one shared loading dialog in several layouts, bottom-anchored comment and share dialogs,
 * and a pending saved notice. Every loading variant stores its dialog in one weak slot and creates
 * a new dialog only when no tracked dialog is showing; dismissLoading and attach close it and
 * empty the slot. Comment and share dialogs report button taps through DialogClickListener,
 * confirming after a 200 ms delay and leaving dismissal to the listener. showSaveDialog reads a
 * JSON notice from preferences, shows it, then clears the stored value.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.core.AppGlobals
import app.image.GlideImageLoader
import app.rx.LogUtils
import com.ellelor.chronos.patient.base.R
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import org.json.JSONObject
import java.lang.ref.WeakReference

object DialogUtils {

    /**
     * The one slot shared by every loading variant and showConnecting. It is held weakly so this
     * object does not keep a dialog, and through it its activity, alive.
     */
    private var loadingDialogRef: WeakReference<Dialog>? = null

    fun showPublishTopicLoading(activity: Activity?) {
        if (activity == null) return
        // True for an empty slot, a collected dialog or a dialog no longer showing. If any loading
        // dialog is already up, this call does nothing, even if that dialog uses a different
        // layout.
        if (loadingDialogRef?.get()?.isShowing != true) {
            // The activity supplies the window, while the content view is inflated from the
            // application context, so it is styled by the application theme rather than the
            // activity's.
            val dialog = AlertDialog.Builder(activity, R.style.dialogTransparent)
                .setView(
                    LayoutInflater.from(AppGlobals.appContext)
                        .inflate(R.layout.common_window_loading_view_publish_topic, null)
                )
                .setCancelable(false).create()
            dialog.show()
            // Replaces whatever the slot held before; an earlier dialog that was no longer showing
            // is simply dropped.
            loadingDialogRef = WeakReference(dialog)
        }
    }

    fun showVideoCutLoading(activity: Activity?) {
        if (activity == null) return
        // Same check-then-show flow as showPublishTopicLoading, differing only in the inflated
        // layout; showSaveLoading and showLoading follow it too.
        if (loadingDialogRef?.get()?.isShowing != true) {
            val dialog = AlertDialog.Builder(activity, R.style.dialogTransparent)
                .setView(
                    LayoutInflater.from(AppGlobals.appContext)
                        .inflate(R.layout.common_window_loading_view_for_video_cut, null)
                )
                .setCancelable(false).create()
            dialog.show()
            loadingDialogRef = WeakReference(dialog)
        }
    }

    fun showSaveLoading(activity: Activity?) {
        if (activity == null) return
        if (loadingDialogRef?.get()?.isShowing != true) {
            val dialog = AlertDialog.Builder(activity, R.style.dialogTransparent)
                .setView(
                    LayoutInflater.from(AppGlobals.appContext)
                        .inflate(R.layout.common_window_loading_save_view, null)
                )
                .setCancelable(false).create()
            dialog.show()
            loadingDialogRef = WeakReference(dialog)
        }
    }

    fun showLoading(activity: Activity?) {
        if (activity == null) return
        if (loadingDialogRef?.get()?.isShowing != true) {
            val dialog = AlertDialog.Builder(activity, R.style.dialogTransparent)
                .setView(
                    LayoutInflater.from(AppGlobals.appContext)
                        .inflate(R.layout.common_window_loading_view, null)
                )
                .setCancelable(false).create()
            dialog.show()
            loadingDialogRef = WeakReference(dialog)
        }
    }

    /**
     * JvmOverloads gives Java callers an overload without message. A null or empty message keeps
     * the layout's default text.
     */
    @JvmOverloads
    fun showConnecting(activity: Activity?, message: String? = null) {
        if (activity == null) return
        if (loadingDialogRef?.get()?.isShowing != true) {
            val view = LayoutInflater.from(AppGlobals.appContext)
                .inflate(R.layout.common_window_connecting_view, null)

            if (message?.isNotEmpty() == true) {
                view.findViewById<TextView?>(R.id.text)?.text = message
            }
            val dialog = AlertDialog.Builder(activity, R.style.dialogTransparent)
                .setView(view)
                .setCancelable(false).create()
            dialog.show()
            loadingDialogRef = WeakReference(dialog)
        } else {
            // When a loading dialog is already up, a non-empty message is written into it instead
            // of opening another dialog.
            if (!message.isNullOrEmpty()) {
                updateConnectingText(message)
            }
        }
    }

    /**
     * Changes only a view with id text inside the dialog currently in the slot. If that dialog's
     * layout has no such view, nothing changes, and any exception is logged rather than thrown.
     */
    fun updateConnectingText(text: String) {
        try {
            loadingDialogRef?.get()?.let {
                if (!it.isShowing) return
                it.findViewById<TextView?>(R.id.text)?.text = text
            }
        } catch (e: Exception) {
            LogUtils.logError(this, "更新连接文案失败", e)
        }
    }

    /**
     * The screen now in front takes over the loading state: a loading dialog an earlier screen
     * left showing (e.g. while measuring) is closed.
     */
    fun attach(activity: Activity?) {
        // A null activity leaves the current dialog untouched.
        if (activity != null && loadingDialogRef?.get()?.isShowing == true) {
            dismissLoading()
        }
    }

    fun dismissLoading() {
        try {
            loadingDialogRef?.get()?.dismiss()
            // Emptying the slot lets the next show call build a fresh dialog. If dismiss throws,
            // this assignment is skipped and the slot keeps the old dialog.
            loadingDialogRef = null
        } catch (e: Exception) {
            LogUtils.logError(this, "对话框删除失败", e)
        }
    }

    /**
     * Epoch milliseconds of the previous read of isClickIntervalPassed; it starts at 0.
     */
    private var lastClickTime: Long = 0

    /**
     * Each read counts as a click and stores the current time, even when it returns false. Reads
     * at t, t+1000 and t+2000 return true, false, false, since each later gap is only 1000 ms, so
     * steady tapping faster than every 1500 ms stays rejected.
     */
    val isClickIntervalPassed: Boolean
        get() {
            val now = System.currentTimeMillis()
            val intervalPassed = lastClickTime.equals(0) || now - lastClickTime >= 1500
            lastClickTime = now
            return intervalPassed
        }

    /**
     * Callbacks from the comment and share dialogs. Each receives the dialog, so the listener
     * decides whether to dismiss it.
     */
    interface DialogClickListener {
        fun onConfirm(dialog: Dialog?)
        fun onCancel(dialog: Dialog?)
    }

    /**
     * 显示文章评论相关的弹窗
     */
    fun showCommentInputDialog(
        cxt: Activity?,
        clickListener: DialogClickListener,
        sendButtonLabel: String?,
        commentHint: String?
    ): Dialog? {
        // A null activity throws here through the not-null assertion, so callers must pass one.
        // The returned dialog is never null despite the nullable return type.
        val style = R.style.customerDialogStyle
        val dialog = Dialog(cxt!!, style)
        dialog.setCanceledOnTouchOutside(true)
        val inflater = LayoutInflater.from(cxt)
        val layoutRes = R.layout.common_dialogs_article_comment_edit
        val view = inflater.inflate(layoutRes, null)
        dialog.setContentView(view)
        val window = dialog.window
        val lp = window!!.attributes
        // The window's attributes object is edited in place to pin the dialog to the bottom-left
        // at full screen width.
        lp.gravity = Gravity.BOTTOM or Gravity.LEFT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // 事件
        val cancelBtn = view.findViewById<View>(R.id.txt_teach_article_comment_cancel)
        // Cancel reports immediately. Touching outside also closes the dialog but calls neither
        // callback.
        cancelBtn!!.setOnClickListener({ v -> notifyCancelComment(clickListener, dialog, v) })
        val sendBtn = view.findViewById<View>(R.id.txt_teach_article_comment_send)
        // Send confirms through a post delayed by 200 ms. Each tap schedules its own call, so
        // repeated taps can deliver onConfirm more than once.
        sendBtn!!.setOnClickListener({ v -> delayConfirmSend(clickListener, dialog, v) })
        (view.findViewById<View>(R.id.txt_teach_article_comment_send) as TextView).text =
            sendButtonLabel
        (view.findViewById<View>(R.id.edt_teach_article_detail_comment) as EditText).hint =
            commentHint
        dialog.show()

        return dialog
    }

    /**
     * 显示 Article Comment dialog 的回调
     */
    private fun delayConfirmSend(listener: DialogClickListener, dialog: Dialog, v: View) {
        // Handler() binds to the calling thread's looper. Click callbacks run on the main thread,
        // so onConfirm is delivered there too.
        val handler = Handler()
        handler.postDelayed({ notifyConfirmSend(listener, dialog) }, 200)
    }

    private fun notifyConfirmSend(listener: DialogClickListener, dialog: Dialog) {
        listener.onConfirm(dialog)
    }

    private fun notifyCancelComment(listener: DialogClickListener, dialog: Dialog, v: View) {
        listener.onCancel(dialog)
    }

    /**
     * Same bottom dialog and layout as showCommentInputDialog, but the send label and hint stay as
     * the layout defines them.
     */
    fun showArticleCommentDialog(cxt: Activity?, listener: DialogClickListener): Dialog? {
        val style = R.style.customerDialogStyle
        val dialog = Dialog(cxt!!, style)
        dialog.setCanceledOnTouchOutside(true)
        val inflater = LayoutInflater.from(cxt)
        val layoutRes = R.layout.common_dialogs_article_comment_edit
        val view = inflater.inflate(layoutRes, null)
        dialog.setContentView(view)
        val window = dialog.window
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM or Gravity.LEFT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // 事件
        val cancelBtn = view.findViewById<View>(R.id.txt_teach_article_comment_cancel)
        cancelBtn!!.setOnClickListener({ v -> notifyCancelArticle(listener, dialog, v) })
        val sendBtn = view.findViewById<View>(R.id.txt_teach_article_comment_send)
        sendBtn!!.setOnClickListener({ v -> delayConfirmComment(listener, dialog, v) })
        dialog.show()
        return dialog
    }

    private fun delayConfirmComment(listener: DialogClickListener, dialog: Dialog, v: View) {
        val handler = Handler()
        handler.postDelayed({ notifyConfirmComment(listener, dialog) }, 200)
    }

    private fun notifyConfirmComment(listener: DialogClickListener, dialog: Dialog) {
        listener.onConfirm(dialog)
    }

    private fun notifyCancelArticle(listener: DialogClickListener, dialog: Dialog, v: View) {
        listener.onCancel(dialog)
    }

    /**
     * Unlike the comment dialogs, a missing window is tolerated here. Only the send button is
     * wired, so the user can leave without confirming only by touching outside or pressing back.
     */
    fun showShareToDoctorDialog(
        cxt: Activity?,
        iconSrc: String?,
        talkTo: String?,
        listener: DialogClickListener
    ): Dialog? {
        val style = R.style.customerDialogStyle
        val dialog = Dialog(cxt!!, style)
        dialog.setCanceledOnTouchOutside(true)
        val inflater = LayoutInflater.from(cxt)
        val layoutRes = R.layout.common_dialog_share_to_doctor
        val view = inflater.inflate(layoutRes, null)
        dialog.setContentView(view)
        val window = dialog.window
        val lp = if (window != null) window.attributes else null
        lp?.gravity = Gravity.BOTTOM or Gravity.LEFT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // 赋值
        val icon = view.findViewById<View>(R.id.iv_icon) as ImageView
        val title = view.findViewById<View>(R.id.tv_title) as TextView
        // Hands the icon source and a default mipmap to GlideImageLoader for the header image.
        GlideImageLoader.getInstance().loadHeader(icon, iconSrc, R.mipmap.article_picture)
        title.text = talkTo
        // 事件
        val sendBtn = view.findViewById<View>(R.id.tv_send)
        sendBtn!!.setOnClickListener({ v -> delayConfirmShare(listener, dialog, v) })
        dialog.show()
        return dialog
    }

    /**
     * Same 200 ms main-thread delay as delayConfirmSend before onConfirm is called.
     */
    private fun delayConfirmShare(listener: DialogClickListener, dialog: Dialog, v: View) {
        val handler = Handler()
        handler.postDelayed({ notifyConfirmShare(listener, dialog) }, 200)
    }

    private fun notifyConfirmShare(listener: DialogClickListener, dialog: Dialog) {
        listener.onConfirm(dialog)
    }

    /**
     * The value under save_dialog must be JSON with string fields type, title and content; for
     * example, type "medication" yields a one-button notice. A missing field throws JSONException
     * before the value is cleared, so the value stays stored.
     */
    fun showSaveDialog(context: Context) {
        if (!TextUtils.isEmpty(PreferenceUtils.getString("save_dialog", ""))) {
            val jsonObject = JSONObject(PreferenceUtils.getString("save_dialog", ""))
            val type = jsonObject.getString("type")
            val title = jsonObject.getString("title")
            val content = jsonObject.getString("content")
            if (type == "MeasurePlan") {

                // autoDismiss(false) stops button taps from closing the dialog by themselves, so
                // both buttons route to an explicit dismiss. cancelable(false) blocks back presses
                // and outside touches.
                MaterialDialog.Builder(context)
                    .autoDismiss(false)
                    .cancelable(false)
                    .title(title)
                    .titleColorRes(R.color.black)
                    .titleGravity(GravityEnum.CENTER)
                    .content(content)
                    .contentGravity(GravityEnum.START)
                    .positiveColorRes(R.color.predefine_font_blue)
                    .positiveText("去测量")
                    .onPositive { dialog, witch -> dismissMeasurePlanDialog(dialog, witch) }
                    .negativeColorRes(R.color.predefine_color_assist_red)
                    .negativeText("不测了")
                    .onNegative { dialog, witch -> dismissMeasurePlanDialog(dialog, witch) }
                    .show()

            } else if (type == "medication") {
                // Single-button notice: the button is the negative action and only closes the
                // dialog.
                MaterialDialog.Builder(context)
                    .autoDismiss(false)
                    .cancelable(false)
                    .title(title)
                    .titleColorRes(R.color.black)
                    .titleGravity(GravityEnum.CENTER)
                    .content(content)
                    .contentGravity(GravityEnum.START)
                    .negativeColorRes(R.color.predefine_font_blue)
                    .negativeText("好，知道了")
                    .onNegative { dialog, witch -> dismissMedicationDialog(dialog, witch) }
                    .show()

            }
        }
        // Cleared whether or not a dialog was shown, including for an unrecognised type, so a
        // stored notice is not read again.
        PreferenceUtils.putString("save_dialog", "")
    }


    private fun dismissMedicationDialog(dialog: MaterialDialog, witch: DialogAction) {
        dialog.dismiss()
    }

    private fun dismissMeasurePlanDialog(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
    }
}
