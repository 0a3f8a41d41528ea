/*
 * Fragment that lazily loads recommended goods and shows them in an auto-scrolling strip. ARouter
 * fills routeProvider in onCreate. lazyLoad subscribes to YouZanProvider, sets the page state from
 * whether any items came back, and builds the scroller. Scrolling starts when items arrive and on
 * each lazy resume, and stops in onPause. Tapping the strip opens YouZanKtActivity, posts a click
 * count and records an analytics event.
 */
package shop.find

import android.os.Bundle
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.shop.ClickCount
import com.ellelor.chronos.patient.module_business.model.youzan.CommodityModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.YouZanKtActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.module_shop_fragment_goods_for_find.*
import shop.scroller.LimitScrollerAdapter
import io.reactivex.rxkotlin.addTo
import ui.ShopRepository
import youzan.YouZanProvider
import kotlin.jvm.JvmField

/**
 * 发现 推荐
 */
open class RecommendGoodsFragment : BaseMvcFragment() {
    override fun getLayoutId(): Int = R.layout.module_shop_fragment_goods_for_find
    override fun initPageStateView(): MultipleStatusView? {
        return multipleStatusView
    }

    /**
     * Filled by the ARouter inject call in onCreate.
     */
    @Autowired
    @JvmField
    var routeProvider: IRouteMainProvider? = null
    override fun initData() {

    }

    override fun lazyLoad() {


        // The page state is EMPTY when no items come back and SUCCESS otherwise. Errors,
        // completion and subscription start go to the shared onErrorPage, onCompletePage and
        // onPrePage handlers. The subscription is added to compositeDisposable.
        YouZanProvider.getRecommendCommodities().subscribe({
            completePageLoading(
                if (it.items.isEmpty()) {
                    PageState.EMPTY
                } else {
                    PageState.SUCCESS
                }
            )



            // Called even for an empty list, in which case setupScroller returns early.
            setupScroller(it.items)


        }, onErrorPage, onCompletePage, onPrePage).addTo(compositeDisposable)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)

    }

    override fun onPause() {
        super.onPause()
        // Stops auto-scroll while the page is paused; onResumeLazy starts it again.
        limitScroll.stopScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        limitScroll.startScroll()
    }

    fun setupScroller(list: List<CommodityModel>) {

        // For empty data neither an adapter nor a click listener is set, so the strip stays idle.
        if (list.isEmpty())
            return

        limitScroll.setOnItemClickListener {

            val intent = Intent(context, YouZanKtActivity::class.java)
            // The type extra is set to 0 for the opened activity.
            intent.putExtra("type", 0)
            startActivity(intent)
            val count = ClickCount()
            count.type = "click_shop"
            // No result or error handler is attached to the click-count post.
            ShopRepository.postJson(Gson().toJson(count)).subscribe()

            MobclickAgent.onEvent(context, "DISCOVER_CLASS_STORE")


        }



        // Requires mContext to be non-null here, or the call throws.
        val adapter = LimitScrollerAdapter(mContext!!)
        limitScroll.setDataAdapter(adapter)
        adapter.setCommodities(list)
        // Scrolling starts as soon as data is bound, without waiting for onResumeLazy.
        limitScroll.startScroll()

    }

}
