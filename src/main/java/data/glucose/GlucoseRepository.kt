/*
 * Keeps a device-side queue of glucose readings that have not been uploaded yet, and routes
 * glucose, plan and knowledge requests through NewApiOperator.commonApiOperate3. saveOffline
 * writes rows through GlucoseDao. loadOfflineRecords turns those rows back into models, and
 * measureList republishes them as LiveData after every local change. syncOfflineRecords posts the
 * queued rows as one JSON array, deletes them locally once the server answers, and hands the
 * returned records to TrackingHub. fetchTableRange runs that sync before its range query whenever
 * the queue is not empty. Because measureList is written with setValue, these local changes and
 * their doOnNext callbacks must run on the main thread.
 */
package data.glucose

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import androidx.lifecycle.MutableLiveData
import app.core.AppGlobals
import app.http.NewApiOperator
import app.network.api.ApiClient
import app.network.api.services
import app.rx.LogUtils
import app.tracking.TrackingHub
import app.util.DateUtil
import app.util.DateUtils
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseDBModel
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseListModel
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.measure.MeasureKnowledgeModel
import com.ellelor.chronos.patient.module_business.model.treatment.NewMeasurePlanModel
import data.realm.GlucoseDao
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 血糖数据仓库
 */
object GlucoseRepository {
	/**
	 * A property named dateFormat would compile to a JVM getter called getDateFormat(), which
	 * would clash with the explicit function below, so the getter is renamed.
	 */
	@get:JvmName("dateFormatValue")
	val dateFormat = SimpleDateFormat("yyyy-MM-dd")
	/**
	 * Starts as an empty list rather than null, so the value!! reads in refreshLiveData and
	 * fetchTableRange hold as long as every write passes a non-null list.
	 */
	private val measureList: MutableLiveData<List<MeasureGlucoseModel>> = MutableLiveData(ArrayList())

	fun getMeasureLiveData(): MutableLiveData<List<MeasureGlucoseModel>> = measureList

	fun getDateFormat(): SimpleDateFormat = dateFormat

	/** 清空本地血糖数据 */
	private fun clearLocal() {
		GlucoseDao.clearGlucose()
		measureList.setValue(ArrayList())
	}

	/** 从本地数据库获取血糖记录列表 */
	fun refreshLiveData(): List<MeasureGlucoseModel> {
		// Reloads the whole table instead of patching the current list, so the LiveData always
		// equals the stored rows.
		measureList.setValue(loadOfflineRecords())
		return measureList.value!!
	}

