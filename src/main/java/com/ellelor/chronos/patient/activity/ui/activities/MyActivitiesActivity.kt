/*
 * Shows the current user's activities in a swipe-to-refresh list, with ongoing ones listed before
 * finished ones. Every onResume reads whether app notifications are enabled and then calls
 * loadActivities. A swipe gesture also calls loadActivities, through onRefresh with the refreshing
 * flag set. loadActivities fetches from ActivityRepository, sorts the items by activity_state,
 * marks the first item of each group and rebuilds allActivities. updateListView then applies the
 * notification flag and adds the last-page footer, while fetch errors go to onErrorPage, which
 * shows the network error views.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import app.account2.UserSession
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.MyActivitiesAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.activities.MyActivitiesModel
import kotlinx.android.synthetic.main.module_activities_all_fragment.*
import app.util.NetworkUtils.NetworkUtil
import repository.ActivityRepository
import app.rx.addTo

class MyActivitiesActivity : BaseMvcActivity() ,
    SwipeRefreshLayout.OnRefreshListener {

    private var adapter: MyActivitiesAdapter? = null
    private var sourceKey: String? = ""
    /**
     * Threshold for the last-page footer: a fetch that returns fewer items than this is treated as
     * the final page. 127 is the largest value a Byte can hold.
     */
    private val pageSize: Byte = 127
    private var allActivities = ArrayList<MyActivitiesModel>()
    private var ongoingActivities = ArrayList<MyActivitiesModel>()
    private var finishedActivities = ArrayList<MyActivitiesModel>()
    private var fetchedActivities = ArrayList<MyActivitiesModel>()
    /**
     * Refreshed in each onResume before loading; while false, updateListView forces every item's
     * message_switch to "off".
     */
    private var notificationEnabled: Boolean = true
    /**
     * Set only by onRefresh and cleared once a load succeeds or fails, so the swipe spinner is
     * stopped only after a user-started refresh.
     */
    private var refreshing = false


    @SuppressLint("SuspiciousIndentation")
    private fun loadActivities() {
        rl_loading.visibility = View.VISIBLE
        // No return follows this branch, so the fetch below is still issued; if it succeeds, its
        // callback hides the no-network view again.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            rl_loading.visibility = View.GONE
            no_network_view.visibility = View.VISIBLE
            recyclerView_weightlist.visibility = View.GONE
            empty_view.visibility = View.GONE
        }

        // The page-state handlers are read into locals before subscribing, and the four callbacks
        // forward error, completion and pre-start events to them.
        val onErrorPage = onErrorPage
        val onCompletePage = onCompletePage
        val onPrePage = onPrePage
        ActivityRepository.fetchMyActivities().subscribe({
            fetchedActivities = it
            rl_loading.visibility = View.GONE
            no_network_view.visibility = View.GONE
            txt_errornet.visibility = View.GONE
            // Both groups are cleared first so that repeated loads from onResume and onRefresh do
            // not stack duplicate items.
            ongoingActivities.clear()
            finishedActivities.clear()
            // Only states "1" (ongoing) and "2" (finished) are kept, and any other state is
            // dropped. Example: states [2,1,1,3] give ongoing [b,c] and finished [a].
            for (i in 0 until fetchedActivities.size) {
                if (fetchedActivities[i].activity_state.equals("1")) {
                    ongoingActivities.add(fetchedActivities[i])
                } else if (fetchedActivities[i].activity_state.equals("2")) {
                    finishedActivities.add(fetchedActivities[i])
                }
            }
            if (refreshing) {
                refreshing = false
                all_activities_refresh.isRefreshing = false
            }

            // The adapter is rebuilt on every successful load and gets the allActivities list,
            // which is refilled a few lines below.
            adapter = MyActivitiesAdapter(
                activity,
                allActivities
            )
            recyclerView_weightlist.adapter = adapter
            // Only the first item of each group has isShowState set to true. In the example above,
            // b and a are marked, and c is reset to false.
            if (ongoingActivities.size > 0) {
                ongoingActivities[0].isShowState = true
                for (i in 1 until ongoingActivities.size) {
                    ongoingActivities[i].isShowState = false
                }
            }
            if (finishedActivities.size > 0) {
                finishedActivities[0].isShowState = true
                for (i in 1 until finishedActivities.size) {
                    finishedActivities[i].isShowState = false
                }
            }
            // Ongoing items are added before finished ones, giving [b,c,a] in the example.
            allActivities.clear()
            allActivities.addAll(ongoingActivities)
            allActivities.addAll(finishedActivities)
            // An empty combined list shows the empty view and skips updateListView, so no footer
            // is added.
            if (allActivities.size > 0) {
                recyclerView_weightlist.visibility = View.VISIBLE
                empty_view.visibility = View.GONE
                updateListView(it)
            } else {
                recyclerView_weightlist.visibility = View.GONE
                empty_view.visibility = View.VISIBLE
                empty_view_tv.text = "暂未参与活动哦，快去参与吧～"

            }

        }, {
            onErrorPage.invoke(it)
        }, {
            onCompletePage.invoke()
        }, {
            onPrePage.invoke(it)
        }).addTo(compositeDisposable)
    }

    /**
     * history is the raw fetch result; only its size is used, to decide whether to add the footer.
     */
    private fun updateListView(history: List<MyActivitiesModel>?) {

        // When notifications are off, every item's switch is set to "off". This loop never sets a
        // switch back to on.
        for (i in 0 until allActivities.size) {
            if (!notificationEnabled) {
                allActivities[i].message_switch = "off"
            }

        }
        if (history == null || history.size == 0) {
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.setItems(allActivities)
            val footerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val lastPageText = footerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
            lastPageText.text = "没有更多了~"
            adapter?.setFooterView(footerView)
            return
        }
        // Example: a fetch of 40 items is below 127, so the items are set and the "no more" footer
        // is attached. With 127 or more items, neither step runs here.
        if (history.size < pageSize) {
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.setItems(allActivities)
            val footerView = layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val lastPageText = footerView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!
            lastPageText.text = "没有更多了~"
            adapter?.setFooterView(footerView)
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_activities_all_fragment
    }

    override fun initData() {

        recyclerView_weightlist.layoutManager = LinearLayoutManager(recyclerView_weightlist.context)
        all_activities_refresh.setOnRefreshListener(this)
        sourceKey = UserSession.getUserUuid()
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Stops any refresh spinner, hides the list and empty views, and shows the error views before
     * passing the error to the base class.
     */
    override fun onErrorPage(it:Throwable) {
        refreshing = false
        all_activities_refresh.isRefreshing = false
        rl_loading.visibility = View.GONE
        rl_loading.visibility = View.GONE
        no_network_view.visibility = View.VISIBLE
        txt_errornet.visibility = View.VISIBLE
        recyclerView_weightlist.visibility = View.GONE
        empty_view.visibility = View.GONE
        super.onErrorPage(it)
    }

    override fun onRefresh() {
        refreshing = true
        loadActivities()
    }

    /**
     * The notification state is read before loading, so the list reflects a permission change made
     * while the screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        val isSwitchOnNotification = NotificationManagerCompat.from(this).areNotificationsEnabled()
        notificationEnabled = isSwitchOnNotification
        Log.e("hss", "isSwitchOnNotification==$isSwitchOnNotification")
        loadActivities()
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    /**
     * The back button on the title bar closes this screen.
     */
    override fun start() {
        titleBack.setOnClickListener { finish() }

    }
}
