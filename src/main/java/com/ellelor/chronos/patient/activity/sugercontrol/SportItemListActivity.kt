/*
 * Shows a list of sport guide entries that arrive in the launching intent as a JSON string, so no
 * network request is made. start takes the title from the "classification" extra and parses the
 * "list" extra with Gson into sportGuides. It then builds a SportGuideItemAdapter from that list,
 * attaches it to the RecyclerView, and calls showSportGuides to load the data and add the "no
 * more" footer.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.SportGuideItemAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportListModel
import kotlinx.android.synthetic.main.activity_sport_item_guide.*
import app.util2.LogUtils

class SportItemListActivity : BaseMvcActivity() {
    /**
     *  关于运动保健页面
     *
     */
    private var sportGuideAdapter = null as SportGuideItemAdapter?
    private var pageSize: Byte = 127
    private var classification: String? = ""
    /**
     * Holds the raw JSON from the intent. After parsing it is only used in the log line.
     */
    private var listJson: String? = ""
    private var sportGuides: ArrayList<SportListModel.SportGuideModel>? = ArrayList()
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sport_item_guide
    }

    override fun initData() {
        recyclerView_sportguidelist.layoutManager =
            LinearLayoutManager(recyclerView_sportguidelist.context)

    }

    /**
     * A non-empty list shorter than pageSize (127) becomes visible, is set on the adapter and gets
     * a "no more" footer. A null or empty list also makes the view visible and gets the footer. A
     * list of 127 or more items falls through both checks and changes nothing.
     */
    private fun showSportGuides(items: List<SportListModel.SportGuideModel>?) {
        if (!items.isNullOrEmpty()) {
            if (items.size < pageSize) {
                // 有数据，但是数量 < 请求总数 说明没有下一页数据
                // 显示没有更多结果的页脚布局
                recyclerView_sportguidelist.visibility = View.VISIBLE
                sportGuideAdapter?.setNewData(items)
                val noMoreResultsView =
                    layoutInflater
                        .inflate(
                            R.layout.common_item_teach_article_comment_bottom_last_page,
                            null
                        )
                noMoreResultsView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content).text =
                    "没有更多了~"
                sportGuideAdapter?.setFooterView(noMoreResultsView)
            }
        } else {
            // 无数据时同样显示没有更多结果的页脚布局
            recyclerView_sportguidelist.visibility = View.VISIBLE
            sportGuideAdapter?.setNewData(items)
            val noMoreResultsView =
                layoutInflater
                    .inflate(
                        R.layout.common_item_teach_article_comment_bottom_last_page,
                        null
                    )
            noMoreResultsView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content).text =
                "没有更多了~"
            sportGuideAdapter?.setFooterView(noMoreResultsView)
        }
    }


    override fun start() {
        classification = intent.getStringExtra("classification")
        listJson = intent.getStringExtra("list")
        // The anonymous TypeToken subclass keeps the element type, so Gson builds SportGuideModel
        // objects rather than generic maps, and builds them inside an ArrayList, which the cast on
        // the next line expects.
        val type = object : TypeToken<ArrayList<SportListModel.SportGuideModel>>() {}.type
        sportGuides = Gson().fromJson<List<SportListModel.SportGuideModel>>(listJson,type) as ArrayList<SportListModel.SportGuideModel>?

        LogUtils.logSecondary("hss", "list==${listJson}")
        // The size log needs a non-null sportGuides, which requires that the "list" extra held
        // JSON for an array.
        LogUtils.logSecondary("hss", "list_data==${sportGuides!!.size}")
        txt_include_title_title.text = classification
        //返回键
        img_include_title_back.setOnClickListener { finish() }
        // The adapter starts with the parsed list, and showSportGuides then passes that same list
        // to setNewData before adding the footer.
        sportGuideAdapter = SportGuideItemAdapter(activity, sportGuides)
        recyclerView_sportguidelist.adapter = sportGuideAdapter
        showSportGuides(sportGuides)
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this, androidx.core.content.ContextCompat.getColor(
                applicationContext,
                R.color.main_background
            ), 0
        )
    }

}
