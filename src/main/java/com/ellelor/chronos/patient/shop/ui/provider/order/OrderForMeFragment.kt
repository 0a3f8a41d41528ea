/*
 * Shows order-count badges and a horizontal scroll row whose indicator image switches between a
 * left and a right variant. injectPresenter pairs a new OrderForMeModel with this fragment.
 * initData has the presenter push zeroed counts first and then installs the scroll listener.
 * lazyLoad and onResumeLazy both ask the presenter to fetch the counts, which return through
 * updateBadges. The order row and four status entries open YouZanKtActivity with "type" 1, lin_old
 * opens MyOrdersActivity, and only the order row logs an analytics event.
 */
package com.ellelor.chronos.patient.shop.ui.provider.order

import android.content.Intent
import android.view.View
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.ellelor.chronos.patient.base.base.BaseMvpFragment
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.YouZanKtActivity
import com.ellelor.chronos.patient.shop.ui.activity.order.MyOrdersActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.module_shop_fragment_order_for_me.*

open class OrderForMeFragment : BaseMvpFragment<OrderForMePresenter>() {
    // Records which indicator image the position check last loaded, so Glide is called only when
    // the scroll position crosses zero.
    private var scrollBarLeft = true

    override fun initPageStateView(): MultipleStatusView? {
        // Returning null gives this screen no status view for page states.
        return null
    }

    override fun injectPresenter(): OrderForMePresenter {
        return OrderForMePresenter(OrderForMeModel(), this)
    }

    @RequiresApi
    override fun initData() {
        // Pushes zeros into the badges before any network result arrives.
        mPresenter.onInitData()
        // Swaps the scroll bar indicator image depending on scroll position and direction
        horinzontal_sc.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
            if (scrollX == 0) {
                // At scrollX 0, the left image is loaded only if the right one was showing; any
                // non-zero position loads the right image once.
                if (!scrollBarLeft) {
                    Glide.with(requireActivity()).load(R.mipmap.hs_bar_left).into(sc_bar)
                    scrollBarLeft = true
                }
            } else {
                if (scrollBarLeft) {
                    Glide.with(requireActivity()).load(R.mipmap.hs_bar_right).into(sc_bar)
                    scrollBarLeft = false
                }
            }
            // Fast movement overrides the position image without updating scrollBarLeft: going
            // from 120 to 100 (a change of 20) loads the left image while the flag stays false.
            // Any later return to 0 still reloads the left image.
            if (oldScrollX - scrollX > 10) {
                Glide.with(requireActivity()).load(R.mipmap.hs_bar_left).into(sc_bar)
            }
            if (scrollX - oldScrollX > 10) {
                Glide.with(requireActivity()).load(R.mipmap.hs_bar_right).into(sc_bar)
            }

        }
    }

    override fun initListener() {
        super.initListener()
        // Only this entry logs the MY_ORDER event; the four status entries below open the same
        // screen without logging.
        rel_order.setOnClickListener {
            MobclickAgent.onEvent(activity, "MY_ORDER")
            val intent = Intent(activity, YouZanKtActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        lin_obligations.setOnClickListener {
            val intent = Intent(context, YouZanKtActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        lin_no_received.setOnClickListener {
            val intent = Intent(context, YouZanKtActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        lin_no_quhuo.setOnClickListener {
            val intent = Intent(context, YouZanKtActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        lin_returns.setOnClickListener {
            val intent = Intent(context, YouZanKtActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        // Opens MyOrdersActivity instead of YouZanKtActivity.
        lin_old.setOnClickListener {
            val intent = Intent(activity, MyOrdersActivity::class.java)
            startActivity(intent)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Each call adds another subscription to the presenter's compositeDisposable.
        mPresenter.subscribeOrdersNum()
    }


    // Open so subclasses can override it. A zero count hides its badge with INVISIBLE, which keeps
    // the layout space, and any other value, including a negative one, is shown as text: (2, 0, 0,
    // 1) shows "2" and "1" and hides the middle two.
    open fun updateBadges(
        obligations: Int,
        no_received: Int,
        no_quhuo: Int,
        returns: Int
    ) {
        if (obligations == 0) {
            txt_obligations.visibility = View.INVISIBLE
        } else {
            txt_obligations.visibility = View.VISIBLE
            txt_obligations.text = obligations.toString()
        }
        if (no_received == 0) {
            txt_no_received.visibility = View.INVISIBLE
        } else {
            txt_no_received.visibility = View.VISIBLE
            txt_no_received.text = no_received.toString()
        }
        if (no_quhuo == 0) {
            txt_no_quhuo.visibility = View.INVISIBLE
        } else {
            txt_no_quhuo.visibility = View.VISIBLE
            txt_no_quhuo.text = no_quhuo.toString()
        }
        if (returns == 0) {
            txt_returns.visibility = View.INVISIBLE
        } else {
            txt_returns.visibility = View.VISIBLE
            txt_returns.text = returns.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Refreshes the counts on every lazy resume, so the badges reflect changes made on the
        // screens these clicks open.
        mPresenter.subscribeOrdersNum()
    }
}
