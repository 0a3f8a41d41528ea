/*
 * Confirms a finished payment and sends the user onward. initData refreshes the cached user info
 * in the background and reads the order id from the "id" extra. It then loads that order to decide
 * whether the my-service button shows, and wires navigation to the goods list, the order detail or
 * the service page. The back arrow, the order-detail button and the system back key all open
 * OrderDetailPageActivity for the same order and then finish this screen.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import app.account2.UserSession
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.pay.ui.PayMyServiceActivity
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsListActivity
import com.ellelor.chronos.patient.shop.ui.activity.order.OrderDetailPageActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.module_shop_activity_pay_success_page.*
import app.util.PrefsStore
import ui.ShopRepository

open class PaySuccessPageActivity : BaseMvcActivity() {

    /**
     * Defaults to 0 when the intent has no "id" extra. It is set in initData before any click
     * handler or the order lookup reads it.
     */
    private var orderId: Int = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_pay_success_page
    }

    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun initData() {
        // Refreshes the stored user info after payment. Errors go to an empty callback, so a
        // failed fetch leaves the old info in place.
        UserSession.fetchMyInfoAndTeams()
                .subscribe(
                        { x ->
                            val myInfo = UserSession.convertToMyInfo(x!!)
                            //更新 myinfo
                            UserSession.setMyInfo(myInfo)
                        },
                        { x ->
                        })

        orderId = intent.getIntExtra("id", 0)

    btn_back_to_shop_list.setOnClickListener {
            val intent = Intent(this, GoodsListActivity::class.java)
            intent.putExtra("isFromPay", true)
            startActivity(intent)
            finish()
        }

        btn_back_to_order_detail.setOnClickListener {
            val intent = Intent(this, OrderDetailPageActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, if an OrderDetailPageActivity is already in the task,
            // the activities above it are closed rather than another copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("id", orderId)
            startActivity(intent)
            finish()
        }
        back.setOnClickListener {
            val intent = Intent(this, OrderDetailPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("id", orderId)
            startActivity(intent)
            finish()
        }
        compositeDisposable.add(
                ShopRepository.getOrderByNo(orderId.toString()).subscribe({ orderModel: ShopOrderModel ->
                    if (orderModel.goods_list[0].category_good_map.contains(5)) {
                        btn_check_my_service.visibility = View.VISIBLE
                        // 上报语音电话激活成功事件，并清除标记
                        if (PrefsStore.getBoolean2("is_from_audio_call", false)) {
                            MobclickAgent.onEvent(this, "EVENT_HOME_ASKDOCTOR_VOICE_CALL", "POPUP_ACTIVATE_SUCESS")
                            PrefsStore.putValue("is_from_audio_call", false)
                        }
                    } else {
                        btn_check_my_service.visibility = View.GONE
                    }
                }, {}, {}, {})
        )


        btn_check_my_service.setOnClickListener {
            val  intent =  Intent(this@PaySuccessPageActivity, PayMyServiceActivity::class.java);
            startActivity(intent);
        }
    }

    override fun start() {}


    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, OrderDetailPageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("id", orderId)
        startActivity(intent)
        finish()
    }
}
