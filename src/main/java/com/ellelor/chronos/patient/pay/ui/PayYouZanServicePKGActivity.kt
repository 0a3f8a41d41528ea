/*
 * Lists service packages fetched through YouZanProvider.getService, or shows a no-network panel
 * when the device is offline or the request fails. start and a tap on the reload area run the same
 * check. With a connection, loading starts and the scroll view is shown at once; without one, the
 * no-network panel replaces it. On success, showServicePackages fills a vertical RecyclerView
 * through PayCommodityDatasAdapter and shows the package block only when items is non-empty. The
 * request is added to compositeDisposable, so it is disposed together with the base activity's
 * other subscriptions.
 */
package com.ellelor.chronos.patient.pay.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxkotlin.addTo
import app.util.NetworkUtils.NetworkUtil
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.youzan.CommoditesModel
import com.ellelor.chronos.patient.pay.R
import com.ellelor.chronos.patient.pay.ui.adapter.PayCommodityDatasAdapter
import youzan.YouZanProvider

class PayYouZanServicePKGActivity : BaseMvcActivity() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.module_pay_activity_youzan_pkg

    override fun initData() {

        // Repeats the connection check from start, so the user can retry after the no-network
        // panel has appeared.
        findViewById<RelativeLayout>(R.id.rl_reload)
            .setOnClickListener {
                if (NetworkUtil.isNetworkAvailable(this)) {
                    //加载服务包
                    loadServicePackages()
                    findViewById<RelativeLayout>(R.id.no_network).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.no_network).visibility = View.VISIBLE
                    findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility = View.GONE
                }
            }
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            this@PayYouZanServicePKGActivity.finish()
        }
    }
    override fun initPageStateView(): IPageStateView? = null

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this,"#f2f3f5")
    }

    override fun start() {
        // The scroll view is shown before any response arrives. If the request later fails, its
        // error handler puts the no-network panel back.
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadServicePackages()
            findViewById<RelativeLayout>(R.id.no_network).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.no_network).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility = View.GONE
        }
    }

    /**
     *    desc   :加载服务包
     */
    private fun loadServicePackages() {
        // The first callback renders the packages and the second handles errors by showing the
        // no-network panel; the complete and subscribe callbacks do nothing.
        YouZanProvider.getService("1", "40")
            .subscribe({
                showServicePackages(it)
            }, {
                findViewById<RelativeLayout>(R.id.no_network).visibility = View.VISIBLE
                findViewById<NestedScrollView>(R.id.youzan_scrollview).visibility = View.GONE
            }, {

            }, {

            }).addTo(compositeDisposable)
    }

    /**
     *    desc   :展示服务包
     */
    private fun showServicePackages(model: CommoditesModel) {
        // A null or empty items list hides the package block, for example 0 items hides it and 3
        // items shows it. Each successful load builds a new layout manager and adapter, so an
        // earlier list is replaced, not added to.
        if (model.items != null && model.items.size > 0) {
            findViewById<RelativeLayout>(R.id.rl_pkg).visibility = View.VISIBLE
            val mLinearLayoutManager = LinearLayoutManager(getActivity())
            mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLinearLayoutManager
            findViewById<RecyclerView>(R.id.recyclerView).adapter = PayCommodityDatasAdapter(
                getActivity(),
                R.layout.module_pay_item_service_pkg,
                model.items
            )

        } else {

            findViewById<RelativeLayout>(R.id.rl_pkg).visibility = View.GONE
        }
    }
}
