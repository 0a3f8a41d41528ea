/*
 * Supplies only the layout for the enabled state of the privilege feature page; data loading, lazy
 * loading and onPause add nothing beyond the base class.
 */
package com.ellelor.chronos.patient.pay.ui.fragment

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.pay.R

/**
 * 尊享特权 - 功能 - 启用
 */
class PayPrivilegeFunctionFragmentOpen : BaseMvcFragment() {

    override fun getLayoutId(): Int = R.layout.module_pay_fragment_pay_privilege_function_open

    override fun initData() {

    }

    /**
     * Returns null, so this page hands no status view to the base class.
     */
    override fun initPageStateView(): MultipleStatusView? = null

    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoad() {

    }
}
