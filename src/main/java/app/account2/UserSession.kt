/*
 * Holds the signed-in user's session in one process-wide object. The server token, user id and IM
 * token are kept in fields, written through to PrefsStore, and read back from PrefsStore the first
 * time a getter finds the field empty. Personal info comes from the server as NewMyInfoModel and
 * is turned into the older MyInfoModel by convertToMyInfo. That result is kept in memory, saved
 * through AccountDao and posted to LiveData observers. When no profile is in memory, reads fall
 * back to AccountDao and, failing that, start a background fetch. The remaining methods wrap
 * single ApiClient calls in NewApiOperator.commonApiOperate3 and return Observables that do
 * nothing until subscribed.
 */
package app.account2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellelor.chronos.patient.module_business.model.account.BindCGMReturnModel
import com.ellelor.chronos.patient.module_business.model.account.H5ConfigModel
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.UnBindCGMReturnModel
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel
import com.ellelor.chronos.patient.module_business.model.account.VipQuestionPopModel
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorsTeamModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMBindStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMCalibrateInfoModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMNotificationModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmConnectStatusReturnModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmTrackingLogModel
import com.ellelor.chronos.patient.module_business.model.cgm.CheckCgmStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.UploadCGMNotificationConfigModel
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import com.ellelor.chronos.patient.module_business.model.shop.YouzanUserInfo
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel
import data.realm.AccountDao
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.http.NewApiOperator
import io.realm.RealmList
import app.network.api.ApiClient
import okhttp3.RequestBody
import app.rx.addTo
import app.rx.LogUtils
import app.util.PrefsStore
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 用户会话：登录信息、个人信息缓存及账户相关接口
 */
object UserSession {
    /**
     * In-memory copies of session values; null means not loaded yet, so the matching getter reads
     * PrefsStore and caches what it finds.
     */
    private var serverToken: String? = null
    private var userUuid: String? = null
    private var myInfo: MyInfoModel? = null
    private var doctorTeams: DoctorTeams? = null
    private var imToken: String? = null
    /**
     * These two are only assigned here; getPhone and getMyHospitalId read the stored preferences
     * rather than these fields.
     */
    private var userMobile: String = ""
    private var hospitalId: String = ""

    /**
     * Returns the cached token if present, otherwise reads the preference and caches it; while the
     * preference is also null, every call reads PrefsStore again.
     */
    fun getServerToken(): String? = serverToken ?: PrefsStore.getStringOrNull("server_token_2.0.0", null).also { serverToken = it }
    /**
     * Memory and preference are updated together, so passing null (as clearLoginInfo does) clears
     * both.
     */
    fun setServerToken(t: String?) { serverToken = t; PrefsStore.putStringOrNull("server_token_2.0.0", t) }
    fun getUserUuid(): String? = userUuid ?: PrefsStore.getStringOrNull("user_uuid", null).also { userUuid = it }
    fun setUserUuid(u: String?) { userUuid = u; PrefsStore.putStringOrNull("user_uuid", u) }

    fun getImToken(): String? = imToken ?: PrefsStore.getStringOrNull("im_token", null).also { imToken = it }
    fun setImToken(t: String?) { imToken = t; PrefsStore.putStringOrNull("im_token", t) }

    fun setUserMobile(m: String) { userMobile = m; PrefsStore.putValue("user_mobile", m) }
    /**
     * Reads the preference, not the hospitalId field; "1001" is returned only when nothing is
     * stored, which also keeps the !! from failing.
     */
    fun getMyHospitalId(): String = PrefsStore.getStringOrNull("my_hospital_id", "1001")!!
    fun setMyHospitalId(id: String) { hospitalId = id; PrefsStore.putValue("my_hospital_id", id) }

