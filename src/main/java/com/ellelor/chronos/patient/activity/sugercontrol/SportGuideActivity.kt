/*
 * Shows the exercise guidance list for one sport id, which the launching intent passes as
 * "sport_id". start sets the title and back button, reads the id and calls loadSportGuide. That
 * method shows the loading view and requests the list from SugarPlanApi.getSportList. On success
 * it stores the list in sportItems, builds a new adapter and hands off to showSportItems, or shows
 * the empty view. Failures go to onErrorPage, and the subscription is added to the base class's
 * compositeDisposable.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.SportGuideListAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportListModel
import kotlinx.android.synthetic.main.activity_sport_guide.*
import app.util.NetworkUtils
import app.diet.repository.SugarPlanApi
import app.rx.addTo
import app.util2.ToastUtil

class SportGuideActivity: BaseMvcActivity() {
    /**
     *  关于运动保健页面
     *
     */
    private var sportGuideAdapter = null as SportGuideListAdapter?
    private var reloadPending = false
    /**
     * 127 is the largest Byte value. showSportItems treats a result shorter than this as the last
     * page, so 10 items, being under 127, get the "no more" footer.
     */
    private var pageSize: Byte = 127
    private var sportItems: ArrayList<SportListModel>? = ArrayList()
    /**
     * -1 means no id: it is the default start uses when reading the intent, and loadSportGuide
     * closes the page while it still holds this value.
     */
    private var sportId = -1
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sport_guide
    }

    override fun initData() {
        recyclerView_sportguidelist.layoutManager =
            LinearLayoutManager(recyclerView_sportguidelist.context)

    }

    @SuppressLint("SuspiciousIndentation")
    private fun loadSportGuide() {
        rl_loading.visibility = View.VISIBLE

        // With no usable id the page shows a toast and finishes right away, and no request is
        // sent.
        if (sportId == -1) {
            ToastUtil.showToastText("网络错误，请检查您的网络")
            finish()
            return
        }
        // This check only swaps the visible views and does not return, so the request below still
        // runs and any failure still reaches onErrorPage.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            rl_loading.visibility = View.GONE
            no_network_view.visibility = View.VISIBLE
            recyclerView_sportguidelist.visibility = View.GONE
            empty_view.visibility = View.GONE
        }
        SugarPlanApi.getSportList(
            sportId
        )
            .subscribe({
                sportItems = it
                rl_loading.visibility = View.GONE
                if (reloadPending) {
                    reloadPending = false
                }
                // Each successful load builds a new adapter from sportItems and replaces whatever
                // adapter the RecyclerView had before.
                sportGuideAdapter = SportGuideListAdapter(activity, sportItems)
                recyclerView_sportguidelist.adapter = sportGuideAdapter
                //无数据提醒
                if (sportItems != null && sportItems!!.size > 0) {
                    // Only a list that is non-null and has at least one item gets here. Null or
                    // empty results take the else branch and show the empty view with its message
                    // instead.
                    showSportItems(it)
                } else {
                    recyclerView_sportguidelist.visibility = View.GONE
                    empty_view.visibility = View.VISIBLE
                    empty_view_tv.text = "暂时没有运动指导～"
                }
            },
            onErrorPage,
            onCompletePage,
            onPrePage
            ).addTo(compositeDisposable)
    }

    /**
     * Called with the list just stored in sportItems, so the items argument and the field refer to
     * the same data when called from loadSportGuide. A non-empty list shorter than pageSize makes
     * the list visible, loads the items into the adapter and adds a footer reading "no more". With
     * 127 or more items the nested check fails, so the visibility and footer are left unchanged.
     */
    private fun showSportItems(items: List<SportListModel?>?) {
        if (!items.isNullOrEmpty()) {
            // The Byte pageSize is compared as a number, so a size of 126 passes and a size of 127
            // does not.
            if (items.size < pageSize) {
                // 有数据，但是数量 < 请求总数 说明没有下一页数据
                // 显示没有更多结果的页脚布局
                recyclerView_sportguidelist.visibility = View.VISIBLE
                sportGuideAdapter?.replaceItems(sportItems)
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
            sportGuideAdapter?.replaceItems(sportItems)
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

    /**
     * Hides the loading and list views, shows the no-network view and its text, and then lets the
     * base class handle the error.
     */
    override fun onErrorPage(it: Throwable) {
        rl_loading.visibility = View.GONE
        rl_loading.visibility = View.GONE
        no_network_view.visibility = View.VISIBLE
        txt_errornet.visibility = View.VISIBLE
        recyclerView_sportguidelist.visibility = View.GONE
        empty_view.visibility = View.GONE
        super.onErrorPage(it)
    }

    override fun start() {
        txt_include_title_title.text = getString(R.string.sport_guide)
        //返回键
        img_include_title_back.setOnClickListener { finish() }
        // If the extra is missing this falls back to -1, which makes loadSportGuide finish the
        // page.
        sportId = (intent.getIntExtra("sport_id", -1))
        loadSportGuide()
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this, androidx.core.content.ContextCompat.getColor(
                applicationContext,
                R.color.main_background
            ), 0
        )
    }

    override fun onResume() {
        super.onResume()
    }
}
