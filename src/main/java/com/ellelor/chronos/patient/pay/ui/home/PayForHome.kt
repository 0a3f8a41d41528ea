/*
 * Shows a care-service card whose title, detail line and visibility follow the current
 * CareServiceState. Two paths run the same refreshCareState: the user-info LiveData observer set
 * up in initData, and every onResumeLazy. So the card is rebuilt both when account data changes
 * and when the page is shown again. Care data is read fresh from CareServiceManager and
 * UserSession on each refresh, and the fragment keeps no state of its own. Tapping the card
 * records a subscribe event and opens the package purchase screen.
 */
package com.ellelor.chronos.patient.pay.ui.home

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
import kotlinx.android.synthetic.main.module_pay_fragment_pay_for_home.*

class PayForHome : BaseMvcFragment() {

    override fun getLayoutId(): Int {
        return R.layout.module_pay_fragment_pay_for_home
    }

    override fun initData() {
        // The fragment is the lifecycle owner here, and each value the LiveData emits triggers a
        // full refresh.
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
        payHomeBody.setOnClickListener{
            // Both flags are read at tap time, so the event carries the service state as it is
            // when tapped, not as it was at the last refresh.
            NotificationEventTracker.trackServiceSubscribe(CareServiceManager.isExpireCareService(), CareServiceManager.isUnCareService())
            startActivity(Intent(activity, PayYouZanServicePKGActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Refreshing on each lazy resume picks up state changes that arrive without any new user
        // info being emitted.
        refreshCareState()
    }

    private fun onMyInfoChanged(myInfo: MyInfoModel){
        refreshCareState()
    }

    // Each call checks the state, then the account status. A state that matches no branch leaves
    // the title and content as the previous refresh set them.
    private fun refreshCareState() {
        // The card is made visible first, so that a card hidden earlier by the FREE state or the
        // "end" status comes back once that no longer applies.
        payHomeBody.visibility = View.VISIBLE
        val careState: CareServiceState = CareServiceManager.getCurCareServiceState()
        if (careState == CareServiceState.CARE_SERVICE_UN) {  //家医未开通
            payTitle.text = resources.getString(R.string.module_pay_care_service_dredge)
            payContent.visibility=View.GONE
        } else if (careState == CareServiceState.CARE_SERVICE_NORMAL) {  //家医服务期间
            payTitle.text = resources.getString(R.string.module_pay_care_service)
            payContent.visibility=View.VISIBLE
            // Takes the second element returned by getCurCareServiceDate, formats it with
            // dotDateFormat and appends it to the prefix string.
            val showTmp = (resources.getString(R.string.module_pay_care_service_to)
                    + DateUtil.dotDateFormat.format(CareServiceManager.getCurCareServiceDate()[1]))
            val ssTmp = SpannableStringBuilder(showTmp)
            // The span starts at index 4. For a 14-character string it covers indices 4 to 13, so
            // the first four characters are left outside it.
            ssTmp.setSpan(BorderStyleSpan(Color.TRANSPARENT),
                4,
                showTmp.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            payContent.text=ssTmp
        } else if (careState == CareServiceState.CARE_SERVICE_ABOUT_TO_EXPIRE) {  //即将过期
            payTitle.text = resources.getString(R.string.module_pay_care_service)
            payContent.visibility=View.VISIBLE
            if(!CareServiceManager.isVipExpired()){
                val showTmp = (CareServiceManager.getCurCareServiceWillExpire().toString()
                        +resources.getString(R.string.module_pay_care_service_will_expire))
                val ssTmp = SpannableStringBuilder(showTmp)
                // The end index is the length minus 4. For "12" plus a six-character suffix
                // (length 8), the span covers indices 0 to 3 and the last four characters are left
                // outside it.
                ssTmp.setSpan(BorderStyleSpan(Color.TRANSPARENT),
                    0,
                    showTmp.length-4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                payContent.text=ssTmp
            }else {
                // When isVipExpired is true in this state, a fixed string replaces the day count
                // and the span covers all of it.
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
            // The plain text is set first, then read back to build the spannable that replaces it.
            val ssTmp = SpannableStringBuilder(payContent.text.toString())
            ssTmp.setSpan(BorderStyleSpan(Color.TRANSPARENT),
                0,
                payContent.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            payContent.text=ssTmp
        } else if (careState == CareServiceState.CARE_SERVICE_FREE) {
            // Only the container is hidden; the title and content keep their earlier text.
            payHomeBody.visibility = View.GONE
        }


        // This runs after the state branches, so the "end" status hides the card whatever branch
        // ran before it.
        if(UserSession.getMyInfo()!!.status == "end"){
            payHomeBody.visibility = View.GONE
        }
    }

}
