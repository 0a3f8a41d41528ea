/*
 * Shows a payment prompt on the diet screen, chosen by the current care service state each time
 * the fragment resumes. With no service or an expired one, the prompt body appears with text and a
 * button that fit the state. Either button logs an add-food subscribe event and opens
 * PayYouZanServicePKGActivity. Any other state hides the prompt.
 */
package com.ellelor.chronos.patient.pay.ui.diet

import android.content.Intent
import android.view.View
import app.analytics.NotificationEventTracker
import app.care.CareServiceManager
import careservice.CareServiceState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.pay.R
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity
import kotlinx.android.synthetic.main.module_pay_fragment_pay_for_diet_record.*

/**
 * 饮食页面缴费模块
 */
class PayForDietRecord : BaseMvcFragment() {
    override fun getLayoutId(): Int = R.layout.module_pay_fragment_pay_for_diet_record

    override fun initPageStateView(): MultipleStatusView? = null

    override fun initData() {

    }

    override fun lazyLoad() {

    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // The state is read on every lazy resume, so the prompt follows changes made while this
        // screen was in the background.
        when (CareServiceManager.getCurCareServiceState()) {
            // This branch does not change payBodyPosition; only the expired branch sets it to
            // visible.
            CareServiceState.CARE_SERVICE_UN -> {
                payBody.visibility = View.VISIBLE
                payContent.text = resources.getString(R.string.module_pay_care_service_un_diet_prompt)
                payBtn.text = resources.getString(R.string.module_pay_explain_service)
                // A new listener replaces the old one on each resume, so only the current state's
                // handler stays on the button.
                payBtn.setOnClickListener { onExplainServiceClick(it) }
            }
            CareServiceState.CARE_SERVICE_EXPIRE -> {
                payBody.visibility = View.VISIBLE
                payBodyPosition.visibility = View.VISIBLE
                payContent.text = resources.getString(R.string.module_pay_care_service_expired_diet_prompt)
                payBtn.text = resources.getString(R.string.module_pay_look_pay_mode)
                payBtn.setOnClickListener { onLookPayModeClick(it) }
            }
            else -> {
                payBody.visibility = View.GONE
                payBodyPosition.visibility = View.GONE
            }
        }
    }

    private fun onExplainServiceClick(view: View) {
        // false marks the unsubscribed path and true the expired path; both open the same screen.
        NotificationEventTracker.trackAddFoodSubscribe(false)
        startActivity(Intent(activity, PayYouZanServicePKGActivity::class.java))
    }

    private fun onLookPayModeClick(view: View) {
        NotificationEventTracker.trackAddFoodSubscribe(true)
        startActivity(Intent(activity, PayYouZanServicePKGActivity::class.java))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
