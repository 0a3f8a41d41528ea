package provider

import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import io.reactivex.Observable
import upload.DataUploader

/**
 * Device jobs that the measure screens hand to the business module: binding a newly added meter
 * (its DeviceInfoModel as JSON) to the patient's device list on the server.
 */
object DeviceProvider {

    @JvmStatic
    fun bindDevice(deviceJson: String): Observable<DeviceInfoModel> = DataUploader.uploadDevice(deviceJson)
}
