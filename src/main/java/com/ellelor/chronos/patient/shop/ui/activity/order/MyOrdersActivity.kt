/*
 * Shows order lists on five pager pages, with a row of five tab buttons and five indicator images
 * that mark the current page. initView gives the tabs their first styling, wires the back and tab
 * buttons, and calls setupViewPager. setupViewPager builds the five fragments in a fixed order,
 * hands them to OrdersPagerAdapter and opens the page named by the intent's "position" extra. Page
 * changes reach onPageSelected, and each tab handler both moves the pager and restyles the tabs
 * itself. So the index-to-tab mapping (0 btn_all, 1 btn_unpaid, 2 btn_wait_receive, 3
 * btn_wait_pick, 4 btn_wait_return) appears in several places, and they must stay in step.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.shop.R
import shop.orders.OrdersFragment
import shop.orders.PaidPostOrdersFragment
import shop.orders.ReturnOrdersFragment
import shop.orders.UnpaidOrdersFragment
import shop.orders.WaitPickOrdersFragment
import com.ellelor.chronos.patient.shop.widget.NoScrollViewPager
import com.umeng.analytics.MobclickAgent

import app.util.EventBusUtils

/**
 * 我的订单Activity,所有订单状态
 */
class MyOrdersActivity : BaseMvcActivity(), ViewPager.OnPageChangeListener {

    // 页面实例缓存
    private var pagerAdapter: OrdersPagerAdapter? = null


    /**
     * Returns null, the only value a Nothing? return type allows, so this activity supplies no
     * page-state view to the base class.
     */
    override fun initPageStateView(): Nothing? {
        return null
    }

    /**
     * Index of the page to open first, read from the intent in setupViewPager. It is only used for
     * the first setCurrentItem call and is not updated when the user changes tabs afterwards.
     */
    private var initialPosition = 0
    /**
     * Empty on purpose here: all setup happens in initView, and nothing else needs to run at this
     * lifecycle hook.
     */
    override fun start() {
    }

    /**
     * The layout must contain every view this class looks up by id: back, vp_orders_list, the five
     * btn_ tabs and indicator_1 to indicator_5. Otherwise the findViewById calls below return
     * null, and the property accesses on them throw.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_my_orders
    }

    /**
     * No data is loaded by the activity itself; each fragment in the pager handles its own list.
     */
    override fun initData() {

    }

