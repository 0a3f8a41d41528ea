/*
 * Shows one shop order and lets the user act on it according to its status. initData takes the
 * order from the intent's "order" parcelable, or loads it with the "id" extra through
 * ShopRepository. bindOrder then picks a status binder, which calls smaller helpers that fill the
 * sections of one layout: status text, receiver or pickup block, goods card, common order info,
 * invoice and bottom buttons. Unpaid orders get a 24-hour pay countdown from a CountDownTimer,
 * plus a one-second Handler loop that advances elapsedTime; cancel, finish and destroy stop these.
 * Payment goes through PayDialog, a ShopRepository payment request and PayHelper, whose outcome
 * comes back through an EventBus PayStateEvent and onPayResult.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.event.PayStateEvent
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.LogisticsDetailActivity
import com.ellelor.chronos.patient.shop.ui.activity.PaySuccessPageActivity
import com.ellelor.chronos.patient.shop.ui.activity.QuestionDetailWithPickupTimeActivity
import com.ellelor.chronos.patient.shop.ui.activity.ShopApplyRefundPageActivity
import com.ellelor.chronos.patient.shop.ui.activity.ShopQuestionActicity
import com.umeng.analytics.MobclickAgent

import app.dialog.CustomerServiceDialog

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

import app.util.DateUtil
import app.util.DialogUtils
import app.util.EventBusUtils

import app.image.GlideImageLoader
import app.rx.ToastUtils2
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.dialog3.CommonHintDialog
import app.dialog3.PayDialog

import app.shop.PayHelper
import app.shop.ShopOrderHelper

import ui.ShopRepository

/**
 * 订单详情
 */
open class OrderDetailPageActivity : BaseMvcActivity(), PayHelper.PayCallback {
    /**
     * Id read from the "id" extra; it stays 0 when the extra is absent. It is used only when no
     * "order" parcelable was passed, both to request the order and to build PayHelper.
     */
    private var orderId = 0
    /**
     * Set in initData, either straight from the intent or when getOrderByNo emits. isPaid,
     * isWaitingDelivery, onPayResult and the countdown's onFinish all dereference it with !!, so
     * they must run only after it is set. Other classes can read it but not replace it.
     */
    var order: ShopOrderModel? = null
        private set
    /**
     * Assigned in initData in both branches and released in onDestroy. Payment results reach
     * onPayResult because the activity registers itself as the callback.
     */
    lateinit var paymentManager: PayHelper
    /**
     * Starts at the moment the activity object is built and gains 1,000 ms on each timerTask run.
     * bindUnpaidOrder measures the remaining pay time from it.
     */
    val elapsedTime: Date = Date() //已用时间

    /**
     * Built without a Looper argument, so it posts to the thread that constructs the activity, and
     * timerTask runs there.
     */
    val timerHandler = Handler()
    /**
     * This task reposts itself every second until its callbacks are removed. That happens in
     * finish(), onDestroy() and after a successful cancel, so a posted task would otherwise keep running.
     */
    val timerTask = object : Runnable {
        override fun run() {
            // elapsedTime is never null, so the block always runs. Each run adds exactly one
            // second instead of reading the clock, so any delay in delivering a post makes
            // elapsedTime lag behind real time.
            elapsedTime?.let {
                it.time += 1000
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Built on the first pay click and reused afterwards, so its amount text and listener keep the
     * order captured at that first click.
     */
    private var payDialog: PayDialog? = null
    /**
     * Set only when bindUnpaidOrder finds time left. It is cancelled in onDestroy and after a
     * successful cancel request.
     */
    private var payCountdownTimer: CountDownTimer? = null
    /**
     * One dialog instance shared by the cancel, delete, after-sales and refund prompts. Each
     * caller sets its own text, colours and listener again before calling show.
     */
    private var optionsPicker: CommonHintDialog? = null
    /**
     * Assigned only in onConsultClicked, which replaces it with a new dialog on every click.
     */
    lateinit var serviceDialog: CustomerServiceDialog

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_order_detail
    }

    /**
     * EventBus registration comes first, then the order is resolved. With a parcelable the page
     * binds at once. Otherwise it binds only when getOrderByNo emits, and a failed request leaves
     * the page empty apart from a toast.
     */
    override fun initData() {
        EventBusUtils.registerIfNotRegistered(this)
        optionsPicker = CommonHintDialog(activity as OrderDetailPageActivity, 1, false)
        // The "order" parcelable takes precedence; the "id" extra is read in either case.
        order = intent.getParcelableExtra("order")
        orderId = intent.getIntExtra("id", 0)
        if (order != null) {
            bindOrder(order!!)
            // PayHelper gets the parcelable's own id here, not the "id" extra.
            paymentManager = PayHelper(this, order!!.id)
        } else {
            // PayHelper is created before the request, so paymentManager is initialised even if
            // loading fails; onDestroy relies on that when it calls release.
            paymentManager = PayHelper(this, orderId)
            // The id is sent as its decimal string. The four lambdas are onNext, onError,
            // onComplete and onSubscribe, and only onNext and onError do any work.
            val disposable = ShopRepository
                .getOrderByNo(orderId.toString())
                .subscribe({ model ->
                    this@OrderDetailPageActivity.order = model
                    bindOrder(this@OrderDetailPageActivity.order!!)
                }, { ToastUtils2.showToastWithDuration(getString(R.string.module_shop_request_error)) }, { }, { })
            // Kept in compositeDisposable together with the payment, cancel and delete requests.
            compositeDisposable.add(disposable)
        }
        // Set after both branches, so the callback is attached whichever way PayHelper was built.
        paymentManager.setCallback(this)
    }

    /**
     * EventBus delivers this on the main thread. The loading dialog shown in onPaySelected is
     * dismissed before PayHelper sees the event, whatever the event's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: PayStateEvent?) {
        DialogUtils.dismissLoading()
        if (null != paymentManager) {
            paymentManager.onPayStateEvent(event)
        }
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Fills the shared title bar and makes the back arrow finish the activity; through the finish
     * override, that also stops timerTask.
     */
    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.txt_include_title_title).text = getString(R.string.module_shop_order_detail)
        findViewById<ImageView>(R.id.img_include_title_back).setOnClickListener { onBackClicked(this, it) }
    }

    private fun onBackClicked(activity: OrderDetailPageActivity, it: View) {
        activity.finish()
    }

