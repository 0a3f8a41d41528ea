/*
 * Holds the short-video screen's launch arguments and paging state, and forwards load requests to
 * a ShortPlayerModel. That model writes its results into videoLiveData for the adapter to render.
 * loadIntentArgs should run before paging or refreshing, because it sets scroll mode and
 * startVideoId. When the screen is opened from a list, it also seeds the rows and page counter.
 * The adapter writes curPageNumber, totalCount and playList back as pages arrive.
 */
package com.ellelor.chronos.shortvideo.ui.player.core

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelor.chronos.patient.base.base.mvvm.BaseViewModel
import com.ellelor.chronos.patient.base.base.mvvm.PageVo
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel

class ShortVideoViewModel(application: Application)
    : BaseViewModel<ShortPlayerModel>(application) {

    private var typeId: String? = ""
    private var playListJson: String? = ""
    private var selectedIndex = -1

    var startPosition = 0
        private set
    var isFromList = false
        private set
    var curPageNumber = 0
    var totalCount = 0
    var isFromMessageCollection = false
        private set

    /**
     * At -1, lastPosition matches no adapter position, so the adapter's bind skip cannot trigger
     * until this is set.
     */
    var lastPosition = -1
    var currentIndex = -1
    var playingIndex = -1

    private var playerModel: ShortPlayerModel = ShortPlayerModel()
    var videoLiveData: MutableLiveData<PageVo<ShortVideoModel.RecordsBean>> =
        MutableLiveData(PageVo(true, arrayListOf()))
        private set
    private var refreshState: MutableLiveData<Boolean> = MutableLiveData(false)
    var isScrollPlayMode = true
        private set

    var playList: MutableList<ShortVideoModel.RecordsBean> = arrayListOf()
        private set

    fun loadIntentArgs(activity: Activity) {
        val videoId = activity.intent.getStringExtra("short_video_id")
        this.isScrollPlayMode = activity.intent.getBooleanExtra("short_video_scroll_play_mode", true)
        this.isFromList = activity.intent.getBooleanExtra("short_vide_is_from_list", false)
        this.isFromMessageCollection = activity.intent.getBooleanExtra("short_vide_is_from_message_collection_im", false)

        // From a list, the passed JSON list becomes the first page. For example, 20 records passed
        // with page 2 show those 20 rows, and the next load requests page 3.
        if (this.isFromList) {
            this.startPosition = activity.intent.getIntExtra("short_vide_position", 0)
            this.playListJson = activity.intent.getStringExtra("short_video_play_list")

            val type = object : TypeToken<List<ShortVideoModel.RecordsBean>>() {

            }.type
            this.playList = Gson().fromJson(this.playListJson, type)
            // typeId falls back to empty, so the non-null assertion in loadNextPage holds.
            this.typeId = activity.intent.getStringExtra("short_vide_type_id") ?: ""
            this.curPageNumber = activity.intent.getIntExtra("short_vide_cur_page_number", 0)
            this.videoLiveData.value = PageVo(true, this.playList)
            this.totalCount = playList.size
        }

        // A missing or empty id leaves the model's startVideoId unchanged.
        if (!TextUtils.isEmpty(videoId)) {
            playerModel.startVideoId = videoId!!
        }
    }

    fun postVideo(vid: String) {
        playerModel.postVideo(vid)
    }

    fun refreshList(requestCB: RequestStateCallback<ShortVideoModel>?) {
        playerModel.refreshVideos(this.isScrollPlayMode, this.videoLiveData, this.refreshState, requestCB)
    }

    fun loadNextPage(firstPage: Boolean, isRecommend: Boolean) {
        // Only scroll mode pages, so in single-video mode requests for further pages do nothing.
        if (this.isScrollPlayMode) {
            playerModel.loadVideoPage(curPageNumber, this.videoLiveData, firstPage, isRecommend, this.typeId!!)
        }
    }
}
