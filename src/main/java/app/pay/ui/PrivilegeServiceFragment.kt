/*
 * Reads a JSON string stored under sp_care_service, parses it with Gson into PayServiceBodyNew,
 * and copies each privilege's name and desc into two parallel lists. lazyLoad then inflates one
 * numbered row per entry and appends it to the card layout. initData has to fill the lists before
 * lazyLoad runs, or no rows are shown.
 */
package app.pay.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.base.widget.drawable.CardLinearLayout
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew
import com.ellelor.chronos.patient.pay.R
import app.util.PrefsStore

/**
 * 护理服务
 */
open class PrivilegeServiceFragment : BaseMvcFragment() {
    /**
     * Parallel lists: index i in careItems and descriptions describes the same privilege, so both
     * must grow together.
     */
    private val careItems = ArrayList<String>()
    private val descriptions = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.module_pay_fragment_pay_privilege_service
    }

    protected override fun lazyLoad() {
        val size = careItems.size

        // Numbering starts at 1 and data is read at i - 1. Example: 3 items give rows 1., 2. and
        // 3. from indices 0 to 2; an empty list gives the empty range 1..0 and no rows.
        for (i in 1..size) {
            // Inflated without a parent, so the row takes its layout params from the
            // CardLinearLayout only when addView attaches it.
            val item = layoutInflater.inflate(R.layout.module_pay_item_pay_privilege_service, null)
            (item.findViewById<View>(R.id.txtNum) as TextView).text = "$i."
            (item.findViewById<View>(R.id.txtName) as TextView).text = careItems[i - 1]
             val contentView = item.findViewById<View>(R.id.txtContent)
            (contentView as TextView).text = descriptions[i - 1]

            // The body is looked up again on every pass and needs the fragment view to be
            // non-null.
            val serviceBody = view!!.findViewById<View>(R.id.payPrivilegeServiceBody)

            (serviceBody as CardLinearLayout).addView(item)
        }

    }

    override fun initPageStateView(): MultipleStatusView? {
        return null
    }

    override fun initData() {
        val string = PrefsStore.getString2("sp_care_service", "")

        // A missing or empty stored string skips parsing and leaves both lists empty.
        if (!TextUtils.isEmpty(string)) {
            val payServiceBodyNew = Gson().fromJson(
                string,
                PayServiceBodyNew::class.java
            )

            // A null or empty pay_privileges list adds nothing.
            if (payServiceBodyNew.pay_privileges != null && payServiceBodyNew.pay_privileges.size > 0) {
                val payPrivilegesBeanList = payServiceBodyNew.pay_privileges as List<PayServiceBodyNew.PayPrivilegesBean>
                val size = payServiceBodyNew.pay_privileges.size
                for (i in 0 until size) {
                    careItems.add(payPrivilegesBeanList[i].name)
                    descriptions.add(payPrivilegesBeanList[i].desc)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
