/*
 * Shows the account security screen, whose cancel-account row fetches Youzan user info on each
 * tap. The result chooses which H5 cancellation screen to open. The message, failure and offline
 * callbacks required by BasicActivity are left empty.
 */
package com.ellelor.chronos.patient.activity.myself.set

import android.content.Intent
import android.os.Message
import app.account2.UserSession
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.common.BasicActivity
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_account_security.*

class AccountSecurityActivity : BasicActivity() {
    override fun onSuccess2(what: Int, obj: Any?) {
    }

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {
    }

    override fun onFailure(what: Int, obj: Int) {
    }

    override fun onOfflineResult(what: Int, obj: Int) {
    }


    override fun initViews() {
        // The layout is set here, before initData2 binds views from it.
        setContentView(R.layout.activity_account_security)
    }

    override fun initData2() {
        txt_include_title_title.text = getString(R.string.setting_18)
        img_include_title_back.setOnClickListener { finish() }
        rel_account_canceled.setOnClickListener {
            // The four lambdas are onNext, onError, onComplete and onSubscribe, in that order.
            // Only onNext acts, and the subscription is added to disposables.
            UserSession.fetchYouzanUserInfo().subscribe({
                // A mobile-authenticated user goes to the Youzan cancellation page, and any other
                // user goes to the plain account-cancellation page.
                if (it.auth_info.isIs_mobile_auth) {
                    startActivity(Intent(this@AccountSecurityActivity, H5YouZanCancelActivity::class.java))
                } else {
                    startActivity(Intent(this@AccountSecurityActivity, H5AccountCanceledActivity::class.java))
                }
            }, {

            }, {

            }, {

            }).addTo(disposables)
        }
    }

}
