/*
 * Exercises the Realm-backed repositories and managers against a realm initialised before each
 * test and cleared after it. Each test writes rows through InformationRepository,
 * HealthRecordManager, DailyTaskManager, BloodPressureRepository, GlucoseDao, PatientRealmDao or
 * DaoUtils. It then reads them back to check de-duplication, sort order, updates by key, deletion
 * and transaction rollback. Several counts assume the realm starts with none of the previous
 * test's rows.
 */
package dao;

import com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseDBModel;
import com.ellelor.chronos.patient.module_business.model.main.TaskModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import data.realm.GlucoseDao;
import data.realm.RealmProvider;
import io.realm.Realm;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's Realm DAOs storing, querying, updating by primary key and deleting through io.realm. */
@RunWith(RobolectricTestRunner.class)
public class RealmDaoTest {

    /**
     * Milliseconds in one day, used to date messages back from now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        RealmProvider.initRealm();
    }

    @After
    public void tearDown() {
        // Each test's exact counts assume no rows left over from the test before.
        RealmProvider.clearApp();
    }

    /**
     * Creation and operation times are both now minus createdAgo, so the age in milliseconds sets
     * the message's place in time order.
     */
    private static InformationModel message(String uuid, String title, long createdAgo) {
        InformationModel m = new InformationModel();
        m.setCH_uuid(uuid);
        m.setCH_title(title);
        m.setCH_create_time(new Date(System.currentTimeMillis() - createdAgo));
        m.setCH_operation_time(new Date(System.currentTimeMillis() - createdAgo));
        return m;
    }

    @Test
    public void saveMessagesStoresNewOnesMarksOldOnesReadAndSkipsKnownUuids() {
        InformationRepository repo = InformationRepository.getInstance();
        repo.saveMessages(new ArrayList<>(Arrays.asList(message("a", "旧消息", 10 * DAY), message("b", "新消息", 0))));
        // A second save with uuid a, a new title and a creation time of now must not replace the
        // stored row.
        repo.saveMessages(new ArrayList<>(Arrays.asList(message("a", "改过的标题", 0))));

        // a, created ten days back, is expected read and b, created now, unread; a keeping its old
        // title shows the second save was skipped.
        assertTrue(repo.findByUuid("a").is_read());
        assertFalse(repo.findByUuid("b").is_read());
        assertEquals("旧消息", repo.findByUuid("a").getCH_title());
    }

    @Test
    public void markAsReadUpdatesTheStoredRowWithTheSamePrimaryKey() {
        InformationRepository repo = InformationRepository.getInstance();
        repo.saveMessages(new ArrayList<>(Arrays.asList(message("a", "消息", 0))));

        // A fresh unmanaged object with the same uuid is passed, so the update has to reach the
        // stored row through its primary key.
        repo.markAsRead(message("a", "消息", 0));

        assertTrue(repo.findByUuid("a").is_read());
        // Still one row: marking read must not add a copy.
        assertEquals(1, repo.getRecentMessages(10).size());
    }

    @Test
    public void existsByUuidDeletesTheMessageOnce() {
        InformationRepository repo = InformationRepository.getInstance();
        repo.saveMessages(new ArrayList<>(Arrays.asList(message("a", "消息", 0))));

        // The first call finds and deletes the row and returns true; the second finds nothing and
        // returns false.
        assertTrue(repo.existsByUuid("a"));
        assertFalse(repo.existsByUuid("a"));
        assertNull(repo.findByUuid("a"));
    }

    @Test
    public void recentMessagesComeNewestFirstUpToTheAmount() {
        InformationRepository repo = InformationRepository.getInstance();
        repo.saveMessages(new ArrayList<>(Arrays.asList(
                message("old", "1", 3 * DAY), message("new", "2", 0), message("mid", "3", DAY))));

        List<InformationModel> recent = repo.getRecentMessages(2);

        // The amount 2 cuts off the oldest, leaving new then mid.
        assertEquals(2, recent.size());
        assertEquals("new", recent.get(0).getCH_uuid());
        assertEquals("mid", recent.get(1).getCH_uuid());
    }

