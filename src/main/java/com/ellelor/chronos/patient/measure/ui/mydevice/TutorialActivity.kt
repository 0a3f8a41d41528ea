/*
 * Shows a list of device tutorials and opens the chosen one. initData injects mainProvider through
 * ARouter, then wires a click listener on each row, and every click logs a Umeng event before
 * opening its tutorial. The BG1S row starts Bg1sTutorialActivity directly. The other rows go
 * through mainProvider, so they do nothing if that provider was not found. The title's left image
 * closes the screen.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.JvmField

class TutorialActivity : BaseMvcActivity() {

    private val myInfoModel = NewMyInfoModel()

    @Autowired
    @JvmField
    var mainProvider: IRouteMainProvider? = null

    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_measure_activity_tutorial
    }

    override fun initData() {
        // Must run before the listeners below can reach mainProvider.
        ARouter.getInstance().inject(this)

        findViewById<RelativeLayout>(R.id.bg1s_tutorial).setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_MY_INSTRUCTION_BG1S")
            Bg1sTutorialActivity.Launcher.launch(this)
        }

        findViewById<RelativeLayout>(R.id.bg1_tutorial).setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_MY_INSTRUCTION_BG1")
            mainProvider?.startBg1TutorialActivity(this)
        }

        // The BP3L row is made visible in code, whatever visibility the layout gives it.
        findViewById<RelativeLayout>(R.id.bp3l_tutorial).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.bp3l_tutorial).setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_MY_INSTRUCTION_PRESSUTE")
            mainProvider?.startBp3lTutorialActivity(this)
        }
        findViewById<RelativeLayout>(R.id.hs2s_tutorial).setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_MY_INSTRUCTION_WEIGHT")
            mainProvider?.startHs2sTutorialActivity(this)
        }

        findViewById<ImageView>(R.id.img_title_left).setOnClickListener {
            finish()
        }
    }

    override fun start() {
    }

    /**
     * Replaces the base status bar handling with one fixed color.
     */
    override fun setStatusBar(){
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }
}
