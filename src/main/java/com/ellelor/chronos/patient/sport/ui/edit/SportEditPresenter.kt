/*
 * Backs the sport edit screen: it filters the loaded catalogue by alias, keeps the list of chosen
 * sports, records the duration and end time of the one being edited, and submits the result. All
 * state lives in mMode and is shared between the methods: categoriesAll, the search hits in
 * categories, selectedSports, originalSports, removedSports, currentSport, modified and glucoseId.
 * onIntentData or onBgSportListReceived seed the chosen and original lists, and
 * loadSportCategories fills the catalogue. onCategorySelected must set currentSport before
 * onDurationChanged can store values. saveSports creates new sports when glucoseId is null and
 * otherwise hands over to submitEditedSports. After each change, refreshView pushes the lists and
 * counts to the activity.
 */
package com.ellelor.chronos.patient.sport.ui.edit

import android.content.Intent
import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.BasePresenter
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoryModel
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.module_business.model.sport.SportRequestList
import com.ellelor.chronos.patient.sport.R
import com.umeng.analytics.MobclickAgent
import glucose.event.ResultRefreshEvent
import app.analytics.ActionTracker
import app.core.AppGlobals
import app.points.PointManager
import app.rx.LogUtils
import app.rx.ToastUtils2
import app.rx.addTo
import app.sport.AddSportEventModel
import app.sport.SportListFromBgEvent
import app.util.EventBusUtils
import app.util.NetworkUtils
import java.util.Date

/**
 *Describe 运动编辑的P层
 */
