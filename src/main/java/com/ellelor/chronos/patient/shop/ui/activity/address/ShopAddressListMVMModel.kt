/*
 * Wraps four ShopRepository calls (address list, regions, save, delete) as Rx subscriptions that
 * write their results into LiveData objects the caller passes in. Each method returns at once if
 * the shared requesting flag is set, so only one of the four calls can be in flight, and a call
 * made meanwhile is dropped without notice. Results are applied in a zero-delay runnable posted to
 * the handler from AppGlobals.getHandler(), and every subscription is added to the inherited
 * mCompositeDisposable.
 */
package com.ellelor.chronos.patient.shop.ui.activity.address

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.core.AppGlobals
import io.reactivex.rxkotlin.addTo
import app.util.LogUtil2
import com.ellelor.chronos.patient.base.base.mvvm.BaseMvmModel
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressRegionsModel
import okhttp3.RequestBody
import ui.ShopRepository

class ShopAddressListMVMModel : BaseMvmModel<ArrayList<ShopAddressModel>>() {

    /**
     * Set on subscribe and cleared on completion, on error or inside the posted result runnable;
     * all four methods share it.
     */
    private var requesting = false

    fun fetchAddressList(
        addressListLiveData: MutableLiveData<List<ShopAddressModel>>,
        requestCB: RequestStateCallback<List<ShopAddressModel>>?
    ) {

        // 如果正处于请求状态，直接返回
        if (requesting) return
        val disposable = ShopRepository.getAddressList(requestCB)
            .doOnSubscribe { requesting = true }
            .doOnComplete { requesting = false }
            .doOnError { requesting = false }
            .subscribe({ addressList ->
                AppGlobals.getHandler().postDelayed({
                    // An empty list is not published, so observers keep whatever list they already
                    // had.
                    if (addressList.size != 0) {
                        addressListLiveData.value = addressList
                    }
                    requesting = false
                }, 0)
            }, {

            })
        disposable.addTo(mCompositeDisposable)
    }

    fun fetchRegions(
        regionsLiveData: MutableLiveData<List<ShopAddressRegionsModel>>,
        requestCB: RequestStateCallback<ArrayList<ShopAddressRegionsModel>>
    ) {
        // This is also blocked while an address-list, save or delete call is pending, since the
        // flag is shared.
        if (requesting) return
        val disposable = ShopRepository.getRegions()
            .doOnSubscribe { requesting = true }
            .doOnComplete { requesting = false }
            .doOnError { requesting = false }
            .subscribe({ list ->
                AppGlobals.getHandler().postDelayed({
                    if (list.size != 0) {
                        regionsLiveData.value = list
                    }
                    requesting = false
                }, 0)
            }, {

            })
        disposable.addTo(mCompositeDisposable)
    }

    fun addOrEditAddress(
        addressDetailLiveData: MutableLiveData<ShopAddressModel>,
        requestCallback: RequestStateCallback<ShopAddressModel>?,
        actionReporter: RequestBody?,
        callback: (ShopAddressModel) -> Unit
    ) {
        if (requesting) return
        val disposable = ShopRepository.saveAddress(actionReporter)
            .doOnSubscribe { requesting = true }
            .doOnComplete { requesting = false }
            .doOnError { requesting = false }
            .subscribe({ addressDetail ->
                AppGlobals.getHandler().postDelayed({
                    // Unlike the list calls, the saved address is published without a check, and
                    // the callback runs only after the LiveData holds it.
                    addressDetailLiveData.value = addressDetail
                    requesting = false
                    callback.invoke(addressDetail)
                }, 0)
            }, {
                // Only this method forwards errors to the request callback.
                requestCallback?.onError(it)
            })
        disposable.addTo(mCompositeDisposable)
    }

    /**
     * 删除地址
     */
    fun deleteAddress(
        addressListLiveData: MutableLiveData<List<ShopAddressModel>>,
        id: Int,
        callback: (MutableLiveData<List<ShopAddressModel>>) -> Unit
    ) {
        if (requesting) return
        // The numeric id is sent as its decimal string.
        val disposable = ShopRepository.deleteAddress("$id")
            .doOnSubscribe { requesting = true }
            .doOnComplete { requesting = false }
            .doOnError { requesting = false }
            .subscribe({
                LogUtil2.d("hss", "删除接口返回----->>")
                AppGlobals.getHandler().postDelayed({
                    // Removes every entry whose id matches: ids [3, 5, 7] with id 5 leave [3, 7].
                    // If the LiveData holds null, null is written back.
                    var res = addressListLiveData.value?.filter { it.id != id }
                    addressListLiveData.value = res
                    callback.invoke(addressListLiveData)
                }, 0)
                // The flag is cleared here, before the posted removal runs, so a new request can
                // start while the list still shows the deleted entry.
                requesting = false
            }, {
                // An error without a message still removes the entry locally
                if (TextUtils.isEmpty(it.message)) {
                    // TextUtils.isEmpty counts a null message as empty, so the removal also
                    // happens for errors that carry no message.
                    AppGlobals.getHandler().postDelayed({
                        var res = addressListLiveData.value?.filter { it.id != id }
                        addressListLiveData.value = res
                        callback.invoke(addressListLiveData)
                    }, 0)
                }
                requesting = false
            })
        disposable.addTo(mCompositeDisposable)
    }

}
