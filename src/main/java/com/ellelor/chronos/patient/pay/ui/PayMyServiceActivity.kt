/*
 * Shows the user's care-service membership: avatar with a VIP badge, name, a status line and a
 * grid of privileges. initData seeds the shared privileges list with four local entries and sets
 * up the title bar. start subscribes to the service body from VipStateManager; when it arrives,
 * updateUI2 shows its name and caches it as JSON in PrefsStore. updateUI2 also appends the
 * server's privileges and binds the grid. start also fills the header from UserSession and the
 * CareServiceManager state, while the purchase and history buttons open other screens.
 */
package com.ellelor.chronos.patient.pay.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import app.account2.UserSession
import app.analytics.NotificationEventTracker
import app.care.CareServiceManager
import app.care.PrivilegeAdapter
import app.image.GlideImageLoader
import app.rx.addTo
import app.util.DateUtil
import app.util.PrefsStore
import app.vip.VipStateManager
import careservice.CareServiceState
import com.base.module_resouse.widget.BorderStyleSpan
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew
import com.ellelor.chronos.patient.pay.R
import com.ellelor.chronos.patient.pay.ui.record.PayServiceHistoryActivity
import kotlinx.android.synthetic.main.module_pay_activity_pay_my_service_new.*

class PayMyServiceActivity : BaseMvcActivity() {

    // Shared by initData and updateUI2: it holds the four local entries first, and each loaded
    // body's privileges are appended after them without clearing.
    private val privileges = ArrayList<PayServiceBodyNew.PayPrivilegesBean>()

    override fun layoutId(): Int {
        return R.layout.module_pay_activity_pay_my_service_new
    }

