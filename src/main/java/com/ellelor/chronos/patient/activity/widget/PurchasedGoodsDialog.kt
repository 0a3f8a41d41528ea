/*
 * Shows the caller's goods in a bottom sheet that no outside tap or back press can close. One row
 * can be marked, then confirmed to the ConfirmListener or cancelled back to the last confirmed
 * mark. setupContent wires the list and buttons. Scrolling to the end calls onLoadMore, which
 * requests the next page and passes each result to handleLoadResult. Each row keeps its own
 * isSelect flag, while selectedModel holds the pending choice and selectedIndex the confirmed one.
 * setConfirmListener must be called before a selection is confirmed.
 */
package com.ellelor.chronos.patient.activity.widget

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.BaseBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.adapter.PurchasedAdapter
import com.ellelor.chronos.patient.module_business.model.shop.PurchasedModel
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesBuyBaseModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ui.ShopRepository

/**
 * Bottom dialog that lists purchased goods and pages in more from ShopRepository. Pages are
 * appended to the caller's own list, and subscriptions go into the given CompositeDisposable.
 */
class PurchasedGoodsDialog(
    context: Context?,
    private var goods: MutableList<PurchasedModel>,
    private var compositeDisposable: CompositeDisposable
) : BaseBottomDialog(context, R.style.theme_dialog) {
    /**
     * Assigned in setupContent only when goods is non-empty at that moment.
     */
    private lateinit var purchasedAdapter: PurchasedAdapter
    /**
     * Set once a page comes back empty or the list already holds total_results rows; after that
     * onLoadMore only ends loading.
     */
    private var loadedAll = false
    /**
     * Page last requested; it starts at 1 and loadNextPage increments it before requesting, so the
     * first request is for page 2.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Index of the last confirmed row, or -1 when none; onCancelClick restores the marks to this
     * row.
     */
    private var selectedIndex = -1
    /**
     * Row tapped most recently; while it is null, confirming only dismisses the sheet.
     */
    private var selectedModel: PurchasedModel? = null
    private lateinit var confirmListener: ConfirmListener

    private fun loadNextPage() {
        page++
        compositeDisposable.add(
            ShopRepository
                .getCommodityBuyBase(page, pageSize)
                .subscribe(
                    this::handleLoadResult,
                    this::onLoadError,
                    this::onLoadComplete,
                    this::onLoadStart
                )
        )
    }

    private fun onLoadError(throwable: Throwable) {

    }

    private fun onLoadComplete() {

    }

    private fun onLoadStart(disposable: Disposable) {

    }

    private fun handleLoadResult(baseModel: CommoditesBuyBaseModel) {
        // The size is checked before appending. With total_results 45 and 40 rows held, a page of
        // 5 is added; the next call sees 45, which is not below 45, and ends loading.
        if (baseModel.goods_detail.isNotEmpty() && goods.size < baseModel.total_results) {
            goods.addAll(baseModel.goods_detail)
            purchasedAdapter.notifyDataSetChanged()
            purchasedAdapter.loadMoreComplete()
        } else {
            loadedAll = true
            purchasedAdapter.loadMoreEnd()
        }
    }

    override fun setupContent() {
        setContentView(R.layout.module_activities_dialog_purchased)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.txt_cancel)!!.setOnClickListener(this::onCancelClick)
        findViewById<TextView>(R.id.txt_confirm)!!.setOnClickListener(this::onConfirmClick)

        findViewById<RecyclerView>(R.id.purchased_list)!!.layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.purchased_list)!!.context)
        // Header texts, adapter and load-more listener are set up only when there are goods;
        // otherwise the empty-state layout shows instead.
        if (goods.isNotEmpty()) {
            findViewById<TextView>(R.id.text1)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.text2)!!.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_no_goods)!!.visibility = View.GONE
            purchasedAdapter = PurchasedAdapter(context, goods)
            findViewById<RecyclerView>(R.id.purchased_list)!!.adapter = purchasedAdapter
            purchasedAdapter.setOnLoadMoreListener(
                this::onLoadMore,
                findViewById(R.id.purchased_list)
            )
            purchasedAdapter.setOnItemClickListener(this::onItemSelected)
        } else {
            findViewById<TextView>(R.id.text1)!!.visibility = View.GONE
            findViewById<TextView>(R.id.text2)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_no_goods)!!.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.txt_confirm)!!.setOnClickListener(this::onConfirmSelection)
    }

    private fun onCancelClick(view: View) {
        // With no confirmed row every mark is cleared; otherwise only the confirmed row stays
        // marked, which drops any unconfirmed tap.
        if (selectedIndex == -1) {
            goods.forEachIndexed { index, purchasedModel ->
                purchasedModel.isSelect = false
                purchasedAdapter.notifyItemChanged(index)
            }
        } else {
            goods.forEachIndexed { index, purchasedModel ->
                purchasedModel.isSelect = selectedIndex == index
                purchasedAdapter.notifyItemChanged(index)
            }
        }
        dismiss()
    }

    // Only reads the listener; setupContent later rebinds txt_confirm to onConfirmSelection
    private fun onConfirmClick(view: View) {
        confirmListener
    }

    private fun onLoadMore() {
        if (!loadedAll)
            loadNextPage()
        else
            purchasedAdapter.loadMoreEnd(true)
    }

    private fun onItemSelected(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Marks only the tapped row and notifies every row, so the previously marked row also
        // redraws.
        goods.forEachIndexed { index, purchasedModel ->
            selectedModel = goods[position]
            purchasedModel.isSelect = index == position
            adapter.notifyItemChanged(index)
        }
    }

    private fun onConfirmSelection(view: View) {
        // selectedIndex becomes the last row still flagged, which is the one marked by
        // onItemSelected.
        selectedModel?.also { model ->
            for ((index, purchasedModel) in goods.withIndex()) {
                if (purchasedModel.isSelect)
                    selectedIndex = index
            }
            confirmListener.onConfirm(model)
        }
        dismiss()
    }

    /**
     * Clears both the pending and the confirmed choice, so a later cancel also unmarks every row.
     */
    fun resetSelection() {
        selectedIndex = -1
        selectedModel = null
        goods.forEachIndexed { index, purchasedModel ->
            purchasedModel.isSelect = false
            purchasedAdapter.notifyItemChanged(index)
        }
    }

    fun setConfirmListener(listener: ConfirmListener) {
        confirmListener = listener
    }

    interface ConfirmListener {
        fun onConfirm(purchasedModel1: PurchasedModel)
    }
}
