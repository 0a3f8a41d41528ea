/*
 * Shows a shop page whose content depends on connectivity. initData and onResumeLazy check the
 * network, then either show the scroll view and start the recommended-items and packages requests,
 * or show the no-network panel. Each request is a YouZanProvider Rx stream whose subscription goes
 * into compositeDisposable. Its callbacks write straight into the inflated view, so results must
 * arrive while the view exists. A separate getPowers request decides whether the shop section
 * shows at all. Scrolling and connectivity both drive the title bar and the
 * OnContentStateListener, and atTop remembers the last scroll state so notifications fire only on
 * changes.
 */
package app.health.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.net.NetManager
import app.rx.addTo
import youzan.YouZanProvider
import com.bumptech.glide.Glide
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.youzan.YouZanActivity
import com.ellelor.chronos.patient.adapter.youzan.CommodityDatasAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityModel
import io.reactivex.disposables.Disposable

/**
 * 有赞
 */
class YouZanFragment : BaseMvcFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * True while the scroll view sits at offset 0. It starts true because a freshly shown scroll
     * view is at the top, and onScrollChanged flips it only when the top is crossed, so the
     * listener gets one call per change.
     */
    private var atTop = true

    /**
     * Gets onContentReady when content is shown at the top and onContentUnavailable when offline
     * or scrolled down. Set it before initData runs or the first notification is missed.
     */
    private var listener: OnContentStateListener? = null

    interface OnContentStateListener {

        fun onContentUnavailable()

        fun onContentReady()
    }

    /**
     * Repeats the connectivity branch of initData. Online, it swaps the no-network panel for the
     * content, hides the title bar and refetches both lists. Offline, it shows the panel and the
     * title bar again.
     */
    private fun onReloadClick(view: View?) {
        if (NetManager.isNetworkAvailable(activity)) {
            requireView().findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.no_network).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.GONE


            loadRecommend()
            loadServices()
            listener?.onContentReady()
        } else {
            requireView().findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.no_network).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.VISIBLE
            listener?.onContentUnavailable()
        }
    }

    /* 商城套餐 */
    private fun onPowersLoaded(data: PowerModel) {
        // A hidden shop shows rel_no_open and hides both the rel_1 entry and the rl_pkg package
        // section. The visible branch leaves rl_pkg alone, because onServicesLoaded and
        // onServicesError set it from the package list.
        if (!data.shop.isShow) {
            requireView().findViewById<RelativeLayout>(R.id.rel_no_open).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rel_1).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_pkg).visibility = View.GONE

        } else {
            requireView().findViewById<RelativeLayout>(R.id.rel_no_open).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rel_1).visibility = View.VISIBLE

        }
    }

    private fun onPowersError(throwable: Throwable) {

    }

    private fun onPowersComplete() {

    }

    private fun onPowersSubscribe(disposable: Disposable?) {

    }

    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: scrolling from 0 to 120 sets atTop to false, shows rl_title and calls
        // onContentUnavailable once. Moving on to 300 does nothing. Returning to 0 hides the title
        // and calls onContentReady.
        if (scrollY == 0) {
            if (!atTop) {
                atTop = true
                listener?.onContentReady()
                requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.GONE
            }
        } else {
            if (atTop) {
                atTop = false
                listener?.onContentUnavailable()
                requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reports the scroll state last recorded by onScrollChanged, not a fresh reading of the scroll
     * view.
     */
    fun getAtTop() = atTop

    /**
     * Opens YouZanActivity with no extras; onRelClick starts the same screen from the rel_1 entry.
     */
    private fun onGoToYouZanClick(view: View?) {
        val intent = Intent(activity, YouZanActivity::class.java)
        startActivity(intent)
    }

    fun setListener(listener: OnContentStateListener?) {
        this.listener = listener
    }

    //推荐
    private fun loadRecommend() {
        // Each call starts a new request, so every reload or resume adds another subscription to
        // compositeDisposable.
        YouZanProvider.getRecommend()
                .subscribe(this::onRecommendLoaded, this::onRecommendError, this::onRecommendComplete, this::onRecommendSubscribe)
                .addTo(compositeDisposable)
    }

    /**
     * Fills img_1 to img_3 in that order from the first image of the first three items; a missing
     * item or image leaves its view blank. The activity check skips a load once the fragment is
     * detached.
     */
    private fun onRecommendLoaded(recommend: CommoditesModel) {
        if (null != activity) {
            Glide.with(this).load(recommendImageUrl(recommend, 0)).into(requireView().findViewById<ImageView>(R.id.img_1))
        }
        if (null != activity) {
            Glide.with(this).load(recommendImageUrl(recommend, 1)).into(requireView().findViewById<ImageView>(R.id.img_2))
        }
        if (null != activity) {
            Glide.with(this).load(recommendImageUrl(recommend, 2)).into(requireView().findViewById<ImageView>(R.id.img_3))
        }
    }

    /**
     * Every step is null-safe, so an index past the end, a null images list or an empty one all
     * yield null instead of throwing. With two items, index 2 gives null.
     */
    private fun recommendImageUrl(recommend: CommoditesModel, index: Int) =
        recommend.items.getOrNull(index)?.images?.firstOrNull()?.image_url

    private fun onRecommendError(throwable: Throwable) {

    }

    private fun onRecommendComplete() {

    }

    private fun onRecommendSubscribe(disposable: Disposable?) {

    }

    //套餐
    private fun loadServices() {
        // The two string arguments are passed through as given, and a successful result replaces
        // the whole package list.
        YouZanProvider.getServices("1", "40")
                .subscribe(this::onServicesLoaded, this::onServicesError, this::onServicesComplete, this::onServicesSubscribe)
                .addTo(compositeDisposable)
    }

    private fun onServicesComplete() {

    }

    private fun onServicesSubscribe(disposable: Disposable?) {

    }

    private fun onServicesLoaded(services: CommoditesModel) {
        // A non-empty list gets a new vertical layout manager and a new CommodityDatasAdapter on
        // each load, replacing any earlier one. onServicesError checks this now non-null adapter
        // to decide whether to keep the packages shown.
        if (services.items.size > 0) {
            requireView().findViewById<RelativeLayout>(R.id.rl_pkg).visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            val adapter = CommodityDatasAdapter(activity, R.layout.youzan_item_package_recyclerview, services.items)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_pkg).visibility = View.GONE
        }
    }

    private fun onServicesError(throwable: Throwable) {
        // A failed reload keeps the packages of an earlier load; with none loaded the empty
        // section is hidden as for an empty list.
        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            requireView().findViewById<RelativeLayout>(R.id.rl_pkg).visibility = View.GONE
        }
    }

    private fun onRelClick(view: View?) {
        val intent = Intent(activity, YouZanActivity::class.java)
        startActivity(intent)
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.youzan_fragment_youzan
    }

    @RequiresApi
    override fun initData() {
        // Same connectivity branch as onReloadClick. The title bar is hidden because the scroll
        // view starts at the top, matching the initial atTop.
        if (NetManager.isNetworkAvailable(activity)) {
            requireView().findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.no_network).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.GONE

            loadRecommend()
            loadServices()
            listener?.onContentReady()
        } else {
            requireView().findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.no_network).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.VISIBLE
            listener?.onContentUnavailable()
        }
        // Listeners are attached after the first state is set, so they are in place for both
        // online and offline starts.
        requireView().findViewById<RelativeLayout>(R.id.rl_reload)
            .setOnClickListener { onReloadClick(it) }

        // The getPowers request runs whether or not the network check passed, so the shop section
        // can still be toggled while the no-network panel shows.
        YouZanProvider.getPowers()
            .subscribe(
                this::onPowersLoaded,
                this::onPowersError,
                this::onPowersComplete,
                this::onPowersSubscribe
            )
            .addTo(compositeDisposable)

        requireView().findViewById<NestedScrollView>(R.id.youzan_scrollview)
            .setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            }
        requireView().findViewById<RelativeLayout>(R.id.go_to_youzan)
            .setOnClickListener { onGoToYouZanClick(it) }
        requireView().findViewById<RelativeLayout>(R.id.rel_1)
            .setOnClickListener { onRelClick(it) }
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every lazy resume shows the content and refetches both lists when online. When offline it
     * only notifies the listener and leaves the views as they are.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        if (NetManager.isNetworkAvailable(activity)) {
            requireView().findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.no_network).visibility = View.GONE
            // When the page is scrolled down, the title bar stays visible, in step with the atTop
            // state that onScrollChanged maintains.
            if (atTop) {
                requireView().findViewById<RelativeLayout>(R.id.rl_title).visibility = View.GONE
            }
            loadRecommend()
            loadServices()
            listener?.onContentReady()
        } else {
            listener?.onContentUnavailable()
        }
    }
}
