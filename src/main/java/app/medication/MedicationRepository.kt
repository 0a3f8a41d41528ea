/*
 * Medication and prescription requests, each built as a service call and handed to
 * ApiOperator.commonApiOperate3, whose result the callers receive unchanged. The add and update
 * calls take their payload as a string and wrap it as a JSON request body. The two add calls go
 * through glucoseApi(), while the others use getApiService().
 */
package app.medication

import app.http.ApiOperator
import app.network.api.ApiClient
import app.network.api.services
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object MedicationRepository {

    fun getMedicationList() = ApiOperator.commonApiOperate3(ApiClient.getApiService().getMedicineInfos())

    fun getCommonMedicineList() =ApiOperator.commonApiOperate3(ApiClient.getApiService().getCommonMedicineList())

    /**
     * value must already be JSON text; it is sent as is under the application/json media type to
     * the postGlucose endpoint.
     */
    fun addCommonMedicine(glucoseId: String, value: String) =ApiOperator.commonApiOperate3(
            ApiClient.services.glucoseApi().postGlucose(
                    glucoseId,
                    RequestBody.create("application/json".toMediaTypeOrNull(), value)
            )
    )

    /**
     * The id is passed as an Int here, while updateMedicine takes its id as a String.
     */
    fun deleteCommonMedicine(id: Int) = ApiOperator.commonApiOperate3(
            ApiClient.getApiService().deleteCommonMedicine(id))

    fun addMedicineByCommon(value: String) =ApiOperator.commonApiOperate3(
            ApiClient.services.glucoseApi().postMedication(
                    RequestBody.create("application/json".toMediaTypeOrNull(), value)
            ))

    fun getPrescriptionList() = ApiOperator.commonApiOperate3(ApiClient.getApiService().getPrescriptionList())

    fun updateMedicine(id : String,value:String) = ApiOperator.commonApiOperate3(ApiClient.getApiService().updatePrescription(id,RequestBody.create("application/json".toMediaTypeOrNull(), value)))

}
