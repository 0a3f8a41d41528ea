/*
 * Shows a paged, pull-to-refresh list of a member's fans in a RecyclerView, fetched through
 * ActivitiesProvider.getFansList. initData reads the member and page arguments, then loadFirstPage
 * fetches page one, builds the adapter and wires the load-more listener. Scrolling to the end
 * calls getNextPage, which appends to the shared models list and passes each fetched page to
 * showList to decide whether more pages remain. Swipe refresh and the retry views all go back
 * through loadFirstPage, and event bus messages patch relationship values in the loaded items.
 */
package activities.happygathering

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.provider.ActivitiesProvider
import app.rx.LogUtils
import app.rx.addTo
import app.util.NetworkUtils
import app.util.ToastUtils2
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.FollowsAndFansAdapter
import com.ellelor.chronos.patient.activity.ui.adapter.FollowsAndFansListBaseAdapter
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansListModel
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansModel
import java.util.ArrayList
import kotlinx.android.synthetic.main.module_activitiesattention.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own swipe refresh listener, so a pull gesture lands in onRefresh.
 */
class FollowsAndFansFragment : BaseMvcFragment(),SwipeRefreshLayout.OnRefreshListener {



    /**
     * Created anew on each successful first-page load, so paging state is reset by refreshes.
     */
    private var adapter: FollowsAndFansAdapter? = null


    /**
     * Holds the latest response; its cursor_id is sent with the next page request.
     */
    private var followsAndFansListModel: FollowsAndFansListModel? = null


    private var memberId: String = ""
    private var whichPage: String = ""

    /**
     * Packs both values into the arguments bundle under the keys initData reads back.
     */
    fun newInstance(member_id: String, which_page: String): FollowsAndFansFragment? {
        val fragment = FollowsAndFansFragment()
        val bundle = Bundle()
        bundle.putString("member_id", member_id)
        bundle.putString("which_page", which_page)
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.module_activitiesattention
    }

    private var pageSize = 40

    override fun initData() {
        // Both keys must be present: the !! throws if the fragment was built without them.
        memberId = arguments
            ?.getString("member_id")!!
        whichPage = arguments
            ?.getString("which_page")!!
        recyclerView_weightlist.layoutManager = LinearLayoutManager(recyclerView_weightlist.context)
        all_activities_refresh.setOnRefreshListener(this)


        // Without a network, no request is made and a tappable no-network view is shown instead.
        if (NetworkUtils.isNetworkAvailable(requireActivity())) {

            loadFirstPage()

        } else {

            no_network_view.visibility = View.VISIBLE
            network_error.visibility = View.GONE
            recyclerView_weightlist.visibility = View.GONE
            no_network_view.setOnClickListener { view ->
                onNoNetworkRetry(view)
            }
            empty_view.visibility = View.GONE
        }

        // The empty-state text is set whatever the network check decided.
        empty_view_tv.text = "暂无粉丝"




    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }



    /**
     * Accumulates every loaded page and is the list the adapter shows.
     */
    private var models: ArrayList<FollowsAndFansModel>? = arrayListOf()

    private var loadMoreListener: FollowsAndFansListBaseAdapter.OnLoadMoreListener? =
        object : FollowsAndFansListBaseAdapter.OnLoadMoreListener {
            override fun onLoadMoreRequested() {
                this@FollowsAndFansFragment.getNextPage()
            }
        }

    private fun getNextPage() {
        LogUtils.logDebug(this, "getNextPage start  " + Thread.currentThread())
        // A null models list means the first page has not arrived, so no request is sent.
        if (models?.size != null) {
            // The next page index follows from the number of items already loaded
            var disposable = ActivitiesProvider.getFansList(
                memberId,
                followsAndFansListModel!!.cursor_id,
                models!!.size / pageSize + 1, pageSize
            )
                .subscribe({ listModel ->
                    models!!.addAll(listModel.records.records)
                    // Keeps the newest cursor so the following request continues from this page.
                    followsAndFansListModel = listModel
                    // showList gets only the new page, whose size decides whether loading more
                    // continues.
                    showList(listModel.records.records)

                },
                    { error ->
                        ToastUtils2.showToast(getString(R.string.common_network_error))
                        LogUtils.logDebug(this, "getNextPage error " + Thread.currentThread())

                    })
            // Tied to compositeDisposable so the request is disposed together with the fragment's
            // other subscriptions.
            disposable.addTo(compositeDisposable)
        }
    }


