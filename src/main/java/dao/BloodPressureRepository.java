package dao;

import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

/**
 * Blood pressure readings kept in Realm, keyed by the client-made CH_client_uuid. Readings measured
 * on this phone wait with isServer false until BloodPressureUploader has sent them; readings that
 * came from the server are stored as already synced.
 */
public class BloodPressureRepository extends BaseRealmDao {

    private static volatile BloodPressureRepository instance;

    private BloodPressureRepository() {
    }

    public static BloodPressureRepository getInstance() {
        if (instance == null) {
            synchronized (BloodPressureRepository.class) {
                if (instance == null) {
                    instance = new BloodPressureRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Stores a new reading (or replaces the one with the same client uuid) and returns the stored
     * object, which later pharmacy and symptom updates change.
     */
    public BloodPressuresModel saveMeasure(BloodPressuresModel model) {
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            BloodPressuresModel stored = realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();
            return stored;
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    /**
     * Saves readings downloaded from the server; they are marked as synced so they are not uploaded
     * again.
     */
    public void saveAll(List<BloodPressuresModel> models) {
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            for (BloodPressuresModel model : models) {
                model.setServer(true);
            }
            realm.copyToRealmOrUpdate(models);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    /**
     * Records whether a pill was taken for the reading (1 taken, 0 not).
     */
    public BloodPressuresModel updatePharmacy(BloodPressuresModel model, int takePill) {
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            model.setCH_take_pill(takePill);
            BloodPressuresModel stored = realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();
            return stored;
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    /**
     * Stores the comma-separated symptom codes of the reading.
     */
    public BloodPressuresModel updateSymptoms(BloodPressuresModel model, String symptoms) {
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            model.setCH_body_situation(symptoms);
            BloodPressuresModel stored = realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();
            return stored;
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    /**
     * Readings not yet sent to the server.
     */
    public List<BloodPressuresModel> getUnsyncedRecords() {
        return getRealm().where(BloodPressuresModel.class).equalTo("isServer", false).findAll();
    }

    /**
     * After an upload: the reading with this client uuid gets the server's id and counts as synced.
     */
    public void updateServerId(String clientUuid, String serverId) {
        Realm realm = getRealm();
        BloodPressuresModel model = queryById(clientUuid);
        if (model == null) {
            return;
        }
        realm.beginTransaction();
        model.setCH_uuid(serverId);
        model.setServer(true);
        realm.commitTransaction();
    }

    /**
     * Removes the reading with this client uuid (after the server deleted it); no-op when absent.
     */
    public void deleteByClientUuid(String clientUuid) {
        Realm realm = getRealm();
        BloodPressuresModel model = queryById(clientUuid);
        if (model == null) {
            return;
        }
        realm.beginTransaction();
        model.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * The reading with this client uuid, or null.
     */
    public BloodPressuresModel queryById(String clientUuid) {
        return getRealm().where(BloodPressuresModel.class).equalTo("CH_client_uuid", clientUuid).findFirst();
    }

    /**
     * Readings measured in [start, end], oldest first, for the trend charts. Null bounds give all
     * readings.
     */
    public RealmResults<BloodPressuresModel> queryByDate(Date start, Date end) {
        return inRange(start, end).sort("CH_bp_measure_date", Sort.ASCENDING).findAll();
    }

    /**
     * Readings measured in [start, end], newest first. Null bounds give all readings.
     */
    public RealmResults<BloodPressuresModel> queryByDateRange(Date start, Date end) {
        return inRange(start, end).sort("CH_bp_measure_date", Sort.DESCENDING).findAll();
    }

    private RealmQuery<BloodPressuresModel> inRange(Date start, Date end) {
        RealmQuery<BloodPressuresModel> query = getRealm().where(BloodPressuresModel.class);
        if (start != null) {
            query.greaterThanOrEqualTo("CH_bp_measure_date", start.getTime());
        }
        if (end != null) {
            query.lessThanOrEqualTo("CH_bp_measure_date", end.getTime());
        }
        return query;
    }

    /**
     * Chart rows in the readings' order: [0] systolic, [1] diastolic, [2] pulse.
     */
    public float[][] toChartData(List<BloodPressuresModel> readings) {
        float[][] data = new float[3][readings.size()];
        for (int i = 0; i < readings.size(); i++) {
            BloodPressuresModel model = readings.get(i);
            data[0][i] = model.getCH_sys();
            data[1][i] = model.getCH_dia();
            data[2][i] = model.getCH_pulse();
        }
        return data;
    }

    public long count() {
        return getRealm().where(BloodPressuresModel.class).count();
    }

    /**
     * Makes writes from other threads visible to this DAO's Realm.
     */
    public void refresh() {
        getRealm().refresh();
    }
}
