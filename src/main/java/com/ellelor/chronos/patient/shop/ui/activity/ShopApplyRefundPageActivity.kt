/*
 * Shows the refund amount of the order passed in the "refund" extra, lets the user pick a refund
 * reason from a bottom dialog, and submits that reason as JSON with the order id through
 * ShopProvider.updateOrderState. The order read in initData and the reason filled by the dialog
 * are the shared state that the submit handler reads. On success it reopens
 * OrderDetailPageActivity for the same order; on failure it shows a toast.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog3.BottomCheckedDialog
import io.reactivex.rxkotlin.addTo
import app.rx.ToastUtils2.showToast
import app.util.DialogUtils
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.shop.RefundReason
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.order.OrderDetailPageActivity
import ui.ShopRepository as ShopProvider

class ShopApplyRefundPageActivity: BaseMvcActivity() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_apply_refund_page
    }
    /**
     * Read in initData and later dereferenced with !!, so the screen depends on the "refund" extra
     * being present.
     */
    private var refundOrder:ShopOrderModel? = null
    /**
     * One instance, changed by each dialog choice and serialized as a whole on submit.
     */
    val refundReason = RefundReason()
    /**
     * Created on the first tap and reused, so the last choice is kept between openings.
     */
    private var reasonDialog:BottomCheckedDialog? = null
    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun initData() {
        refundOrder = intent.getParcelableExtra("refund")
        val price = findViewById<TextView>(R.id.price)
        price.text = refundOrder!!.amount.toString()
        findViewById<RelativeLayout>(R.id.rl_refund_reason).setOnClickListener {
            // The dialog is built only once; later taps just show it again.
            if (reasonDialog == null){
                reasonDialog = BottomCheckedDialog(this,2)
                reasonDialog!!.setTitle(getString(R.string.module_shop_refund_reason))
                val  reasons = ArrayList<String>()
                reasons.add(getString(R.string.module_shop_refund_reason1))
                reasons.add(getString(R.string.module_shop_refund_reason2))
                reasons.add(getString(R.string.module_shop_refund_reason3))
                reasons.add(getString(R.string.module_shop_refund_reason4))
                reasonDialog!!.setItems(reasons)
                // -1 leaves no item preselected the first time the dialog opens.
                reasonDialog!!.setSelectedPosition(-1);
                reasonDialog!!.setOnItemChosenListener(object : BottomCheckedDialog.NoOpItemChosenListener() {
                    override fun onItemChosen(index: Int) {
                        super.onItemChosen(index)
                        // The index refers to the reasons list built above, so the displayed text
                        // and the stored reason always come from the same entry.
                        findViewById<TextView>(R.id.refund_reason_txt).text = reasons[index]
                        refundReason.reason = reasons[index]
                        findViewById<TextView>(R.id.refund_reason_txt).setTextColor(Color.parseColor("#333333"))
                    }
                })
            }
            reasonDialog!!.show()
        }
        findViewById<RelativeLayout>(R.id.refund_btn).setOnClickListener {
            DialogUtils.showLoading(this@ShopApplyRefundPageActivity)
            // The whole RefundReason object is serialized, so its reason field carries the last
            // string chosen in the dialog.
            val json = Gson().toJson(refundReason)
            ShopProvider.updateOrderState(refundOrder!!.id,json).subscribe(
                {
                    DialogUtils.dismissLoading()
                    var intent = Intent(this@ShopApplyRefundPageActivity, OrderDetailPageActivity::class.java)
                    // With CLEAR_TOP, if an OrderDetailPageActivity is already in the back stack,
                    // the activities above it, including this one, are removed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id",refundOrder!!.id)
                    startActivity(intent)
                },{
                    DialogUtils.dismissLoading()
                    showToast(getString(R.string.module_shop_request_error))
                }, {}
            ) {}.addTo(compositeDisposable)
        }
    }

    override fun start() {

    }
}
