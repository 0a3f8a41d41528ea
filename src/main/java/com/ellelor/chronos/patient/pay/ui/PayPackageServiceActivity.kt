/*
 * Shows the care-service package page. initData injects the route provider, reads the pay-dialog
 * flag, sets up the title bar and subscribes to VipStateManager's package request, whose four
 * callbacks drive the page loading states. On success, bindPackageData reveals the content, caches
 * the package as JSON and adds three section fragments. It then sets up the open button and the
 * phone actions from the first package config's pay_channel. Errors swap the content for the error
 * view. Each phone path records two tracking events, asks through PhoneBottomDialog and dials only
 * when the call-permission check passes.
 */
package com.ellelor.chronos.patient.pay.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.base.widget.drawable.CardLinearLayout
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.pay.R
import com.ellelor.chronos.patient.pay.ui.fragment.PayServiceAllPriceFragment

import app.dialog3.PhoneBottomDialog
import app.pay.ui.PrivilegeOpenFragment
import app.pay.ui.PrivilegeServiceFragment
import app.permission2.PermissionChecker
import app.rx.LogUtils
import app.analytics.NotificationEventTracker
import app.util.NetworkUtils
import app.util.PrefsStore
import app.util.ToastUtils2
import app.vip.VipStateManager
import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmField

import org.json.JSONException

/**
 * 服务套餐支付页面
 */
class PayPackageServiceActivity : BaseMvcActivity() {

    /**
     * Subscription returned by the package request started in initData.
     */
    private var disposable: Disposable? = null
    /**
     * Set from the isFromPayDialog extra, false when absent; it picks which destination key
     * openMainPage passes to the main provider.
     */
    private var fromPayDialog = false

    /**
     * Filled by ARouter.inject through the generated Autowired class. It may stay null, which the
     * safe calls in openMainPage allow for.
     */
    @JvmField
    @Autowired
    var routeMainProvider: IRouteMainProvider? = null

    override fun layoutId(): Int {
        return R.layout.module_pay_activity_pay_package_service
    }

    override fun start() {

    }

    /**
     * Tints the status bar with the page's main background colour.
     */
    override fun setStatusBar() {
        val white = ContextCompat.getColor(applicationContext, R.color.main_background)
        StatusBarUtil.setStatusBarColorWithMode(this, white, 0)
    }

    override fun initData() {

        //ARouter注入
        ARouter.getInstance().inject(this)
        // With no network, the activity is finished and a toast tells the user to check the
        // connection.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            finish()
            ToastUtils2.showToast("暂无网络，请检查您的网络")
        }

        fromPayDialog = intent.getBooleanExtra("isFromPayDialog", false)

        val titleView = findViewById<PageTitleView>(R.id.serviceHistoryTitle)
        titleView.setStyle(PageTitleView.TitleStyle.GRAY)
        titleView.refreshTitle()
        titleView.setTitleText(getString(R.string.module_pay_long_service))
        titleView.setPageBackClickListener { finish() }

        // The four method references map to next, error, complete and subscribe. handleStart runs
        // when the request is subscribed, and handleSuccess runs before handleComplete.
        disposable = VipStateManager.getPayServiceBody(mPageController.purePageRequestCB())
            .subscribe(::handleSuccess, ::handleError, ::handleComplete, ::handleStart)

