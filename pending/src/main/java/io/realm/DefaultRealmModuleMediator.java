/*
 * Builds, once at class load, the fixed set of model classes that this Realm module mediator
 * covers. The static block fills a private HashSet with one class literal per add call. It then
 * publishes the set only through an unmodifiable view in modelClasses, so the set is complete
 * before the class can be used and cannot change afterwards. The class carries the RealmModule
 * annotation and extends RealmProxyMediator; in the code shown, the registered set is its only
 * state, and it is static, so every instance reads the same registry.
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
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The class has no access modifier, so only code in the io.realm package can refer to it by name.
 * Its single field is static and final and is assigned only in the static block below, so it
 * cannot be replaced after class initialization.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Model classes registered with this module
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The 107 is an initial capacity hint, not a size limit. HashSet rounds it up to 128
        // buckets and, with the default 0.75 load factor, resizes once the 97th class is added.
        // Adding or removing entries below therefore changes only allocation, never correctness.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(107);
        // Each add stores a Class object. HashSet keeps no order and ignores duplicates, so the
        // order of these calls has no effect anywhere, and adding the same class twice leaves a
        // single entry.
        set.add(InformationModel.class);
        set.add(VisionModel.class);
        set.add(SportResultModel.class);
        // SportModeModelBody is added separately from SportModeModel further down. Set membership
        // is per class, so registering one class never brings in a related one; each class needed
        // in the set must have its own add call.
        set.add(SportModeModelBody.class);
        set.add(DoctorModel.class);
        set.add(TreatmentNoteDataModel.class);
        set.add(DoctorInfoModel.class);
        set.add(DrugDosageModel.class);
        // Each argument must fit the bound Class<? extends RealmModel>. A class that neither
        // implements RealmModel nor extends a class that does is rejected at compile time here,
        // not at run time.
        set.add(MeasureGlucoseDBModel.class);
        set.add(ShopInfoModel.class);
        set.add(HealthRecordModel.class);
        set.add(AddressModel.class);
        set.add(RongGroupMember.class);
        set.add(SportResultParentModel.class);
        set.add(NetModel.class);
        set.add(MyInfoModel.class);
        set.add(MeasurementSchemeModel.class);
        set.add(BloodPressureModel.class);
        set.add(PatientDrugDosageModel.class);
        set.add(NewDoctorInfoModel.class);
        set.add(AuditStatusModel.class);
        set.add(MedicationPageModel.class);
        set.add(TreatmentDateDataModel.class);
        set.add(DoctorTeamModel.class);
        set.add(MedicineModel.class);
        set.add(MedicalModel.class);
        set.add(SportModel.class);
        set.add(TaskModel.class);
        set.add(IdentityInfoModel.class);
        set.add(SportModelBody.class);
        set.add(DietRemarkModel.class);
        set.add(PrescriptionInfoModel.class);
        set.add(PatientTaskCompletion.class);
        // MeasureInfoModle is used exactly as the imported type is named. Each literal resolves
        // through the imports above, so an add without a matching import fails to compile. An
        // import with no add simply leaves that class out of the set.
        set.add(MeasureInfoModle.class);
        set.add(MyArticlesModel.class);
        set.add(PatientSubsequentOrderModel.class);
        set.add(MedicalModelBody.class);
        set.add(QuickReplyTagModel.class);
        set.add(BloodPressuresCommitModel.class);
        set.add(PatientDiagnoseModel.class);
        set.add(HbAlcModel.class);
        set.add(LocalDiet.class);
        set.add(DrugSchemeModel.class);
        set.add(RongImMessage.class);
        set.add(DoctorTeams.class);
        // Writing CacheModel.class resolves the class but does not run its static initializers.
        // Those initializers run only when the class is first actively used, so building this set
        // triggers no model-side code.
        set.add(CacheModel.class);
        set.add(AnalysisReportModel.class);
        set.add(ArticleComment.class);
        set.add(DietInfoModelBody.class);
        set.add(ArticleTypeModel.class);
        set.add(NewDoctorInfoRyModel.class);
        set.add(TaslyInfoModel.class);
        set.add(AllArticlesModel.class);
        set.add(SocialSecurityModel.class);
        set.add(TaslyAddressModel.class);
        set.add(SlidersModel.class);
        set.add(PatientOfDoctorTeamIdModel.class);
        set.add(MeasurementSchemeCurModel.class);
        set.add(PatientMessageDisturbModel.class);
        set.add(ChatCountModel.class);
        set.add(SportModeModel.class);
        set.add(MeasurePlanDataModel.class);
        set.add(MedicinePlanHistoryModel.class);
        set.add(WaistHipModel.class);
        set.add(BloodFatModel.class);
        // BloodPressuresModel sits beside BloodPressureModel and BloodPressuresCommitModel, all
        // added separately. Names this similar never collide, because the set compares Class
        // objects rather than their names.
        set.add(BloodPressuresModel.class);
        set.add(PatientNodeModel.class);
        set.add(AllArticlesCollectModel.class);
        set.add(PatientInspectBodyModel.class);
        set.add(HeightWeightModel.class);
        set.add(PatientRecordModel.class);
        set.add(DietInfoModel.class);
        set.add(DiagnoseInfoModel.class);
        set.add(DrugInfoModel.class);
        set.add(SportUpdateModel.class);
        set.add(FoodTouchSingleModel.class);
        set.add(FootModel.class);
        set.add(EyegroundSingleModel.class);
        set.add(SightModel.class);
        set.add(FoodFeelSingleModel.class);
        // MeasurePlanModel, MeasurePlanDataModel and MeasurePlanRealmModel are three distinct
        // classes and take three separate entries. Removing one of these lines drops only that
        // class from the set.
        set.add(MeasurePlanModel.class);
        set.add(TreatmentDateModel.class);
        set.add(FoodFeelModel.class);
        set.add(MedicineTimeAndCountModel.class);
        set.add(PatientInspectSonModel.class);
        set.add(BloodModel.class);
        set.add(ExamInfoModel.class);
        set.add(MyRelativesModel.class);
        set.add(FootABIModel.class);
        set.add(SimpleDataModel.class);
        set.add(EyegroundModel.class);
        set.add(TreatmentNoteModel.class);
        set.add(SpecialOutpatientInfoModel.class);
        set.add(HeartModel.class);
        set.add(GlucoseTargetModel.class);
        // A class can only be listed if it is visible from io.realm, since the literal is
        // evaluated inside this package. Each imported model is referenced by its fully imported
        // name, so two models with the same simple name in different packages could not both be
        // imported this way.
        set.add(MeasurePlanRealmModel.class);
        set.add(RongContact.class);
        set.add(SchemeDataModel.class);
        set.add(BodyModel.class);
        set.add(HipWaistHistory.class);
        set.add(EyeModel.class);
        set.add(EcgModel.class);
        set.add(MedicineTimeAndIdModel.class);
        set.add(FoodTouchModel.class);
        set.add(BmiHistory.class);
        set.add(TargetGlucoseModel.class);
        // CHAddressBean is the last of the 107 add calls, so the count matches the capacity hint
        // above. Keeping the two in step when entries change avoids an extra resize, though a
        // mismatch has no other effect.
        set.add(CHAddressBean.class);
        // The view wraps the local set rather than copying it. Because that local is unreachable
        // once this block ends, the contents are fixed from here on, and any add, remove or clear
        // through modelClasses throws UnsupportedOperationException. Making this assignment the
        // last step also means modelClasses is never seen half-filled. The JVM completes class
        // initialization before other threads can use the class, so every reader sees all 107
        // entries.
        modelClasses = Collections.unmodifiableSet(set);
    }

}
