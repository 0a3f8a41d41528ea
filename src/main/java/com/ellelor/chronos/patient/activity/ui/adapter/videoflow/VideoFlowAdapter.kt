/*
 * Binds each video-feed row from a VideoFlowItemModel: the author's avatar and badges, the
 * caption, the poster image and player, and the like, collect and comment counters. It also wires
 * taps on these views to ActivitiesProvider calls. Each success handler changes the bound item in
 * place, then redraws only the affected views through the update*View helpers, which get their
 * count text from the format*Count helpers. Subscriptions are added to the caller's
 * CompositeDisposable, so whoever created the adapter controls their lifetime. Follow and like
 * results are also posted on the event bus as EventAllStatusListener objects.
 */
package com.ellelor.chronos.patient.activity.ui.adapter.videoflow

import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity
import cn.jzvd.JZMediaSystem
import com.ellelor.chronos.patient.activity.widget.VideoFlowPlayer
import com.ellelor.chronos.patient.base.widget.VipImage
import com.ellelor.chronos.patient.module_business.model.activities.CollectionModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentLikeModel
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentModel
import com.ellelor.chronos.patient.module_business.model.activities.VideoFlowItemModel
import com.umeng.analytics.MobclickAgent
import activities.happygathering.ArticleCommentFragment
import app.core.AppGlobals as App
import event.CollectAnimEvent
import app.follow.FollowActions
import io.reactivex.disposables.CompositeDisposable
import app.image.GlideImageLoader
import keyboard.KeyboardUtil
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.provider.ActivitiesProvider
import app.rx.ToastUtils2
import app.rx.addTo
import transform.CircleBorderTransform
import app.util.BadgeViews
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.NetworkUtils
import java.util.Locale

/**
 * The context is used for Glide, string lookups, dialogs and the fragment manager, so it must be a
 * FragmentActivity. The data list is the adapter's own list, which the follow handler scans and
 * mutates.
 */