    /**
     * Stores the profile, records its hospital id and notifies observers, in that order.
     */
    fun setMyInfo(i: MyInfoModel?) {
        myInfo = i
        // TextUtils.isEmpty treats a null profile or null id as empty, so i!! is reached only when
        // i is non-null; in that case an empty string is stored.
        setMyHospitalId(if (TextUtils.isEmpty(i?.CH_hospital_id)) "" else i!!.CH_hospital_id)
        // Posts getMyInfo() rather than i: after setMyInfo(null) that call reloads from AccountDao
        // and may start a network fetch, so the posted value need not be null.
        myInfoLiveData.postValue(getMyInfo())
    }
    /**
     * postValue lets setMyInfo run on any thread; observers get the latest value on the main
     * thread.
     */
    private var myInfoLiveData = MutableLiveData<MyInfoModel>()
    fun getMyInfoLiveData(): MutableLiveData<MyInfoModel> = myInfoLiveData

    /**
     * Only cleared in this object; getDoctorTeamList falls back to getDoctorTeams whenever it is
     * null.
     */
    private var doctorTeamList: List<DoctorTeamModel>? = null

    /**
     * Holds the subscription getMyInfo starts for its background fetch; exposed so a caller can
     * dispose it.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    fun getDisposables(): CompositeDisposable = disposables

    /**
     * 整理医生团队信息进行保存
     */
    private fun saveDoctors(doctor: NewDoctorsTeamModel){
        // The main doctor is added first and the rest follow in server order, so index 0 of the
        // saved list is the main doctor.
        val doctors = RealmList<NewDoctorInfoModel>()
        doctors.add(doctor.main_doctor)
        doctors.addAll(doctor.doctor_list)
        AccountDao.saveDoctors(doctors)
    }

    /**
     * Subscriber for the team fetch started in fetchMyInfoAndTeams; the saving already happens in
     * fetchDoctorTeamAndSave's doOnNext.
     */
    private fun onDoctorTeamLoaded(team: NewDoctorsTeamModel) {

    }

    /**
     * Because an error consumer is supplied, a failed team fetch is not routed to RxJava's global
     * error handler.
     */
    private fun onDoctorTeamError(thr: Throwable) {

    }

    /**
     * Runs in the doOnNext of fetchMyInfoAndTeams, so it finishes before the caller's onNext
     * receives the same NewMyInfoModel.
     */
    private fun onMyInfoLoaded(info: NewMyInfoModel) {
        setMyInfo(convertToMyInfo(info))
        val his_status = getMyInfo()?.his_status
        // his_status is nullable; Kotlin's String?.equals returns false for null against "on", so
        // a missing status counts as not using HIS.
        val isUseHis = his_status.equals("on")
        PrefsStore.putValue("is_use_his", isUseHis)
        PrefsStore.putValue("a_letter_id", info.a_letter_id)
        PrefsStore.putValue("a_letter_is_first", info.isA_letter_is_first)
        // Converts a second time, so the saved object and the in-memory one are separate
        // instances, and the conversion side effects run twice.
        AccountDao.saveUserInfo(convertToMyInfo(info))
    }

    /**
     * Updates memory only: no LiveData post, no hospital id and no database write.
     */
    private fun cacheMyInfo(info: NewMyInfoModel) {
        myInfo = convertToMyInfo(info)
    }

    /**
     * 目标血糖值
     */
    fun getTargetGlucose(): TargetGlucoseModel {
        // Both strings hold "min,max". For example, "4.44,7" is split, and "###.0" formats 4.44 as
        // "4.4" and 7 as "7.0", giving 4.4f and 7.0f. A null profile, a missing comma or a
        // non-number throws, and the defaults below are returned instead.
        return try {
            // Locale.US fixes the decimal separator as '.', so the formatted text can be parsed
            // again by toFloat on devices with a comma-decimal locale.
            val df = DecimalFormat("###.0", DecimalFormatSymbols(Locale.US))
            val beforeMeal = getMyInfo()?.CH_before_meals?.split(",")
            val afterMeal = getMyInfo()?.CH_after_meals?.split(",")
            TargetGlucoseModel(
                df.format(beforeMeal?.get(0)?.toFloat()!!).toFloat(),
                df.format(beforeMeal[1].toFloat()).toFloat(),
                df.format(afterMeal?.get(0)?.toFloat()!!).toFloat(),
                df.format(afterMeal[1].toFloat()).toFloat()
            )
        }catch (e: Exception){
            LogUtils.logError(this, e.message, e)
            // The fallback range is used whenever any of the four values cannot be read.
            TargetGlucoseModel(4.4f, 7f, 4.4f, 10f)
        }
    }

