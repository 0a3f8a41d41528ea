/*
 * Loads a shop page with a notice line and a tabbed pager of goods categories from ShopProvider.
 * loadData requests notifications and, when online, the category list; showSortTabs turns that
 * list into tab titles and then calls setupViewPager, which builds one page per tab. Each loading,
 * error, offline or data handler makes one of rl_loading, network_error, no_network_view and
 * rl_have_data visible and hides the other three. EventBus events call loadData again, and a
 * service event sets shouldSelectService so the next pager build opens the tab titled "服务".
 */
package com.ellelor.chronos.patient.shop.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.dialog.CustomerServiceDialog
import io.reactivex.rxkotlin.addTo
import app.util.DialogUtils
import app.util.NetworkUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.medication.widget.EnhanceTabLayout
import com.google.android.material.tabs.TabLayout
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.shop.ShopNotification
import com.ellelor.chronos.patient.module_business.model.shop.ShopSortModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsSortListFragment
import com.umeng.analytics.MobclickAgent
import event.ShopServiceEvent as AudioCallEvent
import glucose.event.BgAnalysisEvent as BackgroundAnalysisEvent
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.module_shop_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shop.ShopListFragment
import ui.ShopRepository as ShopProvider

class GoodlistForHomePageSortFragment : BaseMvcFragment(), ViewPager.OnPageChangeListener {

    /**
     * Categories from the last non-empty load; category i belongs to tab and page i + 1, because
     * position 0 is the "全部" tab.
     */
    private var sortModels: ArrayList<ShopSortModel>? = null
    private var tabTitles: java.util.ArrayList<String>? = null
    private var pagerAdapter: FragmentsPagerAdapter? = null
    lateinit var serviceDialog: CustomerServiceDialog
    /**
     * Stays -1 until a title equals "服务"; it is not reset on reload, so it keeps the last match
     * found.
     */
    private var serviceTabIndex = -1
    /**
     * Set by setServiceList and used once by setupViewPager, which clears it after jumping.
     */
    private var shouldSelectService = false
    /**
     * Makes sure the tab-selected listener is added only once per view. onDestroyView clears it
     * because the tab layout is rebuilt with the next view.
     */
    private var tabSelectedListenerAdded = false

