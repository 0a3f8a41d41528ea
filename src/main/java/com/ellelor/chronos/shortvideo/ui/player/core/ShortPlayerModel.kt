/*
 * Fetches short-video pages through ArticleApi and publishes them into LiveData supplied by the
 * caller as PageVo values. Each PageVo carries a flag saying whether the page replaces the list or
 * extends it. Paging and refresh share one private loading flag, so a call made while a request is
 * in flight is dropped, not queued. Every subscription is added to mCompositeDisposable, which
 * ties the request's lifetime to that container.
 */
package com.ellelor.chronos.shortvideo.ui.player.core

import androidx.lifecycle.MutableLiveData
import app.core.AppGlobals
import com.ellelor.chronos.patient.base.base.mvvm.BaseMvmModel
import com.ellelor.chronos.patient.base.base.mvvm.PageVo
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import api2.ArticleApi
import app.rx.addTo
import paging.NumberUtils

class ShortPlayerModel : BaseMvmModel<ShortVideoModel>() {

    /**
     * Anchor id for record requests. It stays empty until the view model copies a non-empty id in
     * from the launching intent.
     */
    var startVideoId = ""
    private var loading = false

    fun loadVideoPage(pageIndex: Int, videoLiveData: MutableLiveData<PageVo<ShortVideoModel.RecordsBean>>,
        firstPage: Boolean, isRecommend: Boolean, typeId: String) {
        if (loading) {
            return
        }

        // Recommend mode pages by typeId, and the other mode pages relative to startVideoId. Both
        // ask for pageIndex + 1 with 20 per page, so a caller's index 0 requests page 1.
        if (isRecommend) {
            ArticleApi.getShortVideos(typeId, (pageIndex + 1), 20)
                .doOnSubscribe { this.loading = true }
                .doOnError { this.loading = false }
                .doFinally { this.loading = false }
                .subscribe { model: ShortVideoModel ->

                    AppGlobals.getHandler().postDelayed({
                        // The update is posted through the app handler with zero delay, so it runs
                        // on a later turn of that handler's queue. An empty page publishes nothing
                        // and leaves the observer's list as it was, but loading is still cleared.
                        if (model.records.isNotEmpty()) {
                            videoLiveData.value = PageVo(firstPage, model.records!!)
                        }
                        loading = false
                    }, 0)
                }
                .addTo(mCompositeDisposable)
        } else {
            ArticleApi.getShortVideoRecords(startVideoId,
                (pageIndex + 1), 20, requestCB)
                .doOnSubscribe { this.loading = true }
                .doOnError { this.loading = false }
                .doFinally { this.loading = false }
                .subscribe { model: ShortVideoModel ->

                    AppGlobals.getHandler().postDelayed({
                        if (model.records.isNotEmpty()) {
                            videoLiveData.value = PageVo(firstPage, model.records!!)
                        }
                        loading = false
                    }, 0)
                }
                .addTo(mCompositeDisposable)
        }
    }

    fun postVideo(vid: String) {
        ArticleApi.fetchArticleMeta(vid)
            .doOnSubscribe {  }
            .doOnError { it.printStackTrace() }
            .doFinally { }
            .subscribe { }
            .addTo(mCompositeDisposable)
    }

    fun refreshVideos(isScrollPlayMode: Boolean, videoLiveData: MutableLiveData<PageVo<ShortVideoModel.RecordsBean>>,
        refreshState: MutableLiveData<Boolean>, requestCB: RequestStateCallback<ShortVideoModel>?) {
        if (loading) {
            return
        }

        // Scroll mode refreshes a random page of 20. Single-video mode asks for one record on a
        // random page, and skips the request entirely once the LiveData already holds data, only
        // ending the refresh state.
        var pageSize = 20
        if (!isScrollPlayMode) {
            pageSize = 1
            val pageVo = videoLiveData.value
            if (pageVo != null && pageVo.data != null && pageVo.data.isNotEmpty()) {
                refreshState.value = false
                return
            }
        }
        ArticleApi.getShortVideoRecords(startVideoId,
            NumberUtils.randomInt(0, pageSize), pageSize, requestCB)
            .doOnSubscribe { this.loading = true }
            .doOnError {
                this.loading = false
                // refreshState is reset on success, error and disposal, so whatever observes it
                // always sees the refresh end.
                refreshState.value = false
            }
            .doFinally {
                loading = false
                refreshState.value = false
            }
            .subscribe { model: ShortVideoModel ->
                refreshState.value = false
                // The result is published with firstPage false, so the adapter observing this
                // LiveData appends it instead of replacing the list.
                videoLiveData.value = PageVo(false, model.records!!)
                loading = false
            }.addTo(mCompositeDisposable)
    }
}
