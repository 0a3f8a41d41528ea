/*
 * Wraps the ScaleApi endpoints for weight, body-fat and heart-rate records in RxJava Observables,
 * and every call goes through RxAdapterNew.commonApiOperate3. The upload methods wrap the caller's
 * string unchanged in an application/json RequestBody. Only fetchFatList cleans its result. After
 * the adapter emits, a map step drops records whose weight is outside 20 to 300, or whose
 * measured_at is missing, unparseable or more than ten minutes in the future. It mutates the
 * received model and returns that same model. The API proxy is built lazily from the shared
 * Retrofit builder and the gateway URL.
 */
package app.healthdata

import app.http.RxAdapterNew
import api.ApiUrls
import app.network.api.ScaleApi
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.scale.FatListModel
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateListModel
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import io.reactivex.Observable

/**
 * Scale相关数据仓库
 * 统一处理所有Scale数据的过滤和验证
 */
object ScaleRepository {

    /**
     * The proxy is built on the first request and then reused, so ApiUrls.gatewayUrl is read only
     * at that moment, and later changes to it do not reach this object.
     */
    private val scaleApi: ScaleApi by lazy { RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(ScaleApi::class.java) }

    /**
     * 过滤掉无效的体脂数据
     */
    private fun filterValidScaleData(data: FatListModel): FatListModel {
        // When the list is null, the model is returned untouched.
        val scaleDataModels = data.scaleDataModels ?: return data

        val validData = scaleDataModels.filter { scaleData ->
            isValidScaleData(scaleData)
        }

        // Replaces the list on the incoming model instead of building a new model, so any holder
        // of data sees the filtered list.
        data.scaleDataModels = ArrayList(validData)
        return data
    }

    /**
     * 校验体重范围和测量时间是否有效
     */
    private fun isValidScaleData(data: ScaleDataModel): Boolean {
        // 1. 体重范围检查
        val weight = data.weight
        // The range includes both ends: 20.0 and 300.0 pass, while 19.9 and 300.1 are dropped.
        if (weight !in 20f..300f) {
            return false
        }

        // 2. 测量时间检查
        val measuredAt = data.measured_at
        if (measuredAt == null) {
            return false
        }

        // A parse exception or a null parse result drops the record instead of sending an error
        // into the stream.
        val measuredTime = try {
            // A new formatter is created on each call, so a SimpleDateFormat is never shared
            // between threads. The text is read in the device's default time zone.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            formatter.parse(measuredAt)?.time ?: return false
        } catch (e: Exception) {
            return false
        }

        // 3. 未来时间检查
        val currentTime = System.currentTimeMillis()
        // 600000 ms gives ten minutes of tolerance: with now at T, a record at T+9 min passes and
        // one at T+11 min is dropped. Past times of any age pass.
        if (measuredTime > currentTime + 600000L) {
            return false
        }


        return true
    }

    /**
     * Both delete calls take the record id and are typed to emit a String.
     */
    fun deleteHeartRate(id: Int): Observable<String> {
        return RxAdapterNew.commonApiOperate3(scaleApi.deleteHeartRate(id))
    }

    fun deleteFatRecord(id: Int): Observable<String> {
        return RxAdapterNew.commonApiOperate3(scaleApi.deleteFatRecord(id))
    }

    /**
     * 心率数据方法
     */
    fun fetchHeartRate(measuredAt: Int): Observable<HeartRateModel> {
        return RxAdapterNew.commonApiOperate3(scaleApi.getHeartRate(measuredAt))
    }

    /**
     * The one-argument heart-rate list goes to getHeartRateListByLimit, and the two-argument one
     * goes to getHeartRateList with an explicit count. Neither list is filtered.
     */
    fun fetchHeartRateList(measured_at: Int): Observable<HeartRateListModel> {
        return RxAdapterNew.commonApiOperate3(scaleApi.getHeartRateListByLimit(measured_at))
    }

    fun fetchHeartRateListRange(measured_at: Int, count: Int): Observable<HeartRateListModel> {
        return RxAdapterNew.commonApiOperate3(scaleApi.getHeartRateList(measured_at, count))
    }

    /**
     * 体脂数据方法
     */
    fun fetchScaleData(id: Int): Observable<ScaleDataModel> {
        return RxAdapterNew.commonApiOperate3(scaleApi.getFatRecord(id))
    }

    /**
     * Filtering runs after the adapter on each emission, so the emitted list can hold fewer than
     * count records.
     */
    fun fetchFatList(count: Int): Observable<FatListModel> {
        return RxAdapterNew.commonApiOperate3(scaleApi.getFatList(count))
            .map { filterValidScaleData(it) }
    }

    fun fetchFatListRange(measured_at: Int, count: Int): Observable<FatListModel> {
        // Unfiltered: WeightListActivity filters each page itself, after judging by the page's
        // full size whether more pages exist.
        return RxAdapterNew.commonApiOperate3(scaleApi.getFatListAfter(measured_at, count))
    }

    /**
     * 数据上传方法
     */
    fun uploadScaleData(type: String): Observable<String> {
        // The string is sent as the JSON body exactly as given; no serialization or validation
        // happens here.
        return RxAdapterNew.commonApiOperate3(scaleApi.setWeightTarget(RequestBody.create("application/json".toMediaType(), type)))
    }

    fun uploadFatData(type: String): Observable<Any> {
        return RxAdapterNew.commonApiOperate3(scaleApi.addHeartRate(RequestBody.create("application/json".toMediaType(), type)))
    }

    fun uploadScaleRecord(type: String): Observable<ScaleDataModel> {
        return RxAdapterNew.commonApiOperate3(scaleApi.addFatRecord(RequestBody.create("application/json".toMediaType(), type)))
    }

    /**
     * The batch upload is typed to emit an ArrayList of ScaleDataModel.
     */
    fun uploadScaleRecords(type: String): Observable<ArrayList<ScaleDataModel>> {
        return RxAdapterNew.commonApiOperate3(scaleApi.addFatRecordsBatch(RequestBody.create("application/json".toMediaType(), type)))
    }
}