    override fun start() {}

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Undoes what initData and the unpaid binders started: the EventBus registration, the pay
     * countdown if one exists, the one-second loop, and PayHelper.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        payCountdownTimer?.cancel()
        timerHandler.removeCallbacks(timerTask)
        paymentManager.release()
    }

    /**
     * Routes on the status string. A "paid" order with a delivery logistics type uses the
     * delivering layout; any other "paid" order goes to bindPaidOrder. An unknown status binds no
     * status section, but the checks below still run.
     */
    fun bindOrder(order: ShopOrderModel) {
        when (order.status) {
            "unpaid" -> bindUnpaidOrder(order)
            "paid" -> {
                if (ShopOrderHelper.isLogisticsDeliveryType(order.logistics.type)) {
                    bindDeliveringOrder(order)
                } else {
                    bindPaidOrder(order)
                }
            }
            "delivering" -> bindDeliveringOrder(order)
            "finished" -> bindFinishedOrder(order)
            "canceled" -> bindCanceledOrder(order)
            "waiting_delivery" -> bindDeliveringOrder(order)
        }
        // Reads goods_list[0], so the list must hold at least one item; an empty list throws
        // IndexOutOfBoundsException here.
        var hideState = false
        for (is_isemergency in order.goods_list[0].category_good_map) {
            // One entry equal to 5 is enough. Later entries cannot reset the flag.
            if (is_isemergency == 5) {
                hideState = true
            }
        }
        // This runs after the status binder, so it hides any of the six state blocks that binder
        // made visible.
        if (hideState) {
            findViewById<RelativeLayout>(R.id.order_state_1).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.order_state_2).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.order_state_3).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.order_state_4).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.order_state_5).visibility = View.GONE
            findViewById<LinearLayout>(R.id.order_state_6).visibility = View.GONE
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the consent row.
        if (TextUtils.isEmpty(order.goods_list[0].protocol)) {
            findViewById<LinearLayout>(R.id.lin_informed_consent_form).setVisibility(View.GONE)
        }else
        {
            findViewById<LinearLayout>(R.id.lin_informed_consent_form).setVisibility(View.VISIBLE)
        }
        // The listener is attached whatever the protocol holds. It forwards the first item's
        // protocol as "pdf_url" and names this page in "pdf_from".
        findViewById<LinearLayout>(R.id.lin_to_check).setOnClickListener {
            val intent = Intent(this, InformedConsentFormActivity()::class.java)
            intent.putExtra("pdf_url",order.goods_list[0].protocol)
            intent.putExtra("pdf_from","OrderDetailPageActivity")
            startActivity(intent)
        }
    }

    /**
     * @param duration 剩余时间
     * @param label    更新显示文本
     */
    private inner class PayCountdownTimer(duration: Long, private val intervalMillis: Long, private val label: TextView) : CountDownTimer(duration, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // With intervalMillis at 1000 this gives whole seconds left. Example: 3,599,500 ms
            // gives 3599 s, so h = 0, m = 59 and s = 59. Integer division truncates, so every part
            // is rounded down.
            val millis = millisUntilFinished / intervalMillis
            val h = millis / 3600
            val m = (millis / 60) % 60
            val s = millis % 60
            label.text = getString(R.string.module_shop_pay_prefix) + h + "小时" + m + "分" + s + "秒" + getString(R.string.module_shop_pay_suffix)
        }

        /**
         * When the pay window runs out, the page restarts itself. CLEAR_TOP with only the "id"
         * extra sends the new instance down the getOrderByNo branch of initData, and this instance
         * finishes.
         */
        override fun onFinish() {
            label.text = ""
            val intent = Intent(this@OrderDetailPageActivity, OrderDetailPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // order is set at this point, because bindOrder, and so this timer, only runs after
            // initData has assigned it.
            intent.putExtra("id", order!!.id)
            startActivity(intent)
            finish()
        }
    }

    /**
     * 待付款
     */
    fun bindUnpaidOrder(order: ShopOrderModel) {
        //下单后24小时内的支付倒计时
        val duration: Long = elapsedTime?.let { Date(parseOrderTimeMillis(order.created_at) + (1000 * 60 * 60 * 24)).let { end -> if (end.after(it)) elapsedMillis(it, end) else 0 } } ?: 0
        // The duration is the gap between elapsedTime (roughly when the screen was opened) and 24
        // hours after created_at. Example: an order created 23 hours before opening has a deadline
        // 1 hour ahead, so the timer runs 3,600,000 ms. A deadline that has already passed gives 0
        // and starts no timer.
        if (duration > 0) payCountdownTimer = PayCountdownTimer(duration, 1000, findViewById(R.id.order_msg)).also { it.start() }
        // bindUnpaidState also starts the one-second loop that advances elapsedTime. The remaining
        // binders fill the receiver block, goods card, common info, invoice and the pay, cancel
        // and consult bar.
        bindUnpaidState(this, order)
        bindReceiver(order)
        bindGoodsInfo(this, order)
        bindOrderCommon(order)
        bindInvoice(order)
        bindUnpaidButtons(this, order)
    }

    /**
     * Shows the pay, cancel and consult bar (rl_bottom_paid); bindCancelledState hides it again
     * when a cancel succeeds.
     */
    private fun bindUnpaidButtons(activity: OrderDetailPageActivity, order: ShopOrderModel) {
        activity.findViewById<RelativeLayout>(R.id.rl_bottom_paid).visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(R.id.pay_btn).setOnClickListener {
            onPayClicked(activity, order, it)
        }
        activity.findViewById<RelativeLayout>(R.id.cancel_order_btn).setOnClickListener {
            onCancelClicked(activity, order, it)
        }
        activity.findViewById<RelativeLayout>(R.id.consult_order_btn).setOnClickListener {
            onConsultClicked(activity, it)
        }
    }

    /**
     * 付款
     * @param activity this
     * @param order 订单
     */
    private fun onPayClicked(activity: OrderDetailPageActivity, order: ShopOrderModel, v: View) {
        // The dialog and its listener are created only once. Later clicks only show it again,
        // still bound to the order captured at the first click.
        if (activity.payDialog == null) {
            activity.payDialog = PayDialog(activity)
            activity.payDialog!!.setCanceledOnTouchOutside(false)
            // The amount is appended as order.amount's own string form after a currency sign.
            activity.payDialog!!.setPayText(activity.getString(R.string.module_shop_make_sure_pay) + " ¥" + order.amount + "元")
            activity.payDialog!!.setListener(object : PayDialog.PayListener {
                override fun onCancel() {}
                override fun onPaySelected(type: Int) {
                    // The type values come from PayDialog; any value other than 1 or 0 does
                    // nothing.
                    when (type) {
                        // 支付宝
                        1 -> {
                            // On success the loading dialog stays up until onMessageEvent or
                            // onPayResult dismisses it. Here it is dismissed only on a request
                            // error or when the payment app is not installed.
                            DialogUtils.showLoading(activity)
                            val disposable = ShopRepository
                                .getAliPay(order.id)
                                .subscribe({ aliPayModel ->
                                    if (ShopOrderHelper.isAlipayInstalled()) {
                                        // Only the orderString field of the Alipay model is passed
                                        // to PayHelper.
                                        activity.paymentManager.payByAlipay(aliPayModel.orderString)
                                    } else {
                                        DialogUtils.dismissLoading()
                                        ToastUtils2.showToastWithDuration("未安装支付宝")
                                    }
                                }, { DialogUtils.dismissLoading() }, { }, { })
                            disposable.addTo(activity.compositeDisposable)
                        }
                        // 微信
                        0 -> {
                            DialogUtils.showLoading(activity)
                            val disposable = ShopRepository
                                .getWechatPay(order.id)
                                .subscribe({ wechatPayModel ->
                                    if (ShopOrderHelper.isWeChatInstalled()) {
                                        // The whole WeChat payment model is serialised to JSON
                                        // with Gson, and PayHelper receives that string.
                                        activity.paymentManager.payByWechat(Gson().toJson(wechatPayModel))
                                    } else {
                                        DialogUtils.dismissLoading()
                                        ToastUtils2.showToastWithDuration("未安装微信")
                                    }
                                }, { DialogUtils.dismissLoading() }, { }, { })
                            disposable.addTo(activity.compositeDisposable)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
        // show() runs on every click, including when the dialog already exists.
        activity.payDialog!!.show()
    }

    /**
     * 取消订单
     *
     * @param activity this
     * @param order 订单
     */
    private fun onCancelClicked(activity: OrderDetailPageActivity, order: ShopOrderModel, v: View) {
        // Sets up the shared optionsPicker as a two-button confirm. Only the right button sends a
        // request; the left one is left to the adapter's default handling.
        activity.optionsPicker!!.setCentered(true).setContentText(activity.getString(R.string.module_shop_sure_to_cancel))
            .centerContent()
            .setLeftText(activity.getString(R.string.common_cancel))
            .setLeftTextColor(activity.resources.getColor(R.color.predefine_font_blue))
            .setRightText(activity.getString(R.string.common_pickerview_submit))
            .setOkVisible(true)
            .setRightTextColor(activity.resources.getColor(R.color.predefine_font_blue))
            .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                override fun onRightClick() {
                    // The analytics event is logged before the request, so it is counted even if
                    // the request fails.
                    MobclickAgent.onEvent(activity.activity, "MY_ORDER_DETAILS_CANCEL_ORDER_OK")
                    DialogUtils.showLoading(activity)
                    // On success the page switches in place to the cancelled layout, built from
                    // the model the request returns rather than from order. On failure the page
                    // keeps its unpaid state and shows a toast.
                    val disposable = ShopRepository
                        .getOrderById(order.id)
                        .subscribe({ orderModel ->
                            //取消成功
                            DialogUtils.dismissLoading()
                            // After a successful cancel, the per-second timer is stopped before
                            // the view switches to the cancelled state. The CountDownTimer is
                            // stopped as well.
                            if (activity.timerHandler != null) {
                                activity.timerHandler.removeCallbacks(activity.timerTask)
                            }
                            activity.payCountdownTimer?.cancel()
                            bindCancelledState(activity, orderModel)
                        }, {
                            DialogUtils.dismissLoading()
                            ToastUtils2.showToastWithDuration(activity.getString(R.string.module_shop_request_error))
                        }, { }, { })
                    disposable.addTo(activity.compositeDisposable)
                    // The adapter's default handling runs as soon as the request has started,
                    // without waiting for its result.
                    super.onRightClick()
                }
            })
            .show()
    }

    /**
     * 取消成功后切换为已取消状态
     */
    private fun bindCancelledState(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        // Replaces the unpaid bottom bar with the single rl_consult button relabelled as delete.
        // Its click asks for confirmation through onDeleteOrderConfirmed with the returned model.
        activity.findViewById<RelativeLayout>(R.id.rl_bottom_paid).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.rl_consult).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.buttom_txt).text = activity.getString(R.string.module_shop_delete_order)
        activity.findViewById<RelativeLayout>(R.id.consult_btn).setOnClickListener {
            onDeleteOrderConfirmed(activity, model, it)
        }
        activity.findViewById<TextView>(R.id.order_state).text = activity.getString(R.string.module_shop_state_cancel)
        // INVISIBLE keeps the space of the countdown label in the layout while hiding its text.
        activity.findViewById<TextView>(R.id.order_msg).visibility = View.INVISIBLE
    }

    /**
     * 咨询客服
     *
     * @param activity this
     */
    private fun onConsultClicked(activity: OrderDetailPageActivity, v: View) {
        // A new dialog is created on each click, tagged with "orderDetail".
        activity.serviceDialog = CustomerServiceDialog(activity, "orderDetail")
        activity.serviceDialog.show()
    }

    /**
     * 已支付，未发货
     */
    fun bindPaidOrder(order: ShopOrderModel) {
        // Used for "paid" orders whose logistics type is not delivery. It binds the status text,
        // the pick-up code block, a goods card whose button opens the refund page, common info,
        // invoice, and a consult button that logs an analytics event and opens the question page.
        bindFinishedStatus(this, order)
        bindPickupState(this, order)
        bindRefundState(this, order)
        bindOrderCommon(order)
        bindInvoice(order)
        bindConsultState(this)
    }

    /**
     * 已完成
     */
    fun bindFinishedOrder(order: ShopOrderModel) {
        // Used for "finished" orders. bindDeliveredState chooses one of four completion blocks,
        // and the goods card button only opens an information dialog.
        bindOrderStatus(this, order)
        bindDeliveredState(order, this)
        bindReturnGoods(this, order)
        bindOrderCommon(order)
        bindInvoice(order)
    }

    /**
     * 待发货/已发货
     */
    fun bindDeliveringOrder(order: ShopOrderModel) {
        // Shared by "delivering", "waiting_delivery" and delivery-type "paid" orders.
        // bindPaidState picks the block from the status and the logistics type, and the consult
        // button opens the question page without logging analytics.
        bindDeliveringState(this, order)
        bindPaidState(this, order)
        bindRefundGoods(this, order)
        bindOrderCommon(order)
        bindInvoice(order)
        bindConsultOnly(this)
    }

    /**
     * 订单状态描述
     * @param activity OrderDetailPageActivity
     * @param model ShopOrderModel
     */
    private fun bindOrderStatus(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        // bindOrderStatus, bindCompletedStatus and bindFinishedStatus all write
        // ShopOrderHelper.orderStatusText into order_state in the same way.
        val stateTxt = activity.findViewById<TextView>(R.id.order_state)
        stateTxt.text = ShopOrderHelper.orderStatusText(model, activity)
    }

    /**
     * 已退款或已取消/订单状态
     * @param activity OrderDetailPageActivity
     * @param model ShopOrderModel
     */
    private fun bindCompletedStatus(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        val stateTxt = activity.findViewById<TextView>(R.id.order_state)
        stateTxt.text = ShopOrderHelper.orderStatusText(model, activity)
    }

    /**
     * 已支付自提订单状态描述
     */
    private fun bindFinishedStatus(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        activity.findViewById<TextView>(R.id.order_state).text = ShopOrderHelper.orderStatusText(model, activity)
    }

    /**
     * 配送方式已发货
     * @param activity OrderDetailPageActivity
     * @param model ShopOrderModel
     */
    private fun bindDeliveringState(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        val stateTxt = activity.findViewById<TextView>(R.id.order_state)
        stateTxt.text = ShopOrderHelper.orderStatusText(model, activity)
        // Uses the activity's isPaid, which reads the order field and not model; when called from
        // bindOrder the two are the same object.
        if (activity.isPaid) {
            val msgTxt = activity.findViewById<TextView>(R.id.order_msg)
            msgTxt.visibility = View.VISIBLE
            msgTxt.text = activity.getString(R.string.module_shop_post_prompt)
        }
    }

    /**
     * 退货信息
     * @param activity OrderDetailPageActivity
     * @param model ShopOrderModel
     */
    private fun bindReturnGoods(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        // Fills the goods card from goods_list[0] only, so an order with several items shows just
        // its first. bindAfterSalesGoods, bindRefundGoods, bindGoodsInfo and bindRefundState fill
        // the same views the same way and differ in the card button's text, visibility and click.
        activity.findViewById<TextView>(R.id.good_name).text = model.goods_list[0].goods.name
        activity.findViewById<TextView>(R.id.good_short_name).text = "型号: " + model.goods_list[0].spec.short_name
        GlideImageLoader.getInstance().loadUrlCenterCrop(activity.findViewById(R.id.good_img), model.goods_list[0].goods.cover_image)
        activity.findViewById<TextView>(R.id.good_price).text = model.goods_list[0].spec.price.toString()
        activity.findViewById<TextView>(R.id.count).text = model.goods_list[0].count.toString()
        activity.findViewById<TextView>(R.id.good_price_value).text = model.display_total_amount.toString()
        // A post-free order shows "0" freight whatever postage holds.
        if (model.is_postfree) {
            activity.findViewById<TextView>(R.id.good_freight_value).text = "0"
        } else {
            activity.findViewById<TextView>(R.id.good_freight_value).text = model.postage.toString()
        }
        // The discount is shown as a magnitude: -5.0 and 5.0 both display "5.0", and exactly 0.0
        // displays "0".
        if (model.discount_amount != 0.0) {
            activity.findViewById<TextView>(R.id.points_value).text = Math.abs(model.discount_amount).toString()
        } else {
            activity.findViewById<TextView>(R.id.points_value).text = "0"
        }
        activity.findViewById<TextView>(R.id.actual_payment_value).text = model.amount.toString()
        activity.findViewById<TextView>(R.id.button_txt).text = activity.getString(R.string.module_shop_need_after_sales_serivce)
        // On finished orders the card button only shows an information dialog; it does not open
        // the refund page.
        activity.findViewById<RelativeLayout>(R.id.good_btn).setOnClickListener { onAfterSalesClicked(activity, it) }
        // This must run after good_price is set. For a first-order reduction it replaces the unit
        // price with original_price, shows the reduction row and hides the points row.
        if (model.goods_list[0].isIs_first_order_reduce) {
            activity.findViewById<RelativeLayout>(R.id.rl_first_order_reduce).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_use_point).visibility = View.GONE
            activity.findViewById<TextView>(R.id.first_order_reduce_price).text = model.goods_list[0].first_order_reduce_price.toString()
            activity.findViewById<TextView>(R.id.good_price).text = model.goods_list[0].spec.original_price.toString()
        }
    }

    /**
     * 退货
     */
    private fun onAfterSalesClicked(activity: OrderDetailPageActivity, it: View) {
        MobclickAgent.onEvent(activity.activity, "MY_ORDER_DETAILS_AFTER_SALE")
        // Reuses the shared optionsPicker as a one-button notice with a bold title, a prompt and a
        // content message. Its OK handler only calls the adapter default.
        val manager = activity.optionsPicker!!.setTitle(activity.getString(R.string.module_shop_need_after_sales_serivce)).boldTitle()
            .setContentText(activity.getString(R.string.module_shop_appay_return_prompt))
            .setLineSpacing(1f, 1.1f).centerContent()
            .setContentMessage(activity.getString(R.string.module_shop_tel))
            .setOkText(activity.getString(R.string.module_shop_know))
            .setOkTextColor(activity.resources.getColor(R.color.predefine_font_blue))
            .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                override fun onOkClick() {
                    super.onOkClick()
                }
            })
        manager.show()
    }

    /**
     * 已取消
     * @param order ShopOrderModel
     */
    fun bindCanceledOrder(order: ShopOrderModel) {
        // Used for "canceled" orders. It binds the status text, the receiver or pickup block, a
        // goods card with its button hidden, common info, invoice, and a delete button when the
        // order is not paid.
        bindCompletedStatus(this, order)
        bindReceiver(order)
        bindAfterSalesGoods(this, order)
        bindOrderCommon(order)
        bindInvoice(order)
        bindDeleteButton(order, this)
    }

    private fun bindDeleteButton(order: ShopOrderModel, activity: OrderDetailPageActivity) {
        // Paid cancelled orders get no bottom button at all. The test is ShopOrderHelper.isPaid,
        // not the status-based isPaid property.
        if (!ShopOrderHelper.isPaid(order)) {
            activity.findViewById<RelativeLayout>(R.id.rl_consult).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.buttom_txt).text = activity.getString(R.string.module_shop_delete_order)
            activity.findViewById<RelativeLayout>(R.id.consult_btn).setOnClickListener {
                onDeleteOrderConfirmed(activity, order, it)
            }
        }
    }

    /**
     * 删除订单
     */
    private fun onDeleteOrderConfirmed(activity: OrderDetailPageActivity, order: ShopOrderModel, it: View) {
        // Same confirm pattern as cancel. On success the page finishes; on failure a toast appears
        // and the page stays open.
        activity.optionsPicker!!.setCentered(true).setContentText(activity.getString(R.string.module_shop_sure_to_delete))
            .centerContent()
            .setLeftText(activity.getString(R.string.common_cancel))
            .setOkVisible(true)
            .setLeftTextColor(activity.resources.getColor(R.color.predefine_font_blue))
            .setRightText(activity.getString(R.string.common_pickerview_submit))
            .setRightTextColor(activity.resources.getColor(R.color.predefine_font_blue))
            .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                override fun onRightClick() {
                    DialogUtils.showLoading(activity)
                    // The request uses order.id. The emitted value is ignored: only success or
                    // failure decides what happens.
                    val disposable = ShopRepository
                        .getOrderDetail(order.id)
                        .subscribe({
                            DialogUtils.dismissLoading()
                            activity.finish()
                        }, {
                            DialogUtils.dismissLoading()
                            ToastUtils2.showToastWithDuration(activity.getString(R.string.module_shop_request_error))
                        }, { }, { })
                    disposable.addTo(activity.compositeDisposable)
                    super.onRightClick()
                }
            })
            .show()
    }

    /**
     * 售后信息
     */
    private fun bindAfterSalesGoods(activity: OrderDetailPageActivity, order: ShopOrderModel) {
        activity.findViewById<TextView>(R.id.good_name).text = order.goods_list[0].goods.name
        activity.findViewById<TextView>(R.id.good_short_name).text = "型号: " + order.goods_list[0].spec.short_name
        GlideImageLoader.getInstance().loadUrlCenterCrop(activity.findViewById(R.id.good_img), order.goods_list[0].goods.cover_image)
        activity.findViewById<TextView>(R.id.good_price).text = order.goods_list[0].spec.price.toString()
        activity.findViewById<TextView>(R.id.count).text = order.goods_list[0].count.toString()
        activity.findViewById<TextView>(R.id.good_price_value).text = order.display_total_amount.toString()
        if (order.is_postfree) {
            activity.findViewById<TextView>(R.id.good_freight_value).text = "0"
        } else {
            activity.findViewById<TextView>(R.id.good_freight_value).text = order.postage.toString()
        }
        if (order.discount_amount != 0.0) {
            activity.findViewById<TextView>(R.id.points_value).text = Math.abs(order.discount_amount)
                .toString()
        } else {
            activity.findViewById<TextView>(R.id.points_value).text = "0"
        }
        activity.findViewById<TextView>(R.id.actual_payment_value).text = order.amount.toString()
        activity.findViewById<TextView>(R.id.button_txt).text = activity.getString(R.string.module_shop_need_after_sales_serivce)
        // Cancelled orders get no action from the goods card.
        activity.findViewById<RelativeLayout>(R.id.good_btn).visibility = View.GONE
        if (order.goods_list[0].isIs_first_order_reduce) {
            activity.findViewById<RelativeLayout>(R.id.rl_first_order_reduce).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_use_point).visibility = View.GONE
            activity.findViewById<TextView>(R.id.first_order_reduce_price).text = order.goods_list[0].first_order_reduce_price.toString()
            activity.findViewById<TextView>(R.id.good_price).text = order.goods_list[0].spec.original_price.toString()
        }
    }

    /**
     * 待处理状态描述
     * @param activity OrderDetailPageActivity
     * @param model ShopOrderModel
     */
    private fun bindUnpaidState(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        // Makes order_msg visible so that PayCountdownTimer, which writes into the same view, can
        // be seen.
        val orderState = activity.findViewById<TextView>(R.id.order_state)
        orderState.text = ShopOrderHelper.orderStatusText(model, activity)
        activity.findViewById<TextView>(R.id.order_msg).visibility = View.VISIBLE
        // This starts the one-second timerTask loop. It stays running until finish(), onDestroy()
        // or a successful cancel removes it.
        activity.timerHandler.postDelayed(activity.timerTask, 1000L)
    }

    /**
     * 配送/自提信息
     * @param model ShopOrderModel
     */
    fun bindReceiver(model: ShopOrderModel) {
        // Delivery-type orders show the address block (order_state_1); all others show the pickup
        // block (order_state_2).
        if (ShopOrderHelper.isLogisticsDeliveryType(model.logistics.type)) {
            findViewById<RelativeLayout>(R.id.order_state_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.name).text = model.logistics.receiver_name
            findViewById<TextView>(R.id.phone_number).text = model.logistics.receiver_phone
            // The address comes from a format resource that takes province, city, district and
            // street address in that order.
            findViewById<TextView>(R.id.address).text = getString(R.string.module_shop_order_receive_address, model.logistics.receiver_province, model.logistics.receiver_city, model.logistics.receiver_district, model.logistics.receiver_address)
        } else {
            findViewById<RelativeLayout>(R.id.order_state_2).visibility = View.VISIBLE
            // ShopOrderHelper.isPaid is a separate rule from the isPaid property, which only
            // compares status with "paid". Here it is combined with the status "canceled".
            if (ShopOrderHelper.isPaid(model) && "canceled" == model.status) {
                findViewById<TextView>(R.id.take_self_text).text = getString(R.string.module_shop_untake_goods)
            } else {
                findViewById<TextView>(R.id.take_self_text).text = getString(R.string.module_shop_post_off_prompt)
                // Only this branch gives the pickup block a click that opens the pickup-time page.
                findViewById<RelativeLayout>(R.id.check_time_btn_state2).setOnClickListener { openPickupTimeFromPaid(this, it) }
            }
        }
    }

    private fun openPickupTimeFromPaid(activity: OrderDetailPageActivity, v: View) {
        // openPickupTimeFromPaid, openPickupTimeDetail and openPickupTimeFromState2 build the same
        // intent, with isFromOrderDetail set to true.
        val intent = Intent(activity, QuestionDetailWithPickupTimeActivity()::class.java)
        intent.putExtra("isFromOrderDetail", true)
        activity.startActivity(intent)
    }

    /**
     * 配送方式待发货/已发货
     * @param activity OrderDetailPageActivity
     * @param model ShopOrderModel
     */
    private fun bindPaidState(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        // Called only from bindDeliveringOrder, and bindOrder sends a "paid" order there only when
        // its logistics type is delivery, so on that path the first inner branch is the one that
        // runs.
        if (activity.isPaid) {
            if (ShopOrderHelper.isLogisticsDeliveryType(model.logistics.type)) {
                activity.findViewById<RelativeLayout>(R.id.order_state_1).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.name).text = model.logistics.receiver_name
                activity.findViewById<TextView>(R.id.phone_number).text = model.logistics.receiver_phone
                activity.findViewById<TextView>(R.id.address).text = activity.getString(R.string.module_shop_order_receive_address, model.logistics.receiver_province, model.logistics.receiver_city, model.logistics.receiver_district, model.logistics.receiver_address)
            } else {
                activity.findViewById<RelativeLayout>(R.id.order_state_2).visibility = View.VISIBLE
                if (ShopOrderHelper.isPaid(model) && "canceled" == model.status) {
                    activity.findViewById<TextView>(R.id.take_self_text).text = activity.getString(R.string.module_shop_untake_goods)
                } else {
                    activity.findViewById<TextView>(R.id.take_self_text).text = activity.getString(R.string.module_shop_post_off_prompt)
                    activity.findViewById<RelativeLayout>(R.id.check_time_btn_state2).setOnClickListener { openPickupTimeFromState2(activity, it) }
                }
            }
        } else {
            // On this path the status is "delivering" or "waiting_delivery".
            if (ShopOrderHelper.isLogisticsDeliveryType(model.logistics.type)) {
                // An order matching isUnpaidSelfDelivery shows order_state_3 with finish_time
                // hidden.
                if (ShopOrderHelper.isUnpaidSelfDelivery(model)) {
                    activity.findViewById<RelativeLayout>(R.id.order_state_3).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.finish_time).visibility = View.GONE
                } else {
                    activity.findViewById<RelativeLayout>(R.id.order_state_5).visibility = View.VISIBLE
                    // For "waiting_delivery", the two text views hold the logistics company and
                    // the logistics order id. The trace link is hidden and a copy action is shown.
                    if (activity.isWaitingDelivery) {
                        activity.findViewById<TextView>(R.id.company_name).text = model.logistics.logistics_company
                        activity.findViewById<TextView>(R.id.tracking_number).text = model.logistics.logistics_order_id
                        activity.findViewById<RelativeLayout>(R.id.rel_check).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.copy_txt).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.copy_txt).setOnClickListener { onCopyLogisticsId(activity, model, it) }
                    } else {
                        // Otherwise the same two views show the first trace entry: its context
                        // text, and its ftime reduced to month and day by DateUtil. With a null or
                        // empty trace they keep whatever text they already had.
                        activity.findViewById<RelativeLayout>(R.id.rel_check).setOnClickListener { openLogisticsTrace(activity, model, it) }
                        if (model.logistics.trace != null && model.logistics.trace.size > 0) {
                            activity.findViewById<TextView>(R.id.company_name).text = model.logistics.trace[0].context
                            activity.findViewById<TextView>(R.id.tracking_number).text = DateUtil.toMonthDay(model.logistics.trace[0].ftime)
                        }
                    }
                    // The receiver lines are filled in both sub-cases.
                    activity.findViewById<TextView>(R.id.name2).text = model.logistics.receiver_name
                    activity.findViewById<TextView>(R.id.phone_number2).text = model.logistics.receiver_phone
                    activity.findViewById<TextView>(R.id.address2).text = activity.getString(R.string.module_shop_order_receive_address, model.logistics.receiver_province, model.logistics.receiver_city, model.logistics.receiver_district, model.logistics.receiver_address)
                }
            } else {
                if (ShopOrderHelper.isUnpaidSelfDelivery(model)) {
                    activity.findViewById<RelativeLayout>(R.id.order_state_3).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.finish_time).visibility = View.GONE
                } else {
                    // A non-delivery order that does not match isUnpaidSelfDelivery shows the
                    // pick-up code block.
                    activity.findViewById<RelativeLayout>(R.id.order_state_4).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.code).text = model.logistics.pick_up_code
                }
            }
        }
    }

    /**
     * onCopyLogisticsId and copyLogisticsOrderId do the same thing: copy the logistics order id
     * and show a toast.
     */
    private fun onCopyLogisticsId(activity: OrderDetailPageActivity, order: ShopOrderModel, it: View) {
        activity.copyToClipboard(order.logistics.logistics_order_id, activity)
        ToastUtils2.showToastWithDuration(activity.getString(R.string.module_shop_toast_copyed))
    }

    /**
     * 售后信息
     */
    private fun bindRefundGoods(activity: OrderDetailPageActivity, order: ShopOrderModel) {
        activity.findViewById<TextView>(R.id.good_name).text = order.goods_list[0].goods.name
        activity.findViewById<TextView>(R.id.good_short_name).text = "型号: " + order.goods_list[0].spec.short_name
        GlideImageLoader.getInstance().loadUrlCenterCrop(activity.findViewById<ImageView>(R.id.good_img), order.goods_list[0].goods.cover_image)
        activity.findViewById<TextView>(R.id.good_price).text = order.goods_list[0].spec.price.toString()
        activity.findViewById<TextView>(R.id.count).text = order.goods_list[0].count.toString()
        activity.findViewById<TextView>(R.id.good_price_value).text = order.display_total_amount.toString()
        if (order.is_postfree) {
            activity.findViewById<TextView>(R.id.good_freight_value).text = "0"
        } else {
            activity.findViewById<TextView>(R.id.good_freight_value).text = order.postage.toString()
        }
        if (order.discount_amount != 0.0) {
            activity.findViewById<TextView>(R.id.points_value).text = Math.abs(order.discount_amount).toString()
        } else {
            activity.findViewById<TextView>(R.id.points_value).text = "0"
        }
        activity.findViewById<TextView>(R.id.actual_payment_value).text = order.amount.toString()
        // The click decides at click time. A "paid" order opens the refund page; any other status
        // gets a prompt whose right button opens the question page.
        activity.findViewById<RelativeLayout>(R.id.good_btn).setOnClickListener { onApplyRefundClicked(activity, order, it) }
        if (order.goods_list[0].isIs_first_order_reduce) {
            activity.findViewById<RelativeLayout>(R.id.rl_first_order_reduce).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_use_point).visibility = View.GONE
            activity.findViewById<TextView>(R.id.first_order_reduce_price).text = order.goods_list[0].first_order_reduce_price.toString()
            activity.findViewById<TextView>(R.id.good_price).text = order.goods_list[0].spec.original_price.toString()
        }
    }

    /**
     * 申请退款
     * @param activity OrderDetailPageActivity
     * @param order ShopOrderModel
     */
    private fun onApplyRefundClicked(activity: OrderDetailPageActivity, order: ShopOrderModel, it: View) {
        // isPaid is read at click time, from the order field.
        if (activity.isPaid) {
            MobclickAgent.onEvent(activity.activity, "MY_ORDER_DETAILS_APPLY_REFUND")
            val intent = Intent(activity, ShopApplyRefundPageActivity::class.java)
            // The whole order goes in the "refund" extra, so ShopOrderModel has to stay
            // Parcelable, as getParcelableExtra in initData already requires.
            intent.putExtra("refund", order)
            activity.startActivity(intent)
        } else {
            activity.optionsPicker!!.setCentered(true).setContentText(activity.getString(R.string.module_shop_refund_prompt))
                .setLeftText(activity.getString(R.string.module_shop_know))
                .setLeftTextColor(activity.resources.getColor(R.color.predefine_font_blue))
                .setRightText(activity.getString(R.string.module_shop_consult))
                .setOkVisible(true)
                .setRightTextColor(activity.resources.getColor(R.color.predefine_font_blue))
                .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onRightClick() {
                        super.onRightClick()
                        activity.startActivity(Intent(activity, ShopQuestionActicity::class.java))
                    }
                })
                .show()
        }
    }

    /**
     * 配货商品信息
     */
    private fun bindGoodsInfo(activity: OrderDetailPageActivity, order: ShopOrderModel) {
        // Unpaid orders show the goods card with its button hidden.
        activity.findViewById<TextView>(R.id.good_name).text = order.goods_list[0].goods.name
        activity.findViewById<TextView>(R.id.good_short_name).text = "型号: " + order.goods_list[0].spec.short_name
        GlideImageLoader.getInstance().loadUrlCenterCrop(activity.findViewById(R.id.good_img), order.goods_list[0].goods.cover_image)
        activity.findViewById<TextView>(R.id.good_price).text = order.goods_list[0].spec.price.toString()
        activity.findViewById<TextView>(R.id.count).text = order.goods_list[0].count.toString()
        activity.findViewById<TextView>(R.id.good_price_value).text = order.display_total_amount.toString()
        if (order.is_postfree) {
            activity.findViewById<TextView>(R.id.good_freight_value).text = "0"
        } else {
            activity.findViewById<TextView>(R.id.good_freight_value).text = order.postage.toString()
        }
        if (order.discount_amount != 0.0) {
            activity.findViewById<TextView>(R.id.points_value).text = Math.abs(order.discount_amount).toString()
        } else {
            activity.findViewById<TextView>(R.id.points_value).text = "0"
        }
        activity.findViewById<TextView>(R.id.actual_payment_value).text = order.amount.toString()
        activity.findViewById<TextView>(R.id.button_txt).text = activity.getString(R.string.module_shop_need_after_sales_serivce)
        activity.findViewById<RelativeLayout>(R.id.good_btn).visibility = View.GONE
        if (order.goods_list[0].isIs_first_order_reduce) {
            activity.findViewById<RelativeLayout>(R.id.rl_first_order_reduce).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_use_point).visibility = View.GONE
            activity.findViewById<TextView>(R.id.first_order_reduce_price).text = order.goods_list[0].first_order_reduce_price.toString()
            activity.findViewById<TextView>(R.id.good_price).text = order.goods_list[0].spec.original_price.toString()
        }
    }

    /**
     * 订单通用部分
     */
    fun bindOrderCommon(order: ShopOrderModel) {
        // Sections shared by every status: order number, payment method, order time and pay time.
        val txt = findViewById<TextView>(R.id.order_number)
        txt.text = order.id.toString()
        // Orders that ShopOrderHelper.isPaid rejects hide the whole payment-method row.
        if (ShopOrderHelper.isPaid(order)) {
            findViewById<TextView>(R.id.payment_method).text = ShopOrderHelper.paymentTypeText(order, this)
        } else {
            findViewById<LinearLayout>(R.id.rl_payment_method).visibility = View.GONE
        }
        // Drops the last three characters, which removes ":ss" from a "yyyy-MM-dd HH:mm:ss" value;
        // a string shorter than three characters throws.
        findViewById<TextView>(R.id.order_time).text = order.created_at.substring(0, order.created_at.length - 3)
        // paid_at is trimmed the same way; a missing payment or paid_at hides the row.
        if (order.payment != null && order.payment.paid_at != null) {
            findViewById<TextView>(R.id.pay_time).text = order.payment.paid_at.substring(0, order.payment.paid_at.length - 3)
        } else {
            findViewById<LinearLayout>(R.id.rl_pay_time).visibility = View.GONE
        }
    }

    /**
     * 发票信息
     */
    fun bindInvoice(order: ShopOrderModel) {
        // A null invoice, or a type that is neither enterprise nor personal, falls through to the
        // no-invoice branch, which hides four rows.
        if (order.invoice != null && ShopOrderHelper.isEnterpriseType(order.invoice.type)) {
            val invoiceType = findViewById<TextView>(R.id.voice_type)
            invoiceType.text = getString(R.string.module_shop_invoice_enterprise)
            val invoiceTitle = findViewById<TextView>(R.id.invoice_title)
            invoiceTitle.text = order.invoice.company_name
            findViewById<TextView>(R.id.invoice_content_txt).text = getString(R.string.module_shop_invoice_enterprise_number)
            findViewById<TextView>(R.id.invoice_content).text = order.invoice.taxpayer_id
            findViewById<TextView>(R.id.receive_email).text = order.invoice.receiver_email
            findViewById<LinearLayout>(R.id.rl_personal_name).visibility = View.GONE
        } else if (order.invoice != null && ShopOrderHelper.isPersonalType(order.invoice.type)) {
            val invoiceType = findViewById<TextView>(R.id.voice_type)
            invoiceType.text = "电子发票"
            findViewById<TextView>(R.id.invoice_content).text = "商品明细"
            val invoiceTitle = findViewById<TextView>(R.id.invoice_title)
            // The title row shows the raw invoice type value.
            invoiceTitle.text = order.invoice.type
            findViewById<TextView>(R.id.receive_email).text = order.invoice.receiver_email
            findViewById<TextView>(R.id.invoice_personal_name).text = order.invoice.patient_name
        } else {
            val invoiceType = findViewById<TextView>(R.id.voice_type)
            invoiceType.text = getString(R.string.module_shop_invoice_no_need)
            findViewById<LinearLayout>(R.id.rl_invoice_title).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_invoice_content).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_receive_invoice_email).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_personal_name).visibility = View.GONE
        }
    }

    /**
     * 发货信息
     */
    private fun bindDeliveredState(model: ShopOrderModel, activity: OrderDetailPageActivity) {
        // Chooses one of four layouts for finished orders, by logistics type and then by
        // isUnpaidSelfDelivery. Each writes finished_at, minus its last three characters, into a
        // time-style format, or an empty time when finished_at is null.
        if (ShopOrderHelper.isLogisticsDeliveryType(model.logistics.type)) {
            if (ShopOrderHelper.isUnpaidSelfDelivery(model)) {
                activity.findViewById<RelativeLayout>(R.id.order_state_3).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.finish_time).visibility = View.VISIBLE
                if (model.finished_at != null) {
                    activity.findViewById<TextView>(R.id.finish_time).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_take), model.finished_at.substring(0, model.finished_at.length - 3))
                } else {
                    activity.findViewById<TextView>(R.id.finish_time).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_take), "")
                }
            } else {
                activity.findViewById<RelativeLayout>(R.id.order_state_5).visibility = View.VISIBLE
                // The trace link opens LogisticsDetailActivity with both the trace list and the
                // logistics object.
                activity.findViewById<RelativeLayout>(R.id.rel_check).setOnClickListener { openLogisticsDetail(activity, model, it) }
                if (model.logistics.trace != null && model.logistics.trace.size > 0) {
                    activity.findViewById<TextView>(R.id.company_name).text = model.logistics.trace[0].context
                    activity.findViewById<TextView>(R.id.tracking_number).text = DateUtil.toMonthDay(model.logistics.trace[0].ftime)
                }
                activity.findViewById<TextView>(R.id.copy_txt).setOnClickListener { copyLogisticsOrderId(activity, model, it) }
                activity.findViewById<TextView>(R.id.name2).text = model.logistics.receiver_name
                activity.findViewById<TextView>(R.id.phone_number2).text = model.logistics.receiver_phone
                activity.findViewById<TextView>(R.id.address2).text = activity.getString(R.string.module_shop_order_receive_address, model.logistics.receiver_province, model.logistics.receiver_city, model.logistics.receiver_district,
                    model.logistics.receiver_address)
                activity.findViewById<ImageView>(R.id.right3).visibility = View.GONE
                activity.findViewById<TextView>(R.id.finish_time2).visibility = View.GONE
                if (model.finished_at != null) {
                    activity.findViewById<TextView>(R.id.finish_time2).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_sign), model.finished_at.substring(0, model.finished_at.length - 3))
                } else {
                    activity.findViewById<TextView>(R.id.finish_time2).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_sign), "")
                }
            }
        } else {
            if (ShopOrderHelper.isUnpaidSelfDelivery(model)) {
                activity.findViewById<RelativeLayout>(R.id.order_state_3).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.finish_time).visibility = View.VISIBLE
                if (model.finished_at != null) {
                    activity.findViewById<TextView>(R.id.finish_time).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_take), model.finished_at.substring(0, model.finished_at.length - 3))
                } else {
                    activity.findViewById<TextView>(R.id.finish_time).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_take), "")
                }
            } else {
                activity.findViewById<RelativeLayout>(R.id.order_state_4).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.code).text = model.logistics.pick_up_code
                // ORs STRIKE_THRU_TEXT_FLAG into the existing paint flags, so the pick-up code on
                // a finished order is drawn struck through and keeps its other flags.
                activity.findViewById<TextView>(R.id.code).getPaint().let { it.setFlags(it.getFlags() or Paint.STRIKE_THRU_TEXT_FLAG) }
                activity.findViewById<ImageView>(R.id.right2).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.finish_time3).visibility = View.VISIBLE
                if (model.finished_at != null) {
                    activity.findViewById<TextView>(R.id.finish_time3).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_take), model.finished_at.substring(0, model.finished_at.length - 3))
                } else {
                    activity.findViewById<TextView>(R.id.finish_time3).text = activity.getString(R.string.module_shop_order_time_style, activity.getString(R.string.module_shop_already_take), "")
                }
            }
        }
    }

    /**
     * Shows order_state_6 and formats the pick-up code as two groups of four characters.
     */
    private fun bindPickupState(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        activity.findViewById<LinearLayout>(R.id.order_state_6).visibility = View.VISIBLE
        val pickupTxt = activity.findViewById<TextView>(R.id.pick_up_code)
        // The code needs at least eight characters or substring throws. Example: "12345678"
        // becomes "1234 5678", and any characters after the eighth are dropped.
        pickupTxt.text = model.logistics.pick_up_code.substring(0, 4) + " " + model.logistics.pick_up_code.substring(4, 8)
        // Adds 90 days, 7,776,000,000 ms, to the creation time. The 1000L keeps the product in
        // Long; as Int it would overflow.
        activity.findViewById<TextView>(R.id.pick_up_message).text = (activity.getString(R.string.module_shop_self_prompt_prefix) + activity.formatDate(activity.parseOrderTimeMillis(model.created_at) + (1000L * 60 * 60 * 24 * 90))
                + activity.getString(R.string.module_shop_self_prompt_suffix))
        activity.findViewById<TextView>(R.id.pick_up_message).text = "请尽快到照护门诊前台出示取货码取货，具体取货时间请参考门诊时间表"
        activity.findViewById<RelativeLayout>(R.id.check_time_btn).setOnClickListener { openPickupTimeDetail(activity, it) }
    }

    private fun openPickupTimeDetail(activity: OrderDetailPageActivity, v: View) {
        val i = Intent(activity, QuestionDetailWithPickupTimeActivity()::class.java)
        i.putExtra("isFromOrderDetail", true)
        activity.startActivity(i)
    }

    /**
     * Goods card for paid pickup orders: the button is labelled for refund and opens
     * ShopApplyRefundPageActivity directly, with an analytics event.
     */
    private fun bindRefundState(activity: OrderDetailPageActivity, model: ShopOrderModel) {
        activity.findViewById<TextView>(R.id.good_name).text = model.goods_list[0].goods.name
        activity.findViewById<TextView>(R.id.good_short_name).text = "型号: " + model.goods_list[0].spec.short_name
        GlideImageLoader.getInstance().loadUrlCenterCrop(activity.findViewById(R.id.good_img), model.goods_list[0].goods.cover_image)
        activity.findViewById<TextView>(R.id.good_price).text = model.goods_list[0].spec.price.toString()
        activity.findViewById<TextView>(R.id.count).text = model.goods_list[0].count.toString()
        activity.findViewById<TextView>(R.id.good_price_value).text = model.display_total_amount.toString()
        if (model.is_postfree) {
            activity.findViewById<TextView>(R.id.good_freight_value).text = "0"
        } else {
            activity.findViewById<TextView>(R.id.good_freight_value).text = model.postage.toString()
        }
        if (model.discount_amount != 0.0) {
            activity.findViewById<TextView>(R.id.points_value).text = Math.abs(model.discount_amount).toString()
        } else {
            activity.findViewById<TextView>(R.id.points_value).text = "0"
        }
        activity.findViewById<TextView>(R.id.actual_payment_value).text = model.amount.toString()
        activity.findViewById<TextView>(R.id.button_txt).text = activity.getString(R.string.module_shop_apple_refund)
        activity.findViewById<RelativeLayout>(R.id.good_btn).setOnClickListener { openRefundPage(activity, model, it) }
        if (model.goods_list[0].isIs_first_order_reduce) {
            activity.findViewById<RelativeLayout>(R.id.rl_first_order_reduce).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_use_point).visibility = View.GONE
            activity.findViewById<TextView>(R.id.first_order_reduce_price).text = model.goods_list[0].first_order_reduce_price.toString()
            activity.findViewById<TextView>(R.id.good_price).text = model.goods_list[0].spec.original_price.toString()
        }
    }

    private fun openRefundPage(activity: OrderDetailPageActivity, order: ShopOrderModel, it: View) {
        MobclickAgent.onEvent(activity.activity, "MY_ORDER_DETAILS_RETURN_EXCHANGE")
        val intent = Intent(activity, ShopApplyRefundPageActivity::class.java)
        intent.putExtra("refund", order)
        activity.startActivity(intent)
    }

    /**
     * openLogisticsDetail and openLogisticsTrace send the same extras to the same screen.
     */
    private fun openLogisticsDetail(activity: OrderDetailPageActivity, order: ShopOrderModel, it: View) {
        val intent = Intent(activity, LogisticsDetailActivity::class.java)
        intent.putParcelableArrayListExtra("trace", order.logistics.trace)
        intent.putExtra("logistics", order.logistics)
        activity.startActivity(intent)
    }

    private fun copyLogisticsOrderId(activity: OrderDetailPageActivity, order: ShopOrderModel, it: View) {
        activity.copyToClipboard(order.logistics.logistics_order_id, activity)
        ToastUtils2.showToastWithDuration(activity.getString(R.string.module_shop_toast_copyed))
    }

    private fun openLogisticsTrace(activity: OrderDetailPageActivity, order: ShopOrderModel, it: View) {
        val intent = Intent(activity, LogisticsDetailActivity::class.java)
        intent.putParcelableArrayListExtra("trace", order.logistics.trace)
        intent.putExtra("logistics", order.logistics)
        activity.startActivity(intent)
    }

    /**
     * Unlike openServiceChat, this logs no analytics event.
     */
    private fun openShopQuestion(activity: OrderDetailPageActivity, v: View) {
        activity.startActivity(Intent(activity, ShopQuestionActicity()::class.java))
    }

    private fun bindConsultOnly(activity: OrderDetailPageActivity) {
        activity.findViewById<RelativeLayout>(R.id.rl_consult).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.buttom_txt).text = activity.getString(R.string.module_shop_consult)
        activity.findViewById<RelativeLayout>(R.id.consult_btn).setOnClickListener { openShopQuestion(activity, it) }
    }

    private fun bindConsultState(activity: OrderDetailPageActivity) {
        activity.findViewById<RelativeLayout>(R.id.rl_consult).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.buttom_txt).text = activity.getString(R.string.module_shop_consult)
        activity.findViewById<RelativeLayout>(R.id.consult_btn).setOnClickListener { openServiceChat(activity, it) }
    }

    private fun openServiceChat(activity: OrderDetailPageActivity, v: View) {
        MobclickAgent.onEvent(activity.activity, "MY_ORDER_DETAILS_SERVICE")
        activity.startActivity(Intent(activity, ShopQuestionActicity()::class.java))
    }

    private fun openPickupTimeFromState2(activity: OrderDetailPageActivity, v: View) {
        val i = Intent(activity, QuestionDetailWithPickupTimeActivity()::class.java)
        i.putExtra("isFromOrderDetail", true)
        activity.startActivity(i)
    }

    /**
     * PayHelper callback. On success it opens PaySuccessPageActivity with the order id and leaves
     * this page running; on failure it only shows a toast. Both paths dismiss the loading dialog
     * left open by onPaySelected.
     */
    override fun onPayResult(result: Boolean, state: Int) {
        if (result) {
            DialogUtils.dismissLoading()
            MobclickAgent.onEvent(getActivity(), "EVENT_STORE_SHOPPING_ORDER_SUCCES")
            val intent = Intent(this, PaySuccessPageActivity::class.java)
            intent.putExtra("id", order!!.id)
            startActivity(intent)
        } else {
            DialogUtils.dismissLoading()
            ToastUtils2.showToastWithDuration(getString(R.string.module_shop_pay_failed))
        }
    }

    /**
     * The loop is removed in finish as well as in onDestroy, so it stops as soon as the page
     * starts closing.
     */
    override fun finish() {
        super.finish()
        timerHandler.removeCallbacks(timerTask)
    }

    /**
     * The clip label is the fixed "Label", and the content replaces whatever was on the clipboard.
     */
    open fun copyToClipboard(content: String, context: Context) {
        val clipboardManager = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Both status properties dereference order with !!, so reading them before the order is set
     * throws NullPointerException.
     */
    val isWaitingDelivery: Boolean
        get() = order!!.status == "waiting_delivery"

    /**
     * Parses in the default time zone and locale. With a ParsePosition, parse returns null instead
     * of throwing when the text does not match, and reading time on that null then throws.
     */
    fun parseOrderTimeMillis(data: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simpleDateFormat.parse(data, ParsePosition(0))
        return date.time
    }

    val isPaid: Boolean
        get() = order!!.status == "paid"

    /**
     * @param startDate 开始时间
     * @param endDate   结束时间
     */
    private fun elapsedMillis(startDate: Date, endDate: Date): Long {
        // Returns the absolute gap: start 1,000 and end 4,000 give 3,000, and swapping the two
        // arguments gives the same result.
        var diff = 0L
        try { //获得两个时间的毫秒时间差异
            var endTime = endDate.time
            var startTime = startDate.time
            if (endTime < startTime) {
                val temp = endTime
                endTime = startTime
                startTime = temp
            }
            diff = endTime - startTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return diff
    }

    /**
     * Uses the default time zone, so the day shown depends on the device's zone.
     */
    open fun formatDate(data: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val date = Date(data)
        return simpleDateFormat.format(date)
    }


}
