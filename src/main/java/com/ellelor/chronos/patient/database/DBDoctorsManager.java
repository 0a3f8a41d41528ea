/*
 * Keeps one shared Realm handle and wraps it with insert and query helpers for doctors, diagnoses,
 * glucose targets, measure plans, drug dosages, treatment dates and notes, articles, relatives,
 * delivery addresses, audit records and analysis reports. getInstance must run first because it
 * opens the Realm from the application's configuration, and every other method reads the static
 * realm field. clear closes that Realm and drops the singleton, so the next getInstance reopens
 * it. Writes use copyToRealmOrUpdate inside a transaction, so a record whose primary key is
 * already stored is overwritten rather than duplicated. Reads return live RealmResults or a first
 * match, and most methods print and swallow exceptions, returning null or false.
 */
package com.ellelor.chronos.patient.database;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;
import com.ellelor.chronos.patient.module_business.model.treatment.DiagnoseInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientDrugDosageModel;
import com.ellelor.chronos.patient.model.treatment.TargetGlucoseDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteDataModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * doctors db manager
 */
public class DBDoctorsManager {
    /**
     * The single shared instance, created lazily by getInstance and reset to null by clear.
     */
    private static DBDoctorsManager sInstance = null;
    /**
     * Opened once in getInstance and shared by every method until clear closes it. A Realm
     * instance is bound to the thread that opened it, so this handle serves only that thread.
     */
    private static Realm realm = null;

