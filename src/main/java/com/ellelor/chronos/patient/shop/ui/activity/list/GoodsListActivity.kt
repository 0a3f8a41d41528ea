/*
 * Builds the shop goods screen: an "全部" tab for all goods followed by one tab per category from
 * the repository, each backed by a fragment page in a ViewPager. initData injects the route
 * provider through ARouter and wires the back button. start() requests a QR code URL, which it
 * stores in prefs, and, when online, the category list, switching between the loading, error,
 * no-network and content views. On a non-empty category result, the titles are added to the tab
 * layout and linked with the pager, then initTabs builds the fragments in the same order, so tab i
 * shows page i. When opened from payment, leaving the screen opens the main screen instead of only
 * closing.
 */
package com.ellelor.chronos.patient.shop.ui.activity.list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxkotlin.addTo
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.PrefsStore
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.medication.widget.EnhanceTabLayout
import com.google.android.material.tabs.TabLayout
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.shop.ShopSortModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.shop.R
import com.alibaba.android.arouter.launcher.ARouter
import shop.ShopListFragment
import ui.ShopRepository

/**
 *
 * 商品列表页
 */
class GoodsListActivity : BaseMvcActivity(), ViewPager.OnPageChangeListener {

    /**
     * Categories from getSortList, assigned only on a non-empty result; initTabs reads it, so it
     * must be set before initTabs runs.
     */
    private var sortModels: ArrayList<ShopSortModel>? = null


    private var tabTitles: ArrayList<String>? = null//tab标签titles
    private var pagerAdapter: FragmentsAdapter? = null//tab对应的adapter
    /**
     * Read from the "isFromPay" extra; when true, both back paths open the main screen with
     * "read_article".
     */
    private var fromPay: Boolean = false
    /**
     * Customer URL from the QR code request, also saved under "shop_qrcode_url".
     */
    private var customerUrl = "";

    /**
     * 初始化tab
     */
    fun initTabs() {
        // Page 0 is the all-goods ShopListFragment, followed by one GoodsSortListFragment per
        // category id, matching the tab title order: 3 categories give 4 pages.
        val fragmentList = ArrayList<androidx.fragment.app.Fragment>()
        val shopListFragment = ShopListFragment()
        fragmentList.add(shopListFragment)
        (0 until sortModels!!.size).forEach {
            val fragment = GoodsSortListFragment().newInstance(sortModels?.get(it)?.id!!)
            fragmentList.add(fragment!!)
        }
        pagerAdapter = FragmentsAdapter(supportFragmentManager, fragmentList)
        findViewById<ViewPager>(R.id.viewpager).adapter = pagerAdapter
        // Keeps up to 15 pages on each side of the current one alive, so with 15 or fewer
        // categories every page stays loaded while swiping.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 15
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(this)
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(this)
        // Tab positions 0 to 8 each log a fixed analytics event; positions from 9 on log nothing.
        // Because the mapping is by position, it depends on the order in which the server returns
        // categories.
        findViewById<EnhanceTabLayout>(R.id.enhance_tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_ALL")
                    1 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_FOOD")
                    2 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_HEALTH")
                    3 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_PAPER")
                    4 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_SPORT")
                    5 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_COURSE")
                    6 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_SERVICE")
                    7 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_DAILY")
                    8 -> com.umeng.analytics.MobclickAgent.onEvent(activity, "EVENT_STORE_HOT")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * tab页内容适配器
     */
    class FragmentsAdapter(fm: FragmentManager, private val fragmentsList: ArrayList<Fragment>) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragmentsList.size
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragmentsList[position]
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return com.ellelor.chronos.patient.shop.R.layout.module_shop_list
    }

    override fun initPageStateView(): com.ellelor.chronos.patient.base.base.page.IPageStateView? {
        return null
    }

    override fun initData() {
        // Fills routeMainProvider through the generated injector, which the back handlers below
        // rely on.
        ARouter.getInstance().inject(this)
        fromPay = intent.getBooleanExtra("isFromPay", false)
        findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if (fromPay) {
                routeMainProvider!!.startMainActivity(this, "read_article")
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * After the default back handling, a screen reached from payment also opens the main screen
     * with "read_article" before finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fromPay) {
            routeMainProvider!!.startMainActivity(this, "read_article")
            finish()
        } else {
            finish()
        }
    }

    override fun start() {
        tabTitles = ArrayList()
        val shopReoisitory = ShopRepository
        // The QR code request runs whatever the network state is, and its errors are ignored.
        val qrcodeDisposable = shopReoisitory.getQrCode()
                .subscribe({
                    customerUrl = it.customer
                    PrefsStore.putValue("shop_qrcode_url", customerUrl)
                }, {

                }, {

                }, {

                })
        // Tied to the base class's compositeDisposable along with the category request.
        qrcodeDisposable.addTo(compositeDisposable)
        // When connected, the loading view is shown and the other views are hidden while
        // categories load; when offline, only the no-network view is shown.
        if(NetworkUtils.isConnected(this)){
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.network_error).visibility = View.GONE
            findViewById<LinearLayout>(R.id.no_network_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_have_data).visibility = View.GONE
        val sortDisposable = shopReoisitory.getSortList()
                .subscribe({
                    // A null or empty result adds no tabs but still switches to the content view.
                    if(it!=null&&it.size>0){
                        this.sortModels = it
                        // "全部" comes first so it lines up with the ShopListFragment on page 0.
                        tabTitles?.add("全部")
                        (0 until sortModels!!.size).forEach {
                            tabTitles?.add(sortModels!![it].name)
                        }
                        (0 until tabTitles!!.size).forEach {
                            findViewById<EnhanceTabLayout>(R.id.enhance_tab_layout).addTab(tabTitles?.get(it))
                        }
                        // Pager swipes move the tab selection, and setupWithViewPager makes tab
                        // taps move the pager.
                        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<EnhanceTabLayout>(R.id.enhance_tab_layout).tabLayout))

                        findViewById<EnhanceTabLayout>(R.id.enhance_tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))

                        initTabs()
                    }
                    findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.network_error).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.no_network_view).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_have_data).visibility = View.VISIBLE
                }, {
                    // On failure, loading is dismissed and only the error view is shown.
                    DialogUtils.dismissLoading()
                    findViewById<LinearLayout>(R.id.network_error).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.no_network_view).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_have_data).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
                    // Tapping the error view re-runs start(), which creates a new tabTitles list
                    // and repeats both requests.
                    findViewById<LinearLayout>(R.id.network_error).setOnClickListener {
                        start()
                    }
                }, {

                }, {

                })
            sortDisposable.addTo(compositeDisposable)
        }else{
            findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
            findViewById<LinearLayout>(R.id.network_error).visibility = View.GONE
            findViewById<LinearLayout>(R.id.no_network_view).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_have_data).visibility = View.GONE
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Set by ARouter's inject in initData; null until then.
     */
    @Autowired
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null
}
