/*
 * Shows a shop order's carrier, tracking number and trace history, all read from the launching
 * intent. initData does nothing, so all setup happens in start(). start() reads the "trace" list
 * and the "logistics" model from the extras and fills in the header text. It then wires a copy
 * button that puts the tracking number on the clipboard, and binds the traces to the RecyclerView
 * only when there are some.
 */
package com.ellelor.chronos.patient.shop.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.adapter.LogisticsInfoListAdapter
import kotlinx.android.synthetic.main.module_shop_activity_logistics_detail.*
import app.rx.ToastUtils2

class LogisticsDetailActivity : BaseMvcActivity() {
    /**
     * Starts as an empty list, but start() replaces it with the intent extra, which is null if the
     * caller sent none.
     */
    private var traces: ArrayList<ShopOrderModel.LogisticsInfoModel>? = ArrayList()

    private var logistics: ShopOrderModel.ShopOrderLogicModel? = null

    private var adapter: LogisticsInfoListAdapter? = null
    override fun initPageStateView(): IPageStateView? {
        return multipleStatusView
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_logistics_detail
    }

    override fun initData() {
    }

    override fun start() {
        traces = intent.getParcelableArrayListExtra("trace")
        logistics = intent.getParcelableExtra("logistics")
        txt_express_company.text = logistics?.logistics_company
        txt_tracking_number.text = logistics?.logistics_order_id

        txt_copy.setOnClickListener {
            copyToClipboard(logistics!!.logistics_order_id, this)
            ToastUtils2.showToast(getString(R.string.module_shop_toast_copyed))
        }

        // A missing extra and an empty list are treated alike: for a null or zero-size "trace"
        // extra no adapter is created, adapter stays null and the list is hidden.
        if (traces != null) {
            if (traces!!.size > 0) {
                adapter = LogisticsInfoListAdapter(this, traces, R.layout.module_shop_logistics_info_item)
                recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
                recycler_view.adapter = adapter
            } else {
                recycler_view.visibility = View.GONE
            }
        } else {
            recycler_view.visibility = View.GONE

        }
        back.setOnClickListener { finish() }
    }

    /**
     * Copies the content as plain text to the system clipboard, replacing whatever clip was there
     * before.
     */
    fun copyToClipboard(content: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.bg_complement_info), 0)
    }

}
