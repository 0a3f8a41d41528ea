/*
 * Shows the list of shipping addresses and lets the user add, open or delete one. The activity
 * builds an AddressListAdapter around its view model, and the adapter redraws itself from the view
 * model's address LiveData, so this class never sets rows directly. Each onResume asks the view
 * model to fetch the list again. A confirmed long-press in the adapter calls back into
 * deleteAddress here.
 */
package com.ellelor.chronos.patient.shop.ui.activity.address

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import shop.BindingIds as BR
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.base.mvvm.BaseMvmActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.shop.R
import app.shop.address.AddressListBaseBinding
import listener.AddressActionListener
import app.util.LogUtil2

/**
 * 功能描述：
 * 收货地址列表
 */
class AddressListActivity : BaseMvmActivity<AddressListBaseBinding, ShopAddressListViewModel>(), AddressActionListener {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_shop_address_list
    }

    override fun initViewModel(): ShopAddressListViewModel {
        return ShopAddressListViewModel(application)
    }

    override fun initData() {
        mBinding?.backImage?.setOnClickListener {
            (activity as BaseTransitionActivity).finish()
        }
        // Starts the detail screen with no extras, which is how a new address is added; when the
        // user returns, onResume reloads the list.
        mBinding?.addAddressLayout?.setOnClickListener {
            val intent = Intent(activity, AddressDetailActivity::class.java)
            startActivity(intent)
        }

        // The activity is passed as the lifecycle owner, so the adapter's LiveData observer is
        // tied to this screen; the !! throws if mViewModel is still null here.
        adapter = AddressListAdapter(R.layout.module_shop_item_address, mViewModel!!, this, activity)
        viewPagerLayoutManager = LinearLayoutManager(activity)
        mBinding?.recyclerView?.layoutManager = viewPagerLayoutManager
        mBinding?.recyclerView?.adapter = adapter

        // The adapter sends deletes that the user confirmed by long-press to deleteAddress below.
        adapter.setDeleteListener(this)

    }

    lateinit var adapter: AddressListAdapter
    private lateinit var viewPagerLayoutManager: LinearLayoutManager

    override fun initPageStateView(): IPageStateView? {
        return mBinding?.multipleStatusView
    }

    override fun start() {
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callback is enabled from the start, so the system back action finishes the activity
        // the same way the back image does.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as BaseTransitionActivity).finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        // The fetch is posted to the list view and runs on every resume, so the list also
        // refreshes after returning from AddressDetailActivity.
        findViewById<RecyclerView>(R.id.address_list).post{
            mViewModel?.fetchAddressList(mPageController.purePageRequestCB())
        }
        super.onResume()
    }

    override fun deleteAddress(model: ShopAddressModel?) {
        if (model != null) {
            LogUtil2.d("hss", "删除这一项:: " + model.id)
            // The callback gets the list LiveData after the delete. A null value does not equal
            // size 0, so only a known empty list switches to the empty page.
            mViewModel?.deleteAddress(model.id) { ShopAddressLiveData ->
                // 删除后列表为空则显示空页面
                if (ShopAddressLiveData.value?.size == 0) {
                    mBinding?.multipleStatusView?.showEmpty()
                }
            }
        }

    }


}
