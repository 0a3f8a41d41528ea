package data;

import android.content.Context;

import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel;

import java.util.ArrayList;
import java.util.List;

import dao.BaseRealmDao;
import io.realm.Realm;

/**
 * Local store of the medication screens: the medicine catalogue (MedicineModel, by id) and the
 * user's medication plans (MedicinePlanHistoryModel, by CH_uuid), kept in the app's Realm. Reads
 * give detached copies; a store without a Realm configuration reads as empty and keeps nothing.
 */
public class MedicationDataManager extends BaseRealmDao {

    private static volatile MedicationDataManager instance;

    private MedicationDataManager() {
    }

    public static MedicationDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MedicationDataManager.class) {
                if (instance == null) {
                    instance = new MedicationDataManager();
                }
            }
        }
        return instance;
    }

    /** Replaces the catalogue entries with the same ids. */
    public void saveMedicines(List<MedicineModel> medicines) {
        Realm realm = getRealm();
        if (realm != null && medicines != null) {
            realm.executeTransaction(r -> r.insertOrUpdate(medicines));
        }
    }

    public List<MedicineModel> getAllMedicines() {
        Realm realm = getRealm();
        return realm == null ? new ArrayList<>() : realm.copyFromRealm(realm.where(MedicineModel.class).findAll());
    }

    /** The catalogue medicine with that id, or null. */
    public MedicineModel getMedicine(int id) {
        Realm realm = getRealm();
        MedicineModel m = realm == null ? null : realm.where(MedicineModel.class).equalTo("id", id).findFirst();
        return m == null ? null : realm.copyFromRealm(m);
    }

    /** The plans as the server sent them last: replaces every stored plan. */
    public void savePlans(List<MedicinePlanHistoryModel> plans) {
        Realm realm = getRealm();
        if (realm != null) {
            realm.executeTransaction(r -> {
                r.delete(MedicinePlanHistoryModel.class);
                r.insertOrUpdate(plans);
            });
        }
    }

    public List<MedicinePlanHistoryModel> getPlans() {
        Realm realm = getRealm();
        return realm == null ? new ArrayList<>() : realm.copyFromRealm(realm.where(MedicinePlanHistoryModel.class).findAll());
    }

    /** Drops the plans of that patient. */
    public void removePlan(String patientId) {
        Realm realm = getRealm();
        if (realm != null) {
            realm.executeTransaction(r -> r.where(MedicinePlanHistoryModel.class).equalTo("CH_patient_id", patientId).findAll().deleteAllFromRealm());
        }
    }

    /** Adds the plan, or replaces the one with its CH_uuid. */
    public void savePlanHistory(MedicinePlanHistoryModel plan) {
        Realm realm = getRealm();
        if (realm != null && plan != null) {
            realm.executeTransaction(r -> r.insertOrUpdate(plan));
        }
    }

    /** The plan with that CH_uuid, or null. */
    public MedicinePlanHistoryModel getPlanHistory(String uuid) {
        Realm realm = getRealm();
        MedicinePlanHistoryModel p = realm == null ? null : realm.where(MedicinePlanHistoryModel.class).equalTo("CH_uuid", uuid).findFirst();
        return p == null ? null : realm.copyFromRealm(p);
    }

    public void deletePlanHistory(String uuid) {
        Realm realm = getRealm();
        if (realm != null) {
            realm.executeTransaction(r -> r.where(MedicinePlanHistoryModel.class).equalTo("CH_uuid", uuid).findAll().deleteAllFromRealm());
        }
    }

    /** Sets the reminder flag of the plan with that CH_uuid. */
    public void setPlanAlert(String uuid, boolean alert) {
        Realm realm = getRealm();
        if (realm != null) {
            realm.executeTransaction(r -> {
                MedicinePlanHistoryModel p = r.where(MedicinePlanHistoryModel.class).equalTo("CH_uuid", uuid).findFirst();
                if (p != null) {
                    p.setCH_alert(alert);
                }
            });
        }
    }
}