        // This is the initial listener; bindPackageData may hide this button or, for channel 3,
        // replace the listener.
        findViewById<TextView>(R.id.payPhoneConsult).setOnClickListener { confirmConsultCall() }

    }

    /**
     * Reports SUCCESS to the page-state handling, then fills the views from the response.
     */
    private fun handleSuccess(it: PayServiceBodyNew) {
        completePageLoading(PageState.SUCCESS)
        bindPackageData(it)
    }

    private fun handleError(it: Throwable) {
        onErrorPage(it)
    }

    private fun handleComplete() {
        onCompletePage()
    }

    private fun handleStart(it: Disposable) {
        onPrePage(it)
    }

    /**
     * No separate page-state view is supplied; errors are shown by onErrorPage toggling the
     * layout's own error_view.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    private fun confirmConsultCall() {
        NotificationEventTracker.trackServicePhone()
        PhoneBottomDialog(this).setPhoneClickListener { dialConsultPhone() }.show()
    }

    private fun dialConsultPhone() {
        NotificationEventTracker.trackServicePhoneCall()
        // If the checker returns false, nothing is started here. onRequestPermissionsResult places
        // the call when a result with request code 105 passes the checker.
        if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkCallPhonePermission(
                this,
                -1
            )
        ) startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000")))
    }


    /**
     * Called from handleSuccess. It hides error_view and shows the content views, undoing what
     * onErrorPage did.
     */
    fun bindPackageData(payServiceBodyNew: PayServiceBodyNew) {
        findViewById<LinearLayout>(R.id.error_view).visibility = View.GONE
        findViewById<ScrollView>(R.id.scrollview).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.saveLayout).visibility = View.VISIBLE
        findViewById<CardLinearLayout>(R.id.payPrivilegeServiceBody).visibility = View.VISIBLE

        findViewById<TextView>(R.id.txt_how).text = getText(R.string.module_pay_open_style)
        findViewById<TextView>(R.id.txt_open_style).text = payServiceBodyNew.open_mode

        //缓存套餐信息
        val json = Gson().toJson(payServiceBodyNew)
        // Stores the whole response, serialized by Gson, under the key sp_care_service.
        PrefsStore.putValue(
            "sp_care_service",
            json
        )


        //添加各区块 fragment
        val transaction = supportFragmentManager.beginTransaction()
        // Three separate transactions each add one section fragment to its own container. Because
        // add does not remove anything, each call adds new fragment instances.
        val transactionOpen = supportFragmentManager.beginTransaction()
        val transactionService = supportFragmentManager.beginTransaction()

        transaction.add(R.id.fragmentPrivilegePrice, PayServiceAllPriceFragment())
        transaction.commit()
        transactionOpen.add(R.id.fragmentPrivilegeOpen, PrivilegeOpenFragment())
        transactionOpen.commit()
        transactionService.add(R.id.fragmentService, PrivilegeServiceFragment())
        transactionService.commit()


        // A null or empty config list skips the branching. The layout's default visibility and the
        // initial payPhoneConsult listener then stay as they are. Only the first config is
        // consulted.
        payServiceBodyNew?.pay_pkg_configs?.let {
            if (it.size > 0) {

                //按 pay_channel 分类处理：
                //1：跳转商城服务页
                //3：无需支付，走电话咨询
                //其他：打开 pay_channel_value 链接
                if (payServiceBodyNew.pay_pkg_configs.get(0).pay_channel == 1) {
                    // For channel 1, the phone button is hidden and rel_open is shown. The open
                    // button goes to the main page only when pay_channel_value is non-empty;
                    // otherwise no click listener is set on it here.
                    findViewById<TextView>(R.id.payPhoneConsult).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rel_open).visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(payServiceBodyNew.pay_pkg_configs.get(0).pay_channel_value)) {
                        findViewById<TextView>(R.id.module_pay_open).setOnClickListener{ openMainPage() }
                    }
                    findViewById<RelativeLayout>(R.id.rel_phone_call).setOnClickListener{confirmPhoneCall()}
                } else if (payServiceBodyNew.pay_pkg_configs.get(0).pay_channel == 3) {
                    // For channel 3, only the phone button stays visible, and its click now goes
                    // through the fallback dialog path.
                    findViewById<TextView>(R.id.payPhoneConsult).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rel_open).visibility = View.GONE
                    findViewById<TextView>(R.id.payPhoneConsult)
                        .setOnClickListener{confirmConsultCallFallback()}

                } else {
                    // Any other channel, for example 2, gets the same layout as channel 1, but the
                    // open button launches pay_channel_value as a URL instead.
                    findViewById<TextView>(R.id.payPhoneConsult).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rel_open).visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(payServiceBodyNew.pay_pkg_configs.get(0).pay_channel_value)) {
                        findViewById<TextView>(R.id.module_pay_open).setOnClickListener{
                            openPayChannel(
                                payServiceBodyNew
                            )
                        }
                    }
                    findViewById<RelativeLayout>(R.id.rel_phone_call).setOnClickListener{confirmPhoneCallElse()}
                }

            }
        }
    }

    /**
     * Phone handler used for channel 3; it follows the same tracking, dialog and permission flow
     * as confirmConsultCall.
     */
    private fun confirmConsultCallFallback() {
        NotificationEventTracker.trackServicePhone()
        PhoneBottomDialog(this).setPhoneClickListener { dialConsultPhoneFallback() }.show()
    }

    private fun dialConsultPhoneFallback() {
        NotificationEventTracker.trackServicePhoneCall()
        if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkCallPhonePermission(
                this,
                -1
            )
        ) startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000")))
    }

    /**
     * Parses pay_channel_value as a URI and opens it with ACTION_VIEW. If no installed app can
     * handle it, ActivityNotFoundException is caught and only logged.
     */
    private fun openPayChannel(payServiceBodyNew: PayServiceBodyNew) {
        try {
            val url = payServiceBodyNew
                .pay_pkg_configs.get(0).pay_channel_value
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Phone-row handler for channels other than 1 and 3, with the same tracking and dialog flow.
     */
    private fun confirmPhoneCallElse() {
        NotificationEventTracker.trackServicePhone()
        PhoneBottomDialog(this).setPhoneClickListener { dialPhoneCallElse() }.show()
    }

    private fun dialPhoneCallElse() {
        NotificationEventTracker.trackServicePhoneCall()
        if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkCallPhonePermission(
                this,
                -1
            )
        ) startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000")))
    }

    /**
     * The main-page key is shop_service_pay when the page was opened from the pay dialog and
     * shop_service otherwise. The zero transition and finish switch screens without animation and
     * remove this page from the back stack.
     */
    private fun openMainPage() {
        if (fromPayDialog) {
            routeMainProvider?.startMainActivity(this, "shop_service_pay")
        } else {
            routeMainProvider?.startMainActivity(this, "shop_service")
        }
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Phone-row handler for channel 1.
     */
    private fun confirmPhoneCall() {
        NotificationEventTracker.trackServicePhone()
        PhoneBottomDialog(this).setPhoneClickListener { dialPhoneCall() }.show()
    }

    private fun dialPhoneCall() {
        NotificationEventTracker.trackServicePhoneCall()
        if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkCallPhonePermission(
                this,
                -1
            )
        ) startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000")))
    }


    /**
     * Shows error_view and hides the scroll content and the save layout; bindPackageData reverses
     * these changes.
     */
    override fun onErrorPage(it: Throwable) {
        LogUtils.logDebug(this, " onErrorPage   $it")

        findViewById<LinearLayout>(R.id.error_view).visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.scrollview).visibility = View.GONE
        findViewById<FrameLayout>(R.id.saveLayout).visibility = View.GONE

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 105 is handled here, and the call is placed when the checker accepts
        // the grant results. Any other code goes to the base class.
        if (requestCode == 105) {
            if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.onPermissionResult(grantResults, this, requestCode)) startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:" + "400-0000-000")
                )
            )
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
