/*
 * Shows a care-service card on the personal page. Its title, detail line and visibility are
 * recomputed from the current CareServiceState. The refresh runs from the user-info LiveData
 * observer registered in initData and again on every onResumeLazy. Nothing is cached:
 * CareServiceManager and UserSession are queried on each pass. Tapping the card opens the payment
 * history if the service has been paid for, and otherwise the package purchase screen.
 */
package com.ellelor.chronos.patient.pay.ui.me

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import app.account2.UserSession
import app.analytics.NotificationEventTracker
import app.care.CareServiceManager
import app.util.DateUtil
import careservice.CareServiceState
import com.base.module_resouse.widget.BorderStyleSpan
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel
import com.ellelor.chronos.patient.pay.R
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity
import com.ellelor.chronos.patient.pay.ui.record.PayServiceHistoryActivity
import kotlinx.android.synthetic.main.module_pay_fragment_pay_for_me.*

class PayForMe : BaseMvcFragment() {

    override fun getLayoutId(): Int {
        return R.layout.module_pay_fragment_pay_for_me
    }

    override fun initData() {
        // The observer is bound to this fragment's lifecycle and ignores the value beyond using it
        // as a signal to redraw.
        UserSession.getMyInfoLiveData().observe(this) {
            onMyInfoChanged(it)
        }
    }

    override fun lazyLoad() {

    }

    override fun initPageStateView(): MultipleStatusView? {
        return null
    }

    override fun initListener() {
        super.initListener()
        payMeBody.setOnClickListener {
            // The paid check is made when the card is tapped. Only the history path records a
            // tracking event; the purchase path records none.
            if(CareServiceManager.isCareServicePayed()){
                NotificationEventTracker.trackServiceRecord()
                startActivity(Intent(activity, PayServiceHistoryActivity::class.java))
            }else{
                startActivity(Intent(activity, PayYouZanServicePKGActivity::class.java))
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Resuming redraws the card even when the user info has not changed since the last
        // emission.
        refreshCareState()
    }

    private fun onMyInfoChanged(myInfo: MyInfoModel){
        refreshCareState()
    }

    // A state is chosen first, then the status check can still hide the card. States outside the
    // five handled ones leave the views exactly as they were.
    private fun refreshCareState() {
        // The card is reset to visible on every pass so that an earlier GONE does not stick after
        // the state changes.
        payMeBody.visibility = View.VISIBLE
        val careState: CareServiceState = CareServiceManager.getCurCareServiceState()
        if (careState == CareServiceState.CARE_SERVICE_UN) {  //家医未开通
            payTitle.text = resources.getString(R.string.module_pay_care_service_dredge)
            payContent.visibility=View.GONE
        } else if (careState == CareServiceState.CARE_SERVICE_NORMAL) {  //家医服务期间
            payTitle.text = resources.getString(R.string.module_pay_care_service)
            payContent.visibility=View.VISIBLE
            // The displayed date is the second element of getCurCareServiceDate, run through
            // dotDateFormat and joined to the prefix string.
            val showTmp = (resources.getString(R.string.module_pay_care_service_to)
                    + DateUtil.dotDateFormat.format(CareServiceManager.getCurCareServiceDate()[1]))
            val ssTmp = SpannableStringBuilder(showTmp)
            // The span runs from index 4 to the end. With a 15-character string that is indices 4
            // to 14, and the first four characters stay unstyled.
            ssTmp.setSpan(BorderStyleSpan(Color.TRANSPARENT),
                4,
                showTmp.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            payContent.text=ssTmp
        } else if (careState == CareServiceState.CARE_SERVICE_ABOUT_TO_EXPIRE) {  //即将过期
            payTitle.text = resources.getString(R.string.module_pay_care_service)
            payContent.visibility=View.VISIBLE
            if(!CareServiceManager.isVipExpired()){
                // The number from getCurCareServiceWillExpire comes first and the suffix string
                // follows it.
                val showTmp = (CareServiceManager.getCurCareServiceWillExpire().toString()
                        +resources.getString(R.string.module_pay_care_service_will_expire))
                val ssTmp = SpannableStringBuilder(showTmp)
                // The span stops four characters before the end. A length of 10 gives a span over
                // indices 0 to 5, with the last four characters outside it.
                ssTmp.setSpan(BorderStyleSpan(Color.TRANSPARENT),
                    0,
                    showTmp.length-4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                payContent.text=ssTmp
            }else {
                // When isVipExpired returns true in this state, a fixed string is shown instead of
                // a count, with the span over its full length.
                val showTmp = (resources.getString(R.string.module_pay_care_service_will_expire_today))
                val ssTmp = SpannableStringBuilder(showTmp)
                ssTmp.setSpan(BorderStyleSpan(Color.TRANSPARENT),
                    0,
                    showTmp.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                payContent.text=ssTmp
            }
        } else if (careState == CareServiceState.CARE_SERVICE_EXPIRE) {  //已过期
            payTitle.text = resources.getString(R.string.module_pay_care_service)
            payContent.visibility=View.VISIBLE
            payContent.text=(resources.getString(R.string.module_pay_care_service_expired))
            // The span is built from the text just assigned, and the final assignment replaces the
            // plain string with the spanned one.
            val ssTmp = SpannableStringBuilder(payContent.text.toString())
            ssTmp.setSpan(BorderStyleSpan(Color.TRANSPARENT),
                0,
                payContent.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            payContent.text=ssTmp
        } else if (careState == CareServiceState.CARE_SERVICE_FREE) {
            // Hiding the container leaves the title and content holding their previous text.
            payMeBody.visibility = View.GONE
        }

        // Checked last, so an "end" status overrides whatever visibility the state branches left.
        if(UserSession.getMyInfo()!!.status == "end"){
            payMeBody.visibility = View.GONE
        }
    }

}
