/*
 * A fragment screen that shows either a shop card or a "not open" panel depending on a powers
 * result, lists recommended commodities, and shows or hides a title bar as its scroll view moves.
 * initData wires the scroll listener, subscribes to YouZanProvider.getPowers and sets the click
 * handlers, while onResumeLazy fetches recommendations each time it runs. Both subscriptions go
 * into the base class's composite disposable. The title bar state lives in titleHidden and is
 * passed on to an optional TitleScrollListener set by the host.
 */
package app.health.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.youzan.YouZanActivity
import com.ellelor.chronos.patient.adapter.youzan.CommodityDatasFreeTeamAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel
import io.reactivex.disposables.Disposable
import app.rx.addTo
import youzan.YouZanProvider

class YouZanFragment2 : BaseMvcFragment(), SwipeRefreshLayout.OnRefreshListener {
    // true while the scroll view is at the top and the title bar is hidden
    private var titleHidden = true
    /**
     * Host-supplied callback told when the title bar is hidden or shown; while it is null, nobody
     * is told.
     */
    private var scrollListener: TitleScrollListener? = null

    /**
     * Acts only when the state changes: scrollY 0 hides the bar and any other offset shows it. The
     * titleHidden check means scroll events at, say, scrollY 40 then 80 fire onScrollAway once and
     * set visibility once. The other parameters are unused.
     */
    private fun handleScroll(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY == 0) {
            if (!titleHidden) {
                titleHidden = true
                scrollListener?.onScrollTop()
                requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.GONE
            }
        } else {
            if (titleHidden) {
                titleHidden = false
                scrollListener?.onScrollAway()
                requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows exactly one of the two panels: when shop.isShow is false the no-open panel appears and
     * the card rel_1 is hidden, otherwise the reverse.
     */
    private fun updateShopState(model: PowerModel) {
        if (!model.shop.isShow) {
            requireView().findViewById<RelativeLayout>(R.id.rel_no_open).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rel_1).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rel_no_open).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rel_1).visibility = View.VISIBLE
        }
    }

    private fun onPowersError(e: Throwable) {
    }

    private fun onPowersComplete() {
    }

    private fun onPowersSubscribed(d: Disposable) {
    }

    /**
     * The card and the go button both start the same activity, and neither uses the clicked view.
     */
    private fun onCardClick(view: View) {
        startActivity(Intent(activity, YouZanActivity::class.java))
    }

    private fun onGoClick(view: View) {
        startActivity(Intent(activity, YouZanActivity::class.java))
    }

    /**
     * Each emitted model goes to showRecommendations, and the subscription is held in the
     * composite disposable alongside the powers one.
     */
    private fun loadRecommendations() {
        YouZanProvider.getRecommendCommodities()
            .subscribe({ this.showRecommendations(it) }, { this.onRecommendError(it) }, { this.onRecommendComplete() }, { this.onRecommendSubscribed(it) })
            .addTo(getCompositeDisposable())
    }

    private fun onRecommendSubscribed(d: Disposable) {
    }

    /**
     * Builds a new vertical layout manager and adapter on every emission, so a later result
     * replaces the earlier list rather than adding to it.
     */
    private fun showRecommendations(model: CommoditesModel) {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            CommodityDatasFreeTeamAdapter(activity, R.layout.module_youzan_item_free_team, model.items)
    }

    private fun onRecommendError(e: Throwable) {
    }

    private fun onRecommendComplete() {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.youzan_fragment_youzan_free
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    @RequiresApi
    override fun initData() {
        // The title starts hidden to match the initial titleHidden of true, so the first scroll
        // away from the top is what shows it.
        requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.youzan_scrollview).setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            handleScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        YouZanProvider.getPowers()
            .subscribe({ this.updateShopState(it) }, { this.onPowersError(it) }, { this.onPowersComplete() }, { this.onPowersSubscribed(it) })
            .addTo(getCompositeDisposable())

        requireView().findViewById<RelativeLayout>(R.id.rel_1).requestFocus()
        requireView().findViewById<RelativeLayout>(R.id.rel_1).setOnClickListener { view: View -> onCardClick(view) }

        requireView().findViewById<RelativeLayout>(R.id.go_to_youzan).setOnClickListener { view: View -> onGoClick(view) }
    }

    override fun onRefresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called from handleScroll only when the title visibility changes: onScrollAway when leaving
     * the top, onScrollTop on returning to it.
     */
    interface TitleScrollListener {
        fun onScrollAway()
        fun onScrollTop()
    }

    /**
     * Replaces any earlier listener; passing null stops further callbacks.
     */
    fun setScrollListener(titleScrollListener: TitleScrollListener?) {
        scrollListener = titleScrollListener
    }

    /**
     * Runs after the base class's lazy resume handling, so the list is fetched again on each lazy
     * resume rather than once in initData.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        loadRecommendations()
    }
}
