/*
 * Lists the price of each service package in a four-column grid, read from the care-service JSON
 * cached in PrefsStore. initData installs the grid and ServerPriceAdapter. lazyLoad parses the
 * cache into PayServiceBodyNew, and showPriceList gives pay_pkg_configs to the adapter. Then
 * multipleStatusView grows from zero to the height it recorded on its first measure, and stops
 * reporting zero height once the first animation frame sets canShow.
 */
package com.ellelor.chronos.patient.pay.ui.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.pay.PayServiceBodyNew
import com.ellelor.chronos.patient.pay.R
import app.core.AppGlobals
import app.util.PrefsStore
import kotlinx.android.synthetic.main.module_pay_fragment_pay_all_price.*

/**
@Description: 所有套餐的价格
 */
class PayServiceAllPriceFragment : BaseMvcFragment() {
    override fun getLayoutId(): Int = R.layout.module_pay_fragment_pay_all_price

    override fun initPageStateView(): MultipleStatusView? = multipleStatusView

    override fun initData() {
        // Vertical scrolling and nested scrolling are turned off, so the grid does not scroll on
        // its own inside the enclosing layout.
        serviceAllPriceRv.layoutManager = object : GridLayoutManager(activity, 4) {
            override fun canScrollVertically(): Boolean = false
        }
        serviceAllPriceRv.isNestedScrollingEnabled = false
        serviceAllPriceRv.setHasFixedSize(true)
        serviceAllPriceRv.isFocusable = false
        // getPriceAdapter casts back to this type, so setting a different adapter would make that
        // cast throw.
        serviceAllPriceRv.adapter = ServerPriceAdapter(requireContext())
    }
    override fun lazyLoad() {
        // With the empty default nothing is parsed, the list stays empty and no expand animation
        // runs. A malformed string makes Gson throw out of lazyLoad.
        val  careServiceBean  = PrefsStore.getString2("sp_care_service", "")
        if (!TextUtils.isEmpty(careServiceBean)) {
            val payService: PayServiceBodyNew = Gson().fromJson(
                careServiceBean,
                PayServiceBodyNew::class.java
            )
            showPriceList(payService)
        }
    }

    private fun showPriceList(psbn: PayServiceBodyNew) {
        txtMonthLayout.visibility = View.GONE
        val payPkgConfigs: List<PayServiceBodyNew.PayPkgConfigsBean>? = psbn.pay_pkg_configs
        // If pay_pkg_configs is null the adapter keeps its old items, but the container is still
        // made visible and animated.
        payPkgConfigs?.run {
            getPriceAdapter().replaceItems(this)
            val padding: Int = (15 * mContext?.resources?.displayMetrics!!.density + 0.5f).toInt()
            val paddingCom = (4 * mContext?.resources?.displayMetrics!!.density + 0.5f).toInt()

        }

        horinzontal.overScrollMode = View.OVER_SCROLL_NEVER
        horinzontal.isHorizontalScrollBarEnabled = false

        multipleStatusView.visibility = View.VISIBLE
        // post runs the animation after the pending layout pass, by which time the first measure
        // has stored orMeasuredHeight.
        multipleStatusView.post {
            startExpandAnimation()
        }



    }
    //多月价格
    class ServerPriceAdapter(private val context: Context) : BaseQuickAdapter<PayServiceBodyNew.PayPkgConfigsBean, BaseViewHolder>(R.layout.module_pay_item_pay_price) {

        /**
         * Binding is done here, not in convert, so header, footer, empty and loading rows are
         * skipped. Data rows are shifted by the header count; with one header, adapter position 3
         * binds item 2.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, positions: Int) {
            super.onBindViewHolder(holder, positions)
            val itemViewType = holder.itemViewType
            when (itemViewType) {
                BaseQuickAdapter.LOADING_VIEW,
                BaseQuickAdapter.HEADER_VIEW,
                BaseQuickAdapter.EMPTY_VIEW,
                BaseQuickAdapter.FOOTER_VIEW -> {

                }
                else -> bindPriceItem(holder, getItem(positions - headerLayoutCount), positions - headerLayoutCount)
            }
        }

        override fun convert(helper: BaseViewHolder, item: PayServiceBodyNew.PayPkgConfigsBean?) {

        }
        private fun bindPriceItem(holder: BaseViewHolder, item: PayServiceBodyNew.PayPkgConfigsBean?, position: Int) {

            if(item != null) {
                // Errors in formatting or view lookup for one item are printed and the row stays
                // partly bound, so the binding pass goes on.
                try {
                    holder.setText(R.id.txtMonth, context.resources.getString(R.string.module_pay_one_month_num, item.months))
                    holder.setText(R.id.txtPrice, context.getString(R.string.res_money_china) + item.price)
                    val tvOldPrice = holder.getView<TextView>(R.id.txtOldPrice)
                    val tvDiscount = holder.getView<TextView>(R.id.txtDiscount)

                    // The discount label appears only when is_renew is exactly 1.
                    if (item.is_renew == 1) {
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }

                    // If price is 199 and origin_price is 299, the old price shows the currency
                    // prefix and 299, struck through. INVISIBLE rather than GONE keeps the row's
                    // layout the same when the prices match.
                    if (item.price != item.origin_price) {
                        tvOldPrice.visibility = View.VISIBLE
                        tvOldPrice.paint.isAntiAlias = true
                        // OR keeps the paint's existing flags. On a recycled view the strike flag
                        // stays set, but the else branch hides the view.
                        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        holder.setText(R.id.txtOldPrice, context.getString(R.string.res_money_china) + item.origin_price)
                    } else {
                        tvOldPrice.visibility = View.INVISIBLE
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Replaces the whole list, redraws every row, and resets the load-more state.
         */
        fun replaceItems(data: List<PayServiceBodyNew.PayPkgConfigsBean>) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
            loadMoreComplete()
        }
    }


    private fun getPriceAdapter() : ServerPriceAdapter {
        val mAdapter: RecyclerView.Adapter<*>? = serviceAllPriceRv.adapter
        return mAdapter as ServerPriceAdapter
    }



    private fun startExpandAnimation() {
        val originalHeight = multipleStatusView.height
        // Animates over 550 ms from dipToPx(0f) to the height PageLoadView recorded on its first
        // measure, for example from 0 to 300 px.
        val heightAnimator = ValueAnimator.ofInt(AppGlobals.ScreenInfo.dipToPx(0f), multipleStatusView.orMeasuredHeight)
        heightAnimator.duration = 550L
        // The same LayoutParams object is changed on each frame and assigned back, so each frame
        // triggers a new layout with the new height.
        val layoutParams = multipleStatusView.layoutParams
        heightAnimator.addUpdateListener { onExpandAnimationUpdate(layoutParams, it) }
        heightAnimator.start()
    }

    private fun onExpandAnimationUpdate(params: ViewGroup.LayoutParams?, animator: ValueAnimator) {
        // canShow must be true before the new height is applied. Otherwise onMeasure would keep
        // forcing the measured height back to zero.
        multipleStatusView.canShow = true
        val animatorValue = animator.animatedValue as Int
        params?.height = animatorValue
        multipleStatusView.layoutParams = params
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
