package data.realm

import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel
import io.realm.Realm
import io.realm.RealmList

/**
 * The signed-in user's account data kept in Realm: the profile (one MyInfoModel), the doctors of
 * the team and the doctor teams, the measure plans. Reads hand back detached copies, so callers
 * may keep them after the Realm is closed.
 */
object AccountDao {

    private fun <T> read(block: (Realm) -> T): T {
        val realm = Realm.getDefaultInstance()
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }

    private fun write(block: (Realm) -> Unit) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { block(it) }
        } finally {
            realm.close()
        }
    }

    /** Replaces the stored profile with [info] (there is one profile: the signed-in user's). */
    @JvmStatic
    fun saveUserInfo(info: MyInfoModel?) {
        if (info == null) return
        write {
            it.delete(MyInfoModel::class.java)
            it.copyToRealmOrUpdate(info)
        }
    }

    /** The stored profile, or null when none was saved. */
    @JvmStatic
    fun getMyInfo(): MyInfoModel? = read { realm ->
        realm.where(MyInfoModel::class.java).findFirst()?.let { realm.copyFromRealm(it) }
    }

    /** Replaces the stored team doctors (main doctor first, as the team answer lists them). */
    @JvmStatic
    fun saveDoctors(doctors: RealmList<NewDoctorInfoModel>) {
        write {
            it.delete(NewDoctorInfoModel::class.java)
            it.copyToRealmOrUpdate(doctors.filterNotNull())
        }
    }

    @JvmStatic
    fun getDoctors(): List<NewDoctorInfoModel> = read { realm ->
        realm.copyFromRealm(realm.where(NewDoctorInfoModel::class.java).findAll())
    }

    /** The stored doctor teams, or null when none were saved. */
    @JvmStatic
    fun getDoctorTeams(): DoctorTeams? = read { realm ->
        realm.where(DoctorTeams::class.java).findFirst()?.let { realm.copyFromRealm(it) }
    }

    @JvmStatic
    fun getMeasurePlans(): List<MeasurePlanRealmModel> = read { realm ->
        realm.copyFromRealm(realm.where(MeasurePlanRealmModel::class.java).findAll())
    }

    /** The current measure plan: the first stored one, or an empty plan when none is stored. */
    @JvmStatic
    fun getMeasurePlan(): MeasurePlanRealmModel = getMeasurePlans().firstOrNull() ?: MeasurePlanRealmModel()
}
