/*
 * Shows a customer-service screen with a back button, a phone entry and a chat entry. The phone
 * entry opens a bottom dialog whose confirm action places a call when the permission check passes;
 * a granted result for request code 105 in onRequestPermissionsResult also places it. The chat
 * entry disables itself and fetches the user's info. Depending on the trial flag and the
 * care-service state from VipStateManager, it then either starts chat tracking and finishes, or
 * opens a points dialog. That dialog's buttons lead to a package page, a progress dialog outside
 * business hours, a 500-point trial redemption or the wallet. serviceType and the dialog fields
 * are the state shared between the companion's click handlers and the instance's dialog methods.
 */
package com.ellelor.chronos.patient.activity.myself

import app.account2.UserSession
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.chat.IMManager
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity
import com.ellelor.chronos.patient.activity.youzan.YouZanServicePKGActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.MyApplication
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import com.ellelor.chronos.patient.pay.ui.PayPackageServiceActivity
import com.umeng.analytics.MobclickAgent
import app.dialog3.NotEnoughPointDialog
import app.dialog3.PhoneBottomDialog
import app.dialog3.ProbationDialog
import app.dialog3.SimpleDialog
import app.dialog3.TrialDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.net.NetManager
import app.rx.ToastUtils2
import app.permission.PermissionManager
import app.points.PointManager
import app.util.DateUtil
import app.util2.ToastUtil
import app.tracking.TrackingHub
import app.vip.VipStateManager

class CustomerServiceCenterActivity : BaseMvcActivity() {

    /**
     * Built once in initData and reused on every phone tap; onCallClick reads it with !!, so
     * initData must run before that click.
     */
    private var callDialog: PhoneBottomDialog? = null
    private var pointsDialog: ProbationDialog? = null
    /**
     * Set just before each showPointsDialog call in the chat flow and passed into ProbationDialog.
     */
    private var serviceType: Int = 0 // 1表示关怀服务未付费用户，2表示关怀服务过期用户
    private var progressDialog: SimpleDialog? = null
    private var walletDialog: NotEnoughPointDialog? = null
    private var tryImDialog: TrialDialog? = null


    override fun initData() {
        callDialog = PhoneBottomDialog(this, R.layout.dialog_customer_service_call)
        // Starts loading the points cache that the chat entry's dialogs read with !!.
        PointManager.instance.myPoints
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun layoutId(): Int = R.layout.activity_customer_service_center

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(
            this,
            "#f2f3f5"
        )
    }

    override fun start() {
        // The handlers live in the companion and receive the activity as a parameter, reaching its
        // private fields and dialog methods through that reference.
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener { onBackClick(this, it) }
        findViewById<RelativeLayout>(R.id.rel_call).setOnClickListener { onCallClick(this, it) }
        findViewById<RelativeLayout>(R.id.rel_chat).setOnClickListener { onChatClick(this, it) }
    }

