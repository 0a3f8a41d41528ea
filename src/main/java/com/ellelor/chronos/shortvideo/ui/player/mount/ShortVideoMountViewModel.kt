/*
 * Drives the overlay shown over a short video (title, date, counters and like/collect icons)
 * through data-binding observables. loadVideo swaps in a fresh ShortVideoMountModel for each
 * record, and bindVideo copies the model's formatted texts and the record's like/collect flags
 * into the fields. The click handlers log analytics events and delegate to the model. Comment,
 * like and collect hand an updated record back through bindVideo, so the fields stay in step with
 * the server state. Model calls are skipped until loadVideo has created a model.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import app.core.AppGlobals
import app.image.GlideImageLoader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.base.base.mvvm.BaseViewModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.shortvideo.R
import com.umeng.analytics.MobclickAgent

class ShortVideoMountViewModel(application: Application) :
    BaseViewModel<ShortVideoMountModel>(application) {
    /**
     * Stores the record on the model before reading its text getters. Each icon is picked from the
     * record's flags: isIs_like true gives the selected like icon. With no model it returns and
     * leaves the fields unchanged.
     */
    private fun bindVideo(bean: ShortVideoModel.RecordsBean) {
        val model = mModel ?: return
        model.video = bean
        this.titleText.set(model.getDescriptionText())
        this.subtitleText.set(model.getDateText())
        this.likeText.set(model.getLikeText())
        this.commentText.set(model.getCommentText())
        this.collectText.set(model.getCollectionText())
        this.shareText.set(model.getShareText())
        this.likeIcon.set(if (bean.isIs_like) R.mipmap.module_shortvideo_icon_like_select else R.mipmap.module_shortvideo_icon_like)
        this.collectIcon.set(if (bean.isIs_collected) R.mipmap.module_shortvideo_icon_collect_select else R.mipmap.module_shortvideo_icon_collect)
    }

    /**
     * ARouter fills this in during loadVideo, so it stays null until the first video is loaded. It
     * is passed on to the share dialog.
     */
    @Autowired
    @JvmField
    var mainProvider: IRouteMainProvider? = null

    /**
     * The order matters: the old model is destroyed first, then the new one is created before
     * bindVideo, which returns early while mModel is null.
     */
    fun loadVideo(video: ShortVideoModel.RecordsBean) {
        mModel?.onDestroy()
        mModel = ShortVideoMountModel(getApplication())
        bindVideo(video)
        ARouter.getInstance().inject(this)
    }

    fun onCommentClick(view: View) {
        MobclickAgent.onEvent(AppGlobals.getContext(), "EVENT_SHORTVIDEO_PLAY_COMMENT")
        val mActivity = view.context as Activity
        val recordsBean = mModel?.video?.id
        if (mModel != null) {
            mModel?.getCommentInput(recordsBean, mActivity) { records -> bindVideo(records) }
        }
    }

    fun onShareClick(view: View) {
        val mActivity = view.context as Activity

        // The cover loads asynchronously and is scaled to 150 by 150 with filtering. mModel is
        // read again inside the callback, so the share goes to whichever model is current when the
        // bitmap arrives.
        GlideImageLoader.getInstance().loadBitmap(mModel?.video?.img) { bitmap ->
            val bitmap2 = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            if (mModel != null) {
                mModel?.showShareDialog(bitmap2, mModel?.video, mActivity, mainProvider)
            }
        }
    }

    fun onLikeClick() {
        MobclickAgent.onEvent(AppGlobals.getContext(), "EVENT_SHORTVIDEO_PLAY_LIKE")
        if (mModel != null) {
            // The callback rebinds with the returned record, refreshing the like count and icon
            // together.
            mModel?.toggleLike { records -> bindVideo(records) }
        }
    }

    fun onCollectClick() {
        MobclickAgent.onEvent(AppGlobals.getContext(), "EVENT_SHORTVIDEO_PLAY_COLLECT")
        if (mModel != null) {
            mModel?.toggleCollection { records -> bindVideo(records) }
        }
    }

    fun onCommentIconClick(view: View) {
        MobclickAgent.onEvent(AppGlobals.getContext(), "EVENT_SHORTVIDEO_PLAY_COMMENTICON")
        val mActivity = view.context as FragmentActivity
        val recordsBean = mModel?.video?.id
        val articleCommentFragment =
            ArticleCommentFragment.newInstance(recordsBean)
        // Only a non-zero count replaces the shown text. A count of 0 leaves the previous text,
        // such as the default comment label, in place.
        articleCommentFragment.setCountListener { integer ->
            if (mModel != null) {
                mModel?.video = mModel?.video
                if (integer != 0) {
                    commentText.set(integer.toString())
                    // Writing the count back into the record keeps the stored record in step with
                    // the shown text.
                    mModel?.video?.comments_count = integer
                }
            }
        }
        articleCommentFragment.show(mActivity.supportFragmentManager, "")
    }


    /**
     * These are bound by the layout. The counter fields start with their string-resource labels
     * until the first bind.
     */
    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val likeText = ObservableField<String>(application.getString(R.string.module_shortvideo_txt_like))
    val commentText = ObservableField<String>(application.getString(R.string.module_shortvideo_txt_comment))
    val collectText = ObservableField<String>(application.getString(R.string.module_shortvideo_txt_collect))
    val shareText = ObservableField<String>(application.getString(R.string.module_shortvideo_txt_share))
    val likeIcon = ObservableInt(R.mipmap.module_shortvideo_icon_like)
    val collectIcon = ObservableInt(R.mipmap.module_shortvideo_icon_collect)
}