    private fun loadFirstPage() {

        // Rechecked here because refresh and retry call this method directly, not just initData;
        // the spinner is stopped so it does not spin forever.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            no_network_view.visibility = View.VISIBLE
            network_error.visibility = View.GONE
            recyclerView_weightlist.visibility = View.GONE
            empty_view.visibility = View.GONE
            refreshing = false
            all_activities_refresh.isRefreshing = false
            return
        }
        rl_loading.visibility = View.VISIBLE
        no_network_view.visibility = View.GONE
        network_error.visibility = View.GONE
        empty_view.visibility = View.GONE

        // An empty cursor and page 1 request the list from the start.
        ActivitiesProvider.getFansList(
            memberId,
            "",
            1, pageSize
        ).subscribe(
                { listModel ->

                    this@FollowsAndFansFragment.followsAndFansListModel = listModel
                    rl_loading.visibility = View.GONE
                    // Only refresh or retry starts the swipe spinner, so only then is it stopped
                    // here.
                    if (refreshing) {
                        refreshing = false
                        all_activities_refresh.isRefreshing = false
                    }
                    // The first page's list becomes models, and later pages are appended to it.
                    models = listModel.records.records

                    adapter = FollowsAndFansAdapter(getActivity(), models,"fans",whichPage)
                    recyclerView_weightlist.adapter = adapter
                    adapter?.setOnLoadMoreListener(loadMoreListener)
                    no_network_view.visibility = View.GONE
                    // An empty first page shows the empty view and turns load-more off, so
                    // getNextPage is not triggered.
                    if (models != null && models!!.size > 0) {
                        empty_view.visibility = View.GONE
                        showList(listModel.records.records)

                    } else {
                        empty_view.visibility = View.VISIBLE
                        recyclerView_weightlist.visibility = View.GONE
                        adapter?.setLoadMoreStatus(false, false)
                    }


                }, onErrorPage, onCompletePage, onPrePage
            ).addTo(compositeDisposable)


    }



    /**
     * Set by refresh and both retry paths, and cleared once a load ends, to stop the swipe
     * spinner.
     */
    private var refreshing = false
    override fun onRefresh() {
        refreshing = true
        this@FollowsAndFansFragment.loadFirstPage()
    }
    private fun onNoNetworkRetry(view: View?) {
        refreshing = true
        this@FollowsAndFansFragment.loadFirstPage()
    }
    private fun onErrorRetry(view: View?) {
        refreshing = true
        this@FollowsAndFansFragment.loadFirstPage()
    }



    /**
     * Receives the page just fetched, while setItems always gets the full models list.
     */
    private fun showList(datas: List<FollowsAndFansModel>?) {
        if (datas == null || datas?.size == 0) {
            recyclerView_weightlist.visibility = View.VISIBLE
            adapter?.setItems(models)
            val layoutView: View =
                layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            layoutView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!.text = "没有更多了~"
            adapter?.setLoadMoreStatus(false, false)
            adapter?.setFooterView(layoutView)
        } else {
            // A short page means the end was reached: e.g. 12 items with pageSize 40 ends paging
            // and adds the last-page footer, while a full 40 leaves load-more on.
            if (datas?.size!! < pageSize) {
                recyclerView_weightlist.visibility = View.VISIBLE
                adapter?.setItems(models)
                adapter?.setLoadMoreStatus(true, false)

                val layoutView: View =
                    layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
                layoutView.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)!!.text = "没有更多了~"
                adapter?.setLoadMoreStatus(false, false)
                adapter?.setFooterView(layoutView)

            } else {
                recyclerView_weightlist.visibility = View.VISIBLE
                adapter?.setItems(models)
                adapter?.setLoadMoreStatus(true, false)

            }
        }
    }



    /**
     * Also ends a pending refresh and shows the error view, whose tap retries the first page.
     */
    override fun onErrorPage(it: Throwable) {
        refreshing = false
        all_activities_refresh.isRefreshing = false
        (it as ApiException).component2()
        rl_loading.visibility = View.GONE
        no_network_view.visibility = View.GONE
        network_error.visibility = View.VISIBLE
        empty_view.visibility = View.GONE
        network_error.setOnClickListener { view ->
            onErrorRetry(view)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:EventAllStatusListener){

        // Updates the loaded items in place, so the relationship shown matches the event without a
        // refetch.
        for (i in 0 until models!!.size){
            // Events with relationship 10 or an empty member_id change nothing.
            if(event.relationship != 10 && !event.member_id.equals("")){

                if(models!![i].member_id.equals(event.member_id)) {
                    models!![i].relationship = event.relationship
                }

            }
        }

        // Rebinds the whole list even when no item matched.
        adapter?.setItems(models)
    }

}