    companion object {
        private fun onBackClick(activity: CustomerServiceCenterActivity, view: View) {
            activity.finish()
        }


        private fun onCallClick(activity: CustomerServiceCenterActivity, view: View) {
            activity.callDialog!!.setPhoneClickListener {
                onPhoneCallConfirmed(activity, it)
            }.show()
        }

        private fun onPhoneCallConfirmed(activity: CustomerServiceCenterActivity, v: View) {
            // If the check does not pass, nothing more happens here; the same call intent is then
            // sent from onRequestPermissionsResult when a code 105 result is granted.
            if (PermissionManager.checkCallPhonePermission(activity, -1)) {

                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_CUSTOMERSERVICE_SANYITELEPHONE")
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"))
                activity.startActivity(intent)
            }
        }

        private fun onChatClick(activity: CustomerServiceCenterActivity, view: View) {
            // When offline, this returns before the entry is disabled, so it stays clickable.
            if (!NetManager.isNetworkAvailable(activity)) {
                ToastUtil.showToastResId(R.string.diet_net_error)
                return
            }
            // Returns silently when IMManager does not report this activity as tracked, again
            // leaving the entry enabled.
            if (!IMManager.getInstance().isActivityTracked(activity)) {
                return
            }


            val callback = object : Observer<NewMyInfoModel> {
                override fun onSubscribe(b: Disposable) {}

                // A failed info fetch still branches on the care-service state. Unpaid or expired
                // opens the points dialog; otherwise chat tracking starts and the screen closes,
                // skipping the trial and power checks.
                override fun onError(e: Throwable) {

                    if (VipStateManager.isCareServiceUnpaid()) {
                        activity.serviceType = 1
                        // myPoints!! throws if the points cache started in initData has not loaded
                        // yet.
                        activity.showPointsDialog(PointManager.instance.myPoints!!.total_points)

                        // Re-enables the chat entry after 1000 ms so it can be tapped again once
                        // the dialog has been dealt with.
                        Handler().postDelayed({ activity.findViewById<RelativeLayout>(R.id.rel_chat).isEnabled = true }, 1000)
                    } else if (VipStateManager.isCareServiceExpired()) {
                        activity.serviceType = 2
                        activity.showPointsDialog(PointManager.instance.myPoints!!.total_points)

                        Handler().postDelayed({ activity.findViewById<RelativeLayout>(R.id.rel_chat).isEnabled = true }, 1000)
                    } else {
                        MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE")

                        TrackingHub.trackActivityStart(activity)
                        activity.finish()
                    }

                }

                override fun onNext(model: NewMyInfoModel) {
                    // Non-trial users go through the same care-service checks as onError, plus a
                    // power check before chat opens.
                    if (!model.isIs_try_im) {// 不是试用医疗客服

                        if (VipStateManager.isCareServiceUnpaid()) {
                            activity.serviceType = 1
                            activity.showPointsDialog(PointManager.instance.myPoints!!.total_points)

                            Handler().postDelayed({ activity.findViewById<RelativeLayout>(R.id.rel_chat).isEnabled = true }, 1000)
                        } else if (VipStateManager.isCareServiceExpired()) {
                            activity.serviceType = 2
                            activity.showPointsDialog(PointManager.instance.myPoints!!.total_points)

                            Handler().postDelayed({ activity.findViewById<RelativeLayout>(R.id.rel_chat).isEnabled = true }, 1000)
                        } else {

                            MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE")
                            // 获取状态
                            UserSession.fetchPower()
                                .subscribeOnMainThread(
                                    powerResult@{ infoModel: PowerModel ->
                                        if (!infoModel.im.isShow) {
                                            // When the power model says chat is not shown, its
                                            // note is toasted and the entry re-enabled, and the
                                            // activity stays open.
                                            ToastUtil.showToastText(infoModel.im.note)
                                            activity.findViewById<RelativeLayout>(R.id.rel_chat).isEnabled = true
                                            return@powerResult
                                        }
                                        TrackingHub.trackActivityStart(activity)
                                        activity.finish()
                                    },
                                    { _: Throwable ->
                                        TrackingHub.trackActivityStart(activity)
                                        // A failed power fetch does not block chat: tracking
                                        // starts and the activity finishes anyway.
                                        activity.finish()
                                    }
                                )
                        }
                    } else {
                        // Trial users skip the care-service and power checks; the model's
                        // try_im_countdown is passed into the tracking call.
                        MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE")
                        TrackingHub.trackActivityState(activity, true, 0, model.try_im_countdown)
                        activity.finish()
                    }

                }

                override fun onComplete() {}
            }

            // Disabled before the request to block repeated taps. Only the delayed re-enable after
            // the points dialog and the power-not-shown path turn it back on; every other path
            // finishes the activity.
            activity.findViewById<RelativeLayout>(R.id.rel_chat).isEnabled = false
            UserSession.fetchMyInfoAndTeams()
                .subscribeAndObserverOnMainThread(callback)
        }


        private fun dismissProgressDialog(activity: CustomerServiceCenterActivity) {
            activity.progressDialog?.dismiss()
        }
    }

    private fun showProgressDialog() {
        // A new dialog is built on each call and replaces the field. Its callback dismisses
        // whichever dialog the field holds when the callback runs.
        progressDialog = SimpleDialog(this)
        progressDialog!!.withCallback { dismissProgressDialog(this) }
        progressDialog?.show()
    }

