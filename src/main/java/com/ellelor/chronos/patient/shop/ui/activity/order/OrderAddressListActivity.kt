/*
 * Lists the user's shipping addresses with the default one first, and works either as an address
 * book or, when opened with "isFromMakeSureOrder", as a picker that returns the tapped address.
 * reloadAddresses fetches the list from ShopRepository on every onResume, so addresses added in
 * AddressDetailActivity appear on return. A non-empty result fills datas and a new adapter; an
 * empty one swaps the status view for the no-address layout. A long press asks for confirmation,
 * deletes the address through ShopRepository and reloads whether the deletion succeeded or failed.
 * Item positions index into datas, the same list the adapter shows.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog3.CommonHintDialog
import app.util.DialogUtils
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.shop.R
import com.ellelor.chronos.patient.shop.ui.activity.address.AddressDetailActivity
import com.umeng.analytics.MobclickAgent
import shop.adapter.AddressListAdapter
import ui.ShopRepository

/**
 * 地址列表
 */
class OrderAddressListActivity : BaseMvcActivity() {

    /**
     * -1 means no address id was passed; any other value switches the title to the select-address
     * text and is handed to the adapter.
     */
    private var addressId: Int = -1
    //是否从确定订单页面跳转过来
    private var fromMakeSureOrder: Boolean = false
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_activity_order_address_list
    }

    override fun initData() {
        addressId = intent.getIntExtra("addressId", -1)
        fromMakeSureOrder = intent.getBooleanExtra("isFromMakeSureOrder", false)
        //选择地址标题
        if (addressId != -1) findViewById<TextView>(R.id.txt_title).text = getString(R.string.module_shop_please_select_address)

        //返回
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener { finish() }

        //添加地址
        findViewById<RelativeLayout>(R.id.rl_add_address).setOnClickListener {
            MobclickAgent.onEvent(activity, "MY_PHOTO_ADDRESS_ADD")
            startActivity(Intent(activity, AddressDetailActivity::class.java))
        }
        // Both add buttons log the same analytics event and open the same address editor.
        findViewById<RelativeLayout>(R.id.rl_add_address_buttom).setOnClickListener {
            MobclickAgent.onEvent(activity, "MY_PHOTO_ADDRESS_ADD")
            startActivity(Intent(activity, AddressDetailActivity::class.java))
        }

        //点击地址条目事件
        findViewById<ListView>(R.id.recyclerView).setOnItemClickListener { parent, view, posi, id ->
            //如果是确认订单页面跳转过来的
            if (fromMakeSureOrder) {
                // The order page receives result code 1 with the chosen address under
                // "selectAddress"; when not opened from it, a tap does nothing.
                val intent = Intent()
                intent.putExtra("selectAddress", datas[posi] as Parcelable)
                setResult(1, intent)
                Log.e("dev", "发送地址")
                finish()
            }
        }

        //长按删除地址
        findViewById<ListView>(R.id.recyclerView).setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener {
            override fun onItemLongClick(
                parent: AdapterView<*>?,
                view: View?,
                posi: Int,
                id: Long
            ): Boolean {
                // Deletion runs only from the dialog's right-hand button; cancelling leaves the
                // list untouched.
                CommonHintDialog(this@OrderAddressListActivity, 0, false).setTitle(getString(R.string.module_shop_is_delete_this_address)).boldTitle()
                    .hideContent().setLeftText(getString(R.string.common_cancel)).setRightText(getString(R.string.common_delete))
                    .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
                    .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                        override fun onRightClick() {
                            super.onRightClick()
                            DialogUtils.showLoading(this@OrderAddressListActivity)
                            // posi indexes datas, which matches the adapter rows because both come
                            // from the same reordered list.
                            val disposable = ShopRepository.deleteAddress(datas[posi].id.toString())
                                .subscribe({
                                    DialogUtils.dismissLoading()

                                    completePageLoading(PageState.SUCCESS)
                                    // The list is refetched instead of removing the row locally,
                                    // so the screen shows what the server now holds.
                                    reloadAddresses()
                                }, {
                                    DialogUtils.dismissLoading()
                                    // A failed delete also reloads, so the list still reflects the
                                    // server, and no error page is shown for it.
                                    reloadAddresses()
                                }, {
                                    onCompletePage()
                                }, {
                                    onPrePage(it)
                                })
                            compositeDisposable.add(disposable)
                        }
                    }).show()
                // Returning true consumes the long press so the item click listener does not also
                // fire.
                return true
            }
        })

    }

    /**
     * Reloading on each resume, not once at creation, picks up addresses added in
     * AddressDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        //获取地址
        reloadAddresses()
    }

    /**
     * Replaced with a new instance on every non-empty load.
     */
    lateinit var adapter: AddressListAdapter

    fun reloadAddresses() {
        // The status view is shown and the empty layout is hidden while loading.
        findViewById<MultipleStatusView>(R.id.multipleStatusView).setVisibility(View.VISIBLE)
        findViewById<RelativeLayout>(R.id.rl_none_address).setVisibility(View.GONE)
        //获取地址列表
        val disposable = ShopRepository.getAddresses().subscribe({
            // Null and empty results both show the no-address layout instead of an error page.
            if (it != null && !it.isEmpty()) {
                findViewById<MultipleStatusView>(R.id.multipleStatusView).setVisibility(View.VISIBLE)
                completePageLoading(PageState.SUCCESS)
                var defaultAddress = ShopAddressModel()
                // datas refers to the fetched list itself, so the reordering below changes that
                // list.
                datas = it
                //设置默认地址在第一项
                for (model in datas) {
                    if (model.isIs_default) {
                        // Example: [A, B(default), C] becomes [B, A, C]; the break ends the loop
                        // right after the list changes, so iteration never continues over the
                        // modified list. With no default the order stays as fetched.
                        datas.remove(model)
                        datas.add(0, model)
                        break
                    }
                }
                adapter = AddressListAdapter(addressId, this, datas)
                findViewById<ListView>(R.id.recyclerView).setAdapter(adapter)
            } else {
                findViewById<MultipleStatusView>(R.id.multipleStatusView).setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.rl_none_address).setVisibility(View.VISIBLE)
            }
        }, {
            onErrorPage(it)
        }, {
            onCompletePage()
        }, {
            onPrePage(it)
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Assigned only in reloadAddresses on a non-empty result; the item listeners read it, and rows
     * to tap exist only after that assignment.
     */
    lateinit var datas: MutableList<ShopAddressModel>

    override fun start() {

    }

    override fun initPageStateView(): MultipleStatusView? {
        return findViewById<MultipleStatusView>(R.id.multipleStatusView)
    }
}