    /**
     * Sets the starting tab look, then attaches listeners. It depends on getLayoutId's layout
     * already being inflated, because every step here looks views up by id.
     */
    override fun initView() {

        // Marks btn_all as the selected tab whatever the starting page is. If the intent asks for
        // another page, the onPageSelected call triggered inside setupViewPager overwrites this.
        // Text sizes and indicator visibility are not set here, so they keep their layout values
        // until a page is selected or a tab is tapped.
        findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // Selected tab text uses font_33 and the rest use predefine_font_common; the same pair of
        // colors is used in every styling block below.
        findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.font_33))
        findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

        // The back arrow only closes this screen; the click lambda passes the tapped view through,
        // but handleBackClick ignores it.
        findViewById<ImageView>(R.id.back).setOnClickListener { handleBackClick(it) }
        // setupViewPager runs before the tab listeners are attached, so the adapter is in place
        // before any tab can move the pager.
        setupViewPager()
        // Each tab passes a fixed page index to the pager inside its handler. Changing the order
        // of fragments in setupViewPager means changing these handlers too.
        findViewById<Button>(R.id.btn_all).setOnClickListener { showAllOrders(it) }
        findViewById<Button>(R.id.btn_unpaid).setOnClickListener { showUnpaidOrders(it) }
        findViewById<Button>(R.id.btn_wait_receive).setOnClickListener { showWaitReceiveOrders(it) }
        findViewById<Button>(R.id.btn_wait_pick).setOnClickListener { showWaitPickOrders(it) }
        findViewById<Button>(R.id.btn_wait_return).setOnClickListener { showExchangeOrders(it) }
    }

    /**
     * Builds the pager content and opens the requested page. It is called once from initView;
     * calling it again would create a new set of fragments and a new adapter, and would add the
     * listener a second time.
     */
    fun setupViewPager() {
        // Missing extra gives 0, the first page. Out-of-range values are not checked here;
        // ViewPager.setCurrentItem clamps them to the adapter's range, so for example 7 opens page
        // 4 and -1 opens page 0.
        initialPosition = intent.getIntExtra("position", 0)

        // List order defines page indices: OrdersFragment 0, UnpaidOrdersFragment 1,
        // PaidPostOrdersFragment 2, WaitPickOrdersFragment 3, ReturnOrdersFragment 4. These
        // indices must match the when cases in onPageSelected and the numbers passed to
        // setCurrentItem in the tab handlers.
        val fragments = ArrayList<Fragment>()
        val ordersFragment = OrdersFragment()
        fragments.add(ordersFragment)
        val unpaidOrdersFragment = UnpaidOrdersFragment()
        fragments.add(unpaidOrdersFragment)

        val paidPostOrdersFragment = PaidPostOrdersFragment()
        fragments.add(paidPostOrdersFragment)

        val waitPickOrdersFragment = WaitPickOrdersFragment()
        fragments.add(waitPickOrdersFragment)

        val returnOrdersFragment = ReturnOrdersFragment()
        fragments.add(returnOrdersFragment)

        // Stored in pagerAdapter so the adapter and its fragment list stay reachable from the
        // activity for as long as it lives.
        pagerAdapter = OrdersPagerAdapter(supportFragmentManager, fragments)
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).adapter = pagerAdapter

        // The listener is registered before the jump to initialPosition, so a nonzero starting
        // page is reported to onPageSelected and the matching tab is restyled. With position 2,
        // onPageSelected(2) makes indicator_3 visible and btn_wait_receive bold, font_33 and 18dp.
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).addOnPageChangeListener(this)
        // false jumps straight to the page with no scroll animation when the screen opens.
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).setCurrentItem(initialPosition, false)
        // Called after the starting page is set; the tabs' handlers move the pager through
        // setCurrentItem.
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).setNoScroll(true)
    }


    /**
     * Scroll state and offsets are not used; only the final selected page matters for styling.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Restyles all five tabs for the page the pager now shows. Each branch sets all five
     * indicators and all five buttons, so the result does not depend on the previous state.
     * Positions outside 0 to 4 match no branch and leave the styling unchanged.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            // Pattern shared by every branch: one indicator VISIBLE and four INVISIBLE, so hidden
            // arrows keep their space and the tab row does not shift. The matching button gets
            // BOLD, font_33 and 18dp, and the other four get NORMAL, predefine_font_common and
            // 16dp.
            0 -> {
                // 查看全部订单
                findViewById<ImageView>(R.id.indicator_1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE

                // Typeface.defaultFromStyle returns the system default font in the given style, so
                // only weight changes between tabs, not the font family.
                findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                // ContextCompat.getColor resolves each color resource for this activity's context
                // on every call.
                findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

                // Sizes are in COMPLEX_UNIT_DIP, so the 18 versus 16 difference is
                // density-independent and does not follow the user's font-scale setting the way sp
                // units would.
                findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            }
            // Page 1 belongs to btn_unpaid and indicator_2.
            1 -> {
                // 查看未付款
                findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE

                findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

                findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            }
            // Page 2 belongs to btn_wait_receive and indicator_3; this fragment slot holds
            // PaidPostOrdersFragment.
            2 -> {
                // 查看待收货
                findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE

                findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

                findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            }
            // Page 3 belongs to btn_wait_pick and indicator_4.
            3 -> {
                // 查看待取货
                findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_4).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE

                findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.font_33))
                findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

                findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            }
            // Page 4 belongs to btn_wait_return and indicator_5, the last page the adapter offers.
            4 -> {
                // 查看退换货
                findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.indicator_5).visibility = View.VISIBLE

                findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
                findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.font_33))

                findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
                findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
            }

        }
    }

    /**
     * Handle back button click
     */
    private fun handleBackClick(view: View) {
        // Closes the activity; onDestroy then unregisters it from EventBusUtils.
        finish()
    }

    /**
     * 展示全部订单
     */
    private fun showAllOrders(view: View) {
        // 切换数据
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).setCurrentItem(0, true)

        // 显示/隐藏 指示箭头
        findViewById<ImageView>(R.id.indicator_1).visibility = View.VISIBLE
        // Same styling as the position 0 branch of onPageSelected. Because the listener is
        // registered, a real page change also runs that branch, so both copies must be kept
        // identical, or the look will depend on which one runs last.
        findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE
        // 设置字体
        findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Unlike the other four tab handlers, this one logs no analytics event before switching.
        findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // 设置字体颜色
        findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.font_33))
        // Selected text color font_33 for btn_all, predefine_font_common for the rest.
        findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        // 设置字体大小
        findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        // 18dp for the selected tab, 16dp for the others, matching onPageSelected.
        findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
    }

    /**
     * 展示未付款订单
     */
    private fun showUnpaidOrders(view: View) {
        // Logs the tap with MobclickAgent under a fixed event key before the page switch, so the
        // event is recorded even if the pager is already on page 1.
        MobclickAgent.onEvent(activity, "MY_ORDER_NO_PAY")
        // 切换数据
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).setCurrentItem(1, true)

        //设置指示箭头
        findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
        // From here the method mirrors the position 1 branch of onPageSelected.
        findViewById<ImageView>(R.id.indicator_2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE

        // 设置字体
        findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // btn_unpaid becomes the only bold tab.
        findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // Color and size blocks below follow the same selected/unselected split as above.
        findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.font_33))
        findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

        // btn_unpaid is the only tab at 18dp.
        findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
    }

    /**
     * 待收货
     */
    private fun showWaitReceiveOrders(view: View) {
        // Fixed event key for this tab, logged on every tap.
        MobclickAgent.onEvent(activity, "MY_ORDER_NO_RECEIVING")
        // 切换数据
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).setCurrentItem(2, true)

        // Mirrors the position 2 branch of onPageSelected: indicator_3 visible, the others hidden
        // but still taking up space.
        findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_3).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE

        // 设置字体
        findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // btn_wait_receive becomes the only bold tab.
        findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // font_33 marks btn_wait_receive; all others get predefine_font_common.
        findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.font_33))
        findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

        // btn_wait_receive gets 18dp, and every other tab drops back to 16dp.
        findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
    }

    /**
     * 待领取
     */
    private fun showWaitPickOrders(view: View) {
        // Fixed event key for this tab, logged on every tap.
        MobclickAgent.onEvent(activity, "MY_ORDER_NO_TAKE")
        // 切换数据
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).setCurrentItem(3, true)

        // Mirrors the position 3 branch of onPageSelected: indicator_4 is the only visible arrow.
        findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_4).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.indicator_5).visibility = View.INVISIBLE

        // 设置字体
        findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // btn_wait_pick becomes the only bold tab.
        findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // font_33 marks btn_wait_pick as selected.
        findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.font_33))
        findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))

        // btn_wait_pick gets 18dp, and the other four get 16dp.
        findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
    }

    /**
     * Handler for btn_wait_return, which moves the pager to index 4 (ReturnOrdersFragment) and
     * applies the same styling as the position 4 branch of onPageSelected.
     */
    private fun showExchangeOrders(view: View) {
        // Fixed event key for this tab, logged on every tap.
        MobclickAgent.onEvent(activity, "MY_ORDER_EXCHANGE")
        // 切换数据
        findViewById<NoScrollViewPager>(R.id.vp_orders_list).setCurrentItem(4, true)

        // Only indicator_5 is shown.
        findViewById<ImageView>(R.id.indicator_1).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_2).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_3).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_4).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.indicator_5).visibility = View.VISIBLE

        // 设置字体
        findViewById<Button>(R.id.btn_all).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // btn_wait_return becomes the only bold tab.
        findViewById<Button>(R.id.btn_unpaid).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_receive).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_pick).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<Button>(R.id.btn_wait_return).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // font_33 marks btn_wait_return as selected.
        findViewById<Button>(R.id.btn_all).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_unpaid).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_receive).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_pick).setTextColor(ContextCompat.getColor(this, R.color.predefine_font_common))
        findViewById<Button>(R.id.btn_wait_return).setTextColor(ContextCompat.getColor(this, R.color.font_33))

        // btn_wait_return gets 18dp, and the others get 16dp.
        findViewById<Button>(R.id.btn_all).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_unpaid).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_receive).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_pick).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        findViewById<Button>(R.id.btn_wait_return).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
    }

    /**
     * Serves pages straight from the list it is given, so the page count and order come entirely
     * from setupViewPager. FragmentPagerAdapter asks for an item only when the FragmentManager
     * holds no fragment under that page's tag. When fragments are restored, for example after the
     * activity is recreated, the restored instances are shown and the newly built ones in the list
     * are not used.
     */
    class OrdersPagerAdapter(fm: FragmentManager, private val fragmentsList: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

        /**
         * No bounds check: the pager only asks for positions below getCount, so any index from 0
         * to 4 maps to a list entry.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentsList[position]
        }

        /**
         * Five with the list built in setupViewPager; this count is also the upper limit that
         * setCurrentItem clamps to.
         */
        override fun getCount(): Int {
            return fragmentsList.size
        }
    }

    /**
     * super.onDestroy runs first, then the activity is unregistered from EventBusUtils.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from EventBusUtils so it no longer receives events after it is
        // destroyed.
        EventBusUtils.unregister(this)
    }
}
