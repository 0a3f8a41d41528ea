/*
 * Drives the order-confirmation screen for a single product: it shows the goods, the delivery
 * method, the points and the price, reprices the order with the server whenever an input changes,
 * then creates the order and opens a payment dialog. initData reads the order snapshot and its
 * context from the launching intent, binds the views, and wires every click listener. Count,
 * delivery-type, points and address changes go through requestOrderPrice, which stores the
 * server's reply in the mutable fields and calls bindOrder again. Submitting calls createOrder and
 * then showPayDialog. Payment results come back through the PayHelper callback and EventBus
 * events; both end on a success page or an order-detail page.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ellelor.chronos.patient.shop.ui.activity.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.event.PayStateEvent
import com.ellelor.chronos.patient.module_business.model.shop.AliPayModel
import com.ellelor.chronos.patient.module_business.model.shop.IsReadInformedEvent
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopDetailModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderGoods
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.module_business.model.shop.WechatPayModel
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.PaySuccessPageActivity
import com.ellelor.chronos.patient.shop.ui.activity.QuestionDetailWithPickupTimeActivity
import com.ellelor.chronos.patient.shop.ui.activity.ReceiptActivity
import com.umeng.analytics.MobclickAgent
import app.dialog.AddressModifyDialog
import app.dialog.PointsRuleDialog
import app.dialog3.PayDialog
import app.image.GlideImageLoader
import app.points.PointManager
import app.rx.ToastUtils2
import app.rx.addTo
import app.shop.PayHelper
import app.shop.ShopOrderHelper
import app.util.DateUtil
import app.util.DialogUtils
import app.util.EventBusUtils
import app.rx.ToastUtils2 as ToastUtils
import ui.ShopRepository
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class ShopOrderMakeSureActivity : BaseMvcActivity(), PayHelper.PayCallback {

    /**
     * Latest order snapshot. It starts as the intent extra and is replaced by each successful
     * reprice reply. Every method reads only goods_list[0], so the list must hold at least one
     * item.
     */
    private lateinit var shopOrderModel: ShopOrderModel
    private lateinit var shopDetail: ShopDetailModel
    /**
     * Null until an address arrives through the intent or from the address-list screen; while it
     * is null, the logistics layout shows the add-address row, and submitOrder stops with a toast.
     */
    private var shopAddress: ShopAddressModel? = null
    private var invoice: ShopOrderModel.ShopOrderInvoiceModel? = null
    /**
     * Quantity sent with each reprice and submit. A value of 0 makes both requestOrderPrice and
     * submitOrder return immediately.
     */
    private var count: Int = 0
    /**
     * User's point balance from the intent; it is never updated here. Points can be applied only
     * when it is at least 100.
     */
    private var totalPoint: Int = 0
    /**
     * Discount from the last reprice reply, shown through abs() so its sign is ignored.
     */
    private var discountAmount = 0.0
    /**
     * Points the server reported as usable in the last reprice; this is only a display value, not
     * what gets submitted.
     */
    private var point: Int = 0
    private var isSupportSelf: Boolean = false
    private var isSupportLogistics: Boolean = false
    /**
     * Compared against the ShopOrderUtils type getters. Any value other than the self-delivery or
     * no-need type is sent as logistics delivery.
     */
    private var logisticsType = ""
    /**
     * Points-toggle state. It starts off and only the point_switch listener changes it.
     */
    private var usePoint: Boolean = false
    /**
     * Stock of the selected spec. It caps count in bindGoodsInfo and in the plus/minus listeners.
     */
    private var stock: Int = 0
    private var goodSpecId = 0
    /**
     * Created lazily in showPayDialog and then reused for every later order on this screen.
     */
    private var payDialog: PayDialog? = null
    /**
     * Rebuilt for each order shown in the pay dialog; the isInitialized checks guard every use
     * that can run before the first order exists.
     */
    lateinit var paymentManager: PayHelper
    /**
     * Set by bindOrder from the goods categories. Nothing resets it, so once true it stays true
     * for the activity's lifetime.
     */
    private var isSingleOrderOnly: Boolean = false
    /**
     * Toggled by the is_choose checkbox and set to true by IsReadInformedEvent. It gates
     * submission only when the item has a protocol.
     */
    private var isInformedConsentRead = false
    private var takeSelfPrompt: String = "请尽快到照护门诊前台出示取货码取货，具体取货时间请参考门诊时间表"

    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell an address
     * pick from an invoice edit.
     */
    private val requestCodeAddress = 0x01
    private val requestCodeInvoice = 0x02
    /**
     * Id of the most recently created order. The pay-dialog listener, onCancel and the
     * PayStateEvent handler all read it.
     */
    private var orderId = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_shop_order_make_sure
    }

    override fun start() {

    }

    /**
     * Switches between the enough-points and not-enough-points rows using the 100-point threshold,
     * then refreshes the invoice label, which is why the invoice result path calls bindOrder.
     */
    fun refreshPoint() {
        if (totalPoint >= 100) {
            showEnoughPoint()
        } else {
            showNoEnoughPoint()
        }

        refreshInvoiceText()

    }

    /**
     * With no invoice, the label shows the not-filled string. An invoice whose type equals the
     * personal value gets the personal label; any other type shows the company name.
     */
    private fun refreshInvoiceText() {
        if (invoice == null) {
            findViewById<TextView>(R.id.invoice_name_txt).text = getString(R.string.module_shop_not_writereceipt)
        } else {
            if (invoice?.type == "个人") {
                findViewById<TextView>(R.id.invoice_name_txt).text = "电子发票-个人"
            } else {
                findViewById<TextView>(R.id.invoice_name_txt).text = "电子发票-${invoice?.company_name}"
            }
        }

    }

    /**
     * Hides the usable-points row and shows the balance with the 100-point minimum. The tap on
     * this text opens the points rules.
     */
    private fun showNoEnoughPoint() {
        findViewById<RelativeLayout>(R.id.rl_enough_point).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_no_enough_point).visibility = View.VISIBLE
        findViewById<TextView>(R.id.none_point_txt).text = "共${totalPoint}积分，满100积分可用"
    }

    /**
     * Shows the usable points and their deduction from the last reprice, the total balance, and
     * the switch image that matches usePoint.
     */
    private fun showEnoughPoint() {
        findViewById<RelativeLayout>(R.id.rl_enough_point).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_no_enough_point).visibility = View.GONE

        // An exact zero discount is shown as a literal 0; otherwise the absolute value is shown,
        // so a discount of -5.0 displays as 5.0.
        if (discountAmount == 0.0) {
            findViewById<TextView>(R.id.point_can_use_txt).text =
                "可用${point}积分,抵扣0元"
        } else {
            findViewById<TextView>(R.id.point_can_use_txt).text =
                "可用${point}积分,抵扣${abs(discountAmount)}元"
        }

        findViewById<TextView>(R.id.total_point).text = "共${totalPoint}积分"

        if (usePoint) {
            findViewById<ImageView>(R.id.point_switch).setImageResource(R.mipmap.module_shop_switch_on)
        } else {
            findViewById<ImageView>(R.id.point_switch).setImageResource(R.mipmap.module_shop_switch_off)
        }

    }

    /**
     * Binds the first item's image, name, spec name and price, and pulls count down to stock when
     * the server's count exceeds it.
     */
    private fun bindGoodsInfo(model: ShopOrderModel) {
        GlideImageLoader.getInstance().loadUrlCenterCrop(
            findViewById(R.id.good_img),
            model.goods_list[0].goods.cover_image
        )
        findViewById<TextView>(R.id.good_name).text = model.goods_list[0].goods.name
        findViewById<TextView>(R.id.good_short_name1).text =
            "型号: ${model.goods_list[0].spec.short_name}"
        findViewById<TextView>(R.id.good_price).text = model.goods_list[0].spec.price.toString()

        // For example, a server count of 5 with stock 3 shows 3, sets count to 3 and shows the
        // out-of-range toast; the model itself still says 5.
        if (model.goods_list[0].count > stock) {
            findViewById<TextView>(R.id.count).text = stock.toString()
            findViewById<TextView>(R.id.order_count_txt).text = stock.toString()
            count = stock
            ToastUtils2.showToast(getString(R.string.module_shop_good_count_outrange))
        } else {
            findViewById<TextView>(R.id.count).text = model.goods_list[0].count.toString()
            findViewById<TextView>(R.id.order_count_txt).text = model.goods_list[0].count.toString()
        }

        // The minus icon is grey at a count of 1 or less. The minus listener itself blocks when
        // count is at most 1.
        if (model.goods_list[0].count > 1) {
            findViewById<ImageView>(R.id.symbol_reduce).setImageResource(R.mipmap.module_shop_icon_shop_num_reduce)
        } else {
            findViewById<ImageView>(R.id.symbol_reduce).setImageResource(R.mipmap.module_shop_icon_shop_num_reduce_gray)
        }

        // For a first-order reduction, the name gets a tag span showing the reduction as an
        // integer, and the price shows original_price instead of spec.price.
        if (model.goods_list[0].isIs_first_order_reduce) {
            findViewById<TextView>(R.id.good_name).text = ShopOrderHelper.ShopOrderUtils.createTagSpan(
                this, model.goods_list[0].goods.name,
                "首单立减${model.goods_list[0].first_order_reduce_price.toInt()}元"
            )
            findViewById<TextView>(R.id.good_price).text =
                model.goods_list[0].spec.original_price.toString()
        }

    }

    // 获取积分规则
    fun loadPaymentChannels() {
        // Despite its name, this fetches the point rules and shows them in a PointsRuleDialog. It
        // is called from the four points-related taps.
        val disposable = PointManager.instance.getPointRules()
            .subscribe(
                { list ->
                    DialogUtils.dismissLoading()
                    PointsRuleDialog(this, list)
                        .setOnGoodsClickListener { }
                        .show()
                },
                { e -> onFailed(e) },
                { onComplete() },
                { onSubscribe() }
            )
        // Added to the activity's composite disposable so the subscription goes away with the
        // activity.
        getCompositeDisposable().add(disposable)
    }

    private fun onSubscribe() {

    }

    private fun onComplete() {

    }

    /**
     * Only hides the loading dialog; the error is dropped without a message.
     */
    private fun onFailed(e: Throwable) {
        DialogUtils.dismissLoading()
    }

    /**
     * Rebuilds a one-item order from the current count, spec, delivery type and address, sends it
     * to updateOrder, and then stores and binds the reply. The address fields are filled only for
     * logistics delivery; any other delivery type sends just the type.
     */
    private fun requestOrderPrice(model: ShopAddressModel?, usePoint: Boolean) {
        // A zero count skips the request, so no loading dialog is shown.
        if (count == 0) return
        DialogUtils.showLoading(this)
        val shopLogicModel = ShopOrderModel.ShopOrderLogicModel()
        if (logisticsType == ShopOrderHelper.ShopOrderUtils.getSelfDeliveryType()) {
            shopLogicModel.type = ShopOrderHelper.ShopOrderUtils.getSelfDeliveryType()
        } else if (logisticsType == ShopOrderHelper.ShopOrderUtils.getNoNeedType()) {
            shopLogicModel.type = ShopOrderHelper.ShopOrderUtils.getNoNeedType()
        } else {
            shopLogicModel.type = ShopOrderHelper.ShopOrderUtils.getLogisticsDeliveryType()
            shopLogicModel.receiver_phone = model?.phone
            shopLogicModel.receiver_address = model?.detailed_address
            shopLogicModel.receiver_province = model?.province
            shopLogicModel.receiver_city = model?.city
            shopLogicModel.receiver_district = model?.district
            shopLogicModel.receiver_name = model?.consignee
        }

        val good = ShopOrderGoods()
        good.goods_id = shopOrderModel.goods_list[0].goods_id
        good.count = count
        good.good_spec_id = goodSpecId
        // The protocol is copied from the current snapshot. protocol_at is stamped with the
        // current date-time only when a protocol is present.
        good.setProtocol(shopOrderModel.goods_list[0].getProtocol())
        if (TextUtils.isEmpty(shopOrderModel.goods_list[0].getProtocol())) {
            good.setProtocol_at("")
        } else {
            good.setProtocol_at(DateUtil.getCurrentDateTimeText())
        }
        val list: List<ShopOrderGoods> = listOf(good)
        val orderModel = ShopOrderModel()
        orderModel.goods_list = list
        orderModel.logistics = shopLogicModel

        // The usable points cap at can_use_point_count per item. With a balance of 350 and 200 per
        // item, a count of 2 wants 400, which is over the balance, so the balance is rounded down
        // to 300. A count of 1 gives 200. Here usePoint is not checked, so the first request
        // always asks for the full usable amount.
        var point = 0
        if (shopDetail.can_use_point_count > 0 && totalPoint >= 100) {
            point = if (good.count * shopDetail.can_use_point_count > totalPoint) {
                totalPoint - totalPoint % 100
            } else {
                good.count * shopDetail.can_use_point_count
            }
        }

        orderModel.point = point


        var orderModelJ: ShopOrderModel? = null
        val disposable = ShopRepository.updateOrder(
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(orderModel))
        )
            .subscribe({
                // With points off, the first reply is kept in orderModelJ only for its point and
                // discount_amount. A second request with point 0 gets the real price, and that
                // reply's point fields are overwritten from the first, so the screen can show what
                // points would deduct while the amounts exclude them.
                if (!usePoint) {
                    // 没用积分的返回值里面使用的是全部的积分
                    orderModel.point = 0

                    orderModelJ = it

                    val disposable = ShopRepository.updateOrder(
                        RequestBody.create(MediaType.parse("application/json"), Gson().toJson(orderModel))
                    )
                        .subscribe(
                            {
                                DialogUtils.dismissLoading()
                                // orderModelJ was assigned before the second request started, so
                                // it is set by the time this callback runs.
                                it.point = orderModelJ!!.point
                                it.discount_amount = orderModelJ!!.discount_amount
                                count = it.goods_list[0].count
                                // Stock is taken from the old snapshot before the next line
                                // replaces it with the reply.
                                stock = shopOrderModel.goods_list[0].spec.stock
                                discountAmount = it.discount_amount
                                this.point = it.point
                                logisticsType = it.logistics.type
                                shopOrderModel = it
                                bindOrder(it, model)
                            },
                            {
                                val exception = it as ApiException
                                if (exception.code == 403) {
                                    ToastUtils2.showToast(exception.message.toString())
                                }
                                DialogUtils.dismissLoading()
                            },
                            {

                            },
                            {

                            }
                        )
                    getCompositeDisposable().add(disposable)
                } else {
                    DialogUtils.dismissLoading()
                    count = it.goods_list[0].count
                    discountAmount = it.discount_amount
                    this.point = it.point
                    logisticsType = it.logistics.type
                    shopOrderModel = it
                    bindOrder(it, model)
                }
            },
                {
                    // On a 403, count is decremented, which undoes the plus button's increment,
                    // and the server message is shown. Other errors only close the loading dialog.
                    val exception = it as ApiException
                    if (exception.code == 403) {
                        count -= 1
                        ToastUtils2.showToast(exception.message.toString())
                    }
                    DialogUtils.dismissLoading()
                },
                {

                },
                {

                }
            )
        getCompositeDisposable().add(disposable)

    }

    /**
     * Builds the final one-item order from the current state plus the invoice, posts it to
     * createOrder, and on success opens the pay dialog. Unlike requestOrderPrice, it needs an
     * address for logistics delivery.
     */
    fun submitOrder(orderModel: ShopOrderModel) {
        if (count == 0) return
        val shopLogicModel = ShopOrderModel.ShopOrderLogicModel()
        if (logisticsType == ShopOrderHelper.ShopOrderUtils.getSelfDeliveryType()) {
            shopLogicModel.type = ShopOrderHelper.ShopOrderUtils.getSelfDeliveryType()
        } else if (logisticsType == ShopOrderHelper.ShopOrderUtils.getNoNeedType()) {
            shopLogicModel.type = ShopOrderHelper.ShopOrderUtils.getNoNeedType()
        } else {
            // Only the logistics branch requires an address; self-delivery and no-need orders are
            // submitted without one.
            if (shopAddress == null) {
                ToastUtils2.showToast(getString(R.string.module_shop_toast_order_address_empty))
                return
            }
            shopLogicModel.type = ShopOrderHelper.ShopOrderUtils.getLogisticsDeliveryType()
            shopLogicModel.receiver_phone = shopAddress?.phone
            shopLogicModel.receiver_address = shopAddress?.detailed_address
            shopLogicModel.receiver_province = shopAddress?.province
            shopLogicModel.receiver_city = shopAddress?.city
            shopLogicModel.receiver_district = shopAddress?.district
            shopLogicModel.receiver_name = shopAddress?.consignee
        }
        val good = ShopOrderGoods()
        good.goods_id = orderModel.goods_list[0].goods_id
        good.count = count
        good.good_spec_id = goodSpecId
        good.setProtocol(orderModel.goods_list[0].getProtocol())
        if (TextUtils.isEmpty(orderModel.goods_list[0].getProtocol())) {
            good.setProtocol_at("")
        } else {
            good.setProtocol_at(DateUtil.getCurrentDateTimeText())
        }

        val list: List<ShopOrderGoods> = listOf(good)
        val order = ShopOrderModel()
        order.goods_list = list
        order.logistics = shopLogicModel
        order.invoice = invoice

        var point = 0
        // Same cap as in requestOrderPrice, but points are sent only when usePoint is on;
        // otherwise point stays 0.
        if (shopDetail.can_use_point_count > 0 && totalPoint >= 100 && usePoint) {
            point = if (good.count * shopDetail.can_use_point_count > totalPoint) {
                totalPoint - totalPoint % 100
            } else {
                good.count * shopDetail.can_use_point_count
            }
        }

        order.point = point

        DialogUtils.showLoading(this)
        val disposable = ShopRepository.createOrder(
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(order))
        )
            .subscribe(
                {
                    DialogUtils.dismissLoading()
                    // The reply is the created order; its id and amount drive the payment step.
                    showPayDialog(it)
                },
                {
                    val exception = it as ApiException
                    // A 402 means insufficient goods, and a 401 opens AddressModifyDialog; every
                    // other code gets the generic request-error toast.
                    when (exception.code) {
                        402 -> ToastUtils2.showToast(getString(R.string.module_shop_not_enough_goods))
                        401 -> AddressModifyDialog(this).show()
                        else -> ToastUtils2.showToast(getString(R.string.module_shop_request_error))
                    }
                    DialogUtils.dismissLoading()
                },
                {

                },
                {

                }
            )

        getCompositeDisposable().add(disposable)

    }

    /**
     * Records the new order id, releases any PayHelper left from a previous order, and creates one
     * bound to this id with this activity as its callback. Then the shared dialog is shown with
     * this order's amount.
     */
    fun showPayDialog(order: ShopOrderModel) {
        orderId = order.id
        if (this::paymentManager.isInitialized) {
            paymentManager.release()
        }
        paymentManager = PayHelper(this, orderId)
        paymentManager.setCallback(this)

        // The dialog is built only once per activity. Its price text is set on each call, and its
        // listener reads the current order id.
        if (payDialog == null) {
            payDialog = PayDialog(this)
            payDialog!!.setCanceledOnTouchOutside(false)
            payDialog!!.setListener(object : PayDialog.PayListener {
                override fun onPaySelected(id: Int) {
                    // Choice 0 requests WeChat pay parameters and choice 1 requests Alipay
                    // parameters, both for the current orderId. Other ids do nothing.
                    when (id) {
                        0 -> {
                            DialogUtils.showLoading(this@ShopOrderMakeSureActivity)
                            val disposable = ShopRepository.getWechatPay(orderId)
                                .subscribe(
                                    { onSuccess(it) },
                                    { e -> onFailed(e) },
                                    { onComplete() },
                                    { onStart() }
                                )
                            disposable.addTo(getCompositeDisposable())
                        }

                        1 -> {
                            DialogUtils.showLoading(this@ShopOrderMakeSureActivity)
                            val disposable = ShopRepository.getAliPay(orderId)
                                .subscribe(
                                    { onSuccess(it) },
                                    { e -> onFailed(e) },
                                    { onComplete() },
                                    { onStart() }
                                )
                            disposable.addTo(getCompositeDisposable())
                        }
                    }

                }

                // aliPay
                private fun onSuccess(model: AliPayModel) {
                    // Alipay path: hands orderString to PayHelper when the app is installed.
                    // Otherwise it closes the loading dialog and shows a toast. The result arrives
                    // later through onPayResult or PayStateEvent.
                    if (ShopOrderHelper.ShopOrderUtils.isAlipayInstalled()) {
                        paymentManager.payByAlipay(model.orderString)
                    } else {
                        DialogUtils.dismissLoading()
                        ToastUtils2.showToast("未安装支付宝")
                    }
                }

                private fun onStart() {

                }

                private fun onComplete() {

                }

                private fun onFailed(e: Throwable) {
                    DialogUtils.dismissLoading()

                }

                // WeChat path: the whole reply is serialized back to JSON for PayHelper.
                // Overloading on the model type decides which onSuccess each subscription calls.
                private fun onSuccess(model: WechatPayModel) {
                    if (ShopOrderHelper.ShopOrderUtils.isWeChatInstalled()) {
                        paymentManager.payByWechat(Gson().toJson(model))
                    } else {
                        DialogUtils.dismissLoading()
                        ToastUtils2.showToast("未安装微信")
                    }
                }

                // Closing the dialog without paying opens the detail page of the already-created
                // order and finishes this screen. CLEAR_TOP removes activities above any existing
                // instance of that page.
                override fun onCancel() {
                    val intent = Intent(
                        this@ShopOrderMakeSureActivity,
                        OrderDetailPageActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("id", orderId)
                    startActivity(intent)
                    finish()
                }
            })
        }
        // The price text is reset each time, so a reused dialog always shows the current order's
        // amount.
        payDialog!!.setPayText(getString(R.string.module_shop_make_sure_pay) + " ¥${order.amount}元")
        payDialog!!.show()
    }

    /**
     * Fills the price summary. The points line appears only when the item allows points, the
     * balance is at least 100 and the toggle is on; under the same rule as showEnoughPoint, it
     * shows abs(discount_amount), or 0.
     */
    fun bindPriceInfo(order: ShopOrderModel, shopDetail: ShopDetailModel) {
        findViewById<TextView>(R.id.good_info_price).text = order.display_total_amount.toString()
        findViewById<TextView>(R.id.good_info_freight).text = order.postage.toString()
        if (shopDetail.can_use_point_count > 0 && totalPoint >= 100 && usePoint) {
            findViewById<RelativeLayout>(R.id.use_point).visibility = View.VISIBLE
            if (order.discount_amount != 0.toDouble()) {
                findViewById<TextView>(R.id.good_info_points).text =
                    abs(order.discount_amount).toString()
            } else {
                findViewById<TextView>(R.id.good_info_points).text = "0"
            }

        } else {
            findViewById<RelativeLayout>(R.id.use_point).visibility = View.GONE
        }

        findViewById<TextView>(R.id.real_price_txt).text = order.amount.toString()
        findViewById<TextView>(R.id.good_amout).text = order.amount.toString()

        // The first-order-reduce row is shown here but never hidden in this method, so a rebind
        // keeps it visible once shown.
        if (order.goods_list[0].isIs_first_order_reduce) {
            findViewById<RelativeLayout>(R.id.first_order_reduce).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_first_order_reduce_price).text = order.goods_list[0].first_order_reduce_price.toString()
        }

    }

    /**
     * PayHelper callback. Success logs an analytics event and opens the success page for the given
     * order id, without finishing this screen; failure shows a toast.
     */
    override fun onPayResult(success: Boolean, orderId: Int) {
        if (success) {
            DialogUtils.dismissLoading()
            MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SHOPPING_ORDER_SUCCES")
            val intent = Intent(this@ShopOrderMakeSureActivity, PaySuccessPageActivity::class.java)
            intent.putExtra("id", orderId)
            startActivity(intent)
        } else {
            DialogUtils.dismissLoading()
            ToastUtils2.showToast(getString(R.string.module_shop_pay_failed))
        }
    }

    /**
     * Redraws the whole screen from an order and an address; it is called after initData, each
     * reprice, and an invoice change. The order matters: refreshPoint and bindPriceInfo read
     * count, discountAmount and point, which the caller must already have updated.
     */
    fun bindOrder(order: ShopOrderModel, shopAddress: ShopAddressModel?) {
        //取货方式的判断。 全部属性都会从order当中拿
        showTakeType(order.logistics.type, shopAddress)

        bindGoodsInfo(order)

        refreshPoint()

        bindPriceInfo(order, shopDetail)

        // Any category id equal to 5 marks the item as single-purchase.
        val categoryGoodMap = order.goods_list[0].getGoods().category_good_map
        for (it in categoryGoodMap) {
            if (it == 5) {
                // 只能买一份
                isSingleOrderOnly = true
            }
        }
        // For single-purchase items, the delivery choice and the address or self-pickup rows are
        // hidden, overriding what showTakeType just set, and the patient-info block gets a fixed
        // height of 312 pixels.
        if (isSingleOrderOnly) {
            findViewById<RelativeLayout>(R.id.rel_take_good_type).visibility = View.GONE
            findViewById<View>(R.id.view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_order_message_post).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_order_message_self).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_no_address).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rel_patient_info).layoutParams = RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                312
            )

        }

        // The consent row appears only when the item has a protocol, which is the same condition
        // under which submission requires consent.
        if (TextUtils.isEmpty(order.goods_list[0].getProtocol())) {
            findViewById<LinearLayout>(R.id.lin_informed_consent_form).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lin_informed_consent_form).visibility = View.VISIBLE
        }
    }

    /**
     * The logistics type shows the post block, with either the address or the add-address row
     * depending on whether shopAddress is null. Every other type shows the self-pickup block with
     * the fixed pickup prompt.
     */
    fun showTakeType(type: String, shopAddress: ShopAddressModel?) {
        if (type == ShopOrderHelper.ShopOrderUtils.getLogisticsDeliveryType()) {
            //  邮寄
            findViewById<RelativeLayout>(R.id.rl_take_type_post).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_take_type_self).visibility = View.GONE
            if (shopAddress == null) {
                findViewById<RelativeLayout>(R.id.rl_order_message_post).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_order_message_self).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_no_address).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.rl_order_message_post).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_order_message_self).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_no_address).visibility = View.GONE
                findViewById<TextView>(R.id.receive_name).text = shopAddress.consignee
                findViewById<TextView>(R.id.receive_phone_number).text = shopAddress.phone
                val text =
                    shopAddress.province + shopAddress.city + shopAddress.district + shopAddress.detailed_address
                findViewById<TextView>(R.id.receive_address).text = text

            }

        } else {
            // 到店自取
            findViewById<RelativeLayout>(R.id.rl_take_type_post).visibility = View.GONE
            // The self-pickup branch also covers the no-need type, since only the logistics type
            // is tested above.
            findViewById<RelativeLayout>(R.id.rl_take_type_self).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_order_message_post).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_order_message_self).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_no_address).visibility = View.GONE
            findViewById<TextView>(R.id.txt_take_self_prompt).text = takeSelfPrompt
        }
    }

    /**
     * Unregisters from EventBus and releases the PayHelper if one was created, so neither keeps a
     * reference to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        if (this::paymentManager.isInitialized) {
            paymentManager.release()
        }


    }

    /**
     * Main-thread handler for payment state broadcasts. Nothing happens besides hiding the loading
     * dialog until a PayHelper exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        DialogUtils.dismissLoading()
        if (this::paymentManager.isInitialized) {
            // Null events and every state except -2 are passed to PayHelper, which reports back
            // through onPayResult. State -2 instead logs the success event and opens this order's
            // detail page.
            if (event == null || event.getState() != -2) {
                paymentManager.onPayStateEvent(event)
            } else {
                MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SHOPPING_ORDER_SUCCES")
                val intent = Intent(this@ShopOrderMakeSureActivity, OrderDetailPageActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("id", orderId)
                startActivity(intent)
                finish()
            }
        }
    }


    /**
     * Registers for EventBus first so that the consent and payment events are received. It then
     * loads the snapshot and context from the intent, mirrors the first item into the working
     * fields, binds once, and attaches the listeners.
     */
    override fun initData() {
        EventBusUtils.registerIfNotRegistered(this)
        // The orderDetail and shopDetail extras are required; a missing one throws here.
        shopOrderModel = intent.getParcelableExtra<ShopOrderModel>("orderDetail")!!
        shopDetail = intent.getParcelableExtra<ShopDetailModel>("shopDetail")!!
        shopAddress = intent.getParcelableExtra("address")
        totalPoint = intent.getIntExtra("totalPoint", 0)
        isSupportSelf = intent.getBooleanExtra("isSupportSelf", false)
        isSupportLogistics = intent.getBooleanExtra("isSupportLogistics", false)
        goodSpecId = intent.getIntExtra("good_spec_id", 0)

        // These fields must be set before bindOrder, because its helpers read count, stock,
        // discountAmount and point.
        count = shopOrderModel.goods_list[0].count
        stock = shopOrderModel.goods_list[0].spec.stock
        discountAmount = shopOrderModel.discount_amount
        point = shopOrderModel.point
        logisticsType = shopOrderModel.logistics.type

        bindOrder(shopOrderModel, shopAddress)

        // A manual toggle of the consent flag, unlike the read event, which can only set it.
        findViewById<ImageView>(R.id.is_choose).setOnClickListener {
            if (!isInformedConsentRead) {
                isInformedConsentRead = true
                findViewById<ImageView>(R.id.is_choose).setImageResource(R.mipmap.checkbox_choose)
            } else {
                isInformedConsentRead = false
                findViewById<ImageView>(R.id.is_choose).setImageResource(R.mipmap.checkbox_unchoose)
            }
        }

        findViewById<LinearLayout>(R.id.lin_to_check).setOnClickListener {
            val intent = Intent(this@ShopOrderMakeSureActivity, InformedConsentFormActivity()::class.java)
            intent.putExtra("pdf_url", shopOrderModel.goods_list[0].getProtocol())
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.img_include_title_back).setOnClickListener {
            finish()
        }

        // A submit with a protocol requires consent; an item without one is submitted directly.
        findViewById<RelativeLayout>(R.id.btn_submit_order).setOnClickListener {
            MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SHOPPING_ORDER")

            if (TextUtils.isEmpty(shopOrderModel.goods_list[0].getProtocol())) {
                submitOrder(shopOrderModel)
            } else {
                if (isInformedConsentRead) {
                    submitOrder(shopOrderModel)
                } else {
                    ToastUtils.showToast("请阅读并同意知情同意书")
                }
            }
        }

        findViewById<TextView>(R.id.total_point).setOnClickListener {
            loadPaymentChannels()
        }

        findViewById<TextView>(R.id.none_point_txt).setOnClickListener {
            loadPaymentChannels()
        }

        findViewById<ImageView>(R.id.symbol_tan2).setOnClickListener {
            loadPaymentChannels()
        }

        findViewById<ImageView>(R.id.symbol_tan1).setOnClickListener {
            loadPaymentChannels()
        }

        // Reprices only when self-pickup is supported and not already selected, so repeat taps
        // send no request.
        findViewById<TextView>(R.id.take_btn_self).setOnClickListener {
            if (isSupportSelf) {
                if (logisticsType != ShopOrderHelper.ShopOrderUtils.getSelfDeliveryType()) {
                    logisticsType = ShopOrderHelper.ShopOrderUtils.getSelfDeliveryType()
                    requestOrderPrice(shopAddress, usePoint)
                }
            } else {
                ToastUtils2.showToast(getString(R.string.module_shop_toast_hospitle_cant_claim))

            }
        }

        // Same pattern for logistics delivery. The current address, possibly null, is sent with
        // the reprice.
        findViewById<TextView>(R.id.take_btn_post).setOnClickListener {
            if (isSupportLogistics) {
                if (logisticsType != ShopOrderHelper.ShopOrderUtils.getLogisticsDeliveryType()) {
                    logisticsType = ShopOrderHelper.ShopOrderUtils.getLogisticsDeliveryType()
                    requestOrderPrice(shopAddress, usePoint)
                }
            } else {
                ToastUtils2.showToast(getString(R.string.module_shop_toast_not_support_logistics))
            }

        }

        findViewById<RelativeLayout>(R.id.check_time_btn).setOnClickListener {
            val intent = Intent(this@ShopOrderMakeSureActivity, QuestionDetailWithPickupTimeActivity()::class.java)
            intent.putExtra("isFromOrderDetail", true)
            startActivity(intent)
        }

        // Opens the address list with the current address id preselected; the picked address comes
        // back in onActivityResult.
        findViewById<RelativeLayout>(R.id.rl_order_message_post).setOnClickListener {
            val intent = Intent(this@ShopOrderMakeSureActivity, OrderAddressListActivity()::class.java)
            intent.putExtra(
                "addressId", shopAddress?.id
            )
            intent.putExtra("isFromMakeSureOrder", true)
            startActivityForResult(intent, requestCodeAddress)
        }

        // Passes the current invoice, if any, so the receipt screen can edit it.
        findViewById<TextView>(R.id.invoice_name_txt).setOnClickListener {
            val intent = Intent(this@ShopOrderMakeSureActivity, ReceiptActivity()::class.java)
            if (invoice != null) {
                intent.putExtra("invoice", invoice)
            }
            startActivityForResult(intent, requestCodeInvoice)

        }

        findViewById<RelativeLayout>(R.id.rl_add_address).setOnClickListener {
            val intent = Intent(this@ShopOrderMakeSureActivity, OrderAddressListActivity()::class.java)
            intent.putExtra("isFromMakeSureOrder", true)
            startActivityForResult(intent, requestCodeAddress)
        }

        // Single-purchase items cannot be increased.
        findViewById<ImageView>(R.id.symbol_add).setOnClickListener {
            if (isSingleOrderOnly) {
                ToastUtils.showToast("此商品每笔订单仅可购买1件")
                return@setOnClickListener
            }
            // count is recomputed from the server's last count rather than the local value. For
            // example, a server count of 2 with stock 2 becomes 3, which is clamped back to 2 with
            // a toast and no request.
            count = shopOrderModel.goods_list[0].count
            count += 1
            if (count > stock) {
                count = stock
                ToastUtils2.showToast(getString(R.string.module_shop_good_count_outrange))
            } else {
                requestOrderPrice(shopAddress, usePoint)
            }
        }

        // The guard reads the local count, but the decrement starts from the server's count.
        // Reprice failures are handled in requestOrderPrice.
        findViewById<ImageView>(R.id.symbol_reduce).setOnClickListener {
            if (count <= 1) return@setOnClickListener
            count = shopOrderModel.goods_list[0].count
            count -= 1
            if (count > stock) {
                count = stock
                ToastUtils2.showToast(getString(R.string.module_shop_good_count_outrange))

            } else {
                requestOrderPrice(shopAddress, usePoint)
            }
        }

        // Points cannot be toggled while a first-order reduction applies. Otherwise the flag flips
        // and the order is repriced with the new value.
        findViewById<ImageView>(R.id.point_switch).setOnClickListener {
            if (shopOrderModel.goods_list[0].isIs_first_order_reduce) {
                ToastUtils2.showToast("首单立减无法使用积分")
            } else {
                if (usePoint) {
                    usePoint = false
                    requestOrderPrice(shopAddress, false)
                } else {
                    usePoint = true
                    requestOrderPrice(shopAddress, true)
                }
            }
        }
    }

    /**
     * Result code 1 is the success code used by the address and receipt screens; any other code
     * leaves the state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new address triggers a reprice, which in turn rebinds the screen. A missing address
        // extra sets shopAddress to null before that reprice.
        if (resultCode == 1) {
            if (requestCode == requestCodeAddress) {
                shopAddress = data?.getParcelableExtra("selectAddress")
                Log.e("hss", "收到的地址：${Gson().toJson(shopAddress)}")
                requestOrderPrice(shopAddress, usePoint)
            } else if (requestCode == requestCodeInvoice) {
                invoice = data?.getParcelableExtra("invoice")
                // A returned invoice only needs a rebind, because the invoice affects the label
                // and not the price; it is sent at submit time.
                if (invoice != null) {
                    bindOrder(shopOrderModel, shopAddress)
                }
            }
        }

    }

    override fun initPageStateView(): Nothing? {
        return null
    }

    /**
     * A read-consent event can only check the box, never uncheck it, and it has no effect on the
     * rest of the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isReadInformedEvent: IsReadInformedEvent) {
        val isRead = isReadInformedEvent.is_read
        if (isRead) {
            isInformedConsentRead = true
            findViewById<ImageView>(R.id.is_choose).setImageResource(R.mipmap.checkbox_choose)
        }
    }

}
