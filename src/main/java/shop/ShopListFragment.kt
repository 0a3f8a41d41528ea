/*
 * Shows the shop's goods list. initData injects ARouter fields, reads the isFromPay extra and then
 * calls loadData. loadData starts three independent requests through ShopProvider: the customer QR
 * URL and the tag list are saved to PrefsStore, and the goods list drives the page state through
 * the base class's completePageLoading, onErrorPage, onCompletePage and onPrePage hooks.
 * showGoodsList renders the first item as a featured card and the remaining items in a two-column
 * staggered grid. Every subscription is added to the base class's compositeDisposable.
 */
package shop

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.shop.ShopListModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsDetailActivity
import io.reactivex.rxkotlin.addTo
import app.shop.ShopOrderHelper.ShopOrderUtils
import app.util.PrefsStore
import app.image.GlideImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import shop.adapter.GoodsListAdapter
import ui.ShopRepository as ShopProvider

class ShopListFragment : BaseMvcFragment() {

    /**
     * Holds the latest list from getTags and stays null until that request emits.
     */
    private var selfFlags: List<String>? = null

    /**
     * Starts empty and is replaced by the customer field of the QR-code response.
     */
    private var customerUrl: String = ""

    fun loadData(){
        //获取qrcode
        ShopProvider.getQrCode().subscribe(
            { t->
                customerUrl = t.customer
                // Stored under shop_qrcode_url. The three empty callbacks that follow ignore
                // errors, so a failed request leaves any earlier stored value as it was.
                PrefsStore.putStringOrNull("shop_qrcode_url", customerUrl)
            },
            { },
            { },
            { }
        ).addTo(compositeDisposable)

        //让scrollview定位到顶部
        requireView().findViewById<NestedScrollView>(R.id.scrollview).smoothScrollTo(0, 0)

        //获取自营标签
        ShopProvider.getTags().subscribe { resultList ->
            selfFlags = resultList
            // The !! throws if the tag list is null. An empty list writes nothing. Three tags
            // write size=3 and is_self0 to is_self2. A later list of two overwrites size and
            // is_self0 to is_self1 but leaves is_self2, so readers must stop at size.
            if (resultList!!.size > 0) {
                PrefsStore.putValue("size", resultList.size)
                for (i in resultList.indices) {
                    PrefsStore.putValue("is_self$i", resultList[i])
                }
            }
        }.addTo(compositeDisposable)

        // The four callbacks map onNext, onError, onComplete and onSubscribe onto the base class's
        // page-state hooks.
        val disposable = ShopProvider.getShopList()
            .subscribe(
                { list ->
                    if (list?.isNullOrEmpty() == false) {
                        // The page state is set to SUCCESS before the list is rendered.
                        completePageLoading(PageState.SUCCESS)
                        showGoodsList(list)

                    } else {
                        completePageLoading(PageState.EMPTY)
                    }
                },
                { error ->
                    onErrorPage(error)
                },
                {
                    onCompletePage()
                },
                {
                    onPrePage(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    private var fromPay: Boolean = false

    /**
     * 展示商品列表
     */
    fun showGoodsList(list: List<ShopListModel>) {

        // A new two-column vertical layout manager is created on every call and replaces the
        // previous one.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_list).isFocusable = false

        // Guards every list[0] access below; with an empty list the featured card is not shown.
        if(list.isNotEmpty()){
            requireView().findViewById<LinearLayout>(R.id.lin_one).visibility = View.VISIBLE
            GlideImageLoader.getInstance().loadUrlCenterCrop(requireView().findViewById<ImageView>(R.id.imageView), list[0].cover_image)
            requireView().findViewById<TextView>(R.id.good_name).text = list[0].name
            requireView().findViewById<TextView>(R.id.good_price).text = "¥" + list[0].price
            // When the prices differ, the struck-through original price is shown and the name gets
            // the 限时购 tag span.
            if (list[0].price != list[0].original_price){
                requireView().findViewById<TextView>(R.id.good_oldprice).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.good_oldprice).text = "¥" + list[0].original_price
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's other flags.
                requireView().findViewById<TextView>(R.id.good_oldprice).paint.flags = requireView().findViewById<TextView>(R.id.good_oldprice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                requireView().findViewById<TextView>(R.id.good_name).text = ShopOrderUtils.createTagSpan(activity, list[0].name, "限时购")
            }else{
                requireView().findViewById<TextView>(R.id.good_oldprice).visibility = View.GONE
            }

            // This runs after the price check, so it overrides that branch. The name tag becomes
            // 首单立减 plus first_order_reduce_price converted with toInt. The old price is hidden,
            // and the main price shows original_price instead of price.
            if (list[0].isIs_first_order_reduce){
                requireView().findViewById<TextView>(R.id.good_name).text =
                    ShopOrderUtils.createTagSpan(activity, list[0].name, "首单立减" + list[0].first_order_reduce_price.toInt())
                requireView().findViewById<TextView>(R.id.good_oldprice).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.good_price).text = "¥" + list[0].original_price
            }

            // With exactly one item no adapter is set here, so any adapter set by an earlier call
            // remains on the grid.
            if (list.size > 1){
                val goodslistNew = ArrayList<ShopListModel>()
                // This skips the featured item. For example, four items give indices 1 to 3, which
                // are three grid entries.
                for(i in 1 until list.size)
                    goodslistNew.add(list[i])
                val goodsListAdapter = GoodsListAdapter(activity, goodslistNew)
                requireView().findViewById<RecyclerView>(R.id.recyclerView_list).adapter = goodsListAdapter
            }
        }

        // Opens GoodsDetailActivity for the featured item and passes its id as the id extra.
        requireView().findViewById<LinearLayout>(R.id.lin_one).setOnClickListener {
            val intent = Intent(activity, GoodsDetailActivity::class.java)
            intent.putExtra("id", list[0].id)
            activity!!.startActivity(intent)
        }
    }

    /**
     * Filled by ARouter.inject in initData, and null before that call.
     */
    @Autowired
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.module_shop_activity_list

    override fun initData() {
        ARouter.getInstance().inject(this)
        // Requires an attached activity with an intent; otherwise the !! throws. A missing extra
        // defaults to false.
        fromPay = activity?.intent?.getBooleanExtra("isFromPay",false)!!
        // Runs after injection, so loadData and its callbacks see the injected fields.
        loadData()
    }

    override fun initPageStateView(): IPageStateView? {
        // Supplies the MultipleStatusView that the base class drives for page states.
        return requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