    @Test
    public void healthRecordsAreSortedByDateAndDeletedByDay() {
        HealthRecordManager manager = HealthRecordManager.getInstance();
        HeightWeightModel january = new HeightWeightModel();
        january.setCH_date("2024-01-01");
        january.setCH_weight(60f);
        HeightWeightModel february = new HeightWeightModel();
        february.setCH_date("2024-02-01");
        february.setCH_weight(59f);
        // insertModelList returns true when the list is written.
        assertTrue(DaoUtils.insertModelList(manager.getRealm(), Arrays.asList(january, february)));
        RealmResults<HeightWeightModel> records = manager.queryHeightWeightRecords();
        // Newest date first: the February record comes before the January one.
        assertEquals("2024-02-01", records.first().getCH_date());

        // Returns true for a day it finds, and removes that day's record, as the next two checks
        // show.
        assertTrue(manager.hasRecordOn("2024-01-01", 5));

        // records is a live RealmResults, so its size drops to 1 without querying again.
        assertEquals(1, records.size());
        // The January record is gone, so the same check now returns false.
        assertFalse(manager.hasRecordOn("2024-01-01", 5));
    }

    @Test
    public void latestHealthRecordIsTheNewestCreated() {
        HealthRecordManager manager = HealthRecordManager.getInstance();
        HealthRecordModel older = new HealthRecordModel();
        older.set_id("r1");
        older.setCH_create_date("2024-01-01 08:00:00");
        HealthRecordModel newer = new HealthRecordModel();
        newer.set_id("r2");
        newer.setCH_create_date("2024-02-01 08:00:00");
        assertTrue(DaoUtils.insertModelList(manager.getRealm(), Arrays.asList(older, newer)));

        // r2, with the later create date, is returned as the latest.
        assertEquals("r2", manager.queryLatestHealthRecord().get_id());
    }

    @Test
    public void deletingAnUnmanagedModelFailsAndRollsBack() {
        HeightWeightModel unmanaged = new HeightWeightModel();
        unmanaged.setCH_date("2024-03-01");
        Realm realm = HealthRecordManager.getInstance().getRealm();

        // An object never stored in the realm cannot be deleted, so the call returns false.
        assertFalse(DaoUtils.deleteObject(realm, unmanaged));

        // The failed delete must not leave a transaction open, and the realm is still usable for
        // the insert that follows.
        assertFalse(realm.isInTransaction());
        assertTrue(DaoUtils.insertObject(realm, unmanaged));
        assertEquals(1, HealthRecordManager.getInstance().queryHeightWeightRecords().size());
    }

    @Test
    public void saveMeasurePlanWritesTodaysTask() {
        DailyTaskManager manager = DailyTaskManager.getInstance();
        // Today's task row may already exist; a row keyed by today's yyyy-MM-dd date is inserted
        // only when missing, so saveMeasurePlan has a row to update.
        if (manager.getTodayTask() == null) {
            DaoUtils.insertModel(manager.getRealm(), new TaskModel(new java.text.SimpleDateFormat("yyyy-MM-dd",
                    java.util.Locale.getDefault()).format(new Date())));
        }

        manager.saveMeasurePlan("[{\"time\":\"07:00\"}]");

        TaskModel today = manager.getTodayTask();
        // The JSON string is stored unchanged and the loaded flag is set.
        assertEquals("[{\"time\":\"07:00\"}]", today.getMeasure_plan());
        assertTrue(today.is_load_measure_plan());
    }

