/*
 * Makes a detached copy of a managed Realm object by finding its model class and handing the work
 * to that model's generated proxy. A managed object's runtime class is its proxy, which directly
 * extends the model, so the model is read with getSuperclass. That class is compared against each
 * model in one fixed chain of if statements, and the first equal class returns. The matching
 * proxy's static createDetachedCopy builds the copy from the same maxDepth and cache map, and the
 * result is cast back to the caller's type. A class that matches no test ends in an exception from
 * the base mediator.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Dispatch table over the model classes imported above. Each model class has exactly one generated
 * proxy. The proxy's name is the model's full package path, with dots turned into underscores,
 * followed by RealmProxy. For example, model.sport.SportModel maps to
 * com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy. Because the
 * package path is part of that name, two models with the same simple name in different packages
 * would still get distinct proxies. A model with no branch here cannot be copied through this
 * mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a copy of realmObject built by its model's proxy, which also receives maxDepth and
     * the caller's cache map. realmObject must be non-null, because getClass on null throws
     * NullPointerException before any test runs. Its runtime class must directly extend one of the
     * listed models. The tests run from top to bottom, so the cost depends on where the model
     * sits: InformationModel needs one comparison, and CHAddressBean, the last test, needs 107.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The raw Class type is why superclass.cast below returns Object and why the (E) cast is
        // unchecked. For a proxy instance this is the model class. For an instance of the model
        // class itself it is the model's parent, which matches a test only if that parent is a
        // listed model.
        Class superclass = realmObject.getClass().getSuperclass();
        // Class.equals compares identity, so only the exact class matches. A subclass does not
        // match, and neither does a model with a similar name. This is the first test, so an
        // InformationModel is found after one comparison.
        if (superclass.equals(InformationModel.class)) {
            // The 0 is the starting depth given for realmObject itself, so maxDepth is counted
            // from this object downward. The (InformationModel) cast cannot fail, because the
            // runtime class was just shown to extend InformationModel. superclass.cast then checks
            // the proxy's result against the model class before the unchecked (E) cast.
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.createDetachedCopy(
                (InformationModel) realmObject, 0, maxDepth, cache));
        }
        // Second test: a VisionModel proxy fails the InformationModel comparison once, then
        // matches here and returns.
        if (superclass.equals(VisionModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_record_VisionModelRealmProxy.createDetachedCopy(
                (VisionModel) realmObject, 0, maxDepth, cache));
        }
        // Third test. SportResultModel and SportResultParentModel are separate classes, so
        // identity comparison keeps each on its own test and its own proxy.
        if (superclass.equals(SportResultModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_sport_SportResultModelRealmProxy.createDetachedCopy(
                (SportResultModel) realmObject, 0, maxDepth, cache));
        }
        // Fourth test. A SportModeModelBody does not match the SportModeModel, SportModelBody or
        // SportModel tests further down, because each of those compares a different Class object.
        if (superclass.equals(SportModeModelBody.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModeModelBodyRealmProxy.createDetachedCopy(
                (SportModeModelBody) realmObject, 0, maxDepth, cache));
        }
        // Fifth test. Matches only DoctorModel itself. The DoctorInfoModel, NewDoctorInfoModel and
        // NewDoctorInfoRyModel tests each need their own exact class.
        if (superclass.equals(DoctorModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.createDetachedCopy(
                (DoctorModel) realmObject, 0, maxDepth, cache));
        }
        // Sixth test. TreatmentNoteDataModel is distinct from TreatmentNoteModel, which is tested
        // much later at position 92, and each is copied by its own proxy.
        if (superclass.equals(TreatmentNoteDataModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteDataModelRealmProxy.createDetachedCopy(
                (TreatmentNoteDataModel) realmObject, 0, maxDepth, cache));
        }
        // Seventh test. A DoctorInfoModel proxy reaches this test after the earlier DoctorModel
        // test fails, since the two classes are not equal.
        if (superclass.equals(DoctorInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorInfoModelRealmProxy.createDetachedCopy(
                (DoctorInfoModel) realmObject, 0, maxDepth, cache));
        }
        // Eighth test. DrugDosageModel and PatientDrugDosageModel, tested at position 19, are
        // separate exact matches.
        if (superclass.equals(DrugDosageModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxy.createDetachedCopy(
                (DrugDosageModel) realmObject, 0, maxDepth, cache));
        }
        // Ninth test: eight comparisons fail before a MeasureGlucoseDBModel is dispatched.
        if (superclass.equals(MeasureGlucoseDBModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_bloodglucose_MeasureGlucoseDBModelRealmProxy.createDetachedCopy(
                (MeasureGlucoseDBModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(ShopInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_ShopInfoModelRealmProxy.createDetachedCopy(
                (ShopInfoModel) realmObject, 0, maxDepth, cache));
        }
        // Eleventh test. If the proxy's copy were not a HealthRecordModel, superclass.cast would
        // throw ClassCastException here instead of letting a wrong type reach the caller.
        if (superclass.equals(HealthRecordModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_record_HealthRecordModelRealmProxy.createDetachedCopy(
                (HealthRecordModel) realmObject, 0, maxDepth, cache));
        }
        // Twelfth test. AddressModel, TaslyAddressModel (position 55) and CHAddressBean (position
        // 107) all come from the same drugdelivery package but each matches only itself.
        if (superclass.equals(AddressModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AddressModelRealmProxy.createDetachedCopy(
                (AddressModel) realmObject, 0, maxDepth, cache));
        }
        // Thirteenth test. The proxy's name keeps the inquiry.ronglian package path, joined with
        // underscores, ahead of the simple name.
        if (superclass.equals(RongGroupMember.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongGroupMemberRealmProxy.createDetachedCopy(
                (RongGroupMember) realmObject, 0, maxDepth, cache));
        }
        // Fourteenth test: a SportResultParentModel first fails the SportResultModel comparison at
        // position 3.
        if (superclass.equals(SportResultParentModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_sport_SportResultParentModelRealmProxy.createDetachedCopy(
                (SportResultParentModel) realmObject, 0, maxDepth, cache));
        }
        // Fifteenth test. NetModel comes from the common package, and its proxy name carries that
        // segment as common_NetModel.
        if (superclass.equals(NetModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_common_NetModelRealmProxy.createDetachedCopy(
                (NetModel) realmObject, 0, maxDepth, cache));
        }
        // Sixteenth test. MyInfoModel sits directly in the account package rather than
        // account.doctor, so its proxy name has no doctor segment.
        if (superclass.equals(MyInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_MyInfoModelRealmProxy.createDetachedCopy(
                (MyInfoModel) realmObject, 0, maxDepth, cache));
        }
        // Seventeenth test. MeasurementSchemeModel and MeasurementSchemeCurModel (position 58) are
        // distinct classes with distinct proxies.
        if (superclass.equals(MeasurementSchemeModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeModelRealmProxy.createDetachedCopy(
                (MeasurementSchemeModel) realmObject, 0, maxDepth, cache));
        }
        // Eighteenth test. BloodPressureModel from health.record differs from BloodPressuresModel
        // in measure.BloodPressure by one letter and a package, and identity comparison keeps them
        // apart.
        if (superclass.equals(BloodPressureModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_record_BloodPressureModelRealmProxy.createDetachedCopy(
                (BloodPressureModel) realmObject, 0, maxDepth, cache));
        }
        // Nineteenth test. PatientDrugDosageModel is reached only after the DrugDosageModel test
        // at position 8 has failed.
        if (superclass.equals(PatientDrugDosageModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_PatientDrugDosageModelRealmProxy.createDetachedCopy(
                (PatientDrugDosageModel) realmObject, 0, maxDepth, cache));
        }
        // Twentieth test. NewDoctorInfoModel is compared exactly, so a NewDoctorInfoRyModel proxy
        // passes over it and is caught at position 51.
        if (superclass.equals(NewDoctorInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoModelRealmProxy.createDetachedCopy(
                (NewDoctorInfoModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(AuditStatusModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AuditStatusModelRealmProxy.createDetachedCopy(
                (AuditStatusModel) realmObject, 0, maxDepth, cache));
        }
        // Twenty-second test, for the medication package. Tests for the same package are spread
        // through the chain rather than grouped, so a model's test has to be found by its name.
        if (superclass.equals(MedicationPageModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicationPageModelRealmProxy.createDetachedCopy(
                (MedicationPageModel) realmObject, 0, maxDepth, cache));
        }
        // Twenty-third test. TreatmentDateDataModel and TreatmentDateModel (position 82) are
        // separate exact matches.
        if (superclass.equals(TreatmentDateDataModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxy.createDetachedCopy(
                (TreatmentDateDataModel) realmObject, 0, maxDepth, cache));
        }
        // Twenty-fourth test. DoctorTeamModel and DoctorTeams (position 45) are different classes,
        // so each needs its own test.
        if (superclass.equals(DoctorTeamModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamModelRealmProxy.createDetachedCopy(
                (DoctorTeamModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(MedicineModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicineModelRealmProxy.createDetachedCopy(
                (MedicineModel) realmObject, 0, maxDepth, cache));
        }
        // Twenty-sixth test. MedicalModel does not catch MedicalModelBody, whose own test comes
        // later at position 37.
        if (superclass.equals(MedicalModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.createDetachedCopy(
                (MedicalModel) realmObject, 0, maxDepth, cache));
        }
        // Twenty-seventh test. Only the exact SportModel class matches, so proxies for
        // SportModelBody, SportModeModel and SportModeModelBody fall through to their own tests.
        if (superclass.equals(SportModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy.createDetachedCopy(
                (SportModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(TaskModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_main_TaskModelRealmProxy.createDetachedCopy(
                (TaskModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(IdentityInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy.createDetachedCopy(
                (IdentityInfoModel) realmObject, 0, maxDepth, cache));
        }
        // Thirtieth test: a SportModelBody has already failed the SportModeModelBody,
        // SportResultModel and SportModel comparisons before matching here.
        if (superclass.equals(SportModelBody.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModelBodyRealmProxy.createDetachedCopy(
                (SportModelBody) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(DietRemarkModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.createDetachedCopy(
                (DietRemarkModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(PrescriptionInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_PrescriptionInfoModelRealmProxy.createDetachedCopy(
                (PrescriptionInfoModel) realmObject, 0, maxDepth, cache));
        }
        // Thirty-third test. PatientTaskCompletion lives in main.record, so its proxy name
        // includes main_record before the simple name.
        if (superclass.equals(PatientTaskCompletion.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientTaskCompletionRealmProxy.createDetachedCopy(
                (PatientTaskCompletion) realmObject, 0, maxDepth, cache));
        }
        // Thirty-fourth test. The proxy name is built from MeasureInfoModle exactly as it is
        // spelled.
        if (superclass.equals(MeasureInfoModle.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.createDetachedCopy(
                (MeasureInfoModle) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(MyArticlesModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_MyArticlesModelRealmProxy.createDetachedCopy(
                (MyArticlesModel) realmObject, 0, maxDepth, cache));
        }
        // Thirty-sixth test. Thirty-five comparisons come before a PatientSubsequentOrderModel is
        // copied.
        if (superclass.equals(PatientSubsequentOrderModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_PatientSubsequentOrderModelRealmProxy.createDetachedCopy(
                (PatientSubsequentOrderModel) realmObject, 0, maxDepth, cache));
        }
        // Thirty-seventh test, distinct from the MedicalModel test at position 26.
        if (superclass.equals(MedicalModelBody.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_diet_MedicalModelBodyRealmProxy.createDetachedCopy(
                (MedicalModelBody) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(QuickReplyTagModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_QuickReplyTagModelRealmProxy.createDetachedCopy(
                (QuickReplyTagModel) realmObject, 0, maxDepth, cache));
        }
        // Thirty-ninth test. The package segment keeps its capital letters, so
        // measure.BloodPressure becomes measure_BloodPressure in the proxy name.
        if (superclass.equals(BloodPressuresCommitModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresCommitModelRealmProxy.createDetachedCopy(
                (BloodPressuresCommitModel) realmObject, 0, maxDepth, cache));
        }
        // Fortieth test. PatientDiagnoseModel and DiagnoseInfoModel (position 73) are unrelated as
        // far as these tests go, because each is matched exactly.
        if (superclass.equals(PatientDiagnoseModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxy.createDetachedCopy(
                (PatientDiagnoseModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(HbAlcModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_record_HbAlcModelRealmProxy.createDetachedCopy(
                (HbAlcModel) realmObject, 0, maxDepth, cache));
        }
        // Forty-second test. LocalDiet shares the diet package with MedicalModel and the DietInfo
        // classes but matches only itself.
        if (superclass.equals(LocalDiet.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_diet_LocalDietRealmProxy.createDetachedCopy(
                (LocalDiet) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(DrugSchemeModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_medication_DrugSchemeModelRealmProxy.createDetachedCopy(
                (DrugSchemeModel) realmObject, 0, maxDepth, cache));
        }
        // Forty-fourth test, one of the three inquiry.ronglian models. The other two,
        // RongGroupMember and RongContact, sit at positions 13 and 97.
        if (superclass.equals(RongImMessage.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongImMessageRealmProxy.createDetachedCopy(
                (RongImMessage) realmObject, 0, maxDepth, cache));
        }
        // Forty-fifth test. DoctorTeams is only reached after the DoctorTeamModel test at position
        // 24 has failed.
        if (superclass.equals(DoctorTeams.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamsRealmProxy.createDetachedCopy(
                (DoctorTeams) realmObject, 0, maxDepth, cache));
        }
        // Forty-sixth test. CacheModel's proxy name carries the database package segment.
        if (superclass.equals(CacheModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_database_CacheModelRealmProxy.createDetachedCopy(
                (CacheModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(AnalysisReportModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_analysisreport_AnalysisReportModelRealmProxy.createDetachedCopy(
                (AnalysisReportModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(ArticleComment.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_ArticleCommentRealmProxy.createDetachedCopy(
                (ArticleComment) realmObject, 0, maxDepth, cache));
        }
        // Forty-ninth test. DietInfoModelBody comes before DietInfoModel (position 72), but the
        // order does not matter here because the two classes never compare equal.
        if (superclass.equals(DietInfoModelBody.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelBodyRealmProxy.createDetachedCopy(
                (DietInfoModelBody) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(ArticleTypeModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_teacharticle_ArticleTypeModelRealmProxy.createDetachedCopy(
                (ArticleTypeModel) realmObject, 0, maxDepth, cache));
        }
        // Fifty-first test. NewDoctorInfoRyModel matches only this exact class, not the earlier
        // NewDoctorInfoModel test.
        if (superclass.equals(NewDoctorInfoRyModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoRyModelRealmProxy.createDetachedCopy(
                (NewDoctorInfoRyModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(TaslyInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxy.createDetachedCopy(
                (TaslyInfoModel) realmObject, 0, maxDepth, cache));
        }
        // Fifty-third test. AllArticlesModel from health.teacharticle and AllArticlesCollectModel
        // from myself (position 68) differ in both name and package.
        if (superclass.equals(AllArticlesModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_teacharticle_AllArticlesModelRealmProxy.createDetachedCopy(
                (AllArticlesModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(SocialSecurityModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SocialSecurityModelRealmProxy.createDetachedCopy(
                (SocialSecurityModel) realmObject, 0, maxDepth, cache));
        }
        // Fifty-fifth test, separate from the AddressModel test at position 12.
        if (superclass.equals(TaslyAddressModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyAddressModelRealmProxy.createDetachedCopy(
                (TaslyAddressModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(SlidersModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_SlidersModelRealmProxy.createDetachedCopy(
                (SlidersModel) realmObject, 0, maxDepth, cache));
        }
        // Fifty-seventh test: 56 comparisons fail before a PatientOfDoctorTeamIdModel is
        // dispatched.
        if (superclass.equals(PatientOfDoctorTeamIdModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_PatientOfDoctorTeamIdModelRealmProxy.createDetachedCopy(
                (PatientOfDoctorTeamIdModel) realmObject, 0, maxDepth, cache));
        }
        // Fifty-eighth test, reached by a MeasurementSchemeCurModel after the
        // MeasurementSchemeModel test at position 17 fails.
        if (superclass.equals(MeasurementSchemeCurModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeCurModelRealmProxy.createDetachedCopy(
                (MeasurementSchemeCurModel) realmObject, 0, maxDepth, cache));
        }
        // Fifty-ninth test. The im package segment appears in the proxy name as
        // im_PatientMessageDisturbModel.
        if (superclass.equals(PatientMessageDisturbModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_im_PatientMessageDisturbModelRealmProxy.createDetachedCopy(
                (PatientMessageDisturbModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(ChatCountModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_chat_ChatCountModelRealmProxy.createDetachedCopy(
                (ChatCountModel) realmObject, 0, maxDepth, cache));
        }
        // Sixty-first test. SportModeModel is matched exactly, so a SportModeModelBody has already
        // been caught at position 4 and never gets here.
        if (superclass.equals(SportModeModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModeModelRealmProxy.createDetachedCopy(
                (SportModeModel) realmObject, 0, maxDepth, cache));
        }
        // Sixty-second test. One of three measure-plan classes in treatment; the others are
        // MeasurePlanModel (position 81) and MeasurePlanRealmModel (position 96).
        if (superclass.equals(MeasurePlanDataModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanDataModelRealmProxy.createDetachedCopy(
                (MeasurePlanDataModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(MedicinePlanHistoryModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicinePlanHistoryModelRealmProxy.createDetachedCopy(
                (MedicinePlanHistoryModel) realmObject, 0, maxDepth, cache));
        }
        // Sixty-fourth test. WaistHipModel in health.record is distinct from HipWaistHistory in
        // report (position 100).
        if (superclass.equals(WaistHipModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_record_WaistHipModelRealmProxy.createDetachedCopy(
                (WaistHipModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(BloodFatModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_record_BloodFatModelRealmProxy.createDetachedCopy(
                (BloodFatModel) realmObject, 0, maxDepth, cache));
        }
        // Sixty-sixth test. BloodPressuresModel is reached only after the BloodPressureModel test
        // at position 18 and the BloodPressuresCommitModel test at position 39 have failed.
        if (superclass.equals(BloodPressuresModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresModelRealmProxy.createDetachedCopy(
                (BloodPressuresModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(PatientNodeModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxy.createDetachedCopy(
                (PatientNodeModel) realmObject, 0, maxDepth, cache));
        }
        // Sixty-eighth test, separate from AllArticlesModel at position 53.
        if (superclass.equals(AllArticlesCollectModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_AllArticlesCollectModelRealmProxy.createDetachedCopy(
                (AllArticlesCollectModel) realmObject, 0, maxDepth, cache));
        }
        // Sixty-ninth test. PatientInspectBodyModel and PatientInspectSonModel (position 85) are
        // matched separately.
        if (superclass.equals(PatientInspectBodyModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxy.createDetachedCopy(
                (PatientInspectBodyModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(HeightWeightModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_record_HeightWeightModelRealmProxy.createDetachedCopy(
                (HeightWeightModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(PatientRecordModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientRecordModelRealmProxy.createDetachedCopy(
                (PatientRecordModel) realmObject, 0, maxDepth, cache));
        }
        // Seventy-second test. DietInfoModel does not match a DietInfoModelBody, which was already
        // caught at position 49.
        if (superclass.equals(DietInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.createDetachedCopy(
                (DietInfoModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(DiagnoseInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxy.createDetachedCopy(
                (DiagnoseInfoModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(DrugInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxy.createDetachedCopy(
                (DrugInfoModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(SportUpdateModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_sport_SportUpdateModelRealmProxy.createDetachedCopy(
                (SportUpdateModel) realmObject, 0, maxDepth, cache));
        }
        // Seventy-sixth test, the first of the report-package models near the end of the chain.
        // FoodTouchSingleModel is distinct from FoodTouchModel at position 104.
        if (superclass.equals(FoodTouchSingleModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxy.createDetachedCopy(
                (FoodTouchSingleModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(FootModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxy.createDetachedCopy(
                (FootModel) realmObject, 0, maxDepth, cache));
        }
        // Seventy-eighth test. EyegroundSingleModel and EyegroundModel (position 91) are separate
        // exact matches, and EyeModel (position 101) is a third class.
        if (superclass.equals(EyegroundSingleModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_EyegroundSingleModelRealmProxy.createDetachedCopy(
                (EyegroundSingleModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(SightModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxy.createDetachedCopy(
                (SightModel) realmObject, 0, maxDepth, cache));
        }
        // Eightieth test, distinct from FoodFeelModel two tests later at position 83.
        if (superclass.equals(FoodFeelSingleModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxy.createDetachedCopy(
                (FoodFeelSingleModel) realmObject, 0, maxDepth, cache));
        }
        // Eighty-first test. MeasurePlanModel does not catch MeasurePlanDataModel or
        // MeasurePlanRealmModel, because each compares its own Class object.
        if (superclass.equals(MeasurePlanModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanModelRealmProxy.createDetachedCopy(
                (MeasurePlanModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(TreatmentDateModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateModelRealmProxy.createDetachedCopy(
                (TreatmentDateModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(FoodFeelModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_FoodFeelModelRealmProxy.createDetachedCopy(
                (FoodFeelModel) realmObject, 0, maxDepth, cache));
        }
        // Eighty-fourth test. MedicineTimeAndCountModel and MedicineTimeAndIdModel (position 103)
        // differ only in their names and are matched separately.
        if (superclass.equals(MedicineTimeAndCountModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndCountModelRealmProxy.createDetachedCopy(
                (MedicineTimeAndCountModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(PatientInspectSonModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxy.createDetachedCopy(
                (PatientInspectSonModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(BloodModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_BloodModelRealmProxy.createDetachedCopy(
                (BloodModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(ExamInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_ExamInfoModelRealmProxy.createDetachedCopy(
                (ExamInfoModel) realmObject, 0, maxDepth, cache));
        }
        // Eighty-eighth test. The myself.myrelatives package yields the proxy name segment
        // myself_myrelatives.
        if (superclass.equals(MyRelativesModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_myrelatives_MyRelativesModelRealmProxy.createDetachedCopy(
                (MyRelativesModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(FootABIModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxy.createDetachedCopy(
                (FootABIModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(SimpleDataModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxy.createDetachedCopy(
                (SimpleDataModel) realmObject, 0, maxDepth, cache));
        }
        // Ninety-first test: an EyegroundModel reaches it after the EyegroundSingleModel test at
        // position 78 fails.
        if (superclass.equals(EyegroundModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_EyegroundModelRealmProxy.createDetachedCopy(
                (EyegroundModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(TreatmentNoteModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteModelRealmProxy.createDetachedCopy(
                (TreatmentNoteModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(SpecialOutpatientInfoModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SpecialOutpatientInfoModelRealmProxy.createDetachedCopy(
                (SpecialOutpatientInfoModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(HeartModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxy.createDetachedCopy(
                (HeartModel) realmObject, 0, maxDepth, cache));
        }
        // Ninety-fifth test. GlucoseTargetModel in measure and TargetGlucoseModel in treatment
        // (position 106) use the same words in a different order but are different classes.
        if (superclass.equals(GlucoseTargetModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.createDetachedCopy(
                (GlucoseTargetModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(MeasurePlanRealmModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxy.createDetachedCopy(
                (MeasurePlanRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(RongContact.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongContactRealmProxy.createDetachedCopy(
                (RongContact) realmObject, 0, maxDepth, cache));
        }
        // Ninety-eighth test. SchemeDataModel shares the health.measurementscheme package with the
        // MeasurementScheme models at positions 17 and 58.
        if (superclass.equals(SchemeDataModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_health_measurementscheme_SchemeDataModelRealmProxy.createDetachedCopy(
                (SchemeDataModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(BodyModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_BodyModelRealmProxy.createDetachedCopy(
                (BodyModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(HipWaistHistory.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxy.createDetachedCopy(
                (HipWaistHistory) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(EyeModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_EyeModelRealmProxy.createDetachedCopy(
                (EyeModel) realmObject, 0, maxDepth, cache));
        }
        // One hundred second test: 101 comparisons fail before an EcgModel is copied.
        if (superclass.equals(EcgModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_EcgModelRealmProxy.createDetachedCopy(
                (EcgModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(MedicineTimeAndIdModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndIdModelRealmProxy.createDetachedCopy(
                (MedicineTimeAndIdModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(FoodTouchModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxy.createDetachedCopy(
                (FoodTouchModel) realmObject, 0, maxDepth, cache));
        }
        if (superclass.equals(BmiHistory.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_report_BmiHistoryRealmProxy.createDetachedCopy(
                (BmiHistory) realmObject, 0, maxDepth, cache));
        }
        // One hundred sixth test. TargetGlucoseModel is distinct from GlucoseTargetModel at
        // position 95.
        if (superclass.equals(TargetGlucoseModel.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxy.createDetachedCopy(
                (TargetGlucoseModel) realmObject, 0, maxDepth, cache));
        }
        // Last test, position 107. A managed CHAddressBean pays the full cost of the chain.
        if (superclass.equals(CHAddressBean.class)) {
            return (E) superclass.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_CHAddressBeanRealmProxy.createDetachedCopy(
                (CHAddressBean) realmObject, 0, maxDepth, cache));
        }
        // Reached only after all 107 comparisons fail, for example for a class with no test here
        // or for a plain model instance whose parent is not listed. No proxy has been called on
        // this path, so this method has left cache untouched before the base mediator's exception
        // for superclass is thrown.
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

}
