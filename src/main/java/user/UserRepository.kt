package user

import app.account2.UserSession
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import io.reactivex.Observable

/**
 * The signed-in user as the main screen reads it; the session (UserSession) holds the data.
 */
object UserRepository {

    /** The user's profile (memory, then Realm; a fetch starts when neither has it). */
    fun getUserInfo(): MyInfoModel? = UserSession.getMyInfo()

    /** The user's uuid, or null before sign-in. */
    fun getUserId(): String? = UserSession.getUserUuid()

    /** Fetches my info and the doctor team again and keeps them. */
    fun refreshMyInfo(): Observable<NewMyInfoModel> = UserSession.fetchMyInfoAndTeams()
}
