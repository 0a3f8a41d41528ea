package app.healthdata

import app.http.RxAdapterNew
import app.network.api.ApiClient
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinListModel
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.Observable

/**
 * 腰围数据仓库
 */
object WaistlinRepository {

    fun saveWaistline(value: String): Observable<WaistlinModel> {
        // The string is sent as-is as the JSON body, so callers must serialize it beforehand.
        return RxAdapterNew.commonApiOperate3(ApiClient.instance.waistlineApi.addWaistline(RequestBody.create(MediaType.parse("application/json"), value)))
    }

    fun getWaistlineSummary(id: String): Observable<String> {
        return RxAdapterNew.commonApiOperate3(ApiClient.instance.waistlineApi.deleteWaistline(id))
    }

    /**
     * Both arguments pass straight through to the API call without any checks.
     */
    fun getWaistlineList(id: String, weight: Int): Observable<WaistlinListModel> {
        return RxAdapterNew.commonApiOperate3(ApiClient.instance.waistlineApi.getWaistlineList(id, weight))
    }
}