    @SuppressLint("SetTextI18n")
    override fun start() {

        // The loaded body goes to onServiceBodyLoaded, and the subscription is added to
        // compositeDisposable so it is disposed along with it.
        VipStateManager.getPayServiceBody(mPageController.purePageRequestCB())
                .subscribe { onServiceBodyLoaded(it) }
                .addTo(compositeDisposable)

        // Any exception while filling the header is only printed, leaving the views not yet set as
        // they were; with no user info the header stays untouched.
        try {
            val myInfoModel = UserSession.getMyInfo()
            if (myInfoModel != null) {
                // The placeholder depends on CH_sex: 1 picks the male default and any other value
                // picks the female one.
                GlideImageLoader.getInstance().loadPlaceholder(imageTitle, myInfoModel.CH_photo, if (myInfoModel.CH_sex == 1) R.mipmap.user_default_man else R.mipmap.user_default_woman)
                if (CareServiceManager.isCareServiceVip()) {
                    imageTitle.setVipState(true)
                } else {
                    imageTitle.setVipState(false)
                }
                txtTitleName.setText(myInfoModel.CH_name)

                // Picks the status line from the current state: an open-service prompt, the end
                // date, an expiry countdown or an expired notice. FREE hides the whole payMeBody
                // instead, and END changes nothing.
                when (CareServiceManager.getCurCareServiceState()) {
                    CareServiceState.CARE_SERVICE_UN -> {
                        payLongServiceTime.setText(resources.getString(R.string.module_pay_care_service_dredge))
                    }
                    CareServiceState.CARE_SERVICE_NORMAL -> {
                        payLongServiceTime.setText(resources.getString(R.string.module_pay_care_service_to) + " " + DateUtil.dotDateFormat.format(myInfoModel.vip_end))
                    }
                    CareServiceState.CARE_SERVICE_ABOUT_TO_EXPIRE -> {
                        val willWxpire : String
                        // When the VIP is already expired in the about-to-expire state, it shows
                        // the expires-today text with the span over the whole string.
                        if (CareServiceManager.isVipExpired()) {
                            willWxpire = resources.getString(R.string.module_pay_care_service_will_expire_today)
                            val stringBuilder = SpannableStringBuilder(willWxpire)
                            stringBuilder.setSpan(BorderStyleSpan(Color.TRANSPARENT),0,willWxpire.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            payLongServiceTime.setText(stringBuilder)
                        } else {
                            // The text is the day count followed by a resource suffix, and the
                            // span covers all but the last four characters; for a 9-character text
                            // the span runs from index 0 to 5.
                            willWxpire = CareServiceManager.getCurCareServiceWillExpire().toString() + resources.getString(R.string.module_pay_care_service_will_expire)
                            val stringBuilder = SpannableStringBuilder(willWxpire)
                            stringBuilder.setSpan(BorderStyleSpan(Color.TRANSPARENT),0,willWxpire.length - 4,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            payLongServiceTime.setText(stringBuilder)
                        }
                    }
                    CareServiceState.CARE_SERVICE_EXPIRE -> {
                        payLongServiceTime.setText(resources.getString(R.string.module_pay_care_service_expired))
                    }
                    CareServiceState.CARE_SERVICE_FREE -> {
                        payMeBody.visibility = View.GONE
                    }
                    CareServiceState.CARE_SERVICE_END -> {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {

        super.initView()
        payLongServiceWay.setOnClickListener {onPayLongServiceClick(it) }

    }

    // Logs the subscribe event with the current expired flag before opening the package purchase
    // screen.
    private fun onPayLongServiceClick(it: View?) {
        NotificationEventTracker.trackMyServiceSubscribe(CareServiceManager.isExpireCareService())
        startActivity(Intent(getActivity(), PayPackageServiceActivity::class.java))
    }

    override fun initData() {
        //支付记录
        serviceHistoryTitle.apply {
            setStyle(PageTitleView.TitleStyle.GRAY)
            setTitleText("")
            // The right-hand text logs a record event and then opens the payment history screen.
            setRightText(getString(R.string.module_pay_activity_title_record), R.color.font_33) {
                NotificationEventTracker.trackServiceRecord()
                startActivity(Intent(application, PayServiceHistoryActivity::class.java))
            }
            setPageBackClickListener {
                finish()
            }
        }

        // Four fixed local privileges, each with a display name and a mipmap icon, are added in
        // this order ahead of the server's.
        val nimPayPrivilegesBean = PayServiceBodyNew.PayPrivilegesBean()
        nimPayPrivilegesBean.name = "问医生"
        nimPayPrivilegesBean.resource = R.mipmap.icon_pay_im

        val estimatePrivilegesBean = PayServiceBodyNew.PayPrivilegesBean()
        estimatePrivilegesBean.name = "营养评估"
        estimatePrivilegesBean.resource = R.mipmap.icon_pay_estimate

        val bgPrivilegesBean = PayServiceBodyNew.PayPrivilegesBean()
        bgPrivilegesBean.name = "血糖数据分享"
        bgPrivilegesBean.resource = R.mipmap.icon_pay_share

        val bpPrivilegesBean = PayServiceBodyNew.PayPrivilegesBean()
        bpPrivilegesBean.name = "血压数据分享"
        bpPrivilegesBean.resource = R.mipmap.icon_pay_share_pressure
        
        privileges.add(nimPayPrivilegesBean)
        privileges.add(estimatePrivilegesBean)
        privileges.add(bgPrivilegesBean)
        privileges.add(bpPrivilegesBean)

    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.main_background),
                0)
    }

    override fun initPageStateView(): IPageStateView? = null

    private fun onServiceBodyLoaded(it: PayServiceBodyNew) {
        updateUI2(it)
    }

    // Shows the body's name, then overwrites the cached copy under sp_care_service with its JSON
    // form. It then appends its privileges and builds a new grid adapter over the whole list,
    // local entries first.
    fun updateUI2(payServiceBodyNew: PayServiceBodyNew) {
        payLongServiceTxt.setText(payServiceBodyNew.getName())
        var gson = Gson()
        var json = gson.toJson(payServiceBodyNew)
        PrefsStore.putValue("sp_care_service", json)
        privileges.addAll(payServiceBodyNew.getPay_privileges())

        myGridView.adapter=PrivilegeAdapter(getActivity(),privileges)
    }


}