    /**
     * Builds a reading with fixed values 130 and 85, the given client uuid and a measure time in
     * milliseconds.
     */
    private static BloodPressuresModel reading(String clientUuid, long measuredAt) {
        BloodPressuresModel bp = new BloodPressuresModel();
        bp.setCH_client_uuid(clientUuid);
        bp.setCH_sys(130);
        bp.setCH_dia(85);
        bp.setCH_bp_measure_date(measuredAt);
        return bp;
    }

    @Test
    public void measuredBloodPressureWaitsForUploadUntilItGetsTheServerId() {
        BloodPressureRepository repo = BloodPressureRepository.getInstance();
        BloodPressuresModel stored = repo.saveMeasure(reading("c1", 1000L));
        // Sets the take-pill value to 1 on the stored reading; it must survive the server-id
        // update.
        repo.updatePharmacy(stored, 1);
        // A reading saved through saveMeasure counts as unsynced until it has a server id.
        assertEquals(1, repo.getUnsyncedRecords().size());

        // Looks the reading up by client uuid c1 and gives it server uuid s1, which takes it off
        // the unsynced list.
        repo.updateServerId("c1", "s1");

        assertTrue(repo.getUnsyncedRecords().isEmpty());
        assertEquals("s1", repo.queryById("c1").getCH_uuid());
        assertEquals(1, repo.queryById("c1").getCH_take_pill());
    }

    @Test
    public void bloodPressureRangesAreInclusiveAndNewestFirst() {
        BloodPressureRepository repo = BloodPressureRepository.getInstance();
        repo.saveAll(new ArrayList<>(Arrays.asList(reading("a", 1000L), reading("b", 2000L), reading("c", 3000L))));

        // Readings sit at 1000, 2000 and 3000 ms; the range 1000 to 2000 keeps a and b, so both
        // ends are included.
        RealmResults<BloodPressuresModel> range = repo.queryByDateRange(new Date(1000L), new Date(2000L));

        assertEquals(2, range.size());
        // Newest first: b at 2000 comes before a at 1000.
        assertEquals("b", range.get(0).getCH_client_uuid());
        // Null bounds return every reading.
        assertEquals(3, repo.queryByDate(null, null).size());
        // Readings stored through saveAll, unlike saveMeasure, are not listed as unsynced.
        assertTrue(repo.getUnsyncedRecords().isEmpty());
    }

    @Test
    public void offlineGlucoseReadingsAreReplacedByOfflineIdAndDeleted() {
        MeasureGlucoseDBModel first = new MeasureGlucoseDBModel();
        first.setOfflineId("o1");
        first.setBg(5.5f);
        // Saving the same offline id twice replaces the row instead of adding one, leaving a
        // single row with the last value, 7.2.
        GlucoseDao.INSTANCE.saveGlucose(first);
        first.setBg(7.2f);
        GlucoseDao.INSTANCE.saveGlucose(first);

        List<MeasureGlucoseDBModel> all = GlucoseDao.INSTANCE.getAllGlucose();
        assertEquals(1, all.size());
        // A delta of 0 asks for an exact match, which holds because the stored float comes from
        // the same literal.
        assertEquals(7.2f, all.get(0).getBg(), 0f);

        // Deletes by offline id, leaving no readings.
        GlucoseDao.INSTANCE.deleteGlucose("o1");
        assertTrue(GlucoseDao.INSTANCE.getAllGlucose().isEmpty());
    }

    @Test
    public void everyReminderOfTheOldPrescriptionsIsDropped() {
        List<com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel> schemes = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel s =
                    new com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel();
            s.setId(id);
            // Each of the three schemes has its alert field set to 1, the value getAlertSchemes is
            // expected to match.
            s.setCH_alert(1);
            schemes.add(s);
        }
        PatientRealmDao dao = PatientRealmDao.getInstance();
        assertTrue(DaoUtils.insertModelList(dao.getRealm(), schemes));

        // Removes all three; getAlertSchemes must then find none.
        dao.deleteAlertSchemes();

        assertTrue(dao.getAlertSchemes().isEmpty());
    }
}
