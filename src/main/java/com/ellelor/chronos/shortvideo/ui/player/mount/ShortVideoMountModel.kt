/*
 * Backs one mounted short-video item in the player: it turns the current `video` record into
 * display strings and runs the collect, like, share and comment actions against it. Collect and
 * like follow one pattern: they check the network, use the record's `isUploading` flag to block a
 * second request, then on success flip the state, move the counter by one and hand the record back
 * through a callback. Sharing opens a dialog whose handlers route to WeChat or, for the doctor
 * option, through membership checks and a chain of probation, trial and point dialogs before
 * `sendToDoctor`. The dialog fields and the `type` code are shared state among these steps.
 * Subscriptions are added to `mCompositeDisposable` from the base model.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount

import app.account2.UserSession
import repository.ActivityRepository
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import api2.ArticleApi
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvvm.BaseMvmModel
import com.ellelor.chronos.patient.module_business.model.activities.CollectionModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity
import com.ellelor.chronos.shortvideo.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import app.core.AppGlobals
import app.dialog3.NotEnoughPointDialog
import app.dialog3.ProbationDialog
import app.dialog3.SimpleDialog
import app.dialog3.TrialDialog
import event.CollectAnimEvent
import app.rx.ToastUtils2
import app.rx.addTo
import java.util.Calendar
import java.util.Date
import java.util.Locale
import keyboard.KeyboardUtil
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.points.PointManager
import app.dialog2.ShareDialog
import app.tracking.TrackingHub
import app.util.DateUtil
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.ImageFileUtils
import app.util.NetworkUtils.NetworkUtil
import app.vip.VipStateManager

class ShortVideoMountModel(private val application: Application) : BaseMvmModel<ShortVideoModel.RecordsBean>() {

    /**
     * The record every getter and toggle reads; when it is null the getters fall back to zero
     * counts or empty text, and the toggles do nothing once the network check passes.
     */
    var video: ShortVideoModel.RecordsBean? = null

    /**
     * The dialogs are kept in fields so that their listeners, which are built separately, can
     * dismiss them; each show replaces the earlier reference.
     */
    private var probationDialog: ProbationDialog? = null
    private var simpleDialog: SimpleDialog? = null
    private var notEnoughPointDialog: NotEnoughPointDialog? = null
    private var trialDialog: TrialDialog? = null

    /**
     * Counts above 9999 are shown in units of ten thousand with one decimal and a "w" suffix, and
     * a trailing ".0" is removed: 12345 gives "1.2w", 20000 gives "2w" and 99990 rounds to "10w".
     * A count of 0 shows the collect label instead of a number.
     */
    fun getCollectionText(): String {
        val count = video?.collection_count ?: 0
        return when {
            count > 9999 -> {
                var value = String.format(Locale.US, "%.1f", count / 10000f)
                // Removing the two characters ".0" keeps whole values short, so "3.0w" becomes
                // "3w".
                if (value.endsWith(".0")) {
                    value = value.substring(0, value.length - 2)
                }
                "${value}w"
            }
            // A count below zero is not caught by either branch and falls through to plain
            // `toString`.
            count == 0 -> application.getString(R.string.module_shortvideo_txt_collect)
            else -> count.toString()
        }
    }

    /**
     * Uses the same ten-thousand formatting as `getCollectionText`, with the comment label shown
     * for zero.
     */
    fun getCommentText(): String {
        val count = video?.comments_count ?: 0
        return when {
            count > 9999 -> {
                var value = String.format(Locale.US, "%.1f", count / 10000f)
                if (value.endsWith(".0")) {
                    value = value.substring(0, value.length - 2)
                }
                "${value}w"
            }
            count == 0 -> application.getString(R.string.module_shortvideo_txt_comment)
            else -> count.toString()
        }
    }

    fun getDescriptionText(): String {
        return video?.description ?: ""
    }

    /**
     * Only the year of `audit_at` is compared with the current calendar year. A matching year
     * gives the month-day format and any other year gives the full date. A null `audit_at` is
     * replaced by now, so it always takes the month-day branch.
     */
    fun getDateText(): String {
        val year = DateUtil.yearFormat.format(video?.audit_at ?: Date())
        val currentYear = Calendar.getInstance()[Calendar.YEAR].toString()
        return if (year == currentYear) {
            DateUtil.chineseMonthDayFormat.format(video?.audit_at ?: Date())
        } else {
            DateUtil.chineseFullDateFormat.format(video?.audit_at ?: Date())
        }
    }

    /**
     * Uses the same ten-thousand formatting as the collection count, with the like label shown for
     * zero.
     */
    fun getLikeText(): String {
        val count = video?.like_count ?: 0
        return when {
            count > 9999 -> {
                var value = String.format(Locale.US, "%.1f", count / 10000f)
                if (value.endsWith(".0")) {
                    value = value.substring(0, value.length - 2)
                }
                "${value}w"
            }
            count == 0 -> application.getString(R.string.module_shortvideo_txt_like)
            else -> count.toString()
        }
    }

    fun getShareText(): String {
        return application.getString(R.string.module_shortvideo_txt_share)
    }

    /**
     * The state is changed only after the server answers, so the UI moves only when the request
     * succeeds. The callback gets the same record instance after its mutation.
     */
    fun toggleCollection(callback: (ShortVideoModel.RecordsBean) -> Unit) {
        // The network is checked before the null check on `video`, so the offline toast appears
        // even when no record is set.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
            return
        }
        val item = video ?: return
        if (item.isIs_collected) {
            // `isUploading` is set before the request and cleared on both success and error.
            // Without it, quick repeated taps would send overlapping requests and move the count
            // by more than one.
            if (!item.isUploading) {
                item.isUploading = true
                // Adding and cancelling send the same body, `CollectionModel(item.id, "2")`
                // serialized as JSON; only the endpoint differs.
                val requestBody = RequestBody.create(
                    ("text/plain").toMediaTypeOrNull(),
                    Gson().toJson(CollectionModel(item.id, "2"))
                )
                ActivityRepository.cancelCollection(requestBody)
                    .doOnError {
                        item.isUploading = false
                        ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
                    }
                    .subscribe {
                        item.isUploading = false
                        // The flag is toggled here rather than set outright, and the count is
                        // lowered by one to match.
                        item.isIs_collected = !item.isIs_collected
                        item.collection_count--
                        callback.invoke(item)
                    }
                    .addTo(mCompositeDisposable)
            }
        } else {
            if (!item.isUploading) {
                item.isUploading = true
                val requestBody = RequestBody.create(
                    ("text/plain").toMediaTypeOrNull(),
                    Gson().toJson(CollectionModel(item.id, "2"))
                )
                ActivityRepository.addCollection(requestBody)
                    .doOnError {
                        item.isUploading = false
                        ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
                    }
                    .subscribe {
                        item.isUploading = false
                        item.isIs_collected = !item.isIs_collected
                        item.collection_count++
                        callback.invoke(item)
                        // Only a successful add posts the collect animation event; cancelling
                        // posts nothing.
                        EventBusUtils.post(CollectAnimEvent(R.raw.collect_anim))
                    }
                    .addTo(mCompositeDisposable)
            }
        }
    }

    /**
     * Follows the same guard and update pattern as `toggleCollection`. When the record is already
     * liked it calls `fetchArticleStatus`, which on success sets the like to false and lowers the
     * count. Otherwise it calls `fetchArticleExtra`, which sets the like to true, raises the count
     * and posts the like animation.
     */
    fun toggleLike(callback: (ShortVideoModel.RecordsBean) -> Unit) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
            return
        }
        val item = video ?: return
        if (item.isIs_like) {
            if (!item.isUploading) {
                item.isUploading = true
                ArticleApi.fetchArticleStatus(item.id)
                    .doOnError {
                        item.isUploading = false
                        ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
                    }
                    .subscribe {
                        item.isUploading = false
                        item.isIs_like = false
                        item.like_count--
                        callback.invoke(item)
                    }
                    .addTo(mCompositeDisposable)
            }
        } else {
            if (!item.isUploading) {
                item.isUploading = true
                ArticleApi.fetchArticleExtra(item.id)
                    .doOnError {
                        item.isUploading = false
                        ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
                    }
                    .subscribe {
                        item.isUploading = false
                        item.isIs_like = true
                        item.like_count++
                        callback.invoke(item)
                        EventBusUtils.post(CollectAnimEvent(R.raw.like_anim))
                    }
                    .addTo(mCompositeDisposable)
            }
        }
    }

    /**
     * Wires the three dialog options and shows the dialog, then returns the model's own `video`
     * field, not the `video` argument. Each option checks connectivity when it is tapped, logs its
     * own analytics event and shows the share-failed toast when offline.
     */
    fun showShareDialog(
        bitmap: Bitmap?,
        video: ShortVideoModel.RecordsBean?,
        activiy: Activity,
        mRouteMainProvider: IRouteMainProvider?
    ): ShortVideoModel.RecordsBean? {
        val shareDialog = ShareDialog(activiy)
        shareDialog.setFriendsListener {
            if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_SHORTVIDEO_PLAY_SHARE_FRIENDS")
                // `true` selects a WeChat chat session; the moments option below passes `false`
                // for the timeline.
                shareToWeChat(bitmap, activiy, video, true)
            } else {
                ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.module_shortvideo_share_failed))
            }
        }.setMomentsListener {
            if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_SHORTVIDEO_PLAY_SHARE_MOMENT")
                shareToWeChat(bitmap, activiy, video, false)
            } else {
                ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.module_shortvideo_share_failed))
            }
        }.setDoctorListener { view ->
            if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_SHORTVIDEO_PLAY_SHARE_DOCTOR")
                // The button stays disabled while the user info loads, which blocks repeated taps.
                // Each branch below enables it again, some of them after a 500 ms delay.
                view.isEnabled=false
                UserSession.fetchMyInfo().subscribe({ myInfo ->
                    if (myInfo.isIs_try_im){
                        view.isEnabled=true
                        sendToDoctor(video,activiy)
                    }else{
                        if(VipStateManager.isCareServiceUnpaid()){//未开通关怀
                            // `type` must be set before the points request, because
                            // `showProbationDialog` reads this shared field when the request
                            // answers. Here it is 1 for an unpaid care service and 2 for an
                            // expired one.
                            type=1
                            PointManager.fetchMyPoints().subscribe({
                                showProbationDialog(it.total_points,activiy,video,mRouteMainProvider)
                            }, {
                                ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
                            }).addTo(mCompositeDisposable)
                            Handler().postDelayed({
                                view.isEnabled=true
                            },500)
                        }else if(VipStateManager.isCareServiceExpired()){
                            type=2
                            PointManager.fetchMyPoints().subscribe({
                                showProbationDialog(it.total_points,activiy,video,mRouteMainProvider)
                            }, {
                                ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
                            }).addTo(mCompositeDisposable)
                            Handler().postDelayed({
                                view.isEnabled=true
                            },500)
                        }else{
                            view.isEnabled=true
                            // With an active service, the power check decides the result:
                            // `im.isShow` sends to the doctor, otherwise its note is shown. If the
                            // power request fails, the share is still sent.
                            UserSession.fetchPower().subscribe({
                                if (it.im.isShow) {
                                    sendToDoctor(video,activiy)
                                } else {
                                    ToastUtils2.showToast(it.im.note)
                                }
                            },{
                                sendToDoctor(video,activiy)
                            })
                        }
                    }
                }, {
                    view.isEnabled=true
                    ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.common_toast_error))
                }).addTo(mCompositeDisposable)
            } else {
               ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.module_shortvideo_share_failed))
            }
        }.show()
        return this.video
    }

    /**
     * Holds the probation dialog mode set by the doctor-share flow; it stays 0 until that flow
     * picks a branch.
     */
    private var type=0

    private fun showProbationDialog(
        points: Int,
        activiy: Activity,
        video: ShortVideoModel.RecordsBean?,
        mRouteMainProvider: IRouteMainProvider?
    ) {
        // Each call builds a new dialog and passes `this` to the listener so its buttons can reach
        // the private dialog helpers and fields.
        probationDialog=ProbationDialog(activiy,type,points)
        probationDialog!!.withListener(TrialActionListener(activiy,this,points,video,mRouteMainProvider))
        probationDialog!!.show()


    }

    /**
     * A nested class, not an inner one, so it gets the model passed in explicitly and reaches the
     * model's private dialogs and helpers through that reference.
     */
    class TrialActionListener(
        val activiy: Activity,
        val trialActionModel: ShortVideoMountModel,
        val points:Int,
        val video: ShortVideoModel.RecordsBean?,
        val mRouteMainProvider: IRouteMainProvider?
    ) : ProbationDialog.ProbationListener {
        override fun onButton3Click() {
            trialActionModel.probationDialog!!.dismiss()
        }
        /**
         * Opens the service purchase screen and logs the activate event; the probation dialog is
         * left open.
         */
        override fun onButton1Click() {
            activiy.startActivity(Intent(activiy, PayYouZanServicePKGActivity::class.java))
            MobclickAgent.onEvent(activiy, "EVENT_TRIAL_POPUP_ACTIVATE", "DISCOVER_VIDEO_SHARE_DOCTOR")
        }

        /**
         * Outside business hours only the simple notice dialog is shown. Inside business hours,
         * 500 points or more opens the trial dialog, and anything less opens the not-enough-points
         * dialog. For example, 499 points leads to the wallet prompt.
         */
        override fun onButton2Click() {
            trialActionModel.probationDialog!!.dismiss()
            if (!DateUtil.isInBusinessHours()){
                trialActionModel.showSimpleDialog(activiy)
            } else{
                if (points >=500){
                    trialActionModel.showTrialDialog(points,activiy,video)
                }else{
                    trialActionModel.showNotEnoughPoint(activiy,points,mRouteMainProvider)
                }

            }

        }

    }
    /**
     * A single-button notice whose callback only dismisses it.
     */
    private fun showSimpleDialog(activiy: Activity) {
        simpleDialog=SimpleDialog(activiy)
        simpleDialog!!.withCallback {
            simpleDialog!!.dismiss()
        }
        simpleDialog!!.show()

    }

    /**
     * The right button routes to the wallet screen when a route provider was supplied and leaves
     * the dialog open; the left button only dismisses it.
     */
    private fun showNotEnoughPoint(activiy: Activity, points: Int,mRouteMainProvider: IRouteMainProvider?) {
        notEnoughPointDialog=NotEnoughPointDialog(activiy,points)
        notEnoughPointDialog!!.withCallback(object :NotEnoughPointDialog.Callback{
            override fun onLeftButtonClick() {
                notEnoughPointDialog!!.dismiss()
            }

            override fun onRightButtonClick() {
                mRouteMainProvider?.startWalletActivity(activiy)
            }

        })
        notEnoughPointDialog!!.show()
    }

    /**
     * Confirming calls `getOpenTryIm`. On success it shows the points-deduction toast, dismisses
     * the dialog, sends to the doctor and logs the trial event. On failure it shows the error
     * message, or the generic error text when there is none, and leaves the dialog open.
     */
    private fun showTrialDialog(points: Int, activiy: Activity,video: ShortVideoModel.RecordsBean?) {
        trialDialog=TrialDialog(activiy,points)
        trialDialog!!.withListener(object :TrialDialog.TrialListener{
            override fun onRightClicked() {
                VipStateManager.getOpenTryIm().subscribe({
                    ToastUtils2.showToast("试用成功，积分-500")
                    trialDialog!!.dismiss()
                    sendToDoctor(video,activiy)
                    MobclickAgent.onEvent(activiy, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "DISCOVER_VIDEO_SHARE_DOCTOR")
                },{
                    ToastUtils2.showToast(it.message ?: AppGlobals.getAppContext().getString(R.string.common_toast_error))
                },{

                }).addTo(mCompositeDisposable)
            }

            override fun onLeftClicked() {
                trialDialog!!.dismiss()
            }

        })
        trialDialog!!.show()
    }


    /**
     * Builds a WeChat video message from the record's micro-video URL, title and description, with
     * the bitmap's PNG bytes as the thumbnail. `switch` chooses the chat session when true and the
     * timeline when false. A null record leaves those fields null.
     */
    fun shareToWeChat(bitmap: Bitmap?, activiy: Activity, video: ShortVideoModel.RecordsBean?, switch: Boolean) {
        val api = WXAPIFactory.createWXAPI(activiy, "YOUR_WECHAT_APP_ID", false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        // 初始化一个WXVideoObject对象，填写url
        val webpage = WXVideoObject()
        webpage.videoUrl = video?.getMicro_video_url()
        // 用 WXVideoObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webpage)
        msg.title = video?.title
        msg.description = video?.description
        val thumbData = ImageFileUtils.bitmapToPngBytes(bitmap, true)
        msg.thumbData = thumbData
        // 构造一个Req
        val req = SendMessageToWX.Req()
        // The transaction id is "video" followed by the current time in milliseconds.
        req.transaction = transactionId("video")
        req.message = msg
        req.scene = if (switch) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // 调用api接口发送数据到微信
        api.sendReq(req)

    }
    /**
     * A null type gives the bare millisecond timestamp; otherwise the type is used as a prefix.
     */
    private fun transactionId(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
    /**
     * Users without a main doctor only get the bind-doctor toast. The share dialog opens only when
     * `TrackingHub.isActivityTracked` accepts the activity.
     */
    fun sendToDoctor(video: ShortVideoModel.RecordsBean?, activiy: Activity) {
        if (UserSession.hasNoMainDoctor()) {
            val string = AppGlobals.getAppContext().getString(R.string.module_shortvideo_bind_send_doctor)
            ToastUtils2.showToast(string)
            return
        }
        if (TrackingHub.isActivityTracked(activiy)) {
            val dialog = DialogUtils.showShareToDoctorDialog(
                activiy,
                video?.img,
                video?.title,
                ShareConfirmListener(video)
            )
            // The keyboard is requested for the idea field 200 ms after the dialog is shown. The
            // `!!` calls assume the dialog and that view both exist.
            Handler().postDelayed({
                KeyboardUtil.showKeyboard(
                    dialog!!.findViewById<View>(R.id.et_idea)!!
                )
            }, 200)
        }
    }

    /**
     * Confirming while offline shows the failure toast and keeps the dialog open so the user can
     * retry. When online it always records the video share and dismisses the dialog.
     */
    private class ShareConfirmListener(val video: ShortVideoModel.RecordsBean?) : DialogUtils.DialogClickListener {
        override fun onConfirm(dialog: Dialog?) {
            if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())){
                val etIdea = dialog!!.findViewById<View>(R.id.et_idea)!! as EditText
                val content = etIdea.text.toString()
                // An empty note records only the video; non-empty text is also recorded as a
                // message.
                if (TextUtils.isEmpty(content)) {//仅转发动态
                    TrackingHub.trackVideoRecord(video)
                } else {//转发动态 + 消息发给医生
                    val trackHub = TrackingHub
                    trackHub.trackVideoRecord(video)
                    trackHub.trackMessage(content)
                }
                ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.module_shortvideo_share_sucess))
                dialog.dismiss()
            }else{
                ToastUtils2.showToast(AppGlobals.getAppContext().getString(R.string.module_shortvideo_share_failed))
            }
        }

        override fun onCancel(dialog: Dialog?) {
            dialog!!.dismiss()
        }

    }

    /**
     * `articleId` is used for the request, but a successful reply updates the comment count on the
     * model's current `video`, not on a record looked up by that id. Returns `video` as it was
     * when the dialog opened.
     */
    fun getCommentInput(articleId: String?,  activiy: Activity,payload:(ShortVideoModel.RecordsBean)->Unit): ShortVideoModel.RecordsBean? {
        val dialog = DialogUtils.showArticleCommentDialog(activiy, CommentSubmitListener(articleId,this,payload))
        Handler().postDelayed({
            KeyboardUtil.showKeyboard(dialog!!.findViewById<View>(R.id.edt_teach_article_detail_comment)!!)
        }, 200)
        return video
    }
    /**
     * Holds the model so it can update `video` and register the request on the model's disposable
     * set.
     */
    private class CommentSubmitListener(val articleId: String?,val model:ShortVideoMountModel,val payload:(ShortVideoModel.RecordsBean)->Unit) : DialogUtils.DialogClickListener {
        override fun onConfirm(dialog: Dialog?) {
            val etIdea= dialog!!.findViewById<View>(R.id.edt_teach_article_detail_comment)!! as EditText
            val content = etIdea.text.toString()
            // Text that is empty after trimming shows a prompt and returns before the dismiss, so
            // the dialog stays open for input.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils2.showToast("请输入评论内容")
                return
            }
            // When `isClickIntervalPassed` is false, or `articleId` is null, no request is sent,
            // yet the dialog below is still dismissed. The text is sent untrimmed.
            if (DialogUtils.isClickIntervalPassed) {
                articleId?.let { ArticleApi.replyComment(it, content, "", "", true).doOnError {
                        ToastUtils2.showToast("提交失败")
                    }.subscribe {
                        // On success the comment count goes up by one and the record is handed to
                        // `payload`. A point log of type "replyarticle" is then posted before the
                        // success toast.
                        model.video?.let {
                            it.comments_count=it.comments_count.plus(1)
                            payload.invoke(it)
                        }
                        val json = Gson().toJson(PointLogItemModel("replyarticle"))
                        PointManager.postPointLogWithToast(json)
                        ToastUtils2.showToast("提交成功")
                    }.addTo(model.mCompositeDisposable) }
            }
            dialog.dismiss()
        }

        override fun onCancel(dialog: Dialog?) {
            dialog!!.dismiss()
        }

    }
}
