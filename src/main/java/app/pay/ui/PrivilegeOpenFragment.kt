/*
 * Shows a fixed set of four privilege entries, each a name string and a mipmap icon, in a grid.
 * initData fills the privileges list and then binds it to the grid through a PrivilegeAdapter on
 * the host activity.
 */
package app.pay.ui

import app.care.PrivilegeAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.base.widget.MyGridView
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew.PayPrivilegesBean
import com.ellelor.chronos.patient.pay.R

open class PrivilegeOpenFragment: BaseMvcFragment() {
    /**
     * The list is a field that initData only appends to, so each call to initData adds four more
     * entries.
     */
    private val privileges = ArrayList<PayPrivilegesBean>()
    override fun initPageStateView(): MultipleStatusView? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.module_pay_fragment_pay_privilege_function_open_new
    }

    override fun initData() {
        val payPrivilegesBean1 = PayPrivilegesBean()
        payPrivilegesBean1.setName("问医生")
        payPrivilegesBean1.setResource(R.mipmap.icon_pay_im)

        val payPrivilegesBean2 = PayPrivilegesBean()
        payPrivilegesBean2.setName("营养评估")
        payPrivilegesBean2.setResource(R.mipmap.icon_pay_estimate)

        val payPrivilegesBean3 = PayPrivilegesBean()
        payPrivilegesBean3.setName("血糖数据分享")
        payPrivilegesBean3.setResource(R.mipmap.icon_pay_share)

        val payPrivilegesBean4 = PayPrivilegesBean()
        payPrivilegesBean4.setName("血压数据分享")
        payPrivilegesBean4.setResource(R.mipmap.icon_pay_share_pressure)

        privileges.add(payPrivilegesBean1)
        privileges.add(payPrivilegesBean2)
        privileges.add(payPrivilegesBean3)
        privileges.add(payPrivilegesBean4)

        // Needs the fragment view to exist when initData runs, because view is force-unwrapped
        // here.
        val myGridView = view!!.findViewById<MyGridView>(R.id.myGridView)
        val privilegeAdapter = PrivilegeAdapter(activity, privileges)
        myGridView.setAdapter(privilegeAdapter)
    }

    /**
     * This override and onPause only delegate to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }
}
