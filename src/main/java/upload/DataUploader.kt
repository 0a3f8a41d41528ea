package upload

import app.http.ApiOperator
import app.network.api.ApiClient
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the user's measuring devices to the server (user/m/v1/patient/device) when one is added
 * on the phone, as JSON; the answer is the device as the server stored it.
 */
object DataUploader {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun uploadDevice(deviceJson: String): Observable<DeviceInfoModel> =
        ApiOperator.commonApiOperate(ApiClient.apiService().uploadDeviceInfo(deviceJson.toRequestBody(JSON)))
}
