/*
 * Shop order helpers: they turn order and return models into localized status and payment text,
 * pick orders for a tab, format cent prices, and build a text span led by a rendered tag image.
 * They also check for installed payment apps and compare the account's hospital against a list
 * kept in preferences. Status text and filtering depend on isPaid, which counts an order as paid
 * when payment.paid_at is non-empty, and on exact string matches against the delivery type
 * constants. No mutable state is held; the hospital check reads preferences and the account store
 * on each call.
 */
package app.shop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.core.AppGlobals as App
import app.util.PrefsStore
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderReturnModel
import com.ellelor.chronos.patient.shop.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import data.realm.AccountDao
import span.DrawableTagSpan

class ShopOrderHelper {
    companion object ShopOrderUtils {

        /**
         * The delivery type codes below are compared verbatim with logistics.type.
         */
        private val NO_NEED_TYPE = "no_need"
        fun getNoNeedType(): String {
            return NO_NEED_TYPE
        }

        private val LOGISTICS_DELIVERY_TYPE = "logistics_delivery"
        fun getLogisticsDeliveryType(): String {
            return LOGISTICS_DELIVERY_TYPE
        }

        private val SELF_DELIVERY_TYPE = "self_delivery"
        fun getSelfDeliveryType(): String {
            return SELF_DELIVERY_TYPE
        }


        private val statusKey = "status"

        /**
         * 获取退款/换货状态文字
         */
        fun returnStatusText(order: ShopOrderReturnModel, context: Context): String =
                when {
                    // The exchange check comes first, so an exchange shows exchange text whatever
                    // its refund_status; otherwise only "refunded" gives refunded text and any
                    // other value shows refunding.
                    isExchange(order) -> context.getString(R.string.module_shop_state_exfunded)
                    order.refund_status == "refunded" -> context.getString(R.string.module_shop_state_refunded)
                    else -> context.getString(R.string.module_shop_state_refunding)
                }

        /**
         * 获取订单状态文字
         */
        fun orderStatusText(order: ShopOrderModel, context: Context): String =
                when (order.status) {
                    "unpaid" -> context.getString(R.string.module_shop_state_wait_paid)
                    "paid" -> when {
                        // A paid logistics order waits for posting; any other type, including
                        // no_need, waits for pickup.
                        isLogisticsDeliveryType(order.logistics.type) -> context.getString(R.string.module_shop_state_wait_post)
                        else -> context.getString(R.string.module_shop_state_wait_pick)
                    }
                    "waiting_delivery" -> context.getString(R.string.module_shop_state_wait_post)
                    "delivering" -> context.getString(R.string.module_shop_state_posted)
                    "finished" -> context.getString(R.string.module_shop_state_finish)
                    "canceled" ->
                        when {
                            // A canceled order that was never paid reads as canceled, one with a
                            // paid_at reads as refunded. Unknown statuses fall to an empty string.
                            !isPaid(order) -> context.getString(R.string.module_shop_state_cancel)
                            else -> context.getString(R.string.module_shop_state_refunded)
                        }
                    else -> ""
                }

        /**
         * 获取支付方式文字
         */
        fun paymentTypeText(order: ShopOrderModel, context: Context): String =
                when {
                    // Unpaid orders get an empty string; any paid payment_type other than "alipay"
                    // is shown as WeChat.
                    isPaid(order) -> when {
                        order.payment.payment_type == "alipay" -> context.getString(R.string.module_shop_payment_alipay)
                        else -> context.getString(R.string.module_shop_payment_wechat)
                    }
                    else -> ""
                }

        /**
         * 格式化价格为字符串 一位小数或两位小数
         */
        fun formatPrice(price: Int): String? {
            // price is in cents. Trailing zeros are dropped: 1200 gives "12", 1250 gives "12.5",
            // 1255 gives "12.55".
            val value = price / 100.0
            return when {
                value == Math.floor(value) -> value.toInt().toString()
                value * 10 == Math.floor(value * 10) -> "%.1f".format(value)
                else -> "%.2f".format(value)
            }
        }


        @JvmStatic
        fun createTagSpan(context: Context?, str: String, tagstr1: String): SpannableStringBuilder? {
            // The layout is inflated with no parent, so it has no size until renderViewToBitmap
            // measures and lays it out.
            val view = LayoutInflater.from(context).inflate(R.layout.module_shop_layout_first_order_reduce, null)
            val text: TextView = view.findViewById(R.id.text)
            text.text = tagstr1;
            val spannableStringBuilder = SpannableStringBuilder(tagstr1 + " " + str)
            // This must run before setBounds, since text.width and text.height stay 0 until the
            // layout pass inside renderViewToBitmap.
            val bitmap = renderViewToBitmap(view)
            val drawable = BitmapDrawable(bitmap)
            drawable.setBounds(0, 0, text.width, text.height)
            val span = DrawableTagSpan(drawable)
            // Only the tag characters, from 0 to tagstr1.length, are drawn as the image; the space
            // and str stay plain text.
            spannableStringBuilder.setSpan(span, 0, tagstr1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return spannableStringBuilder
        }

        /**
         * The result can be null, because getDrawingCache may return none.
         */
        private fun renderViewToBitmap(view: View): Bitmap? {
            //允许当前窗口保存缓存信息，这样getDrawingCache()方法才会返回一个Bitmap
            view.isDrawingCacheEnabled = true
            //下面计算预览view的宽高，UI组件创建时的四个参数全为0，而此时我们需要显示该组件
            //所以需要对其传入测量规则和大小
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            //按测量出的宽高布局组件，无需调整位置，所以左上角坐标为0
            view.layout(0, 0, view.measuredWidth,
                    view.measuredHeight);
            //利用layout中的大小创建Bitmap
            view.buildDrawingCache();
            //获取Bitmap
            return view.drawingCache
        }

        /**
         * 筛选指定状态的订单
         */
        @JvmStatic
        fun filterOrdersByState(allOrders: ArrayList<ShopOrderModel>, state: String): ArrayList<ShopOrderModel> {
            // A new list is returned in input order and allOrders is not changed; an unknown state
            // gives an empty list.
            val filterOrders = ArrayList<ShopOrderModel>()
            allOrders.forEach {
                when (state) {
                    "unpaid" -> if ("unpaid" == it.status) {
                        filterOrders.add(it)
                    }
                    "paid_wait_claim" -> if ("paid" == it.status) {
                        when {
                            // Only self_delivery counts here; a paid order of type no_need matches
                            // no state.
                            isSelfDeliveryType(it.logistics.type) -> filterOrders.add(it)
                        }
                    }
                    "paid_post" -> if ("paid" == it.status && isLogisticsDeliveryType(it.logistics.type) ||
                            "waiting_delivery" == it.status || "delivering" == it.status ||
                            "waiting_delivery" == it.status
                    ) {
                        // Because && binds tighter than ||, paid needs logistics delivery, but
                        // waiting_delivery and delivering orders match whatever their type.
                        filterOrders.add(it)
                    }
                }
            }
            return filterOrders
        }

        /**
         * True when the logistics type is no_need and isPaid is false.
         */
        @JvmStatic
        fun isUnpaidSelfDelivery(e: ShopOrderModel) =
                e.logistics.type == getNoNeedType() && !isPaid(e)

        /**
         * 是否已付款
         */
        fun isPaid(e: ShopOrderModel) = !e.payment?.paid_at.isNullOrEmpty()


        @JvmStatic
        fun isSelfDeliveryType(type: String) = type == getSelfDeliveryType()

        @JvmStatic
        fun isLogisticsDeliveryType(type: String) = type == getLogisticsDeliveryType()

        /**
         * 是否是换货条目
         */
        fun isExchange(e: ShopOrderReturnModel) = e.type == "exchange"

        /**
         * 是否可申请退款
         */
        fun isRefundable(e: ShopOrderReturnModel) = e.type != "exchange"&&e.refund_status!="refunded"

        /**
         * 是否是企业类型
         */
        fun isEnterpriseType(type: String) = type == "企业"

        /**
         * 是否是个人类型
         */
        fun isPersonalType(type: String) = type == "个人"

        /**
         * Checks whether any installed activity can handle the alipays scheme URI.
         */
        fun isAlipayInstalled(): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            return Intent(Intent.ACTION_VIEW, uri).run {
                resolveActivity(App.getContext().packageManager) != null
            }
        }

        fun isWeChatInstalled(): Boolean {
            // When the SDK reports no WeChat, the installed package list is scanned for
            // com.tencent.mm as a fallback.
            val wxApi = WXAPIFactory.createWXAPI(App.getContext(), "YOUR_WECHAT_APP_ID")
            return if (wxApi.isWXAppInstalled) {
                true
            } else {
                val has = App.getContext().packageManager.getInstalledPackages(0)
                var wechat = false;
                for (info in has) {
                    if (info.packageName == "com.tencent.mm") {
                        wechat = true;
                        break;
                    }
                }
                wechat
            }

        }

        /**
         * 当前用户的医院是否在本地保存的 is_self 列表中
         */
        @JvmStatic
        fun hasSelfHospitalRecord(): Boolean {
            // The count is stored under "size" and each entry under "is_self" plus its index, so
            // every index below size must hold a string.
            val size = PrefsStore.getValue2("size", 0) as Int
            val mListTemp = arrayListOf<String>();
            for (i in 0 until size) {
                val isSelf = PrefsStore.getStringOrNull("is_self$i", null) as String
                mListTemp.add(isSelf);
            }
            val myInfo = AccountDao.getMyInfo()
            // An empty list returns false without loading the account.
            return if (mListTemp.size > 0) {
                var isExistHos = false
                mListTemp.forEach {
                    // The account must exist once the list is non-empty; any one match makes the
                    // result true, and the loop still visits every entry.
                    if (it == myInfo!!.CH_hospital) {
                        isExistHos = true
                    }
                }
                isExistHos
            } else {
                false
            }

        }
    }

}