    @Autowired
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_shop_list
    }

    /**
     * With three models named A, B and C, the titles are ["全部", A, B, C], giving four tabs and
     * four pages. A null or empty list leaves the tabs and pager as they were, but rl_have_data is
     * still shown.
     */
    private fun showSortTabs(sortList: ArrayList<ShopSortModel>?) {
        if (sortList != null && sortList.size > 0) {
            if (sortModels != null && sortModels!!.size > 0) {
                sortModels?.clear()
            }
            sortModels = sortList
            tabTitles = arrayListOf("全部")
            for (i in 0 until sortList.size) {
                tabTitles?.add(sortList[i].name)
            }

            // Clears the tabs from the previous load so a reload does not add them again.
            enhance_tab_layout.tabLayout.removeAllTabs()

            for (i in tabTitles?.indices!!) {
                if (tabTitles?.get(i).equals("服务")) {
                    serviceTabIndex = i
                }
                enhance_tab_layout.addTab(tabTitles?.get(i))
            }
            // Connects page swipes to tab selection; setupWithViewPager below connects tab taps to
            // the pager.
            viewpager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    enhance_tab_layout.tabLayout
                )
            )
            enhance_tab_layout.setupWithViewPager(viewpager)
            setupViewPager()
        }

        rl_loading.visibility = View.GONE
        network_error.visibility = View.GONE
        no_network_view.visibility = View.GONE
        rl_have_data.visibility = View.VISIBLE

    }

    private fun onSortSubscribe(d: Disposable) {}

    /**
     * Shows the error view. A tap on it repeats the whole loadData, notifications included.
     */
    private fun showSortError(e: Throwable) {
        network_error.visibility = View.VISIBLE
        no_network_view.visibility = View.GONE
        rl_have_data.visibility = View.GONE
        rl_loading.visibility = View.GONE
        DialogUtils.dismissLoading()
        network_error.setOnClickListener { loadData() }
    }

    private fun onSortComplete() {}

    /**
     * Page 0 is a ShopListFragment, followed by one GoodsSortListFragment for each category id, so
     * the page count equals the tab count. sortModels must be non-null here, which showSortTabs
     * ensures before calling. A new adapter replaces the old one on every call.
     */
    fun setupViewPager() {
        val fragmentsList = ArrayList<Fragment>()
        fragmentsList.add(ShopListFragment())
        for (i in sortModels!!.indices) {
            fragmentsList.add(GoodsSortListFragment().newInstance(sortModels?.get(i)?.id!!)!!)
        }

        pagerAdapter = FragmentsPagerAdapter(childFragmentManager, fragmentsList)
        viewpager.adapter = pagerAdapter
        // Runs after the adapter is set, so the target page exists. The flag is cleared so later
        // reloads do not jump again.
        if (shouldSelectService) {
            viewpager.setCurrentItem(serviceTabIndex)
            shouldSelectService = false
        }
        // Keeps up to 15 pages on each side alive, so moving between category tabs does not
        // recreate their fragments.
        viewpager.offscreenPageLimit = 15
        viewpager.addOnPageChangeListener(this)
        viewpager.addOnPageChangeListener(this)
        if (tabSelectedListenerAdded) return
        tabSelectedListenerAdded = true
        enhance_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Analytics events are chosen by tab position, not by title. Positions above 8
                // send no event.
                when (tab.position) {
                    0 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_ALL")
                    1 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_FOOD")
                    2 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_HEALTH")
                    3 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_PAPER")
                    4 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SPORT")
                    5 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_COURSE")
                    6 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SERVICE")
                    7 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_DAILY")
                    8 -> MobclickAgent.onEvent(getActivity(), "EVENT_STORE_HOT")
                }
            }
        })

    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Each tap on rel_slice logs an event and creates a new dialog, replacing the one held in
     * serviceDialog.
     */
    override fun initData() {
        rel_slice.setOnClickListener {
            MobclickAgent.onEvent(context, "EVENT_STORE_CONSULT")
            serviceDialog = CustomerServiceDialog(context as Activity, "goodsList")
            serviceDialog.show()
        }
    }

    override fun lazyLoad() {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * 显示最新公告，没有则隐藏
     */
    private fun showNotification(arrayList: List<ShopNotification>?) {

        // Only the first notification is used; a null or empty list, or empty content in the first
        // item, hides the text.
        if (arrayList != null && arrayList.size > 0) {
            if (!TextUtils.isEmpty(arrayList[0].content)) {
                txt_notification.visibility = View.VISIBLE
                txt_notification.text = arrayList[0].content
            } else {
                txt_notification.visibility = View.GONE
            }
        } else {
            txt_notification.visibility = View.GONE
        }

    }

    private fun onNotificationSubscribe(d: Disposable) {}

    /**
     * Only closes the loading dialog; the notice stays hidden because loadData hid it before the
     * request.
     */
    private fun handleNotificationError(e: Throwable) {
        DialogUtils.dismissLoading()
    }

    private fun onNotificationComplete() {}

    /**
     * Hides the old notice first so stale text is not left showing. Notifications are requested
     * whether or not the device is online, but the category list is requested only when it is.
     * Both subscriptions go into compositeDisposable so they are disposed together with it.
     */
    fun loadData() {
        txt_notification.visibility = View.GONE
        val shopApi = ShopProvider
        val dispose = shopApi.getShopNotifications().subscribe(
            { arrayList -> showNotification(arrayList) },
            { e -> handleNotificationError(e) },
            { onNotificationComplete() },
            { d -> onNotificationSubscribe(d) }
        )
        dispose.addTo(compositeDisposable)
        // activity!! throws if the fragment is not attached to an activity when this runs.
        if (NetworkUtils.NetworkUtil.isConnected(activity!!)) {
            rl_loading.visibility = View.VISIBLE
            network_error.visibility = View.GONE
            no_network_view.visibility = View.GONE
            rl_have_data.visibility = View.GONE
            val disposable = shopApi.getSortList().subscribe(
                { arrayList -> showSortTabs(arrayList) },
                { e -> showSortError(e) },
                { onSortComplete() },
                { d -> onSortSubscribe(d) }
            )
            disposable.addTo(compositeDisposable)
        } else {
            rl_loading.visibility = View.GONE
            no_network_view.visibility = View.VISIBLE
            rl_have_data.visibility = View.GONE
            network_error.visibility = View.GONE
        }
    }

    /**
     * Any non-null event of this type reloads the whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getBGAnalysis(bgEvent: BackgroundAnalysisEvent?) {
        if (bgEvent != null) {
            loadData()
        }
    }

    /**
     * Ignores events whose showService is false. The flag is set before loadData so that the pager
     * rebuilt after loading selects the service tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setServiceList(audioCallEvent: AudioCallEvent?) {
        if (audioCallEvent != null && audioCallEvent.showService) {
            shouldSelectService = audioCallEvent.showService
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabSelectedListenerAdded = false
    }

    class FragmentsPagerAdapter(fm: FragmentManager, private val fragmentsList: ArrayList<Fragment>) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentsList[position]
        }

        override fun getCount(): Int {
            return fragmentsList.size
        }

        /**
         * FragmentPagerAdapter tags its fragments by item id. Using the instance identity gives
         * the new fragment objects from a reload new ids, so cached fragments from an earlier load
         * are not reused at the same position.
         */
        override fun getItemId(position: Int): Long {
            return System.identityHashCode(fragmentsList[position]).toLong()
        }
    }
}
