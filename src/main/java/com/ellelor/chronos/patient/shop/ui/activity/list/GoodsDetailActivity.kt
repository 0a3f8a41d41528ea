/*
 * Shows one shop product loaded by the id passed in the intent, and turns the buyer's choices into
 * an order draft that is opened on the confirmation screen. start() checks the network, loads the
 * product detail and the buyer's addresses, posts a view count and registers for EventBus events.
 * When the detail arrives, bindShopDetail fills the views and wires every click and scroll
 * listener. ShopBuyDialog calls back into onSpecChanged, which rebinds the page, and into
 * submitOrder, which builds the order. The fields shopDetail, shippingAddress, points,
 * canUsePointCount and the first-order flags are shared by these paths, and onResume keeps points
 * current for the point deduction.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ellelor.chronos.patient.shop.ui.activity.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.core.AppGlobals
import app.dialog.CustomerServiceDialog
import app.dialog.DiscountDialog
import app.dialog.NotBuyDialog
import app.dialog.ServicesDialog
import app.dialog.ShopBuyDialog
import app.image.GlideImageLoader
import app.permission2.PermissionChecker
import app.points.PointManager
import io.reactivex.rxkotlin.addTo
import app.rx.ToastUtils2.showToast as toast
import app.shop.ShopOrderHelper
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.ListViewUtils
import app.util.LogUtil2
import app.util.NetworkUtils
import app.util.PrefsStore
import app.rx.ToastUtils2
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.shop.ClickCount
import com.ellelor.chronos.patient.module_business.model.shop.GoodSpecsModel
import com.ellelor.chronos.patient.module_business.model.shop.QRCodeSaveEvent
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopDetailModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopEventModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderGoods
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.order.ShopOrderMakeSureActivity
import com.ellelor.chronos.patient.shop.widget.GoTopScrollView
import com.umeng.analytics.MobclickAgent
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.module_shop_activity_detail.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import shop.adapter.ImagePagerAdapter
import shop.adapter.ServiceListAdapter
import java.text.DecimalFormat
import ui.ShopRepository

/**
 * 这是商品详情
 */
