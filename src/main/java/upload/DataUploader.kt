package upload

import api.ApiUrls
import app.network.api.ApiClient
import app.http.ApiOperator
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.IOException
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sends a bound device's info (DeviceInfoModel as JSON) to the patient's device list on the server.
 * Callers fire and forget: a failed upload is dropped (the device stays in the local list).
 */
object DataUploader {

    /** Java callers: DataUploader.instance.upload(..). */
    @JvmField
    val instance: DataUploader = this

    private interface DeviceUploadApi {
        @POST("user/m/v1/patient/device")
        fun upload(@Body body: RequestBody): Call<ResponseBody>
    }

    private val uploadApi: DeviceUploadApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew
            .baseUrl(ApiUrls.gatewayUrl).build().create(DeviceUploadApi::class.java)
    }

    private fun body(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    /** The upload as an Observable on the io scheduler; errors end it quietly. */
    @JvmStatic
    fun uploadDevice(json: String): Observable<DeviceInfoModel> =
        ApiOperator.commonApiOperate(ApiClient.apiService().uploadDeviceInfo(body(json)))
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Observable.empty())

    @JvmStatic
    fun uploadDeviceInfo(json: String): Observable<DeviceInfoModel> = uploadDevice(json)

    /** The same upload as a blocking call, run by execute(); a failed upload is dropped (null). */
    fun upload(json: String): Upload = Upload(json)

    class Upload(private val json: String) {
        fun execute(): ResponseBody? = try {
            uploadApi.upload(body(json)).execute().body()
        } catch (e: IOException) {
            null
        }
    }
}
