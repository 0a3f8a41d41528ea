/*
 * Exposes three WaistlineApi endpoints as Observables, each passed through
 * RxAdapterNew.commonApiOperate3. The proxy is created lazily on the first call, from the shared
 * Retrofit builder and the gateway URL.
 */
package app.healthdata

import app.http.RxAdapterNew
import api.ApiUrls
import api.WaistlineApi
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinListModel
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import io.reactivex.Observable

/**
 * 腰围数据仓库
 */
object WaistlinRepository {

    private val waistlineApi: WaistlineApi by lazy { RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(WaistlineApi::class.java) }

    fun saveWaistline(value: String): Observable<WaistlinModel> {
        // The caller's string is posted unchanged as an application/json body.
        return RxAdapterNew.commonApiOperate3(waistlineApi.addWaistline(RequestBody.create("application/json".toMediaType(), value)))
    }

    fun deleteWaistline(id: String): Observable<String> {
        return RxAdapterNew.commonApiOperate3(waistlineApi.deleteWaistline(id))
    }

    /**
     * Both arguments are forwarded unchanged to getWaistlineList.
     */
    fun getWaistlineList(id: String, weight: Int): Observable<WaistlinListModel> {
        return RxAdapterNew.commonApiOperate3(waistlineApi.getWaistlineList(id, weight))
    }
}
