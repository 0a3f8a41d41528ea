/*
 * Loads the commodity list from YouZanProvider the first time the fragment lazily loads, and shows
 * it in the layout's limit scroller. lazyLoad subscribes and reports progress through the base
 * class's page-state handlers. Its success callback sets the page state from whether the list is
 * empty, then passes the items to showCommodities. showCommodities wires every scroller item to
 * open YouZanKtActivity and log an analytics event, then attaches a fresh adapter holding the
 * list. The subscription is added to the base class's compositeDisposable.
 */
package com.ellelor.chronos.patient.shop.ui.provider.goods

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.YouZanKtActivity
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxkotlin.addTo
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.module_shop_fragment_goods_for_integral.*
import shop.scroller.LimitScrollerAdapter
import youzan.YouZanProvider

class GoodsForIntegral : BaseMvcFragment() {

    @Autowired(name = "/module_main/provider")
    @JvmField
    var routeProvider: IRouteMainProvider? = null

    /**
     * Injection runs in the constructor, so routeProvider is already filled in before any
     * lifecycle callback runs.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Gives the base class the status view from the layout, so the page-state calls in lazyLoad
     * have something to show loading, empty or success in.
     */
    override fun initPageStateView(): MultipleStatusView? {
        return multipleStatusView
    }

    override fun getLayoutId(): Int {
        return R.layout.module_shop_fragment_goods_for_integral
    }

    override fun initData() {
    }

    override fun lazyLoad() {
        // The three trailing arguments are the base-class error, complete and subscribe handlers,
        // so onPrePage runs as soon as the subscription starts.
        YouZanProvider.getCommodities()
            .subscribe(
                {
                    // The page state is set before the list is shown; an empty list yields EMPTY
                    // and showCommodities then returns without touching the scroller.
                    completePageLoading(if (it.items.isEmpty()) PageState.EMPTY else PageState.SUCCESS)
                    showCommodities(it.items)
                },
                onErrorPage,
                onCompletePage,
                onPrePage
            ).addTo(compositeDisposable)
    }

    fun showCommodities(list: List<CommodityModel>) {
        if (list.isEmpty()) return
        // The click ignores which item was tapped, so every item opens the same screen with "type"
        // 0.
        limitScroll.setOnItemClickListener {
            val intent = Intent(context, YouZanKtActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
            MobclickAgent.onEvent(context, "WALLET_POINT_BANNER")
        }
        // Throws if mContext is null; a new adapter is built on each call and replaces any earlier
        // one.
        val adapter = LimitScrollerAdapter(mContext!!)
        limitScroll.setDataAdapter(adapter)
        adapter.setCommodities(list)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