    private fun showWalletDialog(myPoints: Int) { //  积分不足弹框
        // The right button opens WalletActivity and closes this screen; the left button only
        // dismisses the dialog.
        walletDialog = NotEnoughPointDialog(this, myPoints)
        walletDialog!!.withCallback(object : NotEnoughPointDialog.Callback {
            override fun onLeftButtonClick() {
                walletDialog?.dismiss()
            }

            override fun onRightButtonClick() {
                startActivity(Intent(this@CustomerServiceCenterActivity, WalletActivity::class.java))
                finish()
            }
        })
        walletDialog?.show()
    }

    private fun showTryImDialog(myPoints: Int) { //  积分够兑换试用医疗客服 弹框
        // The dialog is rebuilt on each call with the current point total.
        tryImDialog = TrialDialog(this, myPoints)
        tryImDialog!!.withListener(object : TrialDialog.TrialListener {
            override fun onLeftClicked() {
                tryImDialog?.dismiss()
            }

            override fun onRightClicked() {
                // On success, the redemption toasts, dismisses the dialog, starts tracking with
                // the returned countdown and finishes the screen. On error, it toasts the
                // throwable's message, or its toString when the message is null, and the dialog
                // stays open.
                VipStateManager.getOpenTryIm()//  积分兑换试用医疗客服
                    .subscribeAndObserverOnMainThread(object : Observer<OpenTryImModel> {
                        override fun onSubscribe(b: Disposable) {

                        }

                        override fun onNext(model: OpenTryImModel) {
                            ToastUtils2.showToast("\u8bd5\u7528\u6210\u529f\uff0c\u79ef\u5206-500")
                            tryImDialog?.dismiss()

                            MobclickAgent.onEvent(
                                MyApplication.getAppContext(),
                                "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE"
                            )

                            TrackingHub.trackActivityState(this@CustomerServiceCenterActivity, true, 0, model.try_im_countdown)
                            finish()
                        }

                        override fun onError(t: Throwable) {
                            ToastUtils2.showToast(t.message ?: t.toString())
                        }

                        override fun onComplete() {

                        }
                    })

            }
        })
        tryImDialog?.show()
    }

    private fun showPointsDialog(totalPoints: Int) {
        // Rebuilt on each call from the serviceType set just before and the point total read by
        // the caller.
        pointsDialog =
            ProbationDialog(this, serviceType, totalPoints)
        pointsDialog!!.withListener(object : ProbationDialog.ProbationListener {
            override fun onButton3Click() {
                pointsDialog?.dismiss()
            }

            override fun onButton1Click() {//  联系销售 or 其服务礼包
                // getMyInfo()!! throws if no info is available. A vip_cat of 1 opens
                // YouZanServicePKGActivity and any other value opens PayPackageServiceActivity,
                // while the points dialog stays open.
                val userModel = UserSession.getMyInfo()!!
                if (userModel.vip_cat == 1) {
                    startActivity(
                        Intent(
                            this@CustomerServiceCenterActivity,
                            YouZanServicePKGActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            this@CustomerServiceCenterActivity,
                            PayPackageServiceActivity::class.java
                        )
                    )
                }
            }

            override fun onButton2Click() {//  积分兑换 不足则充值
                pointsDialog!!.dismiss()
                // Business hours are checked before points: outside them, only the progress dialog
                // shows, whatever the total.
                if (!DateUtil.isInBusinessHours()) {
                    showProgressDialog()
                } else {
                    // Within hours, the threshold is inclusive. For example, 500 points opens the
                    // trial dialog, while 499 opens the wallet dialog.
                    if (totalPoints >= 500) {
                        showTryImDialog(totalPoints)
                    } else {
                        showWalletDialog(totalPoints)
                    }
                }
            }
        })
        pointsDialog?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 105 is handled here; any other code is passed to the superclass.
        if (requestCode == 105) {
            // Places the call only when handlePermissionResult reports success for these grant
            // results.
            if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"))
                startActivity(intent)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
