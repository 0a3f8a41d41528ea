/*
 * Shows a pull-to-refresh list of activities built from two requests: every record of type "1" is
 * fetched in one request, then type "2" records are fetched page by page. onRecordsLoaded merges
 * both groups into allRecords and binds it to a newly created adapter. Scrolling to the end calls
 * loadNextPage, which appends further type "2" pages. updateListState uses each page's size to
 * decide whether paging stops behind a footer. Sign-up events received on the main thread update
 * one record's participation status in place.
 */
package activities.happygathering

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account2.UserSession
import app.rx.LogUtils
import app.rx.addTo
import app.util.ToastUtils2
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.AllActivitiesAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.AllActivitiesListBaseAdapter
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel.RecordsBean
import com.ellelor.chronos.patient.module_business.model.activities.EventSignUpStateModel
import repository.ActivityRepository
import kotlinx.android.synthetic.main.module_activities_all_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllActivitiesFragment : BaseMvcFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var adapter: AllActivitiesAdapter? = null
    /**
     * Set by onRefresh and cleared when the load succeeds or fails, so the swipe spinner stops in
     * either case.
     */
    private var refreshing = false
    private var filter: String? = ""
    /**
     * Serves both as the request size and as the threshold: a type "2" page with fewer than 20
     * records is treated as the last one.
     */
    private var pageSize = 20
    /**
     * The displayed list: latestRecords first, then nextRecords. The size of nextRecords also
     * decides which page is requested next.
     */
    private var allRecords: ArrayList<RecordsBean>? = ArrayList()
    private var latestRecords: ArrayList<RecordsBean>? = ArrayList()
    private var nextRecords: ArrayList<RecordsBean>? = ArrayList()

    // Loads all records of type "1" at once, then the first page of type "2".
    private fun loadFirstPage() {
        // Int.MAX_VALUE as the page size asks for all type "1" records in a single request.
        ActivityRepository.fetchAllActivities(1, Int.MAX_VALUE, "1")
            .subscribe({ onFirstPageLoaded(it) }, 
                getOnErrorPage(), 
                getOnCompletePage(), 
                getOnPrePage())
            .addTo(compositeDisposable)
    }

    private fun onFirstPageLoaded(it: AllActivitiesModel) {
        Log.e("it.data.size", "" + it.records.size + "总数：" + it.getTotal_count())
        latestRecords = it.records
        // Issued only after the type "1" request succeeds, so latestRecords is already set when
        // the two groups are merged.
        ActivityRepository.fetchAllActivities(1, pageSize, "2")
            .subscribe({ onRecordsLoaded(it) }, getOnErrorPage(), getOnCompletePage(), getOnPrePage())
            .addTo(compositeDisposable)
    }

    private fun onRecordsLoaded(it: AllActivitiesModel) {
        mPageController.completePageLoading(PageState.SUCCESS)
        if (refreshing) {
            refreshing = false
            all_activities_refresh.isRefreshing = false
        }
        // A new adapter is built on every first load, including refreshes, so the load-more
        // listener is attached again each time.
        adapter = AllActivitiesAdapter(activity, allRecords)
        recyclerView_weightlist.adapter = adapter
        adapter?.setOnLoadMoreListener(loadMoreListener)
        nextRecords = it.records
        // In each group, only the first record gets show state true and every other record gets
        // false.
        if (latestRecords!!.size > 0) {
            latestRecords!![0].setShowState(true)
            for (i in 1 until latestRecords!!.size) {
                latestRecords!![i].setShowState(false)
            }
        }
        if (nextRecords!!.size > 0) {
            nextRecords!![0].setShowState(true)
            for (i in 1 until nextRecords!!.size) {
                nextRecords!![i].setShowState(false)
            }
        }
        // Clearing before refilling makes a refresh replace the list instead of appending to it.
        if (allRecords != null) {
            allRecords!!.clear()
        }
        allRecords!!.addAll(latestRecords!!)
        allRecords!!.addAll(nextRecords!!)
        if (allRecords != null && allRecords!!.size > 0) {
            // Only the type "2" records are passed, so whether more pages follow depends on the
            // type "2" count alone, not on the type "1" count.
            updateListState(it.records)
        } else {
            // Both groups were empty, so the empty view replaces the list and load-more is
            // switched off.
            recyclerView_weightlist.visibility = View.GONE
            empty_view.visibility = View.VISIBLE
            adapter?.setLoadMoreState(false, false)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_activities_all_fragment
    }

    override fun initData() {
        recyclerView_weightlist.layoutManager = LinearLayoutManager(recyclerView_weightlist.context)
        all_activities_refresh.setOnRefreshListener(this)
        filter = UserSession.getUserUuid()
        titleBg.visibility = View.GONE
        loadFirstPage()
    }

    override fun initPageStateView(): IPageStateView? {
        return multipleStatusView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        // A failed first-page load also ends the pull-to-refresh that onRefresh started.
        if (refreshing) {
            refreshing = false
            all_activities_refresh.isRefreshing = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(signUpReturnModel: EventSignUpStateModel) {
        // Matches by activity id, updates only the first match, then pushes the list to the
        // adapter again.
        for (i in allRecords!!.indices) {
            if (allRecords!![i].getActivity_id().equals(signUpReturnModel.getActivity_id())) {
                allRecords!![i].setParticipate_status(signUpReturnModel.getParticipate_state())
                adapter?.setData(allRecords)
                break
            }
        }
    }

    private fun loadNextPage() {
        LogUtils.logDebug(this, "getNextPage start  " + Thread.currentThread())
        if (allRecords != null) {
            val allsize = allRecords!!.size
            val currentsize = nextRecords!!.size
            // Derives the next page number from how many type "2" records are held: with 40
            // records after two full pages, 40 / 20 + 1 = 3.
            val page = currentsize / pageSize + 1
            ActivityRepository.fetchAllActivities(page, pageSize, "2")
                .subscribe({ onNextPageLoaded(it) }, 
                    { onNextPageError(it) })
                .addTo(compositeDisposable)
        }
    }

    private fun onNextPageLoaded(it: AllActivitiesModel) {
        // Appending to both lists keeps the page arithmetic and the displayed list in step.
        nextRecords!!.addAll(it.records)
        allRecords!!.addAll(it.records)
        updateListState(it.records)
    }

    /**
     * Nothing is appended on failure, so the next load-more request computes the same page number
     * again.
     */
    private fun onNextPageError(it: Throwable) {
        ToastUtils2.showToast(getString(R.string.common_network_error))
        LogUtils.logDebug(this, "getNextPage error " + Thread.currentThread())
    }

    /**
     * A full page keeps load-more enabled. A short or empty page shows the data, disables
     * load-more and adds a "no more" footer.
     */
    private fun updateListState(list: List<RecordsBean>?) {
        if (list != null && list.size != 0) {
            if (list.size < pageSize) {
                recyclerView_weightlist.visibility = View.VISIBLE
                adapter?.setData(allRecords)
                adapter?.setLoadMoreState(true, false)
                val footerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)

                val footerText = footerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
                footerText.text = "没有更多了~"
                adapter?.setLoadMoreState(false, false)
                adapter?.setFooterView(footerView)
            } else {
                recyclerView_weightlist.visibility = View.VISIBLE
                adapter?.setData(allRecords)
                adapter?.setLoadMoreState(true, false)
            }
        } else {
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.setData(allRecords)
            val footerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)

            val footerText = footerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
            footerText.text = "没有更多了~"
            adapter?.setLoadMoreState(false, false)
            adapter?.setFooterView(footerView)
        }
    }

    /**
     * Kept as a field so that every adapter created in onRecordsLoaded receives the same listener.
     */
    private var loadMoreListener: AllActivitiesListBaseAdapter.LoadMoreListener? = object : AllActivitiesListBaseAdapter.LoadMoreListener {
        override fun onLoadMoreRequested() {
            loadNextPage()
        }
    }

    override fun onRefresh() {
        refreshing = true
        // Restarts the whole two-step load. onRecordsLoaded or onErrorPage then clears the
        // refreshing flag.
        loadFirstPage()
    }
}
