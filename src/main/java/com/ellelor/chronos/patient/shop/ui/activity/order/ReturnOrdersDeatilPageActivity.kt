/*
 * Shows the detail page for one return or exchange request passed in through the launching intent.
 * initData reads the parcelable under the "order" key and, when it is present, hands it to
 * bindOrderDetail. bindOrderDetail fills the title, status, progress row, price, goods and detail
 * rows from that order. Almost every branch turns on ShopOrderHelper.isExchange: exchanges hide
 * the progress row and price and set no return type, while refunds show all three. Nothing is
 * loaded here, so start is empty and the page shows only what the intent carried.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.image.GlideImageLoader
import app.shop.ShopOrderHelper
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderReturnModel
import com.ellelor.chronos.patient.shop.R
import kotlinx.android.synthetic.main.module_shop_activity_return_orders_detail_page.*

class ReturnOrdersDeatilPageActivity : BaseMvcActivity() {

    /** 订单信息 **/
    private var returnOrder: ShopOrderReturnModel? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_shop_activity_return_orders_detail_page
    }

    // If the intent has no "order" extra, nothing is bound and the layout keeps its default
    // content; the back button is wired either way.
    override fun initData() {
        returnOrder = intent.getParcelableExtra("order")
        if (returnOrder != null) {
            bindOrderDetail(returnOrder!!)
        }
        img_include_title_back.setOnClickListener {
            finish()
        }
    }

    // Returns null, so no page-state view is supplied.
    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun start() {
    }

    // Reads ShopOrderHelper three ways: isExchange picks which views show, returnStatusText gives
    // the status label, and isRefundable picks the progress colors.
    fun bindOrderDetail(order: ShopOrderReturnModel) {
        if (ShopOrderHelper.isExchange(order)) {
            txt_include_title_title.setText(getString(R.string.module_shop_exchange_detail))
        } else {
            txt_include_title_title.setText(getString(R.string.module_shop_refund_detail))
        }
        order_state.setText(ShopOrderHelper.returnStatusText(order, this))


        if (!ShopOrderHelper.isExchange(order)) {
            rl_order_state.visibility = View.VISIBLE
            // The check is inverted. When isRefundable is false, the later steps are drawn as
            // reached, with blue #156ec9 text, blue lines and selected icons. When it is true,
            // they stay grey with dashed lines and unselected icons.
            if (!ShopOrderHelper.isRefundable(order)) {
                refund_check_txt.setTextColor(Color.parseColor("#156ec9"))
                refund_txt.setTextColor(Color.parseColor("#156ec9"))
                line_left.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_shop_line_blue))
                line_right.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_shop_line_blue))
                state_img_middle.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_item_state_select))
                state_img_right.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_item_state_select))
            } else {
                refund_check_txt.setTextColor(Color.parseColor("#666666"))
                refund_txt.setTextColor(Color.parseColor("#666666"))
                line_left.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_shop_detail_xu_line))
                line_right.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_shop_detail_xu_line))
                state_img_middle.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_item_state_unselect))
                state_img_right.setImageDrawable(getDrawable(R.mipmap.module_shop_icon_item_state_unselect))
            }
        } else {
            rl_order_state.visibility = View.GONE
        }


        // Only refunds show an amount, written as the plain toString of order.amount with no
        // currency formatting.
        if (!ShopOrderHelper.isExchange(order)) {
            /***
             * 退货 显示价格
             */
            rl_price.visibility = View.VISIBLE
            return_price.setText(order.amount.toString())
        } else {
            rl_price.visibility = View.GONE
        }

        good_name.setText(order.order_goods.goods.name)
        // The cover image is loaded through GlideImageLoader and center-cropped into good_img.
        GlideImageLoader.getInstance().loadUrlCenterCrop(good_img, order.order_goods.goods.cover_image)

        // The exchange branch leaves ll_return_type and return_type untouched, so they keep
        // whatever the layout declares.
        if(ShopOrderHelper.isExchange(order)) {
            ll_service_type.visibility=View.VISIBLE
            ll_return_num.visibility=View.VISIBLE
            ll_return_time.visibility=View.VISIBLE
            ll_order_number.visibility=View.VISIBLE

            service_type.setText(getString(R.string.module_shop_state_exchange))
            // The count gets the suffix 件, e.g. a count of 2 shows as 2件.
            return_num.setText(order.count.toString()+"件")
            // Drops the last three characters of created_at, e.g. a value ending in ":45" loses
            // that ":45". A string shorter than three characters makes substring throw.
            return_time.setText(order.created_at.substring(0,order.created_at.length-3))
            order_num.setText(order.order_id.toString())
        } else {
            ll_service_type.visibility=View.VISIBLE
            ll_return_type.visibility=View.VISIBLE
            ll_return_num.visibility=View.VISIBLE
            ll_return_type.visibility=View.VISIBLE
            ll_return_time.visibility=View.VISIBLE
            ll_order_number.visibility=View.VISIBLE

            service_type.setText(getString(R.string.module_shop_return_good))
            return_num.setText(order.count.toString()+"件")
            return_type.setText(getString(R.string.module_shop_return_type_same))
            return_time.setText(order.created_at.substring(0,order.created_at.length-3))
            order_num.setText(order.order_id.toString())
        }

    }
}
