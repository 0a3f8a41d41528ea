/*
 * Shows a paged list of heart-rate records fetched from ScaleRepository, marks the rows that start
 * a new day, and switches between the loading, no-network, error, empty and list views. start
 * registers for events and loads the first page, which builds the adapter. The adapter's load-more
 * callback then fetches each next page, using the last loaded id as the cursor. Both load paths
 * recompute showDate over the whole list and pass the fetched page to updateListState, which picks
 * the visible view and footer. A delete event removes matching records from the same shared list
 * and refreshes the adapter.
 */
package com.ellelor.chronos.patient.scale.ui.data

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.rx.LogUtils
import app.rx.addTo
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.healthdata.ScaleRepository
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.scale.DeleteHeartRateEventModel
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel
import com.ellelor.chronos.patient.scale.R
import com.ellelor.chronos.patient.scale.ui.adapter.HeartRateAdapter
import com.ellelor.chronos.patient.scale.ui.adapter.HeartRateListBaseAdapter
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity
import com.umeng.analytics.MobclickAgent
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.module_scale_list_activity.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateListActivity : BaseMvcActivity() {

    /**
     * Shared list behind the adapter. It stays null until the first page succeeds, then each later
     * page is appended to it and delete events shrink it.
     */
    private var heartRates: ArrayList<HeartRateModel>? = null
    private var adapter: HeartRateAdapter? = null
    /**
     * Number of records asked for per fetch. A page shorter than this is treated as the last one.
     */
    private var pageSize = 20
    /**
     * Read from the launching intent in start. It is -1 when the extra is missing.
     */
    private var measureBodyFat = -1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_scale_list_activity
    }

    override fun initData() {
        // Label of the measure button that is shown with the empty view.
        txt_weight_measure.text = "心率测量"
        serviceHistoryTitle.apply {
            setStyle(PageTitleView.TitleStyle.GRAY)
            hideTitleBackground()
            setTitleText(getString(R.string.module_scale_heartrate_data))
            setPageBackClickListener { finish() }
            // Empty right-hand title text with a click handler that does nothing.
            setRightText("", R.color.font_33) {}
        }
    }

    /**
     * No page-state view is used. Loading, error and empty states are toggled by hand on the
     * layout's own views.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_activity_no_slide)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in start.
        EventBusUtils.unregister(this)
    }

    /**
     * Runs on the main thread. heartRates!! throws if a delete event arrives before the first page
     * has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: DeleteHeartRateEventModel) {
        heartRates!!.let {
            if (it.size > 0) {
                // Scans every index except the last. The last element is checked separately below.
                for (i in 0 until it.size - 1) {
                    if (it[i].id == myEvent.id) {
                        it.remove(it[i])
                    }
                }
                // Compares the current last element with the deleted id.
                if (it[it.size - 1].id == myEvent.id) {
                    it.remove(it[it.size - 1])
                }
                // A date header is shown only where the day changes from the previous entry
                for (i_date in 0 until it.size - 1) {
                    it[i_date + 1].showDate = formatDate(it[i_date].measured_at, "yyyy-MM-dd") != formatDate(it[i_date + 1].measured_at, "yyyy-MM-dd")
                }
                // The first entry always shows a header because it has no previous day to compare
                // with.
                if (it.size > 0) {
                    it[0].showDate = true
                }
                adapter?.updateData(heartRates)
                // When the last record is gone, the empty view replaces the list, and the measure
                // button opens WeightMeasureActivity and closes this screen.
                if (it.size == 0) {
                    empty_view.visibility=View.VISIBLE
                    recyclerView_weightlist.visibility=View.GONE
                    txt_weight_measure.setOnClickListener {
                        MobclickAgent.onEvent(this, "EVENT_WEIGHT_DATA_HEART_MEASURE")
                        val intent = Intent(this@HeartRateListActivity, WeightMeasureActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Passed to the adapter in loadFirstPage. The adapter calls it to request the next page.
     */
    private var loadMoreListener: HeartRateListBaseAdapter.OnLoadMoreListener? =
        object : HeartRateListBaseAdapter.OnLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadNextPage()
            }
        }

    override fun onResume() {
        super.onResume()
    }

    override fun start() {
        EventBusUtils.registerIfNotRegistered(this)
        measureBodyFat = intent.getIntExtra("isMeasureBodyFat", -1)
        recyclerView_weightlist.layoutManager = LinearLayoutManager(recyclerView_weightlist.context)
        // Without a network, the no-network view is shown. Its retry button shows the loading
        // spinner, checks again after 500 ms, and loads the first page only if the network is
        // back.
        if (NetworkUtils.isNetworkAvailable(this@HeartRateListActivity)) {
            loadFirstPage()
        } else {
            no_network_view?.visibility=View.VISIBLE
            recyclerView_weightlist.visibility=View.GONE
            txt_retry.setOnClickListener {
                no_network_view?.visibility=View.GONE
                rl_loading.visibility=View.VISIBLE
                Handler().postDelayed(Runnable {
                    rl_loading.visibility=View.GONE
                    if (NetworkUtils.isNetworkAvailable(this@HeartRateListActivity)) {
                        loadFirstPage()
                    } else {
                        no_network_view.visibility=View.VISIBLE
                    }
                }, 500)
            }
            rl_loading.visibility=View.GONE
        }
    }

    /**
     * Error handler for the first-page request. It hides the list and spinner, shows the error
     * view, and retries the first page when that view is tapped.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        rl_loading.visibility=View.GONE
        network_error.visibility=View.VISIBLE
        recyclerView_weightlist.visibility=View.GONE
        network_error.setOnClickListener {
            network_error.visibility=View.GONE
            loadFirstPage()
        }
    }

    /**
     * Fetches with cursor 0 and builds a new list and a new adapter each time, so a retry replaces
     * any earlier state.
     */
    private fun loadFirstPage() {
        rl_loading.visibility=View.VISIBLE
        recyclerView_weightlist.visibility=View.GONE
        ScaleRepository
                .fetchHeartRateListRange(0, pageSize)
                .subscribe({
                    heartRates = ArrayList<HeartRateModel>().apply { addAll(it.scaleDataModels) }
                            ?.apply {
                                run {
                                    // Header rule: row i+1 shows its date only if its yyyy-MM-dd
                                    // day differs from row i's. For example, two readings on one
                                    // day followed by one on the next day give the second row
                                    // false and the third row true. Row 0 keeps the value it came
                                    // with.
                                    for (i in 0 until this.size - 1) {
                                        this[i + 1].showDate = formatDate(this[i].measured_at, "yyyy-MM-dd") != formatDate(this[i + 1].measured_at, "yyyy-MM-dd")
                                    }
                                }
                            }
                    adapter = HeartRateAdapter(this, heartRates,lin_whole)
                    recyclerView_weightlist.adapter = adapter
                    // Load-more requests from the adapter go through loadNextPage from here on.
                    adapter?.setOnLoadMoreListener(loadMoreListener)
                    updateListState(it.scaleDataModels)
                    rl_loading.visibility=View.GONE
                }, onErrorPage, onCompletePage, onPrePage)
                .addTo(compositeDisposable)
    }

    /**
     * Uses the id of the last loaded record as the cursor for the next pageSize records. It does
     * nothing if the first page has not loaded.
     */
    private fun loadNextPage() {
        LogUtils.logDebug(this, "getNextPage start  ${Thread.currentThread()}")
        heartRates?.let {
            val listTotal = it.size
            ScaleRepository
                    .fetchHeartRateListRange(it[it.size - 1].id, pageSize)
                    .subscribe({
                        // Appends the page to the shared list, then recomputes headers over the
                        // whole list, so the first new row is compared with the previous page's
                        // last row.
                        heartRates?.addAll(it.scaleDataModels)
                        heartRates!!.apply {
                            run {
                                for (i in 0 until this.size - 1) {
                                    this[i + 1].showDate =
                                            formatDate(this[i].measured_at, "yyyy-MM-dd") != formatDate(this[i + 1].measured_at, "yyyy-MM-dd")
                                }
                            }
                        }
                        updateListState(it.scaleDataModels)
                    }, {
                        ToastUtils2.showToast(getString(R.string.common_network_error))
                        LogUtils.logDebug(this, "getNextPage error ${Thread.currentThread()}")
                    }).addTo(compositeDisposable)
        }
    }

    /**
     * Picks the screen state from the page just fetched. An empty page with an empty list shows
     * the empty view. An empty page after earlier data, or any page shorter than pageSize, shows
     * the list with the end-of-list footer and load-more off. A full page shows the list with
     * load-more on. With pageSize 20, a page of 20 keeps paging and a page of 12 ends it.
     */
    private fun updateListState(models: ArrayList<HeartRateModel>?) {
        if (models == null || models.size == 0) {
            if (heartRates != null && heartRates!!.size == 0) {
                empty_view.visibility=View.VISIBLE
                txt_weight_measure.setOnClickListener {
                    MobclickAgent.onEvent(this, "EVENT_WEIGHT_DATA_HEART_MEASURE")
                    val intent = Intent(this@HeartRateListActivity, WeightMeasureActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                recyclerView_weightlist.visibility=View.GONE
            } else {
                // No more data: show the end-of-list footer
                recyclerView_weightlist.visibility=View.VISIBLE
                adapter?.replaceData(heartRates)
                // Footer view is inflated with no parent and then handed to the adapter.
                val view = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                val mTips = view.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)
                mTips.setText(R.string.module_scale_txt_collection_last)
                adapter?.setLoadMoreStatus(false, false)
                adapter?.setFooterView(view)
            }
        } else {
            if (models.size < pageSize) {
                recyclerView_weightlist.visibility=View.VISIBLE
                adapter?.replaceData(heartRates)
                adapter?.setLoadMoreStatus(true, false)
                val view = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                val mTips = view.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)
                mTips.setText(R.string.module_scale_txt_collection_last)
                adapter?.setLoadMoreStatus(false, false)
                adapter?.setFooterView(view)
            } else {
                recyclerView_weightlist.visibility=View.VISIBLE
                adapter?.replaceData(heartRates)
                adapter?.setLoadMoreStatus(true, false)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: String?, parset: String?): String? {
        // Parses the stored yyyy-MM-dd HH:mm:ss timestamp and reformats it with the given pattern.
        // A parse error returns an empty string, so two unparseable dates compare equal and that
        // row shows no header.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat(parset)
        var transdate = ""
        try {
            transdate = sdf2.format(sdf.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return transdate
    }
}
