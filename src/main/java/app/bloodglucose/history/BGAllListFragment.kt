/*
 * Shows glucose measurement records in a paged list with pull-to-refresh and load-more. lazyLoad
 * and the swipe refresh both call loadFirstPage, which fetches 10 records, sets the page state and
 * replaces the adapter contents. The adapter's load-more callback calls loadNextPage with the id
 * of the last shown record until a response reports the last page. showRecords is the shared sink:
 * it stops the refresh spinner, remembers the cursor and either resets or appends. Long-pressing
 * an item opens a confirmation dialog, calls fetchTextById and posts a BgResultEvent; the list
 * only changes when that event reaches onMessageEventRemove.
 */
package app.bloodglucose.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.history.all.adapter.BGAllListAdapter
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import app.dialog4.DialogBuilder
import app.dialog4.DialogPosition
import app.rx.LogUtils
import app.rx.addTo
import app.util.EventBusUtils
import data.glucose.GlucoseRepository
import glucose.event.BgResultEvent
import glucose.event.BgResultGlucoseEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 加载全部数据
// 查看所有监测数据
class BGAllListFragment : BaseMvcFragment() {
    /**
     * Looks the adapter up and casts it on every call, so it depends on initData having installed
     * a BGAllListAdapter, and requireView throws once the view is gone.
     */
    private fun getListAdapter() = requireView().findViewById<RecyclerView>(R.id.bgListHistoryRv).adapter as BGAllListAdapter

    /**
     * Paging cursor, set only by showRecords from a non-empty list, so an empty or failed page
     * keeps the previous id; it stays empty until the first records arrive.
     */
    private var lastRecordId = ""

    /**
     * Read by the load-more callback to decide between fetching and loadMoreEnd; set from
     * last_page after each next page and cleared on every first-page load.
     */
    private var isLastPage = false

    // 从头
    private fun loadFirstPage() {
        // Cleared before fetching so load-more works again after a refresh that follows the last
        // page.
        isLastPage = false
        GlucoseRepository.fetchPageList(10)
            .subscribe(
                {
                    LogUtils.logDebug(this, "getFirstPage success " + Thread.currentThread() + "   " + it)
                    // For example, an empty response gives PageState.EMPTY, and showRecords still
                    // runs so the adapter is cleared and the spinner stops.
                    completePageLoading(if (it.list.isEmpty()) PageState.EMPTY else PageState.SUCCESS)
                    showRecords(it.list, true)
                },
                onErrorPage,
                onCompletePage,
                onPrePage
            )
            .addTo(compositeDisposable)
    }

    private fun loadNextPage(time: String) {
        LogUtils.logDebug(this, "getNextPage start  " + Thread.currentThread())
        // The argument is the id held in lastRecordId, not a time value.
        GlucoseRepository.fetchMeasureById(time, 10)
            .subscribe(
                {
                    LogUtils.logDebug(this, "getNextPage success " + Thread.currentThread())
                    showRecords(it.list, false)
                    // Updated after appending, so the next load-more callback sees whether this
                    // was the final page.
                    isLastPage = it.last_page
                },
                {
                    // Appending an empty list stops the refresh spinner without changing the
                    // cursor, so the next load-more retries from the same id.
                    showRecords(arrayListOf(), false)
                    LogUtils.logDebug(this, "getNextPage error " + Thread.currentThread())
                }
            )
            .addTo(compositeDisposable)
    }
    override fun getLayoutId() = R.layout.blood_glucose_fragment_history_all_list

    override fun initData() {
        // 初始化 listview
        requireView().findViewById<RecyclerView>(R.id.bgListHistoryRv).layoutManager = LinearLayoutManager(activity)
        // getListAdapter and every listener below rely on this adapter being in place before they
        // run.
        requireView().findViewById<RecyclerView>(R.id.bgListHistoryRv).adapter = BGAllListAdapter()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            loadFirstPage()
        }
        getListAdapter().setOnLoadMoreListener({
                if (!isLastPage) {
                    loadNextPage(lastRecordId)
                } else {
                    getListAdapter().loadMoreEnd() // 设置无更多数据
                }
        }, requireView().findViewById(R.id.bgListHistoryRv))
        getListAdapter().setOnItemClickListener { _, _, position ->
            getListAdapter().getItem(position)?.let {
                // The activity is cast to BaseTransitionActivity here, so the hosting activity
                // must be of that type.
                BGResultActivity.start(activity as BaseTransitionActivity, it, false)
            }
        }
        // Returns true on every path, whether or not a dialog was shown.
        getListAdapter().setOnItemLongClickListener { _, _, position ->
            val adapterGlucose = getListAdapter().getItem(position)
            if (adapterGlucose != null) {
                // The dialog is only built while the fragment has an activity.
                activity?.let {
                    DialogBuilder(requireActivity())
                        .setDismissable(false)
                        .setMessageRes(R.string.blood_glucose_delete_measure_data_point_out)
                        .setMessageGravity(DialogPosition.CENTER)
                        .setNegativeColor(R.color.predefine_color_assist_red)
                        .setNegativeTextRes(R.string.common_cancel)
                        .setNegativeListener { dialog ->
                            dialog.dismiss()
                        }
                        .setPositiveTextRes(R.string.common_sure)
                        .setPositiveColor(R.color.black_50)
                        .setPositiveListener { dialog ->
                            dialog.dismiss()
                            // The captured model is the one posted on success; removal from the
                            // list happens in onMessageEventRemove when that event is received.
                            GlucoseRepository.fetchTextById(adapterGlucose.id)
                                .subscribe(
                                    {
                                        EventBusUtils.post(BgResultEvent(adapterGlucose))
                                    },
                                    onErrorDialog,
                                    onCompleteDialog,
                                    onPreDialog
                                )
                                .addTo(compositeDisposable)
                        }
                        .show2()
                }
            }
            return@setOnItemLongClickListener true
        }
    }


    override fun initPageStateView() = requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)

    override fun lazyLoad() {
        super.lazyLoad()
        // The first page is requested only after the base lazyLoad has run.
        loadFirstPage()
    }

    // 刷新
    private fun showRecords(list: ArrayList<MeasureGlucoseModel>, isFirstPage: Boolean) {
        // The spinner is cleared for first pages, next pages and the next-page error path alike.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        if (list.size > 0) {
            // For example, with 10 records the id at index 9 becomes the cursor for loadNextPage.
            lastRecordId = list[list.size - 1].id // 加载下一页id
        }
        if (isFirstPage) {
            getListAdapter().resetData(list)
        } else {
            getListAdapter().appendPage(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread because the handler changes adapter contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventRemove(myEvent: BgResultEvent) {
        getListAdapter().removeItem(myEvent.getGlucoseResult())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventUpdata(myEvent: BgResultGlucoseEvent) {
        getListAdapter().updateItem(myEvent.getGlucoseResult())
    }
}
