/*
 * Exposes the address list, regions, and the save and delete actions to the UI by forwarding each
 * call to a ShopAddressListMVMModel together with LiveData it owns. Observers read
 * addressListLiveData and regionsLiveData. Saved addresses reach callers only through the
 * callback, since the detail LiveData is private.
 */
package com.ellelor.chronos.patient.shop.ui.activity.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ellelor.chronos.patient.base.base.mvvm.BaseViewModel
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressRegionsModel
import okhttp3.RequestBody
class ShopAddressListViewModel(application: Application) :
    BaseViewModel<ShopAddressListMVMModel>(application) {

    /**
     * Every method goes through this one instance, so its single in-flight flag makes the four
     * actions exclude each other.
     */
    private val model = ShopAddressListMVMModel()

    /**
     * Starts as an empty list, so observers see a non-null value before the first fetch.
     */
    val addressListLiveData: MutableLiveData<List<ShopAddressModel>> = MutableLiveData(arrayListOf())

    private val addressList: List<ShopAddressModel> = arrayListOf()

    val regionsLiveData : MutableLiveData<List<ShopAddressRegionsModel>> = MutableLiveData(arrayListOf())

    private val addressDetailLiveData: MutableLiveData<ShopAddressModel> = MutableLiveData()

    fun fetchAddressList(
        requestCB: RequestStateCallback<List<ShopAddressModel>>
    ) {
        model.fetchAddressList(
            addressListLiveData,
            requestCB
        )
    }

    fun fetchRegions(
        requestCB: RequestStateCallback<ArrayList<ShopAddressRegionsModel>>
    ) {
        model.fetchRegions(
            regionsLiveData,
            requestCB
        )
    }

    fun addOrEditAddress(
        actionReporter: RequestBody?,
        requestCB: RequestStateCallback<ShopAddressModel>,
        callback: (ShopAddressModel) -> Unit
    ) {
        model.addOrEditAddress(
            addressDetailLiveData,
            requestCB,
            actionReporter,
            callback
        )
    }

    /**
     * 删除地址
     */
    fun deleteAddress(
        id:Int,
        callback: (MutableLiveData<List<ShopAddressModel>>) -> Unit
    ) {
        // Passing the observed list lets a deletion show up in observers, and the callback
        // receives that same LiveData.
        model.deleteAddress(
            addressListLiveData,
            id,
            callback
        )
    }
}
