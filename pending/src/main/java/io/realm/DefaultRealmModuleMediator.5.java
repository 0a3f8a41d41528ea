/*
 * Supplies Realm with the set of persisted model classes and, for each one, the schema it expects
 * that class to have in the database. getExpectedObjectSchemaInfoMap builds a new map on every
 * call. Each key in that map is a model class. Each value comes from a static
 * getExpectedObjectSchemaInfo call on the class paired with that model. getModelClasses hands back
 * one shared static set instead of building anything. A model is expected to appear both as a key
 * in the map and as a member of modelClasses, so adding or removing one means editing both places
 * together. No other state is shared between calls.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.PatientOfDoctorTeamIdModel;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseDBModel;
import com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel;
import com.ellelor.chronos.patient.module_business.model.common.NetModel;
import com.ellelor.chronos.patient.module_business.model.database.CacheModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModelBody;
import com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel;
import com.ellelor.chronos.patient.module_business.model.diet.LocalDiet;
import com.ellelor.chronos.patient.module_business.model.diet.MedicalModel;
import com.ellelor.chronos.patient.module_business.model.diet.MedicalModelBody;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeCurModel;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeModel;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.SchemeDataModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.module_business.model.health.record.VisionModel;
import com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel;
import com.ellelor.chronos.patient.module_business.model.im.PatientMessageDisturbModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongContact;
import com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongGroupMember;
import com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongImMessage;
import com.ellelor.chronos.patient.module_business.model.main.TaskModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientDiagnoseModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectBodyModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectSonModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientNodeModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientRecordModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientTaskCompletion;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresCommitModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import com.ellelor.chronos.patient.module_business.model.measure.GlucoseTargetModel;
import com.ellelor.chronos.patient.module_business.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndCountModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndIdModel;
import com.ellelor.chronos.patient.module_business.model.myself.AllArticlesCollectModel;
import com.ellelor.chronos.patient.module_business.model.myself.ArticleComment;
import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;
import com.ellelor.chronos.patient.module_business.model.myself.QuickReplyTagModel;
import com.ellelor.chronos.patient.module_business.model.myself.ShopInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.SlidersModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.CHAddressBean;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyAddressModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;
import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;
import com.ellelor.chronos.patient.module_business.model.report.BloodModel;
import com.ellelor.chronos.patient.module_business.model.report.BmiHistory;
import com.ellelor.chronos.patient.module_business.model.report.BodyModel;
import com.ellelor.chronos.patient.module_business.model.report.EcgModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.EyeModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FootABIModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;
import com.ellelor.chronos.patient.module_business.model.report.HeartModel;
import com.ellelor.chronos.patient.module_business.model.report.HipWaistHistory;
import com.ellelor.chronos.patient.module_business.model.report.SightModel;
import com.ellelor.chronos.patient.module_business.model.report.SimpleDataModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportModeModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportModeModelBody;
import com.ellelor.chronos.patient.module_business.model.sport.SportModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportModelBody;
import com.ellelor.chronos.patient.module_business.model.sport.SportResultModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportResultParentModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportUpdateModel;
import com.ellelor.chronos.patient.module_business.model.treatment.DiagnoseInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel;
import com.ellelor.chronos.patient.module_business.model.treatment.DrugInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientDrugDosageModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientSubsequentOrderModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation and the RealmProxyMediator superclass tie this mediator into Realm.
 * The class is package-private, so only code in the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every instance and returned by every call to getModelClasses. Being static final,
     * the reference is set once during class initialisation and is never reassigned afterwards.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;

    /**
     * Realm reads this map to learn which schema the code expects for each model class, and
     * compares it with what an opened database holds. Nothing is cached: each call allocates a new
     * HashMap and runs all 107 schema getters again. So each caller gets its own map, and edits to
     * one returned map never reach another.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The 107 here is an initial capacity, not a limit. HashMap rounds it up to 128 buckets.
        // With the default load factor of 0.75 the threshold is 96, so the table doubles to 256
        // once the 97th entry goes in. The finished map holds all 107 entries either way.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(107);
        // Each put pairs a model class literal, as key, with the schema read from the class on the
        // right. Nothing in this method checks that the two belong together, so when editing an
        // entry, change the key and its schema source as a pair.
        infoMap.put(InformationModel.class, com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VisionModel.class, h2_2.getExpectedObjectSchemaInfo());
        infoMap.put(SportResultModel.class, c7_2.getExpectedObjectSchemaInfo());
        infoMap.put(SportModeModelBody.class, u6_2.getExpectedObjectSchemaInfo());
        infoMap.put(DoctorModel.class, com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentNoteDataModel.class, e8_2.getExpectedObjectSchemaInfo());
        infoMap.put(DoctorInfoModel.class, l0_2.getExpectedObjectSchemaInfo());
        infoMap.put(DrugDosageModel.class, k7_2.getExpectedObjectSchemaInfo());
        infoMap.put(MeasureGlucoseDBModel.class, y0_2.getExpectedObjectSchemaInfo());
        infoMap.put(ShopInfoModel.class, l4_2.getExpectedObjectSchemaInfo());
        infoMap.put(HealthRecordModel.class, d2_2.getExpectedObjectSchemaInfo());
        infoMap.put(AddressModel.class, p4_2.getExpectedObjectSchemaInfo());
        infoMap.put(RongGroupMember.class, t2_2.getExpectedObjectSchemaInfo());
        infoMap.put(SportResultParentModel.class, e7_2.getExpectedObjectSchemaInfo());
        infoMap.put(NetModel.class, c1_2.getExpectedObjectSchemaInfo());
        infoMap.put(MyInfoModel.class, j0_2.getExpectedObjectSchemaInfo());
        infoMap.put(MeasurementSchemeModel.class, t1_2.getExpectedObjectSchemaInfo());
        infoMap.put(BloodPressureModel.class, z1_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientDrugDosageModel.class, u7_2.getExpectedObjectSchemaInfo());
        infoMap.put(NewDoctorInfoModel.class, s0_2.getExpectedObjectSchemaInfo());
        infoMap.put(AuditStatusModel.class, r4_2.getExpectedObjectSchemaInfo());
        infoMap.put(MedicationPageModel.class, t3_2.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentDateDataModel.class, a8_2.getExpectedObjectSchemaInfo());
        infoMap.put(DoctorTeamModel.class, o0_2.getExpectedObjectSchemaInfo());
        infoMap.put(MedicineModel.class, v3_2.getExpectedObjectSchemaInfo());
        // The order of these puts has no effect on the result. HashMap iteration follows key
        // hashes, not insertion order, so a new entry can go anywhere in this list without
        // changing how Realm sees the map.
        infoMap.put(MedicalModel.class, com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SportModel.class, a7.getExpectedObjectSchemaInfo());
        infoMap.put(TaskModel.class, x2_2.getExpectedObjectSchemaInfo());
        infoMap.put(IdentityInfoModel.class, v4_2.getExpectedObjectSchemaInfo());
        infoMap.put(SportModelBody.class, y6_2.getExpectedObjectSchemaInfo());
        infoMap.put(DietRemarkModel.class, com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrescriptionInfoModel.class, x4_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientTaskCompletion.class, j3_2.getExpectedObjectSchemaInfo());
        infoMap.put(MeasureInfoModle.class, com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyArticlesModel.class, h4_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientSubsequentOrderModel.class, w7_2.getExpectedObjectSchemaInfo());
        infoMap.put(MedicalModelBody.class, m1_2.getExpectedObjectSchemaInfo());
        infoMap.put(QuickReplyTagModel.class, j4_2.getExpectedObjectSchemaInfo());
        infoMap.put(BloodPressuresCommitModel.class, l3_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientDiagnoseModel.class, z2_2.getExpectedObjectSchemaInfo());
        infoMap.put(HbAlcModel.class, b2_2.getExpectedObjectSchemaInfo());
        infoMap.put(LocalDiet.class, k1_2.getExpectedObjectSchemaInfo());
        infoMap.put(DrugSchemeModel.class, r3_2.getExpectedObjectSchemaInfo());
        // Each put on a key already present silently replaces the earlier value. A class listed
        // twice would therefore leave only its last schema in the map, and the map would hold
        // fewer entries than there are puts, with no error raised.
        infoMap.put(RongImMessage.class, v2_2.getExpectedObjectSchemaInfo());
        infoMap.put(DoctorTeams.class, q0_2.getExpectedObjectSchemaInfo());
        infoMap.put(CacheModel.class, e1_2.getExpectedObjectSchemaInfo());
        infoMap.put(AnalysisReportModel.class, p1_2.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleComment.class, f4_2.getExpectedObjectSchemaInfo());
        infoMap.put(DietInfoModelBody.class, g1_2.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleTypeModel.class, n2_2.getExpectedObjectSchemaInfo());
        infoMap.put(NewDoctorInfoRyModel.class, u0_2.getExpectedObjectSchemaInfo());
        infoMap.put(TaslyInfoModel.class, f5_2.getExpectedObjectSchemaInfo());
        infoMap.put(AllArticlesModel.class, l2_2.getExpectedObjectSchemaInfo());
        infoMap.put(SocialSecurityModel.class, z4_2.getExpectedObjectSchemaInfo());
        infoMap.put(TaslyAddressModel.class, d5_2.getExpectedObjectSchemaInfo());
        infoMap.put(SlidersModel.class, n4_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientOfDoctorTeamIdModel.class, w0_2.getExpectedObjectSchemaInfo());
        infoMap.put(MeasurementSchemeCurModel.class, r1_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientMessageDisturbModel.class, p2_2.getExpectedObjectSchemaInfo());
        infoMap.put(ChatCountModel.class, a1_2.getExpectedObjectSchemaInfo());
        // The keys mix account, diet, sport, measurement, medication, treatment and report models
        // with no grouping by package. To find or check an entry, search for the class name rather
        // than relying on its position.
        infoMap.put(SportModeModel.class, w6.getExpectedObjectSchemaInfo());
        infoMap.put(MeasurePlanDataModel.class, o7_2.getExpectedObjectSchemaInfo());
        infoMap.put(MedicinePlanHistoryModel.class, x3_2.getExpectedObjectSchemaInfo());
        infoMap.put(WaistHipModel.class, j2_2.getExpectedObjectSchemaInfo());
        infoMap.put(BloodFatModel.class, x1_2.getExpectedObjectSchemaInfo());
        infoMap.put(BloodPressuresModel.class, n3_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientNodeModel.class, f3_2.getExpectedObjectSchemaInfo());
        infoMap.put(AllArticlesCollectModel.class, d4_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientInspectBodyModel.class, b3_2.getExpectedObjectSchemaInfo());
        infoMap.put(HeightWeightModel.class, f2_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientRecordModel.class, h3_2.getExpectedObjectSchemaInfo());
        // Every value is computed eagerly while the map is being built. If any
        // getExpectedObjectSchemaInfo call throws, the exception leaves this method at once and
        // the partly filled map is never returned.
        infoMap.put(DietInfoModel.class, com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiagnoseInfoModel.class, i7_2.getExpectedObjectSchemaInfo());
        infoMap.put(DrugInfoModel.class, m7_2.getExpectedObjectSchemaInfo());
        infoMap.put(SportUpdateModel.class, g7_2.getExpectedObjectSchemaInfo());
        infoMap.put(FoodTouchSingleModel.class, g6_2.getExpectedObjectSchemaInfo());
        infoMap.put(FootModel.class, k6_2.getExpectedObjectSchemaInfo());
        infoMap.put(EyegroundSingleModel.class, y5_2.getExpectedObjectSchemaInfo());
        infoMap.put(SightModel.class, q6_2.getExpectedObjectSchemaInfo());
        infoMap.put(FoodFeelSingleModel.class, c6_2.getExpectedObjectSchemaInfo());
        infoMap.put(MeasurePlanModel.class, q7_2.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentDateModel.class, c8_2.getExpectedObjectSchemaInfo());
        infoMap.put(FoodFeelModel.class, a6_2.getExpectedObjectSchemaInfo());
        infoMap.put(MedicineTimeAndCountModel.class, z3_2.getExpectedObjectSchemaInfo());
        infoMap.put(PatientInspectSonModel.class, d3_2.getExpectedObjectSchemaInfo());
        // The right-hand side of each put is evaluated before the put itself. A getter returning
        // null would store null under that key, since HashMap accepts null values, and a later get
        // for that class would return null just as it would for an absent key.
        infoMap.put(BloodModel.class, k5_2.getExpectedObjectSchemaInfo());
        infoMap.put(ExamInfoModel.class, s5_2.getExpectedObjectSchemaInfo());
        infoMap.put(MyRelativesModel.class, i5_2.getExpectedObjectSchemaInfo());
        infoMap.put(FootABIModel.class, i6_2.getExpectedObjectSchemaInfo());
        infoMap.put(SimpleDataModel.class, s6_2.getExpectedObjectSchemaInfo());
        infoMap.put(EyegroundModel.class, w5_2.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentNoteModel.class, g8_2.getExpectedObjectSchemaInfo());
        infoMap.put(SpecialOutpatientInfoModel.class, b5_2.getExpectedObjectSchemaInfo());
        infoMap.put(HeartModel.class, m6_2.getExpectedObjectSchemaInfo());
        // Keys are Class objects, and Class equality is identity. A class of the same name loaded
        // by a different class loader would therefore not match this key.
        infoMap.put(GlucoseTargetModel.class, com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MeasurePlanRealmModel.class, s7_2.getExpectedObjectSchemaInfo());
        infoMap.put(RongContact.class, r2_2.getExpectedObjectSchemaInfo());
        infoMap.put(SchemeDataModel.class, v1_2.getExpectedObjectSchemaInfo());
        infoMap.put(BodyModel.class, o5_2.getExpectedObjectSchemaInfo());
        infoMap.put(HipWaistHistory.class, o6_2.getExpectedObjectSchemaInfo());
        infoMap.put(EyeModel.class, u5_2.getExpectedObjectSchemaInfo());
        infoMap.put(EcgModel.class, q5_2.getExpectedObjectSchemaInfo());
        infoMap.put(MedicineTimeAndIdModel.class, b4_2.getExpectedObjectSchemaInfo());
        infoMap.put(FoodTouchModel.class, e6_2.getExpectedObjectSchemaInfo());
        infoMap.put(BmiHistory.class, m5_2.getExpectedObjectSchemaInfo());
        // TargetGlucoseModel here and GlucoseTargetModel further up are distinct classes from
        // different packages. They are separate keys, and each needs its own entry.
        infoMap.put(TargetGlucoseModel.class, y7_2.getExpectedObjectSchemaInfo());
        // This is the last of the 107 entries. A new model goes in as one more put here, with its
        // class also added to modelClasses, and the capacity at the top goes up by one.
        infoMap.put(CHAddressBean.class, t4_2.getExpectedObjectSchemaInfo());
        // The map goes back as built, neither wrapped nor copied, so the caller may change it.
        // Because a new map is made on every call, such changes stay with that one caller.
        return infoMap;
    }

    /**
     * Unlike the schema map, this returns the same static object on every call and builds nothing
     * new.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The field is returned directly, with no copy made. Any change made through this
        // reference would therefore be seen by every later caller and by Realm itself, so callers
        // should treat the returned set as read-only.
        return modelClasses;
    }

}
