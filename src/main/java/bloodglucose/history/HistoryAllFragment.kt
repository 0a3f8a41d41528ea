/*
 * Hosts the table/list page in allBgBody, which is added in initData, and passes that page's
 * loaded date range and record check through for sharing. The getters read the child at the moment
 * of the call, so they answer only for what the table has loaded by then.
 */
package bloodglucose.history

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.bloodglucose.R
import java.util.Date

/**
 * 血糖历史的"全部"页：装着表格/列表页，分享时提供其已加载的日期范围和是否有记录。
 */
class HistoryAllFragment : BaseMvcFragment() {

    val tableListFragment = HistoryTableListFragment()

    override fun getLayoutId(): Int = R.layout.blood_glucose_fragment_history_all

    override fun initPageStateView(): IPageStateView? = null

    override fun initData() {
        childFragmentManager.beginTransaction().add(R.id.allBgBody, tableListFragment).commit()
    }

    val startDate: Date? get() = tableListFragment.startDate
    val endDate: Date? get() = tableListFragment.endDate

    fun hasData(): Boolean = tableListFragment.hasData()
}
