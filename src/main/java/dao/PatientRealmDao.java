/*
 * Process-wide singleton that holds the patient app's local Realm reads and writes: article types,
 * analysis reports, measure plans, medication schemes, doctors, do-not-disturb flags, collected
 * articles and addresses. Every method reaches the database through getRealm(), so all callers
 * share whatever Realm instance that returns. The two sync methods take a server list, delete
 * local rows whose CH_uuid the list lacks, and then upsert the whole list with
 * copyToRealmOrUpdate. Most methods catch exceptions and report failure as false or null instead
 * of throwing. syncAnalysisReports and updateDisturb also lock on BaseRealmDao.class.
 */
package dao;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel;
import com.ellelor.chronos.patient.module_business.model.im.PatientMessageDisturbModel;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel;
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel;
import com.ellelor.chronos.patient.module_business.model.myself.CollectionArticleModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.util2.FormatUtils;
import app.util2.LogUtils;

/**
 * Realm 数据库，所有跟本地交互
 */
public class PatientRealmDao extends BaseRealmDao {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile PatientRealmDao instance;
    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private PatientRealmDao() {
    }
    public static PatientRealmDao getInstance() {
        // The outer null check avoids locking once the instance exists. The inner one, under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (PatientRealmDao.class) {
                if (instance == null) {
                    instance = new PatientRealmDao();
                }
            }
        }
        return instance;
    }

    /**
     * The application argument is not used; this only returns the singleton.
     */
    public static PatientRealmDao init(MyApplication application) {
        return getInstance();
    }

    //------------------------ insert --------------------------------//
    //#region Realm 插入
    //文章类型
    public boolean syncArticleTypes(RealmList<ArticleTypeModel> data) {
        // A null list returns false before any local data is touched.
        if (data == null) {
            return false;
        }
        // clearArticleTypes runs first and cancels its own transaction if it fails, so the
        // comparison below works on whatever ArticleTypeModel rows remain afterwards.
        try {
            // 先删除原有数据
            clearArticleTypes();
            int iHttpSize = data.size();
            RealmResults<ArticleTypeModel> typeModels = loadArticleTypes();
            int iLocalSize = typeModels.size();
            // Nested scan: a local type is kept only if some server entry has the same CH_uuid.
            // For example, local {A, B} against server {A} marks B for deletion. The cost is local
            // size times server size.
            for (int i = 0; i < iLocalSize; i++) { // 本地数据
                ArticleTypeModel typeModel = typeModels.get(i);
                boolean progress = false;
                for (int j = 0; j < iHttpSize; j++) { // 网络数据
                    ArticleTypeModel articleModel = data.get(j);
                    // getCH_uuid() on a server entry must be non-null. Otherwise equals throws and
                    // the catch skips the rest of the pruning.
                    if (articleModel.getCH_uuid().equals(typeModel.getCH_uuid())) { // 存在
                        progress = true; // 存在
                        break;
                    }
                }
                if (!progress) { // 本地有且后台已删除
                    LogUtils.logQuaternary("==============================不包含该我的文章删除"
                            + "  删除文章  ", typeModel);
                    // Each stale type gets its own transaction, which re-queries by CH_uuid and so
                    // removes every row with that uuid.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmResults<ArticleTypeModel> result = getRealm().where(ArticleTypeModel.class)
                                    .equalTo("CH_uuid", typeModel.getCH_uuid()).findAll();
                            if (result != null && result.size() != 0) {
                                result.deleteAllFromRealm();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Pruning errors are only printed; the upsert below still runs.
            e.printStackTrace();
        }

        // Upserts the whole server list by primary key in one transaction. A failure cancels it
        // and the method returns false.
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(data);
            getRealm().commitTransaction();
            return true;
        } catch (Exception ex) {
            getRealm().cancelTransaction();
        }
        return false;
    }

    //治疗计划
    public void saveMeasurePlan(MeasurePlanDataModel model) {
        // A null plan is ignored silently.
        if (model == null) {
            return;
        }
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(model);
            getRealm().commitTransaction();
        } catch (Exception e) {
            // Cancels only when a transaction is open, because a failure in beginTransaction
            // itself leaves nothing to cancel.
            if (getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    // 检查
    public void syncAnalysisReports(RealmList<AnalysisReportModel> analysisReports) {
        if (analysisReports == null) {
            return;
        }
        // Uses the same monitor as updateDisturb, so these two writers never interleave within
        // this process.
        synchronized (BaseRealmDao.class) {
            try {
                int iHttpSize = analysisReports.size();
                RealmResults<AnalysisReportModel> reportData = getAnalysisReports();
                int iLocalSize = reportData.size();
                // Same prune rule as syncArticleTypes: a local report whose CH_uuid is absent from
                // the server list is deleted, one transaction per report. If getAnalysisReports
                // returned null for a closed Realm, size() throws and the catch skips pruning.
                for (int i = 0; i < iLocalSize; i++) { // 本地数据
                    AnalysisReportModel modelData = reportData.get(i);
                    boolean progress = false;
                    for (int j = 0; j < iHttpSize; j++) { // 网络数据
                        AnalysisReportModel httpModel = analysisReports.get(j);
                        if (httpModel.getCH_uuid().equals(modelData.getCH_uuid())) { // 存在
                            progress = true; // 存在
                            break;
                        }
                    }
                    if (!progress) { // 本地有且后台已删除
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmResults<AnalysisReportModel> result = getRealm().where(AnalysisReportModel.class)
                                        .equalTo("CH_uuid", modelData.getCH_uuid()).findAll();
                                if (result == null || result.size() == 0) {
                                    return;
                                }
                                result.deleteAllFromRealm();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The upsert runs even if pruning failed. Its errors are printed, not reported.
            try {
                getRealm().beginTransaction();
                getRealm().copyToRealmOrUpdate(analysisReports);
                getRealm().commitTransaction();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // 统一用药信息
    public boolean saveMedicationPage(MedicationPageModel page) {
        boolean b = false;
        if (page == null) {
            return b;
        }
        try {
            // The fixed id makes every save overwrite a single medication-page row instead of
            // adding a new one, and getMedicationPage reads that row back with findFirst.
            page.set_id("PatientDrugDosages");
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(page);
            getRealm().commitTransaction();
            b = true;
        } catch (Exception ex) {
            getRealm().cancelTransaction();
            b = false;
        }
        return b;
    }

    /**
     * Sets the disturb flag and upserts the model inside one transaction. A null model produces an
     * empty transaction.
     */
    public void updateDisturb (PatientMessageDisturbModel patientmessage, boolean b) {
        synchronized (BaseRealmDao.class) {
            try {
                getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (patientmessage != null) {
                            // If patientmessage is already managed, the setter needs the
                            // surrounding transaction. For an unmanaged copy, the upsert is what
                            // persists it.
                            patientmessage.setDisturb(b);
                            getRealm().copyToRealmOrUpdate(patientmessage);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    // 保存医生信息
    public void saveDoctorInfos(RealmList<NewDoctorInfoModel> doctorInfos) {
        // Upserts the doctors by primary key in one transaction. Any failure is cancelled and
        // printed, not reported to the caller.
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(doctorInfos);
            getRealm().commitTransaction();
        } catch (Exception ex) {
            if (getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            ex.printStackTrace();
        }
    }

    // 保存 ry 医生信息
    public void saveRyDoctor(NewDoctorInfoRyModel ryModel) {
        // Delegates to DaoUtils.insertModel and drops its boolean result.
        DaoUtils.insertModel(getRealm(), ryModel);
    }

    // 同步提醒是否开启到本地
    public void updateDrugAlert(int drugId, int isAlert) {
        try {
            RealmResults<DrugSchemeModel> realmResults = getRealm()
                    .where(DrugSchemeModel.class).equalTo("id", drugId)
                    .findAll();
            // first() throws on an empty result, so an unknown drugId ends in the catch and
            // nothing is written.
            if (realmResults.first() != null) {
                getRealm().beginTransaction();
                // The managed object is changed in place, so no copy call is needed. isAlert is
                // stored exactly as given.
                realmResults.first().setCH_alert(isAlert);
                getRealm().commitTransaction();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //#endregion

    //----------------------------- delete --------------------------------//
    //#region delete

    // 设置收藏文章的删除状态
    public CollectionArticleModel setCollectionDeleted(String uuid, boolean is_delete) {
        try {
            // getCollectionArticle returns null when no row has this id. The transaction then
            // commits with no change and null is returned.
            final CollectionArticleModel model = getCollectionArticle(uuid);
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The stored flag ends up as the opposite of is_delete: false stores true, and
                    // true stores false.
                    if (!is_delete) {
                        if (model != null) {
                            LogUtils.logQuaternary("收藏 文章 删除 ，", model.getArticle_title());
                            model.setIs_delete(true);
                        }
                    } else {
                        if (model != null) {
                            LogUtils.logQuaternary("收藏 文章 删除 ，", model.getArticle_title());
                            model.setIs_delete(false);
                        }
                    }
                }
            });
            // Returns the same object that was changed inside the transaction.
            return model;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public boolean setMeasurePlanAlert(MeasurePlanDataModel data, boolean alert) {
        try {
            if (data == null) {
                return false;
            }
            getRealm().beginTransaction();
            // getCH_data() must be non-null. Otherwise the exception is caught, the open
            // transaction is cancelled and false is returned. The change is made inside the
            // transaction because data may already be managed.
            data.getCH_data().setCH_measure_plan_alert(alert);
            getRealm().copyToRealmOrUpdate(data);
            getRealm().commitTransaction();
            return true;
        } catch (Exception ex) {
            if (getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            ex.printStackTrace();
            return false;
        }
    }

    //删除所有类型
    public void clearArticleTypes() {
        try {
            getRealm().beginTransaction();
            // Removes every ArticleTypeModel row, whatever the server holds.
            getRealm().delete(ArticleTypeModel.class);
            getRealm().commitTransaction();
        } catch (Exception e) {
            getRealm().cancelTransaction();
        }
    }

    // 删除本地 提醒列表信息
    public void deleteAlertSchemes() {
        try {
            // The alert schemes are read before the transaction starts and deleted inside it.
            OrderedRealmCollection<DrugSchemeModel> schemes = getAlertSchemes();

            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deleting from the last index down keeps the positions of the rows not yet
                    // deleted valid while the live results shrink.
                    for (int i = schemes.size() - 1; i >= 0; i--) {
                        schemes.deleteFromRealm(i);
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 根据id删除地址
    public boolean deleteAddress(int id) {
        try {
            // Deletes every address with this id. Zero matches still commits and returns true.
            getRealm().beginTransaction();
            getRealm().where(AddressModel.class)
                    .equalTo("id", id)
                    .findAll()
                    .deleteAllFromRealm();
            getRealm().commitTransaction();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    //#endregion

    //------------------------------ query ----------------------------//
    //#region getter
    public RealmResults<AddressModel> getAddressById(int id) {
        // Returns live results, possibly empty. Null comes back only when the query throws.
        try {
            RealmResults<AddressModel> result = getRealm().where(AddressModel.class)
                    .equalTo("id", id)
                    .findAll();
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public RealmResults<AddressModel> getAddressByUuid(String uuid) {

        try {
            // Same as getAddressById, but matched on CH_uuid.
            RealmResults<AddressModel> result = getRealm().where(AddressModel.class)
                    .equalTo("CH_uuid", uuid)
                    .findAll();
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    //检验报告
    public RealmResults<AnalysisReportModel> getAnalysisReports() {
        RealmResults<AnalysisReportModel> result = null;
        // Returns null when the Realm is missing or closed, and callers such as
        // syncAnalysisReports have to cope with that.
        if (getRealm() != null && !getRealm().isClosed()) {
            result = getRealm().where(AnalysisReportModel.class).findAll();
        }
        return result;
    }

    // 以uuid为筛选条件
    public RealmResults<AnalysisReportModel> queryAnalysisReports(String uuid, int time, int checkMode) {
        RealmResults<AnalysisReportModel> result = null;
        if (getRealm() == null || getRealm().isClosed()) {
            return result;
        }
        //时间
        Calendar curr = null;
        // time sets the window start 1, 2 or 3 years back from now. For example, time 2 gives the
        // same calendar date two years earlier. time must be one of these values for the query
        // branches, which all call curr.getTime().
        switch (time) {
            case 1:
                curr = Calendar.getInstance();
                curr.add(Calendar.YEAR, -1);
                break;
            case 2:
                curr = Calendar.getInstance();
                curr.add(Calendar.YEAR, -2);
                break;
            case 3:
                curr = Calendar.getInstance();
                curr.add(Calendar.YEAR, -3);
                break;
        }
        //检验模式
        switch (checkMode) {
            case 0:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "1591")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            case 1:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "202")
                        .or()
                        .equalTo("CH_jyxmbm", "184")
                        .or()
                        .equalTo("CH_jyxmbm", "204")
                        .or()
                        .equalTo("CH_jyxmbm", "205")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            case 2:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "1650")
                        .or()
                        .equalTo("CH_jyxmbm", "1657")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            case 3:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "175")
                        .or()
                        .equalTo("CH_jyxmbm", "778")
                        .or()
                        .equalTo("CH_jyxmbm", "183")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            case 4:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "176")
                        .or()
                        .equalTo("CH_jyxmbm", "216")
                        .or()
                        .equalTo("CH_jyxmbm", "178")
                        .or()
                        .equalTo("CH_jyxmbm", "185")
                        .or()
                        .equalTo("CH_jyxmbm", "177")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            case 5:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "1250")
                        .or()
                        .equalTo("CH_jyxmbm", "1261")
                        .or()
                        .equalTo("CH_jyxmbm", "1262")
                        .or()
                        .equalTo("CH_jyxmbm", "1269")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            case 6:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "1638")
                        .or()
                        .equalTo("CH_jyxmbm", "1644")
                        .or()
                        .equalTo("CH_jyxmbm", "1635")
                        .or()
                        .equalTo("CH_jyxmbm", "1640")
                        .or()
                        .equalTo("CH_jyxmbm", "1641")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();

                break;
            case 7:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "1645")
                        .or()
                        .equalTo("CH_jyxmbm", "1646")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            case 8:
                result = getRealm().where(AnalysisReportModel.class).equalTo("CH_uuid", uuid)
                        .beginGroup()
                        .equalTo("CH_jyxmbm", "1680")
                        .or()
                        .equalTo("CH_jyxmbm", "979")
                        .endGroup()
                        .between("CH_jyrq", curr.getTime(), new Date(System.currentTimeMillis()))
                        .sort("CH_jyrq", Sort.DESCENDING)
                        .findAll();
                break;
            default:
                break;
        }
        return result;
    }

    //查询收藏文章
    public CollectionArticleModel getCollectionArticle(String id) {
        RealmResults<CollectionArticleModel> result;
        try {
            // first() throws on an empty result, and the empty catch turns that into a null
            // return.
            result = getRealm().where(CollectionArticleModel.class).equalTo("id", id).findAll();
            if (result != null) {
                return result.first();
            }
        } catch (Exception ex) {

        }
        return null;
    }

    //获取类型
    public RealmResults<ArticleTypeModel> getArticleTypes() {
        try {
            // Same query as loadArticleTypes. Both return live results, or null if the query
            // throws.
            RealmResults<ArticleTypeModel> articleTypeModels = getRealm().where(ArticleTypeModel.class).findAll();
            return articleTypeModels;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //查询文章分类
    public RealmResults<ArticleTypeModel> loadArticleTypes() {
        try {
            RealmResults<ArticleTypeModel> articleTypeModels = getRealm().where(ArticleTypeModel.class).findAll();
            return articleTypeModels;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // 查询本地新医生信息
    public NewDoctorInfoModel findNewDoctorInfo(String doctor_uuid, String doctor_type) {
        // A doctor_type of "ry" switches the lookup field to ry_uuid; any other value uses uuid. A
        // null doctor_type throws, because this method has no try.
        RealmResults<NewDoctorInfoModel> result = getRealm().where(NewDoctorInfoModel.class)
                .equalTo(doctor_type.equals("ry")? "ry_uuid" : "uuid", doctor_uuid)
                .findAll();
        // isEmpty alone decides between returning null and returning the first match.
        return result.isEmpty() ? null : result.first();
    }

    // 根据患者信息获取该患者下的测量计划
    public RealmResults<MeasurePlanDataModel> getMeasurePlans(String uuid) {
        try {
            RealmResults<MeasurePlanDataModel> realmResults = getRealm()
                    .where(MeasurePlanDataModel.class).equalTo("CH_patient_uuid", uuid).findAll();
            return realmResults;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public DoctorInfoModel getDoctorInfo(String uuid) {
        try {
            RealmResults<DoctorInfoModel> doctorInfoModelResults = getRealm().where(DoctorInfoModel.class)
                    .equalTo("CH_uuid", uuid).findAll();
            // Checks the size before first(), so no match returns null without going through the
            // exception.
            if (doctorInfoModelResults.size()!=0){
                return doctorInfoModelResults.first();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public NewDoctorInfoRyModel getRyDoctorInfo(String ry_uuid) {
        // Not wrapped in try, so a Realm error reaches the caller. No match gives null.
        RealmResults<NewDoctorInfoRyModel> ryDoctorInfo = getRealm().where(NewDoctorInfoRyModel.class).equalTo("ry_uuid", ry_uuid).findAll();
        return ryDoctorInfo.isEmpty() ? null : ryDoctorInfo.first();
    }

    // 统一用药信息
    public MedicationPageModel getMedicationPage() {

        try {
            // findFirst returns null when no page has been saved. saveMedicationPage always writes
            // under one fixed id.
            MedicationPageModel page = getRealm().where(MedicationPageModel.class).findFirst();
            return page;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // 将处方药品转换为用药方案
    public DrugSchemeModel convertToDrugScheme (PrescriptionListModel.TagsBean tags) {
        // Builds an unmanaged DrugSchemeModel from a prescription entry; nothing is written to
        // Realm here. The entry's medicine info, frequency, note, method and dates are copied
        // field by field.
        DrugSchemeModel model = new DrugSchemeModel();
        model.setCH_pm(tags.getMedicine_info().getName());
        model.setCH_commodity_name(tags.getCommodity_name());
        // Prescription-derived schemes get fixed values for these flags and empty doctor fields.
        model.setCH_is_imlonghao(0);
        model.setCH_source(0);
        model.setCH_yfyl(tags.getFrequency());
        model.setCH_yzzs(tags.getNote());
        model.setCH_ff(tags.getTake_method());
        // created_at is converted with FormatUtils.parseDateTime into the scheme's CH_fyrq.
        model.setCH_fyrq(FormatUtils.parseDateTime(tags.getCreated_at()));
        model.setCH_doctor_name("");
        model.setCH_doctor_uuid("");
        model.setId(tags.getId());
        model.setData_version(tags.getData_version());
        model.setCategory(tags.getMedicine_info().getCategory());
        // Multiple doses are joined with commas and the trailing comma is cut off. For example,
        // doses 1 and 2 give "1,2," and then "1,2".
        if (tags.getMutl_doses() != null && tags.getMutl_doses().size() > 0) {
            String mutl_doses = "";
            for (int k = 0; k < tags.getMutl_doses().size(); k++) {
                mutl_doses += String.valueOf(tags.getMutl_doses().get(k)) + ",";
            }
            model.setMutl_doses(mutl_doses.substring(0, mutl_doses.length() - 1));
        }
        model.setDose_type(tags.getDose_type());
        // Only the exact string remind turns the alert on (1). Anything else stores 0, and a null
        // alert throws.
        if (tags.getAlert().equals("remind")) {
            model.setCH_alert(1);
        } else {
            model.setCH_alert(0);
        }

        model.setCH_alert_time(tags.getAlert_time());
        // CH_mcyl_dy is the per-dose label. For diff doses it is a unit alone; otherwise the dose
        // text comes first. For data version v1 the entry's own unit is used unless it is empty,
        // in which case the display unit is used. Other versions use the specification unit. For
        // example, a same-dose entry with dose "2", version v1 and unit "mg" gives "2mg".
        if (model.getDose_type().equals("diff")) { //不同剂量
            if (model.getData_version().equals("v1")) {
                if (tags.getUnit().equals("")) {
                    model.setCH_mcyl_dy(tags.getMedicine_info().getDisplay_unit());
                } else {
                    model.setCH_mcyl_dy(tags.getUnit());
                }

            } else {
                model.setCH_mcyl_dy(tags.getMedicine_info().getSpecification_unit());
            }
        } else {//同剂量
            if (model.getData_version().equals("v1")) {
                if (tags.getUnit().equals("")) {
                    model.setCH_mcyl_dy(tags.getDose() + tags.getMedicine_info().getDisplay_unit());
                } else {
                    model.setCH_mcyl_dy(tags.getDose() + tags.getUnit());
                }

            } else {
                model.setCH_mcyl_dy(tags.getDose()+tags.getMedicine_info().getSpecification_unit());
            }
        }
        model.setDose(tags.getDose());
        return model;
    }

    //获取药品方案
    public DrugSchemeModel getDrugScheme(int id) {
        try {
            // first() throws on no match; the catch prints the error and null is returned.
            DrugSchemeModel model = getRealm().where(DrugSchemeModel.class)
                    .equalTo("id", id)
                    .findAll().first();
            return model;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // 查询本地提醒信息
    public OrderedRealmCollection<DrugSchemeModel> getAlertSchemes() {
        // Narrows all DrugSchemeModel rows to those with CH_alert 1, the value convertToDrugScheme
        // stores for remind.
        return DaoUtils.queryAll(getRealm(), DrugSchemeModel.class)
                .where()
                .equalTo("CH_alert", 1)
                .findAll();
    }

    // 获取本地用药提醒时间
    public List<String> getAlertTimes() {
        try {
            List<String> alertTimes = new ArrayList<>();
            // Fixed-time frequencies: each scheme's CH_alert_time is split on commas, and every
            // part is added as its own time.
            RealmResults<DrugSchemeModel> drugSchemeModels = getAlertSchemes()
                    .where()
                    .or()
                    .equalTo("CH_yfyl", "QD")
                    .or()
                    .equalTo("CH_yfyl", "QN")
                    .or()
                    .equalTo("CH_yfyl", "BID")
                    .or()
                    .equalTo("CH_yfyl", "TID")
                    .findAll();
            for (int i = 0; i < drugSchemeModels.size(); i++) {
                String[] alertTimeArray = drugSchemeModels.get(i).getCH_alert_time().split(",");
                for (int j = 0; j < alertTimeArray.length; j++) {
                    alertTimes.add(alertTimeArray[j]);
                }
            }

            // Interval frequencies: one stored start time is expanded by the interval.
            RealmResults<DrugSchemeModel> special8Models = getAlertSchemes()
                    .where()
                    .or()
                    .equalTo("CH_yfyl", "Q8H")
                    .or()
                    .equalTo("CH_yfyl", "QW")
                    .or()
                    .equalTo("CH_yfyl", "Q6H")
                    .findAll();

            for (int k = 0; k < special8Models.size(); k++) {
                // Q8H adds the start time plus two more, at start plus 8 and plus 16 hours. The
                // parse uses FormatUtils.timeFormat, so the stored time must match that format, or
                // the whole method returns null.
                if ("Q8H".equals(special8Models.get(k).getCH_yfyl())) {
                    alertTimes.add(special8Models.get(k).getCH_alert_time());
                    DateFormat format = FormatUtils.timeFormat;
                    Date date = format.parse(special8Models.get(k).getCH_alert_time());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.HOUR_OF_DAY, 8);
                    alertTimes.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.HOUR_OF_DAY, 8);
                    alertTimes.add(format.format(calendar.getTime()));
                }
                // Q6H adds the start time and three more at 6, 12 and 18 hours later.
                if ("Q6H".equals(special8Models.get(k).getCH_yfyl())) {
                    alertTimes.add(special8Models.get(k).getCH_alert_time());
                    DateFormat format = FormatUtils.timeFormat;
                    Date date = format.parse(special8Models.get(k).getCH_alert_time());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.HOUR_OF_DAY, 6);
                    alertTimes.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.HOUR_OF_DAY, 6);
                    alertTimes.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.HOUR_OF_DAY, 6);
                    alertTimes.add(format.format(calendar.getTime()));
                }
            }
            // Sorted in plain String order, not by parsed time. Equal times from different schemes
            // are all kept.
            Collections.sort(alertTimes, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            return alertTimes;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any exception, for example a time that does not parse, gives null rather than a partial
        // list.
        return null;
    }

    //获取是否免打扰
    public PatientMessageDisturbModel getMessageDisturb(String doctor_uuid) {
        // Null when no setting exists for this doctor's CH_uuid or when the query fails.
        return DaoUtils.queryFirst(getRealm(), PatientMessageDisturbModel.class, "CH_uuid", doctor_uuid);
    }

    //添加地址
    public boolean saveAddress(AddressModel model) {
        // Upserts one address by primary key. A failure cancels the transaction and returns false.
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(model);
            getRealm().commitTransaction();
            return true;
        } catch (Exception ex) {
            if (getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            ex.printStackTrace();
            return false;
        }
    }

    // 保存地址列表
    public boolean saveAddresses(RealmList<AddressModel> addressModels) {
        // Same as saveAddress for a whole list in one transaction, so a failure cancels the whole
        // batch.
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(addressModels);
            getRealm().commitTransaction();
            return true;
        } catch (Exception ex) {
            if (getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            ex.printStackTrace();
            return false;
        }
    }


    //#endregion
}