    /**
     * 获取目标血糖范围
     */
    fun getTargetGlucoseRange(): FloatArray {
        // Array order is before-meal min, before-meal max, after-meal min, after-meal max.
        val target = getTargetGlucose()
        return floatArrayOf(
            target.CH_before_meals_min,
            target.CH_before_meals_max,
            target.CH_after_meals_min,
            target.CH_after_meals_max
        )
    }

    /**
     * 获取H5配置信息
     */
    fun getH5Config(h5Type: String): H5ConfigModel {
        // The stored value is a JSON array of H5ConfigModel; with nothing stored the "[]" default
        // gives an empty list.
        val json = PrefsStore.getString2("h5_config", "[]")
        val configs = Gson().fromJson<ArrayList<H5ConfigModel>>(
            json,
            object : TypeToken<ArrayList<H5ConfigModel>>() {}.type
        )
        var config = H5ConfigModel()
        // The loop does not stop at a match, so when several entries share the ident the last one
        // wins; with no match an empty H5ConfigModel is returned.
        if (configs.isNotEmpty()){
            for (item in configs){
                if (h5Type == item.h5type.ident){
                    config = item
                }
            }
        }
        return config
    }

    /**
     * 是否首次启动，读取后即标记为已启动
     */
    fun isFirstStart() = PrefsStore.getBoolean2("first_start_230", true).also {
        // Runs after the read has captured its value, so only the first call returns true and
        // later calls return false.
        PrefsStore.putValue("first_start_230", false)
    }

    /**
     * All three must hold. Because of short-circuiting, hasMyInfo (and with it a possible database
     * read or network fetch) runs only when the token and uuid are present.
     */
    fun isLoggedIn(): Boolean {
        // token在
        return !TextUtils.isEmpty(getServerToken())
                // 用户id在
                && !TextUtils.isEmpty(getUserUuid())
                // 个人信息在
                && hasMyInfo()
    }

    /**
     * With no profile, isEmpty(null) is true, so this also reports no main doctor.
     */
    fun hasNoMainDoctor(): Boolean = TextUtils.isEmpty(getMyInfo()?.CH_main_doctor)

    private fun hasMyInfo(): Boolean = getMyInfo() != null

    fun getPhone(): String {
        // The profile's phone is preferred; otherwise the number stored by saveLoginInfo is used,
        // or "" if none was stored.
        return getMyInfo()?.CH_phone ?: PrefsStore.getStringOrNull("user_mobile", "")!!  // myInfo为空的时候加载手机号
    }

    /**
     * 本地保存的测量计划
     */
    fun getMeasurePlans(): List<MeasurePlanRealmModel> = AccountDao.getMeasurePlans()

    fun getMeasurePlan(): MeasurePlanRealmModel = AccountDao.getMeasurePlan()