class GoodsDetailActivity : BaseMvcActivity(), ShopBuyDialog.BuyCallback, EasyPermissions.PermissionCallbacks {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_detail
    }

    override fun initData() {
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Called by ShopBuyDialog. deliveryType 1 means logistics and copies every receiver field from
     * shippingAddress, 2 means self pickup, and any other value means no delivery is needed.
     * shippingAddress stays null when the user has no addresses, so the receiver fields are then
     * sent as null. isSupportSelf, isSupportLogistics and goodSpecId are not used to build the
     * request; they are only passed on to the confirmation screen.
     */
    override fun submitOrder(deliveryType: Int, count: Int, isSupportSelf: Boolean, isSupportLogistics: Boolean, goodSpecId: Int) {
        var request = ShopOrderModel.ShopOrderLogicModel()
        when (deliveryType) {
            1 -> {
                request.type = ShopOrderHelper.getLogisticsDeliveryType()
                request.receiver_phone = shippingAddress?.phone
                request.receiver_address = shippingAddress?.detailed_address
                request.receiver_province = shippingAddress?.province
                request.receiver_city = shippingAddress?.city
                request.receiver_district = shippingAddress?.district
                request.receiver_name = shippingAddress?.consignee
            }
            2 -> {
                request.type = ShopOrderHelper.getSelfDeliveryType()
            }
            else -> {
                request.type = ShopOrderHelper.getNoNeedType()

            }
        }
        val goods = ShopOrderGoods()

        // goodsId is set from the intent in start() with a default of 0, so it is not null once
        // the page has loaded.
        goods.goods_id = goodsId!!
        goods.count = count
        goods.good_spec_id = goodSpecId
        goods.setProtocol("")
        goods.setProtocol_at("")
        val goods_list = listOf(goods)

        val orderRequest = ShopOrderModel()
        orderRequest.goods_list = goods_list
        orderRequest.logistics = request
        // Points are deducted only when the product allows some per item and the user holds at
        // least 100. For example, with canUsePointCount 30, count 5 and points 250, the result is
        // 150. With count 10 the need is 300, which is over 250, so the deduction becomes 250 - 50
        // = 200. With points at 99 the deduction is 0.
        val totalPointToUse = if (canUsePointCount > 0 && points >= 100) {
            // 只使用除100的余额积分数
            if (count * canUsePointCount > points) {
                // Only this capped branch rounds down to a whole hundred. The uncapped product
                // count * canUsePointCount is used as it is.
                points - (points % 100)
            } else {
                count * canUsePointCount
            }
        } else 0
        orderRequest.point = totalPointToUse

        // The loading dialog is dismissed on every error path and after the second request
        // succeeds.
        DialogUtils.showLoading(this@GoodsDetailActivity)
        var orderRequest2: ShopOrderModel? = null

        // The same order body is sent twice, one request after the other. The first request
        // carries the computed points. When it succeeds, point is reset to 0 and the request is
        // sent again. The first response is kept in orderRequest2, and its point and
        // discount_amount are later copied onto the second response.
        compositeDisposable.add(ShopRepository.updateOrder(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(orderRequest))).subscribe({ model ->
            orderRequest.point = 0
            orderRequest2 = model
            compositeDisposable.add(ShopRepository.updateOrder(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(orderRequest))).subscribe({ model ->
                DialogUtils.dismissLoading()
                // The confirmation screen gets the second (zero-point) response, but with the
                // point and discount figures from the first response.
                model.point = orderRequest2?.point!!
                model.discount_amount = orderRequest2?.discount_amount!!
                // The confirmation screen receives the draft, the product, the chosen address, the
                // user's total points, the two delivery support flags and the spec id.
                val intent = Intent(this@GoodsDetailActivity, ShopOrderMakeSureActivity::class.java)
                intent.putExtra("orderDetail", model)
                intent.putExtra("shopDetail", shopDetail)
                intent.putExtra("address", shippingAddress)
                intent.putExtra("totalPoint", points)
                // 支持自取还是邮寄
                intent.putExtra("isSupportSelf", isSupportSelf)
                intent.putExtra("isSupportLogistics", isSupportLogistics)
                intent.putExtra("good_spec_id", goodSpecId)
                startActivity(intent)
                // The buy dialog is closed only after the confirmation screen has been started.
                buyDialog?.dismiss()
            }, {
                // The error is cast to ApiException. A 403 code shows the server's own message;
                // any other code shows a generic "order creation failed" toast.
                if ((it as ApiException).code == 403) {
                    toast(it.message.toString())
                } else {
                    toast("创建订单失败")
                }
                DialogUtils.dismissLoading()
            }, {}, {}))
        }, {
            if ((it as ApiException).code == 403) {
                toast(it.message.toString())
            } else {
                toast("创建订单失败")
            }
            DialogUtils.dismissLoading()
        }, {}, {}))

    }

    companion object {
        /**
         * Puts the product id under "id", which start() reads with a default of 0.
         */
        fun launch(activity: Activity, goodsId: Int) {
            val intent = Intent(activity, GoodsDetailActivity::class.java)
            intent.putExtra("id", goodsId)
            activity.startActivity(intent)
        }

    }


    /**
     * ******************************************** Data ************************************************
     */

    private var goodsId: Int? = 0
    /**
     * Reused to build the view-count event that start() posts.
     */
    private var clickCount = ClickCount()
    private var imagePagerAdapter: ImagePagerAdapter? = null
    private var servicesAdapter: ServiceListAdapter? = null
    /**
     * Assigned only when the detail request in start() succeeds. Event handlers and onSpecChanged
     * read it, so they expect the detail to be loaded first.
     */
    private lateinit var shopDetail: ShopDetailModel
    private var shippingAddress: ShopAddressModel? = null
    /**
     * Replaced by a new dialog each time the buy or delivery row is tapped. submitOrder closes
     * whichever dialog is current.
     */
    private var buyDialog: ShopBuyDialog? = null
    private var shopEvent: ShopEventModel? = null
    /**
     * The user's total points, refreshed in onResume. It stays 0 until the first fetch completes.
     */
    private var points = 0
    private var isFirstOrderReduce = false       //首单立减标签
    private var firstOrderReducePrice = 0F       //首单立减金额
    /**
     * Points that can be used per item. It is set from the detail and then from the selected spec.
     */
    private var canUsePointCount = 0
    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration done at the end of start(). That registration is skipped when
        // there is no network.
        EventBusUtils.unregister(this)
    }

    /**
     * A 401 code swaps the content area for the 401 view and shows NotBuyDialog, whose button
     * closes both the dialog and the activity. Every error, 401 included, is then passed to the
     * base handler.
     */
    override fun onErrorPage(error: Throwable) {
        when ((error as ApiException).component2()) {
            401 -> {
                findViewById<RelativeLayout>(R.id.error_401).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rel_hasnet).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.no_network_view).visibility = View.GONE
                val dialog = NotBuyDialog(this)
                dialog.show()
                dialog.getCallButton().setOnClickListener { dialog.dismiss();finish() }
            }
        }
        super.onErrorPage(error)
    }

    /**
     * Delivery flag 1 shows mail and 2 shows pickup; any other value clears the label. The
     * purchase summary shows the short name with the chosen quantity, for example "name×3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: ShopEventModel) {
        shopEvent = myEvent
        if (myEvent.flag_delivery_type == 1) {
            txt_delivery_mode?.setText("邮寄")
        } else if (myEvent.flag_delivery_type == 2) {
            txt_delivery_mode?.setText("自取")
        } else {
            txt_delivery_mode?.setText("")
        }
        txt_pro_purchase?.setText(shopDetail.short_name + "×" + myEvent.num)

    }

    /**
     * ******************************************** View ************************************************
     */
    @SuppressLint("NewApi")
    fun bindShopDetail(shopOderDetailModel: ShopDetailModel) {
        // finish() does not stop this method, so the rest of the binding still runs for a stopped
        // product.
        if (shopOderDetailModel.status.equals("stopped")) {
            ToastUtils2.showToast("该商品已下架")
            finish()
        }
        // With no stock, the "not buyable" overlay is shown and the buy text is dimmed to
        // half-alpha white. Otherwise both are restored, which matters when a spec change rebinds
        // the page.
        if (shopOderDetailModel.stock == 0) {
            findViewById<RelativeLayout>(R.id.rel_notcanbuy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_tobuy).setTextColor(Color.parseColor("#80ffffff"))
        } else {
            findViewById<RelativeLayout>(R.id.rel_notcanbuy).visibility = View.GONE
            findViewById<TextView>(R.id.txt_tobuy).setTextColor(Color.parseColor("#ffffff"))
        }
        // The image pager is made square, with its side equal to the screen width minus 24dp. For
        // example, a 1080px screen at density 3 gives 1080 - 72 = 1008px for both width and
        // height.
        val widthPixels = AppGlobals.getScreenWidth(AppGlobals.getAppContext())
        val width = widthPixels - AppGlobals.dipToPx(AppGlobals.getAppContext(), 24f)
        val p = vp_images_manager.layoutParams as RelativeLayout.LayoutParams
        p.width = ViewPager.LayoutParams.MATCH_PARENT
        val heightRatio = 1f
        val wideRatio = 1f
        p.height = (width * heightRatio / wideRatio).toInt()
        vp_images_manager.layoutParams = p

        // The counter starts at "1/N" and is updated to the selected position plus one. If there
        // are no slide images, no adapter or counter is set.
        if (shopOderDetailModel.slide_images.size > 0) {
            imagePagerAdapter = ImagePagerAdapter(shopOderDetailModel.slide_images, this)
            vp_images_manager.adapter = imagePagerAdapter
            findViewById<TextView>(R.id.text_number).text = "1/" + shopOderDetailModel.slide_images.size
            vp_images_manager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    findViewById<TextView>(R.id.text_number).text = (position + 1).toString() + "/" + shopOderDetailModel.slide_images.size
                    LogUtil2.d("hss", "onPageSelected")
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        txt_pro_name.text = shopOderDetailModel.name
        txt_pro_price.text = "￥" + shopOderDetailModel.price

        // When the original price is higher than the current one, the old price is shown struck
        // through and the name gets a limited-time tag.
        if (shopOderDetailModel.original_price > shopOderDetailModel.price) {
            txt_pro_price_old?.visibility = View.VISIBLE
            txt_pro_price_old?.text = "￥" + shopOderDetailModel.original_price
            txt_pro_price_old?.paintFlags = txt_pro_price_old.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            txt_pro_name.text = ShopOrderHelper.createTagSpan(getActivity(), shopOderDetailModel.name, "限时购")
        } else {
            txt_pro_price_old?.visibility = View.GONE
        }
        // The first-order reduction runs after the check above, so it replaces that tag. It also
        // hides the old price and shows original_price as the main price. The amount is truncated
        // in the tag, so 10.5 becomes "10元".
        if (isFirstOrderReduce) {
            txt_pro_name.text = ShopOrderHelper.createTagSpan(getActivity(), shopOderDetailModel.name, "首单立减" + firstOrderReducePrice.toInt() + "元")
            txt_pro_price_old?.visibility = View.GONE
            txt_pro_price.text = "￥" + shopOderDetailModel.original_price
        }
        if (shopOderDetailModel.sales_count == 0) {
            txt_pro_sale_num?.visibility = View.GONE
        } else {
            txt_pro_sale_num?.visibility = View.VISIBLE
            val decimalFormat = DecimalFormat("#.0")

            // Counts of 10000 or more are shown in units of ten thousand with one decimal. For
            // example, 12345 becomes "1.2万"; below that the raw count is shown.
            if (shopOderDetailModel.sales_count >= 10000) {
                val count: String = String.format("%.1f万", shopOderDetailModel.sales_count / 10000.0f)
                txt_pro_sale_num?.text = "已售" + count + "件"
            } else
                txt_pro_sale_num?.text = "已售" + shopOderDetailModel.sales_count.toString() + "件"
        }
        // The list height is stretched to fit its content so all services show without inner
        // scrolling.
        if (shopOderDetailModel.services.size > 0) {
            servicesAdapter = ServiceListAdapter(this, shopOderDetailModel.services)
            list_services?.adapter = servicesAdapter
            ListViewUtils.setListViewHeightToContent(list_services)
        }
        // The container is cleared first so a rebind after a spec change does not add the images
        // twice. One ImageView is then added per description image URL.
        if (shopOderDetailModel.desc_images.size > 0) {
            findViewById<LinearLayout>(R.id.lin_photos).removeAllViews()
            for (i in 0 until shopOderDetailModel.desc_images.size) {
                val imageView = ImageView(this)
                GlideImageLoader.getInstance().loadUrlCenterCrop(imageView, shopOderDetailModel.desc_images.get(i))
                findViewById<LinearLayout>(R.id.lin_photos).addView(imageView)
            }
        }
        //邮寄自取
        findViewById<RelativeLayout>(R.id.rel_delivery_mode)?.setOnClickListener {
            // Tapping the delivery row opens the buy dialog. With no stock it shows a toast
            // instead. The dialog is given the last ShopEventModel so earlier choices can be
            // restored.
            if (shopOderDetailModel.stock == 0) {
                ToastUtils2.showToast("暂无库存，请选择其他商品")
            } else {
                buyDialog = ShopBuyDialog(this@GoodsDetailActivity, shopOderDetailModel, shopEvent, goodsId!!, isFirstOrderReduce, firstOrderReducePrice)
                buyDialog?.setCallback(this)
                buyDialog?.show()
            }
        }
        //满赠
        if (shopOderDetailModel.discounts.size > 0) {
            // Only the type of the first discount is shown on the row. The dialog opened by the
            // row lists all of them.
            findViewById<TextView>(R.id.txt_discount)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_discount)?.text = shopOderDetailModel.discounts.get(0).type
            findViewById<TextView>(R.id.txt_discount_detail)?.text = "购买最多可获得" + shopOderDetailModel.gift_point_count + "积分"
            findViewById<RelativeLayout>(R.id.rel_discount)?.setOnClickListener {
                val discountDialog = DiscountDialog(this@GoodsDetailActivity, shopOderDetailModel.discounts)
                        .setOnGoodsClickListener {}
                discountDialog.show()
            }
        } else {
            findViewById<TextView>(R.id.txt_discount)?.visibility = View.GONE
        }
        //服务列表
        if (shopOderDetailModel.services.size > 0) {
            // This listener is set only when services exist, so the row does nothing for products
            // without services.
            findViewById<RelativeLayout>(R.id.rel_service).setOnClickListener {
                val servicesDialog = ServicesDialog(this@GoodsDetailActivity, shopOderDetailModel.services)
                        .setOnGoodsClickListener {}
                servicesDialog.show()
            }
        }
        //咨询
        findViewById<RelativeLayout>(R.id.rel_slice).setOnClickListener {
            // The stored QR code URL is cleared before the dialog opens. consultCustomerDialog is
            // assigned here, and the QRCodeSaveEvent handler checks it.
            MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SHOPPING_CONSULT")
            PrefsStore.putValue("shop_qrcode_url", "")
            consultCustomerDialog = CustomerServiceDialog(this@GoodsDetailActivity, goodsId.toString(), "goodDetail")
            consultCustomerDialog.show()
        }
        //购买
        findViewById<TextView>(R.id.txt_tobuy).setOnClickListener {
            // When there is no stock, a tap on buy does nothing and no toast is shown.
            if (shopOderDetailModel.stock == 0) {
                return@setOnClickListener
            } else {
                MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SHOPPING_BUY")
                buyDialog = ShopBuyDialog(this@GoodsDetailActivity, shopOderDetailModel, shopEvent, goodsId!!, isFirstOrderReduce, firstOrderReducePrice)
                buyDialog?.setCallback(this)
                buyDialog?.show()
            }
        }
        // Links the go-top button to the scroll view.
        findViewById<GoTopScrollView>(R.id.scroll)?.setScrollListener(findViewById<ImageView>(R.id.iv_fragmenthome_goTop))
        // Any category id equal to 5 hides the delivery mode label.
        var unCan = false
        for (element in shopOderDetailModel.category_good_map) {
            if (element == 5) {
                unCan = true
            }
        }
        if (unCan) {
            findViewById<TextView>(R.id.txt_delivery_mode).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.txt_delivery_mode).visibility = View.VISIBLE
        }
        // Logistics takes priority over self pickup when the product supports both.
        if (shopOderDetailModel.is_logistics) {
            txt_delivery_mode?.setText("邮寄")
        } else if (shopOderDetailModel.is_self_delivery) {
            txt_delivery_mode?.setText("自取")
        } else {
            txt_delivery_mode?.setText("")
        }
        // Each bind resets the summary to quantity 1. Later ShopEventModel events replace it.
        txt_pro_purchase?.setText(shopOderDetailModel.short_name + "×" + 1)
        // 已下拉高度
        findViewById<GoTopScrollView>(R.id.scroll)?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 375) {
                // The floating title bar appears after 375px of scroll. From there up to one
                // screen height the left tab marker is shown, and beyond that the right one. With
                // a 1920px screen, scrollY 800 marks left and 2000 marks right.
                findViewById<RelativeLayout>(R.id.rel_title).visibility = View.VISIBLE
                if (scrollY >= 375 && scrollY < AppGlobals.getScreen().screenHeight) {
                    findViewById<ImageView>(R.id.iv_left_icon)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_right_icon)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_right_icon)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_left_icon)?.visibility = View.GONE
                }
            } else {
                findViewById<RelativeLayout>(R.id.rel_title).visibility = View.GONE
            }
        }
        // The two tabs move the marker right away and scroll to the top or to one screen height,
        // the same boundary the scroll listener uses.
        findViewById<RadioButton>(R.id.rbt_left)?.setOnClickListener {
            LogUtil2.d("hss", "rbt_left11")
            findViewById<ImageView>(R.id.iv_left_icon)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_right_icon)?.visibility = View.GONE
            findViewById<GoTopScrollView>(R.id.scroll)?.smoothScrollTo(0, 0)
        }
        findViewById<RadioButton>(R.id.rbt_right)?.setOnClickListener {
            LogUtil2.d("hss", "rbt_right11")
            findViewById<ImageView>(R.id.iv_left_icon)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_right_icon)?.visibility = View.VISIBLE
            findViewById<GoTopScrollView>(R.id.scroll)?.smoothScrollTo(0, AppGlobals.getScreen().screenHeight)
        }
    }

    /**
     * ******************************************** Presenter ********************************************
     */
    override fun start() {
        ARouter.getInstance().inject(this)
        // Without a network only the no-network view with its back button is set up. The method
        // returns before any loading and before EventBus registration.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            findViewById<RelativeLayout>(R.id.no_network_view)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rel_hasnet)?.visibility = View.GONE
            findViewById<ImageView>(R.id.img_include_title_back_)?.setOnClickListener {
                finish()
            }
            return
        }
        goodsId = intent.getIntExtra("id", 0)
        val shopDetailInfo = ShopRepository.getShopDetail(goodsId.toString())
        // can_use_point_count and the first-order values of the first default spec are stored
        // before bindShopDetail, because binding reads isFirstOrderReduce and
        // firstOrderReducePrice. If no spec is marked default, both keep their earlier values.
        shopDetailInfo.subscribe({ shopOderDetailModel ->
                    canUsePointCount = shopOderDetailModel.can_use_point_count
                    shopDetail = shopOderDetailModel
                    for (i in shopDetail.good_specs) {
                        if (i.isIs_default) {
                            isFirstOrderReduce = i.isIs_first_order_reduce
                            firstOrderReducePrice = i.first_order_reduce_price
                            break
                        }

                    }
                    bindShopDetail(shopDetail)
                }, onErrorPage, onCompletePage, onPrePage).addTo(compositeDisposable)
        // add ViewCount
        clickCount.type = "click_goods"
        // The view-count post is fire-and-forget: its result is ignored and it is not added to
        // compositeDisposable.
        val detailModel = ClickCount.DetailModel()
        detailModel.goods_id = goodsId.toString()
        clickCount.parameter = detailModel
        ShopRepository.postJson(Gson().toJson(clickCount)).subscribe()

        // A default address wins; if several are marked default, the last one wins. Otherwise the
        // first address is used, so [A, B(default)] gives B and [A, B] gives A. An empty list
        // leaves shippingAddress null.
        ShopRepository.getAddresses().subscribe {
            if (it.size > 0) {
                var hasDefaultAddress = false
                for (i in it) {
                    if (i.isIs_default) {
                        shippingAddress = i
                        hasDefaultAddress = true
                    }
                }
                if (!hasDefaultAddress) {
                    shippingAddress = it[0]
                }
            }
        }.addTo(compositeDisposable)
        findViewById<ImageView>(R.id.image_detail_back)?.setOnClickListener { finish() }
        findViewById<ImageView>(R.id.img_include_title_back)?.setOnClickListener { finish() }
        // Registration happens only on the path where the network is available.
        EventBusUtils.registerIfNotRegistered(this)
    }

    /**
     * The chosen spec's prices, stock, status, points, discounts and first-order values are copied
     * onto shopDetail. That spec becomes the only one marked default, and the page is then rebound
     * with the merged data.
     */
    override fun onSpecChanged(goodSpecsModel: GoodSpecsModel) {
        shopDetail.can_use_point_count = goodSpecsModel.can_use_point_count
        canUsePointCount = goodSpecsModel.can_use_point_count
        shopDetail.gift_point_count = goodSpecsModel.gift_point_count
        shopDetail.price = goodSpecsModel.price
        shopDetail.short_name = goodSpecsModel.short_name
        shopDetail.discounts = goodSpecsModel.discounts
        shopDetail.original_price = goodSpecsModel.original_price
        shopDetail.stock = goodSpecsModel.stock
        shopDetail.status = goodSpecsModel.status
        isFirstOrderReduce = goodSpecsModel.isIs_first_order_reduce
        firstOrderReducePrice = goodSpecsModel.first_order_reduce_price
        for (specsModel in shopDetail.good_specs) {
            specsModel.isIs_default = specsModel.id == goodSpecsModel.id
        }
        bindShopDetail(shopDetail)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: QRCodeSaveEvent) {
        // A save event closes the consult dialog. A permission event asks for storage permissions
        // with request code 1; the result comes back through the EasyPermissions callbacks below.
        val save = myEvent.save
        if (save) {
            // consultCustomerDialog is assigned only by the consult click. A save event arriving
            // before that is ignored.
            if (::consultCustomerDialog.isInitialized && consultCustomerDialog.isShowing) {
                consultCustomerDialog.dismiss()
            }
        }
        val permision = myEvent.permision
        if (permision) {
            EasyPermissions.requestPermissions(this, "需要获取您的相册使用权限", 1, *PermissionChecker.STORAGE_PERMISSIONS)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // When permission is denied, a toast asks the user to allow it and a QRCodeSaveEvent is
        // posted, which this activity also receives.
        ToastUtils2.showToast("请同意相关权限，否则功能无法使用")
        EventBusUtils.post(QRCodeSaveEvent(true, false))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded to EasyPermissions so that onPermissionsGranted or
        // onPermissionsDenied gets called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Assigned only by the consult click in bindShopDetail.
     */
    lateinit var consultCustomerDialog: CustomerServiceDialog

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume, so points spent on the confirmation screen show up when
        // the user comes back. submitOrder uses whatever value has arrived so far.
        PointManager.fetchMyPoints().subscribe { myPoints -> points = myPoints.total_points }.addTo(compositeDisposable)
    }
}
