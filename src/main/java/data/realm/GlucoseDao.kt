package data.realm

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseDBModel
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel
import io.realm.Realm

/**
 * Local glucose data: readings measured offline (kept until GlucoseRepository has uploaded them,
 * keyed by offlineId) and the glucose measure plan. Each call opens and closes its own Realm, so
 * it may run on any thread.
 */
object GlucoseDao {

    private fun <T> inRealm(block: (Realm) -> T): T {
        val config = requireNotNull(RealmProvider.getCurrentConfig()) { "RealmProvider.initRealm() has not run" }
        return Realm.getInstance(config).use(block)
    }

    /**
     * Keeps one plan: the new plan (with its change history) replaces whatever was stored.
     */
    fun saveMeasurePlan(plan: MeasurePlanRealmModel) = inRealm { realm ->
        realm.executeTransaction {
            it.delete(MeasurePlanRealmModel::class.java)
            it.copyToRealm(plan)
        }
    }

    fun saveGlucose(item: MeasureGlucoseDBModel) = inRealm { realm ->
        realm.executeTransaction { it.copyToRealmOrUpdate(item) }
    }

    /**
     * Detached copies of every offline reading.
     */
    fun getAllGlucose(): List<MeasureGlucoseDBModel> = inRealm { realm ->
        realm.copyFromRealm(realm.where(MeasureGlucoseDBModel::class.java).findAll())
    }

    fun deleteGlucose(offlineId: String) = inRealm { realm ->
        realm.executeTransaction {
            it.where(MeasureGlucoseDBModel::class.java).equalTo("offlineId", offlineId).findAll().deleteAllFromRealm()
        }
    }

    fun clearGlucose() = inRealm { realm ->
        realm.executeTransaction { it.delete(MeasureGlucoseDBModel::class.java) }
    }
}