class SportEditPresenter(mMode: SportEditModel, mRootView: SportEditActivity) :
    BasePresenter<SportEditModel, SportEditActivity>(mMode, mRootView) {

    // 搜索关键字改变
    fun onSearchTextChanged(s: String?) {// 搜索关键字改变
        LogUtils.logDebug(this, "editChange${"   " + s}")
        // Search mode needs non-empty text and a loaded catalogue; otherwise the else branch runs,
        // and it also covers text typed before the catalogue has arrived.
        if (!TextUtils.isEmpty(s) && mMode.categoriesAll != null) {
            // 打一个点
            ActionTracker.trackSportSearch()
            // 调用搜索模式
            mRootView?.showSearchResult(true)
            // Hits are rebuilt from scratch on each keystroke so that results from the previous
            // query never pile up.
            mMode.categories.clear()
            //查询添加数据
            mMode.categoriesAll!!.let {
                // Matching ignores case and looks for a substring in the alias; the query is
                // trimmed but the alias is not, and an item with a null alias never matches.
                // Example: query " run" becomes "RUN", and alias "Running" becomes "RUNNING", so
                // that item is added.
                for (item in it.categories) {
                    val alias = item.alias?.toUpperCase()
                    if (alias?.contains(s.toString().toUpperCase().trim()) == true) {
                        mMode.categories.add(item)
                    }
                }
            }
            //查询不到数据
            if (mMode.categories.isEmpty()) {
                // 数据加载完毕
                mRootView?.completePageLoading(PageState.EMPTY)
            } else {
                // 数据加载完毕
                mRootView?.completePageLoading(PageState.SUCCESS)
            }

            // 搜索条件为空
        } else {
            // Clearing the hits makes refreshView show the full catalogue again.
            mMode.categories.clear()
            // 调用非搜索模式
            mRootView?.showSearchResult(false)
            // Before the catalogue loads, the page state is left unchanged, so the loading view
            // stays.
            if (mMode.categoriesAll != null) {
                // 数据加载完毕
                mRootView?.completePageLoading(PageState.SUCCESS)
            }
        }
        // 刷新界面
        refreshView()
    }

    // 选择运动列表
    fun onCategorySelected(sportCategoryModel: SportCategoryModel) {
        // Matches on the category field. singleOrNull yields null both for no match and for
        // several matches. The match is then reused as currentSport, so reopening a chosen sport
        // edits that same entry instead of a copy.
        val beCheckedPost = mMode.selectedSports.singleOrNull {
            sportCategoryModel.category == it.category?.category
        }
        //选择大于15
        if (mMode.selectedSports.size >= 15 && beCheckedPost == null) {
            // At 15 or more chosen sports a new category is refused with a toast; a category that
            // is already chosen can still be reopened at the limit.
            val string = AppGlobals.getAppContext().getString(R.string.module_sport_remind_limit)
            ToastUtils2.showToast(string)
            return
        }
        //标记活动是否修改过
        if (!mMode.modified) {
            // While modified is false, it becomes true only when the tapped category was among the
            // sports that came with the record; once true it is not reset here.
            val originalPost = mMode.originalSports.singleOrNull {
                sportCategoryModel.category == it.category?.category
            }
            mMode.modified = originalPost != null
        }
        //获取数据
        mMode.currentSport = beCheckedPost ?: SportNewModel(category = sportCategoryModel)
        // 弹出窗口
        mRootView?.saveSport(sportCategoryModel.alias ?: "", mMode.currentSport?.duration ?: 0, mMode.currentSport?.ended_at, mMode.currentSport?.id)
    }

    //储存运动时间
    fun onDurationChanged(dateTime: Date?, duration: Int) {
        // A zero duration is ignored, so a sport is never added to the chosen list without a
        // duration.
        if (duration == 0) {
            return
        }
        // 获取正在操作的运动
        val beReviewedSport = mMode.currentSport
        // 添加运动数据
        beReviewedSport?.run {
            // Writes straight into currentSport; when that is an entry already in selectedSports,
            // the list entry changes in place.
            ended_at = dateTime
            this.duration = duration
            // Appends currentSport only if no chosen sport has the same category, so a new sport
            // is added once and later edits only update it.
            val alreadySelectedPost = mMode.selectedSports.singleOrNull {
                category?.category == it.category?.category
            }
            //已选择运动列表未修改运动，添加进已选择运动列表
            if (alreadySelectedPost == null) {
                mMode.selectedSports.add(this)
            }
            refreshView()
        }
    }

    // 加载可选的运动列表
    fun loadSportCategories() {
        // Shows the loading page first; the success path replaces it with SUCCESS and the error
        // path with the state carried by the ApiException.
        mRootView?.showPageLoading()
        mMode.loadCategories()
            .subscribe({
                mMode.categoriesAll = it
                // 更新界面
                mRootView?.completePageLoading(PageState.SUCCESS)
                refreshView()
            }, {
                val error = it as ApiException
                mRootView?.completePageLoading(error.pageState)
            })
            .addTo(compositeDisposable)
    }

    /**
     * The editor opened for a glucose record (RouteSportProvider's extras): its id, time range and
     * the sports already recorded with it, taken as the glucose screen's event would bring them.
     * Without a glucose id the editor records new sports on their own.
     */
    fun onIntentData(intent: Intent) {
        // With no glucose id nothing is seeded, glucoseId stays null, and saveSports takes the
        // create-new path.
        val glucoseId = intent.getStringExtra("/module_sport/activity/edit/glucoseId") ?: return
        val event = SportListFromBgEvent()
        event.glucoseId = glucoseId
        // Missing time extras default to 0L, which gives the epoch as the date.
        event.startDate = Date(intent.getLongExtra("/module_sport/activity/edit/startDate", 0L))
        event.endDate = Date(intent.getLongExtra("/module_sport/activity/edit/endDate", 0L))
        intent.getParcelableArrayListExtra<SportNewModel>("/module_sport/activity/edit/sportList")?.let {
            event.sportList = it
        }
        // Reuses the event handler, so intent data and bus events seed the model the same way.
        onBgSportListReceived(event)
    }

    //获取来自血糖传过来的运动列表和其他数据
    fun onBgSportListReceived(sportListFromBgEvent: SportListFromBgEvent) {
        LogUtils.logDebug(this, "initBgSportList${"   " + sportListFromBgEvent}")
        // glucoseId set here decides, in saveSports, between creating sports and submitting edits
        // to this record.
        mMode.glucoseId = sportListFromBgEvent.glucoseId
        mMode.startDate = sportListFromBgEvent.startDate
        mMode.endDate = sportListFromBgEvent.endDate
        sportListFromBgEvent.sportList?.let {
            // Both lists get the same entries. submitEditedSports later compares originalSports
            // with selectedSports by id to find deleted sports.
            if (it.isNotEmpty()) {
                // 添加运动信息
                mMode.selectedSports.addAll(it)
                // 添加原始运动
                mMode.originalSports.addAll(it)
            }
        }
    }

    // 从选择列表中删除运动
    fun onCategoryRemoved(sportCategoryModel: SportCategoryModel) {
        // Any removal marks the record as modified, even when no chosen sport matches.
        mMode.modified = true
        // If several chosen entries share the category, the last one seen is the one removed.
        var index: SportNewModel? = null
        // 遍历已选择运动
        mMode.selectedSports.forEach { item ->
            // 查找要删除的运动
            if (sportCategoryModel.category == item.category?.category) {
                index = item
            }
        }
        //根据删除的运动确定其列表或原始运动列表
        if (index != null) {
            // With or without a server id, the entry is moved from selectedSports to
            // removedSports.
            if (index?.id == null) {
                mMode.selectedSports.remove(index)
                mMode.removedSports.add(index!!)
            } else {
                mMode.selectedSports.remove(index)
                mMode.removedSports.add(index!!)
            }
        }
        refreshView()
    }

    //编辑保存运动
    fun saveSports(subject: String?) {
        // 打点上报 保存运动
        ActionTracker.trackSportSave()
        // 网络不可用
        if (!NetworkUtils.isNetworkConnected(AppGlobals.getAppContext())) {
            // When offline, a toast is shown and nothing is sent.
            val string = AppGlobals.getAppContext().getString(R.string.module_sport_save_sport_net_error)
            ToastUtils2.showToast(string)
            return
        }
        // Each chosen sport becomes a request entry. Every chosen sport must have a category and
        // an end time, which onCategorySelected and onDurationChanged set before it enters the
        // list.
        val participatedCategories = mMode.selectedSports.map {
            SportRequestList(it.category?.category!!, it.duration, it.ended_at!!)
        }
        // 异常处理
        val exceptionHandle: (Throwable) -> Unit = {
            val error = it as ApiException
            mRootView?.dismissDialogLoading()
            val string = AppGlobals.getAppContext().getString(R.string.module_sport_toast_submit_error)
            ToastUtils2.showToast(string)
        }
        //初始化不含有运动
        if (mMode.glucoseId == null) {
            //未添加运动，直接关闭
            if (participatedCategories.isEmpty()) {
                (mRootView as Activity).finish()
                // A new entry with nothing chosen closes the screen without any request.
                return
                //添加运动
            } else {
                // The loading dialog is dismissed either on success or inside exceptionHandle,
                // which also shows the submit-error toast.
                mRootView?.showDialogLoading()
                // The entries are sent as a single JSON array string, together with the subject.
                mMode.addOrEditSports(AppGlobals.getGson().toJson(participatedCategories), subject)
                    .subscribe({
                        //发送事件通知
                        EventBusUtils.post(AddSportEventModel(true, it))
                        // 打开添加运动事件
                        MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_ADD_EXCERCISE_EVENT_EXCERCISE_SELECTED_SAVE")
                        // 关闭加载窗口
                        mRootView?.dismissDialogLoading()
                        // 关闭窗口
                        mRootView?.close()
                        //保存成功
                        if (subject != null && subject == "im") {
                            // When subject is "im" a different point-log label is recorded; the
                            // payload is the same in both branches.
                            val data = Gson().toJson(PointLogItemModel("exercise"))
                            PointManager.recordPointLog("发送成功", data)
                        } else {
                            val data = Gson().toJson(PointLogItemModel("exercise"))
                            PointManager.recordPointLog("保存成功", data)
                        }
                    }, exceptionHandle)
                    .addTo(compositeDisposable)
            }
            //开启修改数据
        } else {
            // A record tied to glucose goes through the edit endpoint; the same error handler is
            // passed on.
            submitEditedSports(this, participatedCategories, subject, exceptionHandle)
        }
    }


    /**
     * Submits the full edited list against glucoseId, which callers guarantee is non-null. On
     * success it posts refresh and change events, then closes the screen.
     */
    private fun submitEditedSports(presenter: SportEditPresenter, participatedCategories: List<SportRequestList>,
                                   subject: String?, onError: (Throwable) -> Unit) {
        presenter.mRootView?.showDialogLoading()
        // 将编辑的运动提交服务器
        presenter.mMode.submitSports(presenter.mMode.glucoseId!!, AppGlobals.getGson().toJson(participatedCategories), subject)
            .subscribe({
                //发送事件通知
                EventBusUtils.post(ResultRefreshEvent())
                // Code 1 carries the server response for the edited sports; deletions are posted
                // separately below.
                EventBusUtils.post(AddSportEventModel(false, 1, it))
                //遍历原来运动列表中是否存在删除运动
                for (ele in presenter.mMode.originalSports)
                    // Each original sport whose id no longer appears among the chosen sports gets
                    // its own code-2 event holding just that sport. Example: original ids A and B
                    // with only A still chosen gives one event, for B. Two entries whose ids are
                    // both null count as matching.
                    presenter.mMode.selectedSports.singleOrNull { ele.id == it.id }
                        ?: let {
                            //不存在则发送事件通知删除
                            val pp = ArrayList<SportNewModel>()
                            pp.add(ele)
                            EventBusUtils.post(AddSportEventModel(false, 2, pp))
                        }
                // 打开编辑运动事件
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_ADD_EXCERCISE_EVENT_EXCERCISE_SELECTED_SAVE")
                // 关闭加载窗口
                presenter.mRootView?.dismissDialogLoading()
                // 关闭窗口
                presenter.mRootView?.close()
            }, onError)
            .addTo(presenter.compositeDisposable)
    }

    // 刷新界面
    private fun refreshView() {
        // 刷新运动列表
        mRootView?.showSportLists(
            mMode.categoriesAll,
            mMode.selectedSports,
            mMode.categories
        )
        // 确认计数
        mRootView?.updateChosenCount(
            mMode.selectedSports.isNotEmpty(),
            mMode.selectedSports.size
        )
        // 更新运动状态
        mRootView?.refreshChoosePopup(mMode.selectedSports.isEmpty())
    }
}
