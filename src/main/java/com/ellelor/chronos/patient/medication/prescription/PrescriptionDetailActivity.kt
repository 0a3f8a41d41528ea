/*
 * Drives a prescription detail screen with three dosage rows and a medication on/off switch. The
 * screen comes from a fixed layout and has no page-state view. Taps reach onClick, which is public
 * and takes a View, the form Android needs for a click handler named in layout XML. The switch
 * state lives only in switchOn, and refreshSwitchImage redraws the switch from it after each
 * toggle.
 */
package com.ellelor.chronos.patient.medication.prescription

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.core.AppGlobals
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.medication.R
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.module_medication_prescript_detail.*

class PrescriptionDetailActivity : BaseMvcActivity() {

    // Starts as on, so the first tap on the switch turns it off and shows the off image.
    private var switchOn = true

    override fun start() {
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_medication_prescript_detail
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun initData() {
    }

    fun onClick(v: View) {
        // Each dosage row passes its own text view to pickDosage, so one picker method serves all
        // three rows.
        when (v.id) {
            R.id.rl_dosage_1 -> {
                pickDosage(tv_dosage_1)
            }
            R.id.rl_dosage_2 -> {
                pickDosage(tv_dosage_2)
            }
            R.id.rl_dosage_3 -> {
                pickDosage(tv_dosage_3)
            }
            R.id.cbx_medication_state -> {
                // The flag is flipped before redrawing because refreshSwitchImage picks the image
                // from switchOn.
                if (switchOn) {
                    switchOn = false
                    refreshSwitchImage()
                } else {
                    switchOn = true
                    refreshSwitchImage()
                }
            }
        }
    }

    private fun pickDosage(view: TextView) {

    }

    private fun refreshSwitchImage() {
        // Fires the analytics event on every toggle, both on and off.
        MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_NOTIFICATION_MEDICATION");
        if (switchOn)
            cbx_medication_state.setImageResource(R.mipmap.switch_on)
        else
            cbx_medication_state.setImageResource(R.mipmap.switch_off)
    }
}