class VideoFlowAdapter(
    data: MutableList<VideoFlowItemModel>,
    private val context: FragmentActivity,
    val compositeDisposable: CompositeDisposable
) : BaseQuickAdapter<VideoFlowItemModel, BaseViewHolder>(
    R.layout.module_activities_item_video_flow,
    data
) {

    /**
     * One transform instance is reused for every non-VIP avatar load in this adapter.
     */
    private val borderTransform =
        CircleBorderTransform(1, 1.0f, Color.parseColor("#e6e6e6"))

    /**
     * Both flags are static fields of Jzvd, so setting them here on each bind affects every player
     * in the process, not only this row's. The player gets the URL, an empty title and
     * JZMediaSystem as its media engine class.
     */
    private fun setupVideo(videoFlowPlayer: VideoFlowPlayer, videoUrl: String) {
        Jzvd.SAVE_PROGRESS = false
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true

        //设置至渲染器
        videoFlowPlayer.setUp(
            videoUrl,
            "",
            1,
            JZMediaSystem::class.java
        )
    }

    /**
     * The collected state picks the icon, and the text comes from formatCollectionCount, so a zero
     * count shows a label string instead of 0.
     */
    private fun updateCollectView(item: VideoFlowItemModel, holder: BaseViewHolder) {
        if (item.is_collect) {
            holder.setImageResource(R.id.img_collect, R.mipmap.icon_videoflow_collect)
        } else {
            holder.setImageResource(R.id.img_collect, R.mipmap.icon_videoflow_uncollect)
        }
        holder.setText(R.id.txt_collect, formatCollectionCount(item))
    }

    /**
     * A zero count shows the plain comment label; any other count shows formatCommentCount's text,
     * so 15000 shows 1.5w.
     */
    private fun updateCommentView(item: VideoFlowItemModel, holder: BaseViewHolder) {
        if (item.comment_count == 0) {
            holder.setText(R.id.txt_comment, R.string.module_activities_txt_comment)
        } else {
            holder.setText(R.id.txt_comment, formatCommentCount(item))
        }
    }

    /**
     * Called on bind and again after each like or unlike succeeds, by which time click_like has
     * already changed.
     */
    private fun updateLikeView(item: VideoFlowItemModel, holder: BaseViewHolder) {
        if (item.is_like) {
            holder.setImageResource(R.id.img_like, R.mipmap.icon_videoflow_like)
        } else {
            holder.setImageResource(R.id.img_like, R.mipmap.icon_videoflow_unlike)
        }
        holder.setText(R.id.txt_like, formatLikeCount(item))
    }

    /**
     * Runs on every bind of a row. The listeners capture this item and this helper, so a callback
     * that finishes later writes into this item object and redraws this holder's views.
     */
    override fun convert(helper: BaseViewHolder, item: VideoFlowItemModel) {
        val vdPlayer: VideoFlowPlayer = helper.getView(R.id.videoflow)
        val imgCommentIcon = helper.getView<ImageView>(R.id.image_comment_icon)

        val imgHead = helper.getView<ImageView>(R.id.img_head)

        val imgVip = helper.getView<VipImage>(R.id.img_vip)

        val imgMedal = helper.getView<ImageView>(R.id.img_medal)
        val imgRelationship = helper.getView<ImageView>(R.id.img_relationship)

        val imgLike = helper.getView<ImageView>(R.id.img_like)

        val imgCollect = helper.getView<ImageView>(R.id.img_collect)

        val rlComment = helper.getView<RelativeLayout>(R.id.rl_comment)
        val describe = helper.getView<TextView>(R.id.txt_describe)
        // VIP authors get the VipImage avatar and the plain head view is hidden; the other branch
        // does the reverse, so exactly one of the two avatar views is visible per row.
        if (item.CH_is_vip.equals("1")) {
            imgVip.visibility = View.VISIBLE
            imgHead.visibility = View.GONE
            imgVip.setVipState(true)
            GlideImageLoader.getInstance().loadUrlPlain(imgVip, item.CH_photo)
            helper.setTextColor(R.id.txt_nickname, Color.parseColor("#FFDAB5"))
        } else {
            imgVip.visibility = View.GONE
            imgHead.visibility = View.VISIBLE
            // Loads the avatar through the shared border transform; a failed load falls back to
            // the default user image.
            Glide.with(context)
                .load(item.CH_photo)
                .apply(bitmapTransform(borderTransform))
                .error(R.mipmap.user_default_man)
                .into(imgHead)
            // Two fixed identity strings get their own nickname color, and every other identity
            // gets white.
            if (item.identity.equals("官方") || item.identity.equals("与糖优选")) {
                helper.setTextColor(R.id.txt_nickname, Color.parseColor("#156ec9"))
            } else {
                helper.setTextColor(
                    R.id.txt_nickname,
                    Color.parseColor("#ffffff")
                )
            }
        }

        BadgeViews.setMedalIcon(imgMedal, item.identity)
        imgMedal.setOnClickListener {
            FollowActions.showDiscountDialog(item.identity, context)
        }
        BadgeViews.setFollowStatusIcon(imgRelationship, item.relationship, 2)
        // Ad rows never show the follow icon; other rows show it unless relationship is -1.
        if (item.ad == "1") {
            //广告
            imgRelationship.visibility = View.GONE
        } else {
            if (item.relationship != -1) {
                imgRelationship.visibility = View.VISIBLE
            } else {
                imgRelationship.visibility = View.GONE
            }
        }

        // An empty nickname falls back to CH_name.
        if (item.nickname != "") {
            helper.setText(R.id.txt_nickname, item.nickname)

        } else {
            helper.setText(R.id.txt_nickname, item.CH_name)

        }

        // An empty message hides the caption row completely.
        if (item.message.isEmpty()) {
            describe.visibility = View.GONE
            helper.setGone(R.id.txt_describe, false)
        } else {
            describe.visibility = View.VISIBLE
            describe.text=item.message
        }
        //图片视频大小问题处理
        if (item.video_height > item.video_width) {
            //视频为竖屏，高度大于宽带，高度全屏显示
            vdPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY)
        } else {
            //视频为横屏，居中显示
            vdPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        }
        // The scale type set just above depends on the stored video size: 720 wide by 1280 high
        // gives FIT_XY, while a square or wider video gives FIT_CENTER.
        Glide.with(context)
            .load(item.video_image)
            .into(vdPlayer.posterImageView)

        updateLikeView(item, helper)
        updateCollectView(item, helper)
        updateCommentView(item, helper)

        // This is the same view as vdPlayer above, fetched again; setupVideo points the player at
        // this row's URL on every bind.
        val videoFlowPlayer: VideoFlowPlayer = helper.getView(R.id.videoflow)
        setupVideo(videoFlowPlayer, item.video_url)
        // There is one flag per bind, shared by the like and collect handlers below. While any of
        // their requests is in flight, further taps on either button are ignored, and every
        // success and error path clears the flag.
        val isUploading = Ref.BooleanRef()
        imgHead.setOnClickListener {
            // Ad rows ignore avatar taps; other rows log an analytics event and open the author's
            // home page. The VIP avatar below opens the page without the ad check.
            if (item.ad != "1") {
                /**
                 * 友盟埋点
                 * 埋点事件:EVENT_YUTANG_VIDEO_CHATHEAD
                 * 在视频流头像点击时调用
                 */
                MobclickAgent.onEvent(App.getContext(), "EVENT_YUTANG_VIDEO_CHATHEAD")
                PersonalHomePageActivity.open(context, item.member_id)
            }
        }
        imgVip.setOnClickListener { view ->
            PersonalHomePageActivity.open(context, item.member_id)
        }

        imgRelationship.setOnClickListener { view ->

            if ((item.relationship == 0 || item.relationship == 2)) {

                // Only relationship 0 or 2 starts a follow request; any other value makes the tap
                // do nothing.
                val subscription =
                    ActivitiesProvider.postFollow(item.member_id).doOnError { e ->
                        ToastUtils2.showToastWithDuration(App.getContext().getString(R.string.common_toast_error))
                    }
                        .subscribe {
                            // The local item is set to 1 and its icon is changed directly, without
                            // a rebind of this row.
                            item.relationship = 1
                            /**
                             * 当头部的图标更新的时候，其他地方的图标也应该做对应的更新
                             */
                            imgRelationship.setImageResource(R.mipmap.icon_button_followed)
                            // Every loaded row by the same author is marked as followed. Rows for
                            // other topics are redrawn with notifyItemChanged. A row sharing this
                            // topic_id, this one included, is not redrawn, because its icon was
                            // already set above.
                            data.forEachIndexed { index, k ->
                                if (k.member_id == item.member_id) {
                                    k.relationship = 1
                                    if (k.topic_id != item.topic_id) {
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                            //友盟埋点传入事件
                            MobclickAgent.onEvent(App.getContext(), "EVENT_YUTANG_VIDEO_BTN_FOLLOW")
                            val status = EventAllStatusListener()
                            status.member_id = item.member_id
                            // The relationship sent out comes from the server response, not from
                            // the local value 1.
                            status.relationship = it.relationship
                            EventBusUtils.post(status)
                        }
                // Once the caller disposes the CompositeDisposable, a pending result is dropped
                // and none of the item updates above run.
                subscription.addTo(compositeDisposable)
            }
        }

        imgCommentIcon.setOnClickListener { view ->
            var commentFragment = ArticleCommentFragment.newInstance(item.topic_id)
            // The fragment reports counts through two listeners. Both overwrite comment_count with
            // the reported value and redraw the comment text, so the row shows whatever count the
            // fragment last reported.
            commentFragment.setCountListener {
                item.comment_count = it
                updateCommentView(item, helper!!)
            }
            commentFragment.setSizeListener {
                item.comment_count = it
                updateCommentView(item, helper!!)
            }
            // Shown on the activity's fragment manager with an empty tag.
            commentFragment.show(context.supportFragmentManager, "")
        }

        // With no network, a tap only shows an error toast. Otherwise is_like picks the call:
        // deleteCommentLike by topic_id, or postCommentLike with a JSON PostCommentLikeModel body.
        imgLike.setOnClickListener { view ->

            if (!NetworkUtils.isNetworkAvailable(context)) {
                val errMsg = App.getContext().getString(R.string.common_toast_error)
                ToastUtils2.showToastWithDuration(errMsg)
            } else {
                if (item.is_like) {
                    if (!isUploading.element) {
                        isUploading.element = true

                        val subscription = ActivitiesProvider.deleteCommentLike(item.topic_id).doOnError { e ->
                            isUploading.element = false
                            val errMsg = App.getContext().getString(R.string.common_toast_error)
                            ToastUtils2.showToastWithDuration(errMsg)

                        }
                            .subscribe {
                                isUploading.element = false

                                item.is_like = false

                                // Counters change only after the server succeeds, so a failed call
                                // leaves both the item and the view as they were. For example,
                                // 10000 likes become 9999, and the text changes from 1w to 9999.
                                item.click_like = item.click_like - 1

                                // Other bus subscribers receive the new like count and state for
                                // this topic_id.
                                val status = EventAllStatusListener()
                                status.topic_id = item.topic_id
                                status.click_like = item.click_like
                                status.is_like = item.is_like
                                EventBusUtils.post(status)

                                updateLikeView(item, helper!!)
                            }

                        subscription.addTo(compositeDisposable)
                    }
                } else {
                    if (!isUploading.element) {
                        isUploading.element = true
                        val subscription =
                            ActivitiesProvider.postCommentLike(
                                Gson().toJson(PostCommentLikeModel(item.topic_id)).toRequestBody(
                                    "application/json".toMediaTypeOrNull()
                                )
                            )
                                .doOnError { e ->
                                    isUploading.element = false

                                    val errMsg = App.getContext().getString(R.string.common_toast_error)
                                    ToastUtils2.showToastWithDuration(errMsg)

                                }
                                .subscribe {
                                    isUploading.element = false

                                    // Besides redrawing, a successful like posts CollectAnimEvent
                                    // with the like animation resource; unlike posts no animation
                                    // event.
                                    item.is_like = true
                                    item.click_like = item.click_like + 1

                                    //更新likeview
                                    updateLikeView(item, helper!!)

                                    //点赞成功动画触发
                                    EventBusUtils.post(CollectAnimEvent(R.raw.like_anim))

                                    val status = EventAllStatusListener()
                                    status.topic_id = item.topic_id
                                    status.click_like = item.click_like
                                    status.is_like = item.is_like
                                    EventBusUtils.post(status)
                                }
                        subscription.addTo(compositeDisposable)
                    }
                }
            }
        }

        imgCollect.setOnClickListener { view ->
            if (!NetworkUtils.isNetworkAvailable(context)) {
                val errMsg = App.getContext().getString(R.string.common_toast_error)
                ToastUtils2.showToastWithDuration(errMsg)
            } else {
                if (item.is_collect) {
                    if (!isUploading.element) {
                        isUploading.element = true
                        // Remove and add send the same body, the Gson JSON of CollectionModel
                        // built from topic_id and a fixed "1"; only the provider method differs.
                        val subscription = ActivitiesProvider.deleteCollection(
                            Gson().toJson(
                                CollectionModel(
                                    item.topic_id,
                                    "1"
                                )
                            ).toRequestBody("text/plain".toMediaTypeOrNull())
                        ).doOnError { e ->
                            isUploading.element = false

                            val errMsg = App.getContext().getString(R.string.common_toast_error)
                            ToastUtils2.showToastWithDuration(errMsg)

                        }
                            .subscribe {
                                isUploading.element = false
                                item.is_collect = false

                                item.collection_count = item.collection_count - 1

                                updateCollectView(item, helper)
                            }
                        subscription.addTo(compositeDisposable)
                    }
                } else {
                    if (!isUploading.element) {
                        isUploading.element = true
                        val subscription = ActivitiesProvider.addCollection(
                            Gson().toJson(
                                CollectionModel(
                                    item.topic_id,
                                    "1"
                                )
                            ).toRequestBody("text/plain".toMediaTypeOrNull())
                        )
                            .doOnError { e ->
                                isUploading.element = false

                                val errMsg = App.getContext().getString(R.string.common_toast_error)
                                ToastUtils2.showToastWithDuration(errMsg)

                            }
                            .subscribe {
                                isUploading.element = false

                                // Unlike the like handlers, collect changes post no
                                // EventAllStatusListener; only adding a collection posts the
                                // collect animation event.
                                item.is_collect = true
                                item.collection_count = item.collection_count + 1
                                updateCollectView(item, helper)
                                EventBusUtils.post(CollectAnimEvent(R.raw.collect_anim))

                            }
                        subscription.addTo(compositeDisposable)
                    }
                }
            }
        }

        // onConfirm reads the comment field from the dialog that is passed in, and onCancel only
        // dismisses it.
        rlComment.setOnClickListener { view ->
            val dialog = DialogUtils.showArticleCommentDialog(context,
                object : DialogUtils.DialogClickListener {
                    override fun onConfirm(dialog: Dialog?) {
                        val editText =
                            dialog!!.findViewById<EditText>(R.id.edt_teach_article_detail_comment)!!
                        val commentText = editText.text.toString()
                        // A blank or whitespace-only entry keeps the dialog open and shows a
                        // prompt toast. Otherwise the untrimmed text is posted with root "0".
                        if (commentText != null && !TextUtils.isEmpty(
                                commentText.trim()
                            )
                        ) {
                            val commentBody = PostCommentModel().apply {
                                this.message = commentText
                                this.topic_id = item.topic_id
                                this.root = "0"
                            }
                            val subscription = ActivitiesProvider.postComment(
                                Gson().toJson(commentBody).toRequestBody("application/json".toMediaTypeOrNull())
                            )
                                .doOnError { e ->
                                    ToastUtils2.showToastWithDuration("提交失败")
                                }
                                .subscribe {
                                    // The count rises only when the post succeeds; a failure is
                                    // reported only by a toast.
                                    item.comment_count = item.comment_count + 1
                                    updateCommentView(item, helper)
                                }
                            subscription.addTo(compositeDisposable)

                            // The dialog closes right after subscribing, before the server
                            // answers.
                            dialog.dismiss()
                        } else {
                            ToastUtils2.showToastWithDuration("请输入评论内容")
                        }
                    }

                    override fun onCancel(dialog: Dialog?) {
                        dialog!!.dismiss()
                    }
                })
            // Handler() binds to the calling thread's Looper, here the main thread that handles
            // the click. After 200 ms it opens the keyboard on the dialog's comment field.
            Handler().postDelayed({ KeyboardUtil.showKeyboard(dialog!!.findViewById(R.id.edt_teach_article_detail_comment)) }, 200)
        }
    }

    /**
     * Counts above 9999 are shown in units of ten thousand, with one decimal and a w suffix, and a
     * trailing .0 is dropped. For example, 12345 becomes 1.2w, 20000 becomes 2w, and 99999 rounds
     * to 10.0 and so shows 10w. Zero shows a label string instead of 0.
     */
    private fun formatCommentCount(item: VideoFlowItemModel): String {
        return if (item.comment_count > 9999) {
            // Locale.US keeps a dot as the decimal separator, whatever the device settings.
            var text = String.format(Locale.US, "%.1f", item.comment_count / 10000f)
            if (text.endsWith(".0")) {
                text = text.substring(0, text.length - 2)
            }
            "${text}w"
        } else {
            if (item.comment_count == 0) {
                context.getString(R.string.module_activities_txt_like)
            } else {
                item.comment_count.toString()
            }
        }
    }

    /**
     * Same formatting as formatCommentCount, applied to collection_count, with the collect label
     * for zero.
     */
    private fun formatCollectionCount(item: VideoFlowItemModel): String {
        return if (item.collection_count > 9999) {
            var text = String.format(Locale.US, "%.1f", item.collection_count / 10000f)
            if (text.endsWith(".0")) {
                text = text.substring(0, text.length - 2)
            }
            "${text}w"
        } else {
            if (item.collection_count == 0) {
                context.getString(R.string.module_activities_txt_collect)
            } else {
                item.collection_count.toString()
            }
        }
    }

    /**
     * Same formatting applied to click_like; for example, 123456 gives 12.3456, which formats as
     * 12.3w.
     */
    private fun formatLikeCount(item: VideoFlowItemModel): String {
        return if (item.click_like > 9999) {
            var text = String.format(Locale.US, "%.1f", item.click_like / 10000f)
            if (text.endsWith(".0")) {
                text = text.substring(0, text.length - 2)
            }
            "${text}w"
        } else {
            if (item.click_like == 0) {
                context.getString(R.string.module_activities_txt_like)
            } else {
                item.click_like.toString()
            }
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView never hands one row's holder to
     * another position. Each row keeps its own player and listeners, at the cost of no recycling
     * across rows. The types start above the base adapter's header/footer/loading/empty types.
     */
    override fun getDefItemViewType(position: Int): Int {
        // For example, position 0 gets EMPTY_VIEW + 1 and position 5 gets EMPTY_VIEW + 6.
        return BaseQuickAdapter.EMPTY_VIEW + 1 + position
    }
}