    /**
     * 获取权限
     */
    fun fetchPower(): Observable<PowerModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getPower())
    }

    /**
     * 获取配置信息
     */
    fun fetchUserConfig(): Observable<UserConfigModel> =
        NewApiOperator.commonApiOperate3(ApiClient.apiService().getUserConfig())

    /**
     * 保存登录数据
     */
    fun saveLoginInfo(uuid: String?, token: String?, im_token: String?, userMobile: String?, isNew: Boolean?) {
        // A null or empty argument leaves the stored value untouched, so this method can overwrite
        // values but never clear them.
        uuid?.takeIf { !TextUtils.isEmpty(it) }?.let { setUserUuid(it) }
        token?.takeIf { !TextUtils.isEmpty(it) }?.let { setServerToken(it) }
        im_token?.takeIf { !TextUtils.isEmpty(it) }?.let { setImToken(it) }
        userMobile?.takeIf { !TextUtils.isEmpty(it) }?.let { setUserMobile(it) }
        // A null isNew leaves the previous "is_new_user" flag as it was.
        isNew?.let { PrefsStore.putValue("is_new_user", isNew) }
    }

    /**
     * 清除数据
     */
    fun clearLoginInfo(){
        // Clearing the uuid and token is enough for isLoggedIn to return false. The profile,
        // phone, hospital id and AccountDao data are left in place.
        setUserUuid(null)
        setServerToken(null)
        doctorTeamList = null
        doctorTeams = null
        setImToken(null)
    }

    /**
     * 新接口的model转换老接口的model
     */
    fun convertToMyInfo(newInfoModel: NewMyInfoModel): MyInfoModel {
        // Builds a new model on each call. Enumerated server strings that match no case below
        // leave the MyInfoModel default in place.
        val myInfoModel = MyInfoModel()
        myInfoModel.CH_uuid = newInfoModel.uuid
        myInfoModel.CH_name = newInfoModel.name
        myInfoModel.CH_photo = newInfoModel.photo
        myInfoModel.CH_ssnum = newInfoModel.id_card
        myInfoModel.his_status = newInfoModel.his_status
        myInfoModel.crowd = newInfoModel.crowd
        // Any sex value other than "male" or "female", including null, leaves CH_sex unset.
        when(newInfoModel.sex){
            "male" -> myInfoModel.CH_sex = 1
            "female" -> myInfoModel.CH_sex = 2
        }
        myInfoModel.CH_age = newInfoModel.age
        when(newInfoModel.disease_type){//1：1型；2：2型；3：特殊；4：妊娠型；5：糖前
            "1型" -> myInfoModel.CH_diabetes_type = 1
            "2型" -> myInfoModel.CH_diabetes_type = 2
            "特殊" -> myInfoModel.CH_diabetes_type = 3
            "妊娠型" -> myInfoModel.CH_diabetes_type = 4
            "糖前" -> myInfoModel.CH_diabetes_type = 5
        }
        // The raw disease string is kept alongside the numeric code, so unknown types are still
        // available as text.
        myInfoModel.new_disease_type = newInfoModel.disease_type
        myInfoModel.CH_disease_history = newInfoModel.disease_year.toString()
        myInfoModel.CH_phone = newInfoModel.phone
        myInfoModel.collect_date = newInfoModel.collect_date
        // The server sends two-element lists. For example, [4.4, 7.0] becomes "4.4,7.0", the
        // format getTargetGlucose splits. A list with fewer than two items throws out of this
        // method.
        myInfoModel.CH_before_meals = newInfoModel.before_meals[0].toString() + "," + newInfoModel.before_meals[1]
        myInfoModel.CH_after_meals = newInfoModel.after_meals[0].toString() + "," + newInfoModel.after_meals[1]
        // The cgm_target array is passed on during each conversion, so every call of this method
        // repeats that step.
        CgmTargetUtil.applyTargetArray(newInfoModel.cgm_target)
        myInfoModel.CH_main_doctor_name = newInfoModel.main_doctor_name
        myInfoModel.CH_main_doctor = newInfoModel.main_doctor_uuid
        myInfoModel.doctor_photo = newInfoModel.main_doctor_photo
        when(newInfoModel.main_doctor_sex){//1:男2:女
            "male" -> myInfoModel.CH_doctor_sex = 1
            "female" -> myInfoModel.CH_doctor_sex = 2
        }
        myInfoModel.CH_hbA1c_target = newInfoModel.hba1c_target
        myInfoModel.CH_ldl_target = newInfoModel.ldl_target
        myInfoModel.CH_displayid = newInfoModel.display_id
        myInfoModel.CH_hospital = newInfoModel.hospital_name
        myInfoModel.CH_hospital_id = newInfoModel.hospital_uuid
        // toInt truncates, so a weight of 65.8 is stored as 65 in CH_weight, while weight_new
        // keeps 65.8.
        myInfoModel.height = newInfoModel.height.toInt()
        myInfoModel.CH_weight = newInfoModel.weight.toInt()
        myInfoModel.weight_new = newInfoModel.weight
        myInfoModel.CH_steps_target = newInfoModel.steps_target
        myInfoModel.have_weight_scale = newInfoModel.isHave_weight_scale
        myInfoModel.have_glucometer = newInfoModel.isHave_glucometer
        // The boolean is encoded as 1f for present and -1f for absent.
        if (newInfoModel.isHave_weight_scale){
            myInfoModel.has_weightscale = 1f
        }else{
            myInfoModel.has_weightscale = -1f
        }
        myInfoModel.target_weight = newInfoModel.weight_target
        myInfoModel.have_bpm = newInfoModel.isHave_bpm
        if (newInfoModel.isSign_switch){
            myInfoModel.CH_sign_notification = 1
        }else{
            myInfoModel.CH_sign_notification = 0
        }
        myInfoModel.invite_code = newInfoModel.invite_code
        myInfoModel.recommend_patients = newInfoModel.recommend_patients
        myInfoModel.recommend_points = newInfoModel.recommend_points
        myInfoModel.vip_cat = newInfoModel.vip_cat
        // Only "free" yields 0; every other status, including "expired" and "un_paid", yields 1.
        if (newInfoModel.vip_status == "free"){
            myInfoModel.is_paid_service = 0
        }else{
            myInfoModel.is_paid_service = 1
        }
        if (!TextUtils.isEmpty(newInfoModel.gip_start_date_string)){
            myInfoModel.vip_start = newInfoModel.vip_start_date
        }
        if (!TextUtils.isEmpty(newInfoModel.vip_end_date_string)){
            myInfoModel.vip_end = newInfoModel.vip_end_date
        }
        // Each item is appended with a trailing comma, onto whatever value the model already
        // holds; for example, ["a","b"] adds "a,b,".
        if (newInfoModel.target_types!=null&&newInfoModel.target_types.size>0){
            for (i in 0 until newInfoModel.target_types.size){
                myInfoModel.target_types += newInfoModel.target_types[i] + ","
            }
        }
        if (newInfoModel.ktzl_target_tips!=null&&newInfoModel.ktzl_target_tips.size>0){
            for (i in 0 until newInfoModel.ktzl_target_tips.size){
                myInfoModel.ktzl_target_tips += newInfoModel.ktzl_target_tips[i] + ","
            }
        }
        myInfoModel.self_weight_target = newInfoModel.self_weight_target
        myInfoModel.ktzl_open = newInfoModel.ktzl_open
        myInfoModel.ktzl_first_assess_more_medicine = newInfoModel.ktzl_first_assess_more_medicine
        myInfoModel.sugar_control_stage = newInfoModel.sugar_control_stage
        myInfoModel.is_ai_disable = newInfoModel.is_ai_disable
        // vip_status is mapped twice: here to a numeric state, and at new_vip_status as the raw
        // string.
        when(newInfoModel.vip_status){//-1:过期,0:未购买，1：已购买,2:已成熟3：免费
            "expired" -> myInfoModel.vip_state = -1
            "free" -> myInfoModel.vip_state = 3
            "mature" -> myInfoModel.vip_state = 2
            "paid" -> myInfoModel.vip_state = 1
            "un_paid" -> myInfoModel.vip_state = 0
        }
        myInfoModel.new_vip_status = newInfoModel.vip_status
        when(newInfoModel.vip_type){
            "package" -> myInfoModel.service_type = 0
            "month" -> myInfoModel.service_type = 1
        }
        myInfoModel.nick = newInfoModel.nick
        myInfoModel.status = newInfoModel.status
        myInfoModel.team_name = newInfoModel.team_name
        myInfoModel.team_uuid = newInfoModel.team_uuid
        myInfoModel.response_doctor_name = newInfoModel.response_doctor_name
        myInfoModel.response_doctor_uuid = newInfoModel.response_doctor_uuid
        myInfoModel.if_regular = newInfoModel.isIf_regular
        myInfoModel.phone_model = newInfoModel.phone_model
        myInfoModel.service_price = newInfoModel.service_price
        myInfoModel.service_type = newInfoModel.service_type
        myInfoModel.is_try_im = newInfoModel.isIs_try_im
        myInfoModel.vip_tag = newInfoModel.vip_tag
        myInfoModel.try_im_countdown = newInfoModel.try_im_countdown
        return myInfoModel
    }

    /**
     * Sends a record message (a SendIMMessage as JSON: a diet, sport or medical record) to the
     * patient's doctors or team through the IM service.
     */
    fun postRecord(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().sendImMessage(body))
    }

    /** Uploads device logs (a JSON array of PutDeviceLogsModel). */
    fun postRequest(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().uploadDeviceLog(body))
    }

    /** Saves the CGM target range ({"cgm": [low, high]}). */
    fun postPayload(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().setCgmTarget(body))
    }

    /**
     * 获取个人信息
     */
    fun fetchMyInfo(): Observable<NewMyInfoModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getMyInfo())
    }

    /**
     * 获取个人信息
     */
    fun getMyInfo(): MyInfoModel? {
        // Looks in memory first, then AccountDao. When both are empty, a fetch is started and null
        // is returned on this call. Each further call made before the fetch completes starts
        // another fetch.
        if (myInfo == null) {//可能为空 内存中又不存在了
            myInfo = AccountDao.getMyInfo()
            if (myInfo == null) {
                // Errors are swallowed by the empty consumer; on success, onMyInfoLoaded has
                // already run in doOnNext before cacheMyInfo replaces the field.
                fetchMyInfoAndTeams().subscribe(
                    { this.cacheMyInfo(it) },
                    {})
                    .addTo(disposables)
            }
        }

        return myInfo
    }

    /**
     * 获取vip领取资格
     */
    fun fetchVipQuestionPop(): Observable<VipQuestionPopModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getVipQuestionPop())
    }

    /**
     * 获取体重，没有个人信息或体重为0时返回60
     */
    fun getWeight(): Float {
        // A missing profile returns 60 before any field access.
        if (getMyInfo() == null) return 60f
        // A weight of exactly 0 also returns 60; otherwise weight_new is returned. getMyInfo is
        // called up to three times here.
        return if (getMyInfo()?.weight_new == 0f) 60f else getMyInfo()?.weight_new ?: 0f
    }

    /**
     * 获取本地保存的医生信息
     */
    fun getDoctorInfoList(): List<NewDoctorInfoModel>? {
        return AccountDao.getDoctors()
    }

    /**
     * 获取医生团队，内存中没有时从本地读取
     */
    fun getDoctorTeams(): DoctorTeams? {
        // Reads the database only while the field is null; if AccountDao also returns null, each
        // call reads it again.
        if (doctorTeams == null) {
            doctorTeams = AccountDao.getDoctorTeams()
        }
        return doctorTeams
    }

    /**
     * The list field wins when set; otherwise the teams come from getDoctorTeams.
     */
    fun getDoctorTeamList(): List<DoctorTeamModel>? = doctorTeamList ?: getDoctorTeams()?.teams

    /**
     * 第一个医生团队的名称，没有时返回空字符串
     */
    fun getTeamName(): String {
        // Uses the first team only; an empty list, a null list or a null team name gives "".
        var name = ""
        if (getDoctorTeamList() != null && getDoctorTeamList()!!.isNotEmpty()) {
            getDoctorTeamList()!![0].CH_team_name?.let { name = it }
        }
        return name
    }

    /**
     * 获取医生团队
     */
    fun fetchDoctorTeams(): Observable<NewDoctorsTeamModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getTeamDoctors())
    }

    /**
     * 获取医生信息
     */
    fun fetchDoctorInfoRy(id: String, type: String): Observable<NewDoctorInfoRyModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getDoctorInfo(id, type))
    }

    /**
     * 获取用户信息，同时获取并保存医生团队
     */
    fun fetchMyInfoAndTeams(): Observable<NewMyInfoModel>{

        // This subscription starts when fetchMyInfoAndTeams is called, not when the returned
        // Observable is subscribed, and it is not added to disposables.
        fetchDoctorTeamAndSave().subscribe(
            { this.onDoctorTeamLoaded(it) },
            { this.onDoctorTeamError(it) })

        // Nothing here runs until the caller subscribes; onMyInfoLoaded then stores, posts and
        // saves the profile before the caller's onNext.
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getMyInfo())
            .doOnNext { onMyInfoLoaded(it) }
    }

    /**
     * 获取医生团队 并且保存数据
     */
    fun fetchDoctorTeamAndSave(): Observable<NewDoctorsTeamModel>{
        // doOnNext saves the doctors before downstream subscribers receive the team model.
        return fetchDoctorTeams()
            .doOnNext { saveDoctors(it) }

    }

    /**
     * 获取CGM绑定状态
     */
    fun fetchCgmBindStatus(): Observable<CGMBindStatusModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getCgmBindStatus())
    }

    /**
     * 检查CGM状态
     */
    fun fetchCheckCgmStatus(device_id: String): Observable<CheckCgmStatusModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().checkCgmPreStatus(device_id))
    }

    /**
     * 获取CGM校准信息
     */
    fun fetchCgmCalibrateInfo(device_id: String): Observable<CGMCalibrateInfoModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getCgmCalibrateInfo(device_id))
    }

    /**
     * 获取CGM提醒列表
     */
    fun fetchCgmNotification(): Observable<CGMNotificationModel> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getCgmNotificationConfig())
    }

    fun fetchSaveCalibrateCode(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().saveCgmCalibrateScanCode(body))
    }

    fun fetchYunfuDeliveriesSave(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().saveYunfuDeliveries(body))
    }

    fun fetchYunfuTheTest(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().setYunfuTheTest(body))
    }

    /**
     * 绑定CGM
     */
    fun bindCgm(boby: RequestBody): Observable<BindCGMReturnModel>{
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().bindCgm(boby))
    }

    /**
     * 连接CGM
     */
    fun connectCgm(boby: RequestBody): Observable<CgmConnectStatusReturnModel>{
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().connectCgm(boby))
    }

    /**
     * 解绑CGM
     */
    fun unbindCgm(boby: RequestBody): Observable<UnBindCGMReturnModel>{
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().unbindCgm(boby))
    }

    /**
     * 上传CGM通知配置
     */
    fun uploadCgmNotificationConfig(body: RequestBody): Observable<UploadCGMNotificationConfigModel>{
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().uploadCgmNotificationConfig(body))
    }

    /**
     * 上传CGM追踪日志
     */
    fun uploadTrackingLog(model: CgmTrackingLogModel): Observable<String>{
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().uploadTrackingLog(model))
    }

    fun fetchServerString(): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getServerString())
    }

    fun fetchBindActCode(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().bindActCode(body))
    }

    fun fetchExamineSubmit(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().examineSubmit(body))
    }

    fun fetchExamineSubmitUpdate(body: RequestBody): Observable<Any> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().examineSubmitUpdate(body))
    }

    fun fetchWjReScree(body: RequestBody): Observable<String> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().wjReScree(body))
    }

    /**
     * 有赞用户信息接口
     */
    fun fetchYouzanUserInfo(): Observable<YouzanUserInfo> {
        return NewApiOperator.commonApiOperate3(ApiClient.apiService().getYouzanUserInfo())
    }

}
