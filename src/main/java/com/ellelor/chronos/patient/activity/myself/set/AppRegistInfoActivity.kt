/*
 * Shows the app's registration (filing) information, which lives in the layout. The code only sets
 * the status bar colour and makes the back button close the screen.
 */
package com.ellelor.chronos.patient.activity.myself.set

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import kotlinx.android.synthetic.main.activity_app_regist_info.*

/**
 * 备案信息
 */
class AppRegistInfoActivity : BaseMvcActivity() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_app_regist_info
    }

    override fun initData() {
    }

    override fun start() {
        // Back only finishes this activity and returns to the previous screen.
        img_include_title_back.setOnClickListener { finish() }
    }

    override fun initPageStateView(): IPageStateView? {
        // No page-state view is supplied, as on the about screen.
        return null
    }

    override fun setStatusBar() {
        // Uses the same status bar colour and mode as AboutYutangActivity.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this.applicationContext, io.rong.callkit.R.color.main_background), 0)
    }

}
