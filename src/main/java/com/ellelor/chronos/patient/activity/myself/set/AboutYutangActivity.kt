/*
 * Shows the "about us" screen: it sets the title and app name, shows the registration row and the
 * app version, and wires the back button and the two navigation rows. It asks UserSession for the
 * user config and, when a value arrives, saves its h5Config as JSON in PrefsStore and shows its
 * record_patient text. The base activity calls getLayoutId, setStatusBar, initPageStateView, start
 * and initData.
 */
package com.ellelor.chronos.patient.activity.myself.set

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.account2.UserSession
import app.core.AppGlobals
import app.util.PrefsStore
import com.google.gson.Gson
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_about_yutang.*

/**
 * 关于我们
 */
class AboutYutangActivity : BaseMvcActivity() {
    override fun setStatusBar() {
        // Colours the status bar with the main_background colour from the io.rong.callkit
        // resources.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this.applicationContext, io.rong.callkit.R.color.main_background), 0)
    }

    override fun initPageStateView(): IPageStateView? {
        // Returning null means this screen supplies no page-state view to the base class.
        return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_yutang
    }

    override fun start() {
        txt_include_title_title.text = getString(R.string.pu_111)
        txt_title.text = getString(R.string.app_name)
        // The registration row is made visible here, so its visibility is set by code rather than
        // by the layout.
        rel_regist.visibility = View.VISIBLE

        img_include_title_back.setOnClickListener { finish() }
        // Errors, completion and the Disposable are all ignored, so only onNext changes the screen
        // or the stored prefs.
        UserSession.fetchUserConfig().subscribe(object : Observer<UserConfigModel> {
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(t: UserConfigModel) {
                // Overwrites the "h5_config" entry each time a config arrives, replacing any
                // earlier value.
                PrefsStore.putValue("h5_config", Gson().toJson(t.h5Config))
                txt_record.text = t.record_patient
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
        txt_app_version.text = AppGlobals.getVersionName()
        rel_account_canceled.setOnClickListener {
            // Despite the row's name, this opens the H5 about screen.
            startActivity(Intent(this@AboutYutangActivity, H5AboutYuTangActivity::class.java))
        }
        rel_regist.setOnClickListener {
            startActivity(Intent(this@AboutYutangActivity, AppRegistInfoActivity::class.java))
        }
    }

    // Empty, because all setup happens in start.
    override fun initData() {
    }

}
