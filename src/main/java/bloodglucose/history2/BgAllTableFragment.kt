/*
 * Shows blood-glucose history as a table with one row per day, loaded in three-month windows that
 * move backward from tomorrow. loadFirstPage fetches the measure plan, stores its CGM targets, and
 * only then fetches the first window. loadNextPage fetches the window that ends at lastDate. After
 * each successful load, lastDate moves to that window's start. Each load groups its records by
 * formatted day and passes them to BGAllTableAdapter, which is replaced on the first page and
 * appended to on later pages. EventBus events patch or remove single rows, and the host can read
 * hasRecords and the query range.
 */
package bloodglucose.history2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.rx.LogUtils
import app.rx.addTo
import app.util.DateUtil
import app.util.PrefsStore
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.bloodglucose.history.BloodDetailedView
import com.ellelor.chronos.patient.bloodglucose.history.all.adapter.BGAllTableAdapter
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.treatment.NewMeasurePlanModel
import data.glucose.GlucoseRepository
import glucose.event.BgResultEvent
import glucose.event.BgResultGlucoseEvent
import io.reactivex.Observable
import kotlinx.android.synthetic.main.blood_glucose_fragment_history_all_table.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class BgAllTableFragment : BaseMvcFragment() {

    /**
     * This is the plan from the latest first-page load, and it is passed to the adapter only on
     * refresh.
     */
    private var measurePlan: NewMeasurePlanModel? = null
    private var queryStartDate: Date? = null
    /**
     * The end of the range is set only by loadFirstPage, while the start also moves with each next
     * page.
     */
    private var queryEndDate: Date? = null
    /**
     * Becomes true once any loaded window contains records, and is reset only when the first page
     * reloads.
     */
    private var hasRecords = false

    /**
     * This is the upper bound of the next window to fetch: tomorrow after a refresh, then the
     * start date of each window that loaded.
     */
    private var lastDate = Date()


    override fun getLayoutId(): Int {
        return R.layout.blood_glucose_fragment_history_all_table
    }

    override fun initData() {
        bgListHistoryRv.layoutManager = LinearLayoutManager(activity)
        val adapter = BGAllTableAdapter(findHostFragment())
        // getTableAdapter casts this adapter back, so the other methods depend on this assignment.
        bgListHistoryRv.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        multipleStatusView.setOnRetryClickListener { loadFirstPage() }
        swipeRefresh.setOnRefreshListener {
            loadFirstPage()
        }
        getTableAdapter().setOnLoadMoreListener({
            loadNextPage()
        }, bgListHistoryRv)
    }


    override fun initPageStateView(): IPageStateView = multipleStatusView

    private fun getTableAdapter(): BGAllTableAdapter {
        return bgListHistoryRv.adapter as BGAllTableAdapter
    }

    /**
     * Walks up the parent fragments to the nearest BloodDetailedView. If none is found it casts
     * the activity, which throws ClassCastException when the activity does not implement it.
     */
    private fun findHostFragment(): BloodDetailedView {
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            if (fragment is BloodDetailedView) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        return requireActivity() as BloodDetailedView
    }


    fun getHasRecords(): Boolean {
        return hasRecords
    }

    override fun lazyLoad() {
        super.lazyLoad()
        loadFirstPage()
    }

    private fun loadFirstPage() {
        hasRecords = false
        // lastDate must be reset before the start date is computed, because
        // getStartDateThreeMonthsAgo reads it. For example, today being the 15th of March gives a
        // lastDate of March 16 and a start of December 16.
        lastDate = DateUtil.getNextDay(Date())
        val startDate = getStartDateThreeMonthsAgo()
        queryStartDate = startDate
        queryEndDate = DateUtil.getNextDay(Date())
        val obFetchPlan: Observable<NewMeasurePlanModel> = GlucoseRepository.fetchPlan()
        val dispose = obFetchPlan
                .subscribe(
                        {
                            measurePlan = it
                            // The targets are stored only when the plan has at least two CGM
                            // values. Index 0 is used before meals and index 1 after meals.
                            if (it.cgm != null && it.cgm.size >= 2) {
                                PrefsStore.putFloat2("CGM_TARGET_BEFORE_MEAL", it.cgm[0].toFloat())
                                PrefsStore.putFloat2("CGM_TARGET_AFTER_MEAL", it.cgm[1].toFloat())
                            }
                            // The table range is fetched only after the plan succeeds, so if the
                            // plan fails the table is left as it is.
                            val dispose = GlucoseRepository.fetchTableRange(startDate, lastDate)
                                    .subscribe({ meg ->
                                        hasRecords = meg.isNotEmpty()
                                        // Every day in the window becomes a row, including days
                                        // with no records. The list is reversed so the newest day
                                        // comes first.
                                        val allDates = DateUtil.getDatesBetween(startDate, DateUtil.getNextDayTable(lastDate))
                                        val allDaysStr = allDates.reversed().map { GlucoseRepository.dateFormat.format(it) } as ArrayList<String>
                                        // The linked map keeps days in the order they first appear
                                        // in the fetched records.
                                        val grouped = linkedMapOf<String, MutableList<MeasureGlucoseModel>>()
                                        for (mea in meg) {
                                            val key = GlucoseRepository.dateFormat.format(mea.measured_at)
                                            val group = grouped[key]
                                                    ?: run {
                                                        val list = mutableListOf<MeasureGlucoseModel>()
                                                        grouped[key] = list
                                                        list
                                                    }
                                            group.add(mea)
                                        }
                                        LogUtils.logDebug(this, "getFirstPage success ${Thread.currentThread()}   $meg")
                                        completePageLoading(PageState.SUCCESS)
                                        renderPage(allDaysStr, grouped, true)
                                        // Moving lastDate only on success means the next load-more
                                        // fetches the window just before this one.
                                        lastDate = startDate
                                    },
                                            {
                                                onErrorPage(it)
                                                // This error path also stops the swipe spinner, but
                                                // the plan-error path below does not.
                                                swipeRefresh.isRefreshing = false
                                            },
                                            onCompletePage,
                                            onPrePage
                                    )
                            dispose.addTo(compositeDisposable)
                        },
                        {
                            onErrorPage(it)
                        },
                        onCompletePage,
                        onPrePage
                )
        dispose.addTo(compositeDisposable)
    }

    /**
     * The result is three months before lastDate, not before today. Calendar clamps the day, so a
     * lastDate of May 31 gives the end of February.
     */
    private fun getStartDateThreeMonthsAgo(): Date {
        val cal = Calendar.getInstance()
        cal.time = lastDate
        cal.add(Calendar.MONTH, -3)
        return cal.time
    }

    /**
     * hasRecords is not reset here, so a true value from earlier pages is kept.
     */
    private fun loadNextPage() {
        val startDate = getStartDateThreeMonthsAgo()
        queryStartDate = startDate
        LogUtils.logDebug(this, "getNextPage start  ${Thread.currentThread()}")
        val dispose = GlucoseRepository.fetchTableRange(startDate, lastDate)
                .subscribe({ meg ->
                    if (!hasRecords) {
                        hasRecords = meg.isNotEmpty()
                    }
                    val allDates = DateUtil.getDatesBetween(startDate, DateUtil.getNextDayTable(lastDate))
                    val allDaysStr = allDates.reversed().map { GlucoseRepository.dateFormat.format(it) } as ArrayList<String>
                    val grouped = linkedMapOf<String, MutableList<MeasureGlucoseModel>>()
                    for (mea in meg) {
                        val key = GlucoseRepository.dateFormat.format(mea.measured_at)
                        val group = grouped[key]
                                ?: run {
                                    val list = mutableListOf<MeasureGlucoseModel>()
                                    grouped[key] = list
                                    list
                                }
                        group.add(mea)
                    }

                    LogUtils.logDebug(this, "getNextPage success ${Thread.currentThread()}")
                    renderPage(allDaysStr, grouped, false)
                    // The following load-more then continues directly below this window, with no
                    // gap.
                    lastDate = startDate

                },
                        {
                            // lastDate is unchanged on error, so the next load-more asks for the
                            // same window again.
                            finishLoadingState()
                            LogUtils.logDebug(this, "getNextPage error ${Thread.currentThread()}")
                        }
                )
        dispose.addTo(compositeDisposable)
    }

    /**
     * This only calls super and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The cast to LinkedHashMap<String, List> holds because generic types are erased at runtime.
     * The first page replaces the rows and passes the plan, while later pages are appended after
     * the existing days.
     */
    private fun renderPage(allDates: ArrayList<String>, grouped: LinkedHashMap<String, MutableList<MeasureGlucoseModel>>, firstPage: Boolean) {
        swipeRefresh.isRefreshing = false
        if (firstPage) {
            getTableAdapter().refreshData(allDates, grouped as LinkedHashMap<String, List<MeasureGlucoseModel>>, measurePlan)
        } else {
            getTableAdapter().appendDays(allDates, grouped as LinkedHashMap<String, List<MeasureGlucoseModel>>)
        }
    }

    /**
     * Stops both the swipe spinner and the adapter's load-more footer.
     */
    private fun finishLoadingState() {
        swipeRefresh.isRefreshing = false
        getTableAdapter().loadMoreComplete()
    }

    /**
     * 更新列表的数值
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventUpdata(myEvent: BgResultGlucoseEvent) {
        // The adapter patches the matching row in place, without fetching the range again.
        getTableAdapter().updateMeasurement(myEvent.glucoseResult)
    }

    /**
     * 删除测量结果，更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventRemove(myEvent: BgResultEvent) {
        // The measurement is removed only from the adapter's data, with no reload.
        getTableAdapter().removeMeasurement(myEvent.glucoseResult)
    }

    /**
     * This stays null until loadFirstPage or loadNextPage runs.
     */
    fun getStartDate(): Date? {
        return queryStartDate
    }

    fun getEndDate(): Date? {
        return queryEndDate
    }
}
