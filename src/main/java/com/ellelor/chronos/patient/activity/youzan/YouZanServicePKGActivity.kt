/*
 * Lists Youzan goods in a RecyclerView and shows a no-network panel in place of the scroll view
 * when the device is offline or the query fails. start does the first connectivity check and
 * either loads the goods or shows the panel, and the reload button repeats exactly the same check.
 * loadCommodities fetches goods through YouZanProvider.queryCommodites. It hides the package
 * section when the result has no items and otherwise builds a fresh list adapter.
 */
package com.ellelor.chronos.patient.activity.youzan

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.adapter.youzan.CommodityDatasAdapter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import kotlinx.android.synthetic.main.activity_youzan_servicepkg.*
import app.net.NetManager
import io.reactivex.rxkotlin.addTo
import youzan.YouZanProvider

class YouZanServicePKGActivity : BaseMvcActivity(){
    override fun getLayoutId(savedInstanceState: Bundle?): Int =R.layout.activity_youzan_servicepkg

    override fun initData() {
        // Repeats the logic of start, so a tap retries the whole load.
        rl_reload.setOnClickListener {
            if (NetManager.isNetworkAvailable(activity)){
                loadCommodities()
                // Views switch right after the query starts, before any result; the error handler
                // switches them back.
                no_network.visibility=View.GONE
                youzan_scrollview.visibility=View.VISIBLE
            }else{
                no_network.visibility=View.VISIBLE
                youzan_scrollview.visibility=View.GONE
            }
        }
        img_back.setOnClickListener {
            finish()
        }
    }

    private fun loadCommodities(){
        YouZanProvider.queryCommodites("1","40")
            .subscribe({
                   // A null or empty item list hides only rl_pkg; the scroll view stays visible.
                   if (it.items == null || it.items.size<=0){
                       rl_pkg.visibility=View.GONE
                   }else{
                       rl_pkg.visibility=View.VISIBLE
                       // The layout manager and adapter are rebuilt on every successful load, so a
                       // reload replaces the whole list.
                       val linearLayoutManager = LinearLayoutManager(activity)
                       linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                       recyclerView.layoutManager=linearLayoutManager
                       recyclerView.adapter =
                           CommodityDatasAdapter(activity,R.layout.item_info_dr_commodity,it.items)
                   }
            },{
                // Every error is shown the same way as a missing network.
                no_network.visibility=View.VISIBLE
                youzan_scrollview.visibility=View.GONE
            },{

            },{

            }).addTo(compositeDisposable)
    }

    override fun initPageStateView(): IPageStateView? =null

    /**
     * The first load happens here, while initData only attaches the click listeners.
     */
    override fun start() {
        if (NetManager.isNetworkAvailable(this)){
            loadCommodities()
            no_network.visibility=View.GONE
            youzan_scrollview.visibility=View.VISIBLE
        }else{
            no_network.visibility=View.VISIBLE
            youzan_scrollview.visibility=View.GONE
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this,"#f2f3f5")
    }
}
