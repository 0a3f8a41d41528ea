/*
 * Loads the commodity list from YouZanProvider when the fragment lazily loads and shows it in a
 * limit scroller. It reuses the integral fragment's layout, so it has the same status view and
 * scroller. lazyLoad reports progress through the base class's page-state handlers and passes a
 * non-empty list to showCommodities. showCommodities wires each item to YouZanKtActivity with
 * "type" 0 plus an analytics event, then attaches a new adapter. After the commodity request,
 * lazyLoad also subscribes to ShopRepository.balance. The commodity subscription goes into
 * compositeDisposable.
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
import ui.ShopRepository
import youzan.YouZanProvider

class GoodsForWallet : BaseMvcFragment() {

    @Autowired(name = "/module_main/provider")
    @JvmField
    var routeProvider: IRouteMainProvider? = null

    /**
     * Injection in the constructor fills routeProvider before any lifecycle callback.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    override fun initPageStateView(): MultipleStatusView? {
        return multipleStatusView
    }

    override fun getLayoutId(): Int {
        return R.layout.module_shop_fragment_goods_for_integral
    }

    override fun initData() {
    }

    override fun lazyLoad() {
        YouZanProvider.getCommodities()
            .subscribe(
                {
                    // The state is chosen before display: an empty list gives EMPTY and
                    // showCommodities returns early, so the scroller stays as it was.
                    completePageLoading(if (it.items.isEmpty()) PageState.EMPTY else PageState.SUCCESS)
                    showCommodities(it.items)
                },
                onErrorPage,
                onCompletePage,
                onPrePage
            ).addTo(compositeDisposable)
        // Subscribes with no callbacks, so nothing in this fragment reads the balance value, and
        // this subscription is not added to compositeDisposable.
        ShopRepository.balance.subscribe()
    }

    fun showCommodities(list: List<CommodityModel>) {
        if (list.isEmpty()) return
        // Every item opens the same screen no matter which one is tapped.
        limitScroll.setOnItemClickListener {
            val intent = Intent(context, YouZanKtActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
            MobclickAgent.onEvent(context, "WALLET_POINT_BANNER")
        }
        // Throws if mContext is null; each call replaces the adapter with a new one.
        val adapter = LimitScrollerAdapter(mContext!!)
        limitScroll.setDataAdapter(adapter)
        adapter.setCommodities(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
