package account

import app.account2.UserSession
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMBindStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMNotificationModel
import com.ellelor.chronos.patient.module_business.model.cgm.UploadCGMNotificationConfigModel
import com.ellelor.chronos.patient.module_business.model.main.PowerModel
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * 账户信息入口：其他模块通过它读取登录用户、个人信息、权限与 CGM 配置（数据与请求都在 UserSession）。
 */
object AccountProvider {

    /** The signed-in user's cached profile (memory, then the local database), or null. */
    val userInfo: MyInfoModel?
        get() = UserSession.getMyInfo()

    /** The signed-in user's uuid, or null when nobody is signed in. */
    val uuid: String?
        get() = UserSession.getUserUuid()

    fun getServerToken(): String? = UserSession.getServerToken()

    /** In the social module a member is the signed-in patient, identified by the user uuid. */
    fun getMemberId(): String? = UserSession.getUserUuid()

    fun hasBoundDoctor(): Boolean = !UserSession.hasNoMainDoctor()

    fun getMyInfo(): MyInfoModel? = UserSession.getMyInfo()

    fun setMyInfo(info: MyInfoModel?) = UserSession.setMyInfo(info)

    fun convertToMyInfo(info: NewMyInfoModel): MyInfoModel = UserSession.convertToMyInfo(info)

    fun fetchMyInfo(): Observable<NewMyInfoModel> = UserSession.fetchMyInfo()

    /** Fetches the profile again (with the doctor teams) and saves it locally on arrival. */
    fun requestNewMyInfo(): Observable<NewMyInfoModel> = UserSession.fetchMyInfoAndTeams()

    fun getUserConfig(): Observable<UserConfigModel> = UserSession.fetchUserConfig()

    fun getPower(): Observable<PowerModel> = UserSession.fetchPower()

    fun requestPower(): Observable<PowerModel> = UserSession.fetchPower()

    fun getCGMBindStatus(): Observable<CGMBindStatusModel> = UserSession.fetchCgmBindStatus()

    fun fetchCgmNotification(): Observable<CGMNotificationModel> = UserSession.fetchCgmNotification()

    fun uploadCgmNotificationConfig(body: RequestBody): Observable<UploadCGMNotificationConfigModel> =
        UserSession.uploadCgmNotificationConfig(body)
}
