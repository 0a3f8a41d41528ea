/*
 * Shows the privilege service introduction as a numbered list of eight items built at runtime.
 * initData reads eight titles and eight contents from string resources into two parallel arrays.
 * lazyLoad then inflates one item per entry and appends it to the card container in the fragment's
 * view. Both arrays are lateinit, so initData must run before lazyLoad.
 */
package com.ellelor.chronos.patient.pay.ui.fragment

import android.widget.TextView
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.base.widget.drawable.CardLinearLayout
import com.ellelor.chronos.patient.pay.R

/**
 * 尊享特权 - 服务介绍
 */
class PayPrivilegeServiceFragment : BaseMvcFragment() {

    /** 标题 */
    private lateinit var nameArray: Array<String>
    /** 内容 */
    private lateinit var contentArray: Array<String>

    override fun getLayoutId(): Int = R.layout.module_pay_fragment_pay_privilege_service

    override fun initData() {
        // Index k here pairs with index k in contentArray, so both arrays must keep the same order
        // and length.
        nameArray = arrayOf(
                resources.getString(R.string.module_pay_privilege_service_title_im),
                resources.getString(R.string.module_pay_privilege_service_title_call),
                resources.getString(R.string.module_pay_privilege_service_title_order),
                resources.getString(R.string.module_pay_privilege_service_title_help),
                resources.getString(R.string.module_pay_privilege_service_title_diet),
                resources.getString(R.string.module_pay_privilege_service_title_medication),
                resources.getString(R.string.module_pay_privilege_service_title_sport),
                resources.getString(R.string.module_pay_privilege_service_title_class)
        )
        contentArray = arrayOf(
                resources.getString(R.string.module_pay_privilege_service_content_im),
                resources.getString(R.string.module_pay_privilege_service_content_call),
                resources.getString(R.string.module_pay_privilege_service_content_order),
                resources.getString(R.string.module_pay_privilege_service_content_help),
                resources.getString(R.string.module_pay_privilege_service_content_diet),
                resources.getString(R.string.module_pay_privilege_service_content_medication),
                resources.getString(R.string.module_pay_privilege_service_content_sport),
                resources.getString(R.string.module_pay_privilege_service_content_class)
        )
    }

    override fun initPageStateView(): MultipleStatusView? = null

    override fun lazyLoad() {
        // The count 8 is fixed rather than taken from the array size. Item i shows "i." and reads
        // index i - 1, so i = 1 shows "1." with the im title and content.
        for (i in 1..8) {
            // With a null parent, the item root's layout attributes aren't applied at inflation;
            // addView below attaches it.
            val itemView = layoutInflater.inflate(R.layout.module_pay_item_pay_privilege_service, null)
            itemView.findViewById<TextView>(R.id.txtNum).text = "${i}."
            itemView.findViewById<TextView>(R.id.txtName).text = nameArray[i - 1]
            itemView.findViewById<TextView>(R.id.txtContent).text = contentArray[i - 1]
            // The !! throws if the fragment has no view yet or the container id is missing.
            view?.findViewById<CardLinearLayout>(R.id.payPrivilegeServiceBody)!!.addView(itemView)
        }
    }
}
