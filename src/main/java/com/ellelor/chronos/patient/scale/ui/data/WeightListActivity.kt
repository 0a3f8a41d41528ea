/*
 * Shows the user's weight records as a paged list. start() loads the first page of 20 from
 * ScaleRepository when the network is available, and the adapter's load-more callback fetches each
 * later page, starting from the id of the last record the server returned. Every page is filtered
 * for plausible records, appended to weightList and re-marked so a date header appears only where
 * the day changes. updateListView then picks the empty view, a final "last page" footer, or keeps
 * load-more open. A posted DeleteWeightEventModel removes the matching record and refreshes the
 * same flags; EventBus registration in start() and removal in onDestroy() bracket that listener.
 */
package com.ellelor.chronos.patient.scale.ui.data

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.healthdata.ScaleRepository
import app.rx.LogUtils
import app.rx.addTo
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.ToastUtils2
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.scale.DeleteWeightEventModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel
import com.ellelor.chronos.patient.scale.R
import com.ellelor.chronos.patient.scale.ui.adapter.WeightAdapter
import com.ellelor.chronos.patient.scale.ui.adapter.WeightListBaseAdapter
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity
import com.umeng.analytics.MobclickAgent
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.module_scale_list_activity.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightListActivity : BaseMvcActivity() {

    /**
     * Holds only records that passed isValidRecord, in server order; it stays null until the first
     * page arrives, and the adapter is built on this same list instance.
     */
    private var weightList: ArrayList<ScaleDataModel>? = null
    private var adapter:WeightAdapter? = null
    //页面加载总数
    private var pageSize = 20
    private var selectedPosition = -1
    /**
     * Last record of the most recent raw server page, kept even when it failed validation, so the
     * next request continues after everything the server already sent rather than after the last
     * shown record.
     */
    private var lastFetched: ScaleDataModel? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_scale_list_activity
    }

    override fun initPageStateView(): IPageStateView? {
        return null

    }

    override fun initData() {
        serviceHistoryTitle.setStyle(PageTitleView.TitleStyle.GRAY)
        serviceHistoryTitle.hideTitleBackground()
        val str = getString(R.string.module_scale_weight_data)
        serviceHistoryTitle.setTitleText(str)
        serviceHistoryTitle.setPageBackClickListener {
            finish()
        }
        val string = getString(R.string.module_scale_trends)
        serviceHistoryTitle.setRightText(string, R.color.font_33) {
            // Opens the trends screen and records the analytics event for that tap.
            startActivity(Intent(this, H5TrendsActivity::class.java))
            MobclickAgent.onEvent(this, "EVENT_DATA_WEIGHT_TREND")
        }
    }

    /**
     * Returns a new list of the records that pass isValidRecord, in their original order; a null
     * input yields an empty list, so callers never receive null.
     */
    private fun filterValidRecords(list: ArrayList<ScaleDataModel>?): ArrayList<ScaleDataModel> {
        val result = ArrayList<ScaleDataModel>()
        if (list == null) return result

        for (item in list) {
            if (isValidRecord(item)) {
                result.add(item)
            }
        }

        return result
    }

    /**
     * 首次加载数据
     */
    private fun loadFirstPage(){
        // The loading panel covers the list until the response is handled; errors go to
        // onErrorPage, which hides it again.
        rl_loading.visibility = View.VISIBLE
        recyclerView_weightlist.visibility = View.GONE
        ScaleRepository
            .fetchFatListRange(0, pageSize)
            .subscribe({
                val list = filterValidRecords(it.scaleDataModels)
                lastFetched = it.scaleDataModels?.lastOrNull()

                // A fresh list and adapter replace any earlier ones, so a retry from the error or
                // no-network views starts paging over instead of appending to old rows.
                weightList = ArrayList()
                weightList?.addAll(list)
                updateShowDates(weightList)

                adapter = WeightAdapter(this, weightList)
                recyclerView_weightlist.adapter = adapter
                adapter?.setOnLoadMoreListener(loadMoreListener)
                // A full server page is passed unfiltered, so the end-of-data decision rests on how
                // many records the server returned.
                updateListView(if ((it.scaleDataModels?.size ?: 0) >= pageSize) it.scaleDataModels else list)

                rl_loading.visibility = View.GONE
            }, onErrorPage, onCompletePage, onPrePage).addTo(compositeDisposable)
    }


    /**
     * 下一页数据加载
     */
    private fun getNextPage() {
        LogUtils.logDebug(this,"getNextPage start  " + Thread.currentThread())
        // Does nothing until the first page has created weightList, so a load-more request that
        // comes earlier is ignored.
        weightList?.let {
            // The next page is requested from the id of the last fetched record, whereas the first
            // page starts from 0.
            val startId = (lastFetched ?: weightList!![weightList!!.size - 1]).id
            ScaleRepository.fetchFatListRange(startId, pageSize)
                .subscribe({
                    val list = filterValidRecords(it.scaleDataModels)
                    // A null or empty page keeps the previous lastFetched, so the cursor does not
                    // fall back to the last shown record.
                    lastFetched = it.scaleDataModels?.lastOrNull() ?: lastFetched

                    weightList?.addAll(list)
                    updateShowDates(weightList)
                    // With pageSize 20, a raw page of 20 holding two rejected records goes through
                    // as 20 and keeps load-more on, while a raw page of 12 holding two rejected
                    // records goes through as the 10 valid ones and ends the list.
                    updateListView(if ((it.scaleDataModels?.size ?: 0) >= pageSize) it.scaleDataModels else list)
                },{
                    // A failed next page only shows a toast; the list and its load-more state are
                    // left unchanged.
                    ToastUtils2.showToast(getString(R.string.common_network_error))
                    LogUtils.logDebug(this,"getNextPage error " + Thread.currentThread())
                }).addTo(compositeDisposable)
        }
    }

    /**
     * 加载更多回调事件
     */
    private var loadMoreListener: WeightListBaseAdapter.OnLoadMoreListener? = object : WeightListBaseAdapter.OnLoadMoreListener {
        override fun onLoadMoreRequested() {
            getNextPage()
        }
    }

    /**
     * 数据有效性验证
     */
    private fun isValidRecord(measure:ScaleDataModel):Boolean{

        // The range is inclusive, so 20.0 and 300.0 pass while 19.9 or 300.1 are dropped.
        if (measure.weight !in 20f..300f) return false

        // A missing time, a string that does not parse as yyyy-MM-dd HH:mm:ss, or a null parse
        // result each reject the record.
        val measuredAt = measure.measured_at?:return false
        val measuredDate = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(measuredAt)
        } catch (e: Exception) {
            return false
        }?:return false
        // 600000 ms is ten minutes: a record stamped up to ten minutes ahead of the device clock
        // is accepted, anything later is dropped.
        if (measuredDate.time > System.currentTimeMillis() + 600000L) return false

        return true
    }

    /**
     * 显示日期时间
     */
    private fun updateShowDates(list: ArrayList<ScaleDataModel>?) {
        if (list == null || list.isEmpty()) {
            return
        }

        // The first row shows its date; each later row shows it only when its day differs from the
        // row above, so three records on one day produce a single header.
        list[0].setShowDate(true)

        val size = list.size - 1
        for (index in 0 until size) {
            list[index + 1].setShowDate(formatDate(list[index].measured_at, "yyyy-MM-dd") !=
                    formatDate(list[index + 1].measured_at, "yyyy-MM-dd"))
        }
    }

    /**
     * 更新列表页
     */
    private fun updateListView(list: ArrayList<ScaleDataModel>?) {
        // An empty page means no more data: if nothing is shown at all, the empty view offers a
        // measure button; otherwise the list is shown with the final footer and load-more turned
        // off.
        if (list == null || list.size == 0) {
            if (weightList != null && weightList!!.size == 0) {
                empty_view.visibility = View.VISIBLE
                txt_weight_measure.setOnClickListener {
                    startActivity(Intent(this,WeightMeasureActivity::class.java))
                    finish()
                }
                recyclerView_weightlist.visibility = View.GONE
            } else {
                recyclerView_weightlist.visibility = View.VISIBLE
                adapter?.replaceData(weightList)

                val footerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                val bottom = footerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)
                bottom.setText(R.string.module_scale_txt_collection_last)
                adapter?.setLoadMoreStatus(false, false)
                adapter?.setFooterView(footerView)
            }
            return
        }
        // A short page ends paging the same way, placing the footer after the rows already
        // received.
        if (list.size < pageSize) {
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.replaceData(weightList)
            adapter?.setLoadMoreStatus(true, false)
            //没有更多数据
            val view = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val bottom = view.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)
            bottom.setText(R.string.module_scale_txt_collection_last)
            adapter?.setLoadMoreStatus(false, false)
            adapter?.setFooterView(view)
        } else {
            //更新历史数据
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.replaceData(weightList)
            // A full page leaves load-more enabled, so reaching the list's end calls getNextPage
            // again.
            adapter?.setLoadMoreStatus(true, false)
        }
    }

    /**
     * 日期字符串格式转换
     */
    fun formatDate(date: String?, format: String?): String? {
        // Parses a yyyy-MM-dd HH:mm:ss string and reformats it with the given pattern, so reducing
        // to yyyy-MM-dd keeps only the day part; a string that fails to parse returns an empty
        // string, so two such strings compare as the same day.
        val currentDate: Date?
        var formattedDate: String
        // 指定解析date字符串的格式
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // 设置格式
        val sdf1: DateFormat = SimpleDateFormat(format) // 设置格式
        try {
            currentDate = dateFormat.parse(date) // 解析date字符串获得Date
            formattedDate = sdf1.format(currentDate) // 格式化date字符串
        } catch (e: ParseException) {
            e.printStackTrace()
            formattedDate = ""
        }
        return formattedDate
    }


    override fun start() {
        // Registering before any load lets delete events reach onMessageEvent while this screen is
        // alive.
        EventBusUtils.registerIfNotRegistered(this)
        recyclerView_weightlist.layoutManager = LinearLayoutManager(recyclerView_weightlist.context)
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadFirstPage()
        } else {
            no_network_view?.visibility = View.VISIBLE
            recyclerView_weightlist.visibility = View.GONE
            txt_retry.setOnClickListener {
                //刷新
                no_network_view?.visibility = View.GONE
                rl_loading.visibility = View.VISIBLE
                // The retry shows the loading panel for 500 ms before checking the network again;
                // if it is still down, the no-network view returns and the retry button stays
                // armed.
                Handler().postDelayed({
                    rl_loading.visibility = View.GONE
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        loadFirstPage()
                    } else {
                        no_network_view.visibility = View.VISIBLE
                    }
                }, 500)
            }
            rl_loading.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on the main thread when a DeleteWeightEventModel is posted: drops rows whose id
     * matches, recomputes the date-header flags the way updateShowDates does, pushes the list to
     * the adapter and shows the empty view once nothing remains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: DeleteWeightEventModel) {
        if (weightList!!.size > 0) {
            for (i in 0 until weightList!!.size - 1) {
                val model = weightList!![i]
                if (model.id == myEvent.id) {
                    weightList!!.remove(weightList!![i])
                }
            }
            // The last element is checked here because the loop above stops one index before it.
            if (weightList!![weightList!!.size -1].id == myEvent.id) weightList!!.remove(weightList!![weightList!!.size -1])
            val size = weightList!!.size -1
            for (i in 0 until size){
                weightList!![i + 1].setShowDate(formatDate(weightList!![i].measured_at, "yyyy-MM-dd") != formatDate(weightList!![i + 1].measured_at, "yyyy-MM-dd"))
            }
            if (weightList!!.size > 0) weightList!![0].setShowDate(true)
            adapter?.updateData(weightList)
            if (weightList!!.size == 0) {
                empty_view.visibility = View.VISIBLE
                recyclerView_weightlist.visibility = View.GONE
                txt_weight_measure.setOnClickListener {
                    startActivity(Intent(this,WeightMeasureActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Swaps the list for a tappable error view; tapping hides that view and restarts from the
     * first page.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        rl_loading.visibility = View.GONE
        network_error.visibility = View.VISIBLE
        recyclerView_weightlist.visibility = View.GONE
        network_error.setOnClickListener {
            network_error.visibility = View.GONE
            loadFirstPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in start() so no more delete events reach this instance.
        EventBusUtils.unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides this screen in from the side while the screen underneath stays in place.
        overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_activity_no_slide);
    }

    companion object
}