	/** 从服务器获取血糖数据 */
	private fun queryRangeFromServer(start: Date, end: Date, data: ArrayList<MeasureGlucoseModel>): Observable<ArrayList<MeasureGlucoseModel>> =
		NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().getRange(dateFormat.format(start), dateFormat.format(end)))

	/** 从本地数据库加载未上传的血糖数据 */
	private fun loadOfflineRecords(): List<MeasureGlucoseModel> {
		val local = GlucoseDao.getAllGlucose()
		val list = ArrayList<MeasureGlucoseModel>(local.size)
		for (item in local) {
			val model = MeasureGlucoseModel()
			model.offlineId = item.offlineId
			model.measured_at = item.measured_at
			model.bg = item.bg
			model.category = item.category
			// The four target values are stored as separate columns and rebuilt in the order
			// beforeMin, beforeMax, afterMin, afterMax, which is the same order saveOffline reads
			// them from target[0] to target[3].
			model.target = floatArrayOf(item.beforeMin, item.beforeMax, item.afterMin, item.afterMax)
			model.mac_id = item.mac_id
			model.phone_id = item.phone_id
			model.device_type = item.device_type
			list.add(model)
		}
		LogUtils.logDebug(this, " getMeasureBGListOffline   $list")
		return list
	}

	/** 保存服务器返回的血糖记录 */
	private fun saveLocalMeasure(model: MeasureGlucoseModel) {
		TrackingHub.saveGlucoseMeasure(model)
	}

	/** 获取血糖文本说明 */
	fun fetchTextById(id: String): Observable<String> {
		return NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().getText(id))
	}

	/** 获取测量知识内容 */
	fun fetchKnowledge(): Observable<MeasureKnowledgeModel> {
		return NewApiOperator.commonApiOperate3(ApiClient.services.knowledgeApi().knowledge())
	}

	/** 根据血糖 ID 和页码获取记录 */
	fun fetchMeasureById(glucose_id: String, page: Int): Observable<MeasureGlucoseListModel> {
		return NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().getMeasureById(glucose_id, page))
	}

	/** 分页获取血糖记录列表 */
	fun fetchPageList(page: Int): Observable<MeasureGlucoseListModel> {
		return NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().getPageList(page))
	}

	/** 获取指定日期的血糖数据 */
	fun fetchRange(startDate: Date, endDate: Date): Observable<ArrayList<MeasureGlucoseModel>> {
		return NewApiOperator.commonApiOperate3(
			ApiClient.services.glucoseApi().getRange(
				dateFormat.format(startDate),
				dateFormat.format(DateUtil.copyDate(endDate))
			)
		)
	}

	/** 获取查询血糖表格中需要显示的血糖数据 */
	fun fetchTableRange(startDate: Date, endDate: Date): Observable<ArrayList<MeasureGlucoseModel>> {
		LogUtils.logDebug(this, "getMeasureBGListForTable ${dateFormat.format(startDate)}    ${dateFormat.format(endDate)}")
		// An empty queue means nothing is waiting, so the range is queried directly. Otherwise the
		// range request is built inside flatMap and is sent only after the upload has emitted its
		// response.
		return if (measureList.value!!.isEmpty()) {
			NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().getRange(dateFormat.format(startDate), dateFormat.format(endDate)))
		} else {
			syncOfflineRecords().flatMap { data ->
				queryRangeFromServer(startDate, endDate, data)
			}
		}
	}

	/** 清空本地数据并保存服务器返回的血糖记录 */
	private fun saveAllLocal(data: ArrayList<MeasureGlucoseModel>) {
		// syncOfflineRecords removes the uploaded rows before each returned record goes to TrackingHub.
		// Otherwise loadOfflineRecords would still return the uploaded rows, and the next sync would send
		// them again.
		for (item in data) {
			TrackingHub.saveGlucoseMeasure(item)
		}
	}

	/** 根据血糖 ID 获取血糖数据 */
	fun fetchMeasure(id: String): Observable<MeasureGlucoseModel> {
		return NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().getMeasure(id))
	}

	/** 获取血糖测量计划 */
	fun fetchPlan(): Observable<NewMeasurePlanModel> {
		return NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().getPlan())
	}

	/** 上传血糖记录 */
	fun uploadMeasure(value: String): Observable<MeasureGlucoseModel> =
		NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().postMeasure(RequestBody.create("application/json".toMediaTypeOrNull(), value)))
			.doOnNext { inM -> saveLocalMeasure(inM) }


	/** 上传本地未同步的血糖记录 */
	fun syncOfflineRecords(): Observable<ArrayList<MeasureGlucoseModel>> {
		// The pending rows are captured when this method is called, not at subscription, so a
		// reading saved while the upload is in flight is not in this list and is not deleted in
		// doOnNext.
		val pending = loadOfflineRecords()
		return NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi()
			.postMeasures(RequestBody.create("application/json".toMediaTypeOrNull(), AppGlobals.getGson().toJson(pending))))
			.doOnNext { inM ->
				for (item in pending) {
					// Each call deletes one row and reloads the table into measureList, so n
					// pending rows cause n reloads. A row with a null offlineId is skipped by
					// deleteOfflineRecord.
					deleteOfflineRecord(item.offlineId)
				}
				saveAllLocal(inM)
			}
	}

	/** 删除一条未同步的血糖记录 */
	fun deleteOfflineRecord(offlineId: String?) {
		if (offlineId != null) {
			GlucoseDao.deleteGlucose(offlineId)
			measureList.setValue(loadOfflineRecords())
		}
	}

	/** 保存一条血糖离线数据 */
	fun saveOffline(model: MeasureGlucoseModel) {
		val item = MeasureGlucoseDBModel()
		// A model that already has an offlineId keeps it, and one without it gets a new one from
		// DateUtils. target must hold at least four values, or indexing it throws.
		item.offlineId = model.offlineId ?: DateUtils.generateOfflineId()
		item.bg = model.bg
		item.measured_at = model.measured_at
		item.category = model.category
		item.beforeMin = model.target[0]
		item.beforeMax = model.target[1]
		item.afterMin = model.target[2]
		item.afterMax = model.target[3]
		item.device_type = model.device_type
		item.phone_id = model.phone_id
		item.mac_id = model.mac_id
		GlucoseDao.saveGlucose(item)
		// Republishes measureList so observers see the new row at once. Like deleteOfflineRecord,
		// this calls setValue and must run on the main thread.
		refreshLiveData()
	}

	/** 更新血糖测量结果 */
	fun updateMeasure(id: String, value: String): Observable<MeasureGlucoseModel> {
		return NewApiOperator.commonApiOperate3(ApiClient.services.glucoseApi().updateMeasure(id, RequestBody.create("application/json".toMediaTypeOrNull(), value)))
	}

	private val sampleJson = """{
    "id": 5e14694f5ee1e432f9388f24,
    "patient_id": "PAT_example01",
    "bg": 7,
    "measured_at": "2019-10-10 08:10:22",
    "is_measure_plan": false,
    "category": "after_breakfast",
    "target": [
        4.5,
        7.1,
        4.9,
        7.9
    ],
    "feeling": [
        "很累",
        "饥饿"
    ],
    "reasons": [
        "饮食问题",
        "没打胰岛素"
    ],
    "remark": "",
    "has_diets": true,
    "has_drugs": false,
    "has_exercises": true,
    "is_poor_health": true,
    "created_at": "2020-02-04 09:45:44",
    "updated_at": "2020-02-04 09:45:44"
}"""

}
