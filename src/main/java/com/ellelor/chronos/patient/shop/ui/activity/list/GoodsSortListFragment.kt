/*
 * Shows the shop goods of one category: the category number comes in through the fragment
 * arguments, is read in initData, and loadData fetches that category's list from ShopRepository. A
 * non-empty result marks the page as loaded and goes to updateUI, while a null or empty one shows
 * the empty state. Errors, start and end of the request go to the base fragment's page-state
 * methods, which use the MultipleStatusView returned by initPageStateView. updateUI fills a header
 * card from the first item and gives the list to a two-column staggered grid that cannot scroll by
 * itself, so the enclosing NestedScrollView does the scrolling.
 */
package com.ellelor.chronos.patient.shop.ui.activity.list

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.image.GlideImageLoader
import app.shop.ShopOrderHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.shop.ShopListModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.shop.R
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import shop.adapter.GoodsListAdapter
import ui.ShopRepository

class GoodsSortListFragment: BaseMvcFragment() {

    /**
     * Filled by the ARouter.inject call at the start of initData, not when the fragment is
     * constructed.
     */
    @Autowired
    @JvmField
    var routeProvider: IRouteMainProvider? = null

    /** 商品分类标志 **/
    private var sortFlag: Int? = 0

    /**
     * Builds a fresh fragment rather than configuring this one; the "flag" key written here is the
     * key initData reads back, so both must stay in step.
     */
    fun newInstance(sortFlag:Int): GoodsSortListFragment? {
        val goodsSortListFragment: GoodsSortListFragment
        val args = Bundle()
        args.putInt("flag", sortFlag)
        goodsSortListFragment = GoodsSortListFragment()
        goodsSortListFragment.arguments = args
        return goodsSortListFragment
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_list
    }

    override fun initData() {
        ARouter.getInstance().inject(this)

        val arguments = arguments
        // Without arguments the category keeps its default of 0.
        if (arguments != null) {
            sortFlag = arguments.getInt("flag", 0)
        }

        //请求网络商品列表
        loadData()
    }

    /**
     * Scrolls back to the top before each request so a reload starts at the first item;
     * requireView means this may run only while the fragment has a view.
     */
    fun loadData() {
        //使NestedScrollView滑动到顶部
        requireView().findViewById<NestedScrollView>(R.id.scrollview).smoothScrollTo(0, 0)

        //获取商城列表
        val disposable = ShopRepository.getShopListByType(sortFlag!!)
            .subscribe({
                // Null and an empty list both count as no goods and show the empty state instead
                // of the grid.
                if (it != null && !it.isEmpty()) {
                    completePageLoading(PageState.SUCCESS)
                    updateUI(it)
                } else {
                    completePageLoading(PageState.EMPTY)
                }
            }, {
                onErrorPage(it)
            }, {
                onCompletePage()
            }, {
                // The fourth callback receives the subscription as soon as it starts, before any
                // list arrives.
                onPrePage(it)
            })
        // Adding the subscription to compositeDisposable ties its disposal to that container.
        compositeDisposable.add(disposable)
    }

    fun updateUI(list: List<ShopListModel>) {
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        /*禁止列表自身纵向滚动*/
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list).setLayoutManager(object : StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {
            // Returning false leaves vertical scrolling to the enclosing NestedScrollView rather
            // than the grid itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list).isFocusable = false

        // With an empty list nothing below runs, so the header and grid keep whatever they showed
        // before.
        if (!list.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.lin_one).visibility = View.GONE

            GlideImageLoader.getInstance().loadUrlCenterCrop(
                requireView().findViewById(R.id.imageView),
                list[0].cover_image
            )
            requireView().findViewById<TextView>(R.id.good_name).text = list[0].name

            //展示商品现价
            requireView().findViewById<TextView>(R.id.good_price).text = "¥" + list[0].price
            // 是否不满足限时特惠
            val tag1: Boolean
            // Example: price 99 and original_price 129 differ, so tag1 is false and the
            // struck-through old price plus the limited-time tag are shown; equal prices hide the
            // old price line.
            if (list[0].price == list[0].original_price){
                tag1 = true  // 该商品没有限时特惠
            }else{
                tag1 = false
            }

            //限时特惠的逻辑
            if (!tag1) {

                //显示商品原价
                requireView().findViewById<TextView>(R.id.good_oldprice).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.good_oldprice).text =
                    "¥" + list[0].original_price

                //原价加删除线
                requireView().findViewById<TextView>(R.id.good_oldprice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                //标记商品类型
                requireView().findViewById<TextView>(R.id.good_name).setText(
                    ShopOrderHelper.createTagSpan(
                        activity,
                        list[0].name,
                        "限时购"
                    )
                )
            } else {
                requireView().findViewById<TextView>(R.id.good_oldprice).visibility = View.GONE
            }

            //首单立减逻辑
            if (list[0].isIs_first_order_reduce) {

                //标记商品类型
                requireView().findViewById<TextView>(R.id.good_name).text =
                    ShopOrderHelper.createTagSpan(
                        activity,
                        list[0].name,
                        "首单立减" + list[0].first_order_reduce_price.toInt()
                    )
                // This block runs after the limited-time one and overrides it: the name tag is
                // replaced, the old price is hidden and the price line shows original_price, with
                // the reduction shown as a whole number through toInt().
                requireView().findViewById<TextView>(R.id.good_oldprice).visibility = View.GONE

                //首单立减商品显示原价
                requireView().findViewById<TextView>(R.id.good_price).text = "¥" + list[0].original_price
            }

            /*适配器：第二行-最后一行*/
            val goodsAdapter = GoodsListAdapter(activity, list as ArrayList<ShopListModel>)
            // The adapter receives the whole list, including the first item already shown in the
            // header; the cast above requires the repository to have returned an ArrayList.
            requireView().findViewById<RecyclerView>(R.id.recyclerView_list).setAdapter(goodsAdapter)
        }

    }


    override fun initPageStateView(): IPageStateView? {
        // Uses the nullable view, so this returns null if called before the fragment's view
        // exists.
        return view?.findViewById<MultipleStatusView>(R.id.multipleStatusView)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
