/*
 * Shows the user's paid service records in a single list. initData sets up the RecyclerView with a
 * LinearLayoutManager and a SportListAdapter, and configures the title bar. start requests the
 * records through VipStateManager and passes the result to onRecordsLoaded, which replaces the
 * adapter's data. getListAdapter reads the adapter back from the RecyclerView, so initData must
 * have run before any records arrive. The adapter fills its rows in onBindViewHolder rather than
 * in convert, and it skips the loading, header, empty and footer view types.
 */
package com.ellelor.chronos.patient.pay.ui.record

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxkotlin.addTo
import app.vip.VipStateManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceRecord
import com.ellelor.chronos.patient.pay.R

class PayServiceHistoryActivity : BaseMvcActivity() {

    override fun layoutId(): Int {
        return R.layout.module_pay_fragment_service_history
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    /**
     * The subscription is added to compositeDisposable so that it can be cleared together with the
     * activity's other subscriptions.
     */
    override fun start() {
        VipStateManager.getPayServiceRecords(
            mPageController.purePageRequestCB()
        )
            .subscribe { records -> onRecordsLoaded(records) }
            .addTo(compositeDisposable)
    }

    private fun onRecordsLoaded(records: List<PayServiceRecord>) {
        val adapter = getListAdapter()
        adapter.setData(records)
        // The "no more" footer is added only when at least one record came back. An empty list
        // leaves the list without a footer.
        if (records.size > 0) {
            val view =
                layoutInflater.inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null)
            val title = view.findViewById<TextView>(R.id.txt_item_teach_article_comment_content)
            title.text = "没有更多了~"
            getListAdapter().addFooterView(view)
        }
    }

    /**
     * The cast works only after initData has installed a SportListAdapter. If rv.adapter is still
     * null, the cast throws.
     */
    private fun getListAdapter(): SportListAdapter {
        val rv = findViewById<RecyclerView>(R.id.serviceHistoryRv)


        return rv.adapter as SportListAdapter
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.serviceHistoryRv).let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = SportListAdapter(context = this)
        }

        findViewById<PageTitleView>(R.id.serviceHistoryTitle).let {
            it.setStyle(PageTitleView.TitleStyle.GRAY)
            it.setTitleText(getString(R.string.module_pay_activity_title_record))
            it.setPageBackClickListener { finish() }
        }

    }

    override fun initPageStateView(): MultipleStatusView {
        return findViewById(R.id.multipleStatusView)
    }

    /**
     * Holds the records in mData. Its own onBindViewHolder calls bindRecord for ordinary rows.
     */
    class SportListAdapter(private val context: Context) :
        BaseQuickAdapter<PayServiceRecord, BaseViewHolder>(R.layout.module_pay_item_service_history) {

        override fun convert(helper: BaseViewHolder, item: PayServiceRecord?) {
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            when (holder.itemViewType) {
                BaseQuickAdapter.LOADING_VIEW, BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.EMPTY_VIEW, BaseQuickAdapter.FOOTER_VIEW -> {
                    // 加载、头部、空、底部视图不绑定记录
                }
                else -> bindRecord(holder, getItem(position - headerLayoutCount), position - headerLayoutCount)
            }
        }

        /**
         * Replaces the whole list instead of appending to it, redraws every row, and then marks
         * any pending load-more as complete.
         */
        fun setData(data: List<PayServiceRecord>) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
            loadMoreComplete()
        }


        /**
         * A null item is skipped. The title is the record name followed by the formatted month
         * string. In both dates every hyphen becomes a dot (for example, "1-2-3" becomes "1.2.3"),
         * and an em dash joins the two dates.
         */
        private fun bindRecord(helper: BaseViewHolder, item: PayServiceRecord?, pos: Int) {
            if (item != null) {
                try {
                    helper.setText(
                        R.id.payServiceTitleItem,
                        item.name + context.resources.getString(
                            R.string.module_pay_item_record_name,
                            item.pay_month
                        )
                    )
                    helper.setText(R.id.payServiceMoneyItem, "￥" + "${item.pay_price}")
                    helper.setText(R.id.payServiceTimeItem, item.start_at.replace("-", ".") + "—" + item.end_at.replace("-", "."))

                    // The refund marker is shown only when is_refund is exactly 1. Any other value
                    // hides it.
                    helper.setVisible(R.id.payService_hasrefund, item.is_refund == 1)

                    // The divider view is hidden above the first record and shown for every later
                    // record.
                    if (pos == 0) {
                        helper.setVisible(R.id.view, false)
                    } else {
                        helper.setVisible(R.id.view, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }
}