    private DBDoctorsManager() {

    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances. If opening the
     * Realm throws, the error is printed and the instance is still returned with realm left null,
     * so later queries fail into their catch blocks. Later calls ignore the application argument.
     */
    public static DBDoctorsManager getInstance(MyApplication application) {
        if (sInstance == null) {
            synchronized (DBDoctorsManager.class) {
                if (sInstance == null) {
                    sInstance = new DBDoctorsManager();
                    try {
                        realm = Realm.getInstance(application.getRealm_config());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Each doctor must carry non-null telephone-time and work-time objects, because their setters
     * are called without a check.
     */
    public void insertAllDoctors(ArrayList<DoctorModel> doctorModels) {
        if (null != doctorModels) {
            int count = doctorModels.size();
            for (int i = 0; i < count; i++) {
                DoctorModel doctorModel = doctorModels.get(i);
                // Copies the doctor's CH_uuid onto both child objects before saving, so each child
                // holds the same CH_uuid as its parent doctor.
                doctorModel.getCH_telephone_time().setCH_uuid(doctorModel.getCH_uuid());
                doctorModel.getCH_work_time().setCH_uuid(doctorModel.getCH_uuid());
            }
            // All doctors are written in one transaction, so a failure on any element rolls back
            // the whole list.
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(doctorModels);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                // Cancelling only when a transaction is open keeps a failure inside
                // beginTransaction itself from raising a second exception here.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
    }

    /**
     * Returns a live result of every stored doctor, or null when the query throws, for example
     * when realm was never opened.
     */
    public RealmResults<DoctorModel> getAllDoctors() {
        RealmResults<DoctorModel> result = null;
        try {
            RealmQuery<DoctorModel> query = realm.where(DoctorModel.class);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Removes every DoctorModel row in one transaction; rows of other model types are left alone.
     */
    public void clearAllDoctors() {
        try {
            realm.beginTransaction();
            realm.delete(DoctorModel.class);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first doctor whose CH_uuid matches; if several share it only the first is
     * returned, and no match or a failed query gives null.
     */
    public DoctorModel getDoctor(String CH_uuid) {
        DoctorModel doctorModel = null;
        try {
            RealmResults<DoctorModel> models = realm.where(DoctorModel.class).equalTo("CH_uuid", CH_uuid).findAll();
            if (null != models && models.size() != 0) {
                doctorModel = models.first();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doctorModel;
    }

    /**
     * Inserts or overwrites one diagnosis record; a null argument is ignored and nothing is
     * written.
     */
    public void insertAllDiagnose(DiagnoseInfoModel diagnoseInfoRealmModelsModel) {
        if (null != diagnoseInfoRealmModelsModel) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(diagnoseInfoRealmModelsModel);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Live result of the diagnosis rows whose CH_patient_uuid equals the argument; null if the
     * query throws.
     */
    public RealmResults<DiagnoseInfoModel> getAllDiagnoses(String patient_uuid) {
        RealmResults<DiagnoseInfoModel> result = null;
        try {
            RealmQuery<DiagnoseInfoModel> query = realm.where(DiagnoseInfoModel.class)
                    .equalTo("CH_patient_uuid", patient_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts or overwrites one glucose target record; a null argument is ignored.
     */
    public void insertGlucoseTarget(TargetGlucoseDataModel glucoseTargetDataModel) {
        if (null != glucoseTargetDataModel) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(glucoseTargetDataModel);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Live result of the glucose targets whose CH_patient_uuid equals the argument; null if the
     * query throws.
     */
    public RealmResults<TargetGlucoseDataModel> getGlucoseTarget(String patient_uuid) {
        RealmResults<TargetGlucoseDataModel> result = null;
        try {
            RealmQuery<TargetGlucoseDataModel> query = realm.where(TargetGlucoseDataModel.class)
                    .equalTo("CH_patient_uuid", patient_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts or overwrites one measure plan record; a null argument is ignored.
     */
    public void insertDefultPlanUuid(MeasurePlanDataModel planUuidModel) {
        if (null != planUuidModel) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(planUuidModel);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns every measure plan row for the patient rather than a single default; callers choose
     * among them.
     */
    public RealmResults<MeasurePlanDataModel> getDefultPlanUuid(String patient_uuid) {
        RealmResults<MeasurePlanDataModel> result = null;
        try {
            RealmQuery<MeasurePlanDataModel> query = realm.where(MeasurePlanDataModel.class)
                    .equalTo("CH_patient_uuid", patient_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true only after the commit succeeds. A write that throws cancels the open
     * transaction and returns false, and a null argument returns false without touching the Realm.
     */
    public boolean insertPatientDrugDosage(PatientDrugDosageModel patientDrugDosage) {
        boolean result = false;
        if (null != patientDrugDosage) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(patientDrugDosage);
                realm.commitTransaction();
                result = true;
            } catch (Exception e) {
                result = false;
                realm.cancelTransaction();
            }
        }
        return result;
    }

    public RealmResults<PatientDrugDosageModel> getPatientDrugDosages(String patient_uuid) {
        RealmResults<PatientDrugDosageModel> result = null;
        try {
            RealmQuery<PatientDrugDosageModel> query = realm.where(PatientDrugDosageModel.class)
                    .equalTo("CH_patient_uuid", patient_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * True once committed; false for a null argument or when the write throws, and the exception
     * is printed.
     */
    public boolean insertReferralInfo(TreatmentDateDataModel moreReferralModel) {
        if (null != moreReferralModel) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(moreReferralModel);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same pattern as insertPatientDrugDosage: true after commit, and on failure the transaction
     * is cancelled and false is returned.
     */
    public boolean insertTreatmentNote(TreatmentNoteDataModel treatmentNoteModel) {
        boolean result = false;
        if (null != treatmentNoteModel) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(treatmentNoteModel);
                realm.commitTransaction();
                result = true;
            } catch (Exception e) {
                result = false;
                realm.cancelTransaction();
            }
        }
        return result;
    }

    /**
     * The argument is matched against CH_patient_uuid, not CH_uuid, so callers must pass the
     * patient's uuid.
     */
    public RealmResults<TreatmentDateDataModel> getReferralByUuid(String CH_uuid) {
        RealmResults<TreatmentDateDataModel> result = null;
        try {
            RealmQuery<TreatmentDateDataModel> query = realm.where(TreatmentDateDataModel.class)
                    .equalTo("CH_patient_uuid", CH_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Like getReferralByUuid, this filters on CH_patient_uuid, so the argument is a patient uuid.
     */
    public RealmResults<TreatmentNoteDataModel> getNoteByUuid(String CH_uuid) {
        RealmResults<TreatmentNoteDataModel> result = null;
        try {
            RealmQuery<TreatmentNoteDataModel> query = realm.where(TreatmentNoteDataModel.class)
                    .equalTo("CH_patient_uuid", CH_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the whole article list in one transaction and returns true on commit; null input or a
     * failure returns false.
     */
    public boolean insertAllArticles(List<MyArticlesModel> myArticlesModel) {
        if (null != myArticlesModel) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(myArticlesModel);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Every stored article, with no patient filter.
     */
    public RealmResults<MyArticlesModel> getAllArticles() {
        RealmResults<MyArticlesModel> result = null;
        try {
            RealmQuery<MyArticlesModel> query = realm.where(MyArticlesModel.class);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * True once the relative is committed; false for null input or when the write throws.
     */
    public boolean insertRelative(MyRelativesModel myRelativesModels) {
        if (null != myRelativesModels) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(myRelativesModels);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * First relative whose CH_uuid matches, or null when none matches or the query fails.
     */
    public MyRelativesModel getRelatives(String CH_uuid) {
        MyRelativesModel myRelativesModel = null;
        try {
            RealmQuery<MyRelativesModel> query = realm.where(MyRelativesModel.class).equalTo("CH_uuid", CH_uuid);
            RealmResults<MyRelativesModel> models = query.findAll();
            if (null != models && models.size() != 0) {
                myRelativesModel = models.first();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myRelativesModel;
    }

    /**
     * The whole list goes in one transaction, so if any element fails the cancel rolls back every
     * address in it and false is returned.
     */
    public boolean insertAddresses(RealmList<AddressModel> addresses) {
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(addresses);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * Single-address version of insertAddresses; true on commit, false when the write throws.
     */
    public boolean insertAddress(AddressModel address) {
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(address);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The query runs inside the transaction because deleteAllFromRealm needs an open write
     * transaction. Every address with this id is removed, and zero matches still commits and
     * returns true.
     */
    public boolean deleteAddresses(int id) {
        try {
            realm.beginTransaction();
            RealmQuery<AddressModel> query = realm.where(AddressModel.class)
                    .equalTo("id", id);
            RealmResults<AddressModel> addresses = query.findAll();
            addresses.deleteAllFromRealm();
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            return false;
        }
    }


    /**
     * Addresses are matched on CH_uuid, unlike most getters here, which filter on CH_patient_uuid.
     */
    public RealmResults<AddressModel> getAddresses(String uuid) {
        RealmResults<AddressModel> result = null;
        try {
            RealmQuery<AddressModel> query = realm.where(AddressModel.class)
                    .equalTo("CH_uuid", uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns a result set rather than one object; an empty result means no stored address has
     * that id.
     */
    public RealmResults<AddressModel> getAddressById(int id) {
        RealmResults<AddressModel> result = null;
        try {
            RealmQuery<AddressModel> query = realm.where(AddressModel.class)
                    .equalTo("id", id);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * True on commit; on failure the exception is printed and false is returned.
     */
    public boolean insertTaslyInfo(TaslyInfoModel tasly_info) {
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(tasly_info);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Live result filtered on CH_patient_uuid; null if the query throws.
     */
    public RealmResults<TaslyInfoModel> getTaslyInfo(String patient_uuid) {
        RealmResults<TaslyInfoModel> result = null;
        try {
            RealmQuery<TaslyInfoModel> query = realm.where(TaslyInfoModel.class)
                    .equalTo("CH_patient_uuid", patient_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts or overwrites one audit status record; true on commit, false when the write throws.
     */
    public boolean insertTaslyAudit(AuditStatusModel audits) {
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(audits);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Audit status rows whose CH_patient_uuid equals the argument; null if the query throws.
     */
    public RealmResults<AuditStatusModel> getTaslyAudit(String patient_uuid) {
        RealmResults<AuditStatusModel> result = null;
        try {
            RealmQuery<AuditStatusModel> query = realm.where(AuditStatusModel.class)
                    .equalTo("CH_patient_uuid", patient_uuid);
            result = query.findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Holds the class lock, the same monitor getInstance uses, for the whole write, so two threads
     * calling this cannot interleave transactions. Nothing is written when realm is null or closed
     * or when models is null.
     */
    public void insertPatientAnalysisReport(RealmList<AnalysisReportModel> models) {
        synchronized (DBDoctorsManager.class) {
            try {
                if (realm != null && !realm.isClosed()) {
                    if (null != models) {
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(models);
                        realm.commitTransaction();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
    }

    /**
     * 获取所有的AnalysisReport
     */
    public RealmResults<AnalysisReportModel> getAllAnalysisReport() {
        // Does not catch exceptions; it returns null only when there is no open Realm.
        if (realm != null && !realm.isClosed()) {
            return realm.where(AnalysisReportModel.class).findAll();
        }
        return null;
    }

    /**
     * 根据条件获取所有的AnalysisReport
     *
     * @param year    距离当前时间的几年
     */
    public RealmResults<AnalysisReportModel> getAllAnalysisReportByType(String CH_uuid, int year, int type) {
        // Returns null before any date or query work when there is no open Realm.
        if (realm == null || realm.isClosed()) {
            return null;
        }
        // year sets the start of the date window: 1, 2 or 3 moves the current time back that many
        // years, and 4 sets it to time zero. For example, year 2 gives a window from two years
        // before now up to now.
        Calendar calendar = null;
        switch (year) {
            case 1:
                calendar = Calendar.getInstance(); //得到日历
                calendar.add(Calendar.YEAR, -1); //让日历的年份减1
                break;
            case 2:
                calendar = Calendar.getInstance(); //得到日历
                calendar.add(Calendar.YEAR, -2); //让日历的年份减2
                break;
            case 3:
                calendar = Calendar.getInstance(); //得到日历
                calendar.add(Calendar.YEAR, -3); //让日历的年份减3
                break;
            case 4:
                calendar = Calendar.getInstance();
                // Time zero is the epoch start, so year 4 matches every stored report dated up to
                // now.
                calendar.setTimeInMillis(0);
                break;
        }
        // type picks a fixed set of CH_jyxmbm values, joined by or() inside beginGroup/endGroup so
        // the alternatives stay tied to the CH_uuid condition. Every branch then limits CH_jyrq to
        // the range from the calendar date to the current moment.
        switch (type) {
            case 0:
                // Type 0 has a single value, so its group holds just one condition.
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "1591").endGroup().between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
            case 1:
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "202").or().equalTo("CH_jyxmbm", "184").or().equalTo("CH_jyxmbm", "204").or().equalTo("CH_jyxmbm", "205").endGroup()
                        .between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
            case 2:
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "1647").or().equalTo("CH_jyxmbm", "1650").or().equalTo("CH_jyxmbm", "1657").endGroup()
                        .between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
            case 3:
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "175").or().equalTo("CH_jyxmbm", "778").or().equalTo("CH_jyxmbm", "1649").endGroup()
                        .between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
            case 4:
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "176").or().equalTo("CH_jyxmbm", "216").or().equalTo("CH_jyxmbm", "178").or().equalTo("CH_jyxmbm", "185").or().equalTo("CH_jyxmbm", "177").endGroup()
                        .between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
            case 5:
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "1250").or().equalTo("CH_jyxmbm", "1261").or().equalTo("CH_jyxmbm", "1262").or().equalTo("CH_jyxmbm", "1269").endGroup()
                        .between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
            case 6:
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "1638").or().equalTo("CH_jyxmbm", "1644").or().equalTo("CH_jyxmbm", "1635").or().equalTo("CH_jyxmbm", "1640").or().equalTo("CH_jyxmbm", "1641").endGroup()
                        .between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
            case 7:
                return realm.where(AnalysisReportModel.class).equalTo("CH_uuid", CH_uuid)
                        .beginGroup().equalTo("CH_jyxmbm", "1434").or().equalTo("CH_jyxmbm", "786").endGroup()
                        .between("CH_jyrq", calendar.getTime(), new Date(System.currentTimeMillis())).findAll();
        }

        // Reached only when type matches none of the cases 0 to 7.
        return null;
    }

    /**
     * Closes the shared Realm, ignoring errors from close, then nulls both statics so the next
     * getInstance builds a new instance and reopens the Realm. Results and objects read earlier
     * belong to the closed Realm and cannot be used afterwards.
     */
    public static void clear() {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.close();
            } catch (Exception e) {
            }
        }
        realm = null;
        sInstance = null;
    }
}
