/*
 * Keeps both child views alive in one container and switches between them by showing one and
 * hiding the other, so neither is recreated on a switch. showingTable is the single flag that
 * drives the button text, the click toggle and which callback the listener gets. The dates and
 * hasData always come from the table child, whichever view is showing.
 */
package bloodglucose.history

import android.widget.TextView
import app.bloodglucose.history.BGAllListFragment
import bloodglucose.history2.BgAllTableFragment
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.bloodglucose.R
import java.util.Date

/**
 * 血糖"全部"页的内容：表格（按天）与列表两种视图，默认表格；点切换按钮在两者间切换，
 * 并告诉宿主当前是哪种（分享时据此生成表格图或列表图）。
 */
class HistoryTableListFragment : BaseMvcFragment() {

    interface TabSwitchListener {
        fun switchList()
        fun switchTable()
    }

    val tableFragment = BgAllTableFragment()
    val listFragment = BGAllListFragment()
    private var switchListener: TabSwitchListener? = null
    private var showingTable = true

    fun setSwitchListener(listener: TabSwitchListener) {
        switchListener = listener
    }

    override fun getLayoutId(): Int = R.layout.blood_glucose_fragment_history_table_list

    override fun initPageStateView(): IPageStateView? = null

    override fun initData() {
        // Both children go into the same container, and the list is hidden in the same
        // transaction, so the table is what shows first.
        childFragmentManager.beginTransaction()
            .add(R.id.history, tableFragment)
            .add(R.id.history, listFragment)
            .hide(listFragment)
            .commit()
        updateSwitchText()
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.listMode).setOnClickListener {
            if (showingTable) showList() else showTable()
        }
    }

    fun showList() {
        showingTable = false
        childFragmentManager.beginTransaction().show(listFragment).hide(tableFragment).commit()
        updateSwitchText()
        // The listener hears of the switch only after the flag, the transaction and the button
        // text are updated; with no listener set, the switch still happens.
        switchListener?.switchList()
    }

    fun showTable() {
        showingTable = true
        childFragmentManager.beginTransaction().show(tableFragment).hide(listFragment).commit()
        updateSwitchText()
        switchListener?.switchTable()
    }

    /** The button names the view it switches to. */
    private fun updateSwitchText() {
        findViewById<TextView>(R.id.listMode).setText(
            if (showingTable) R.string.blood_glucose_list else R.string.blood_glucose_table
        )
    }

    /** The range the table has loaded so far (null before its first page). */
    val startDate: Date? get() = tableFragment.getStartDate()
    val endDate: Date? get() = tableFragment.getEndDate()

    fun hasData(): Boolean = tableFragment.getHasRecords()
}
