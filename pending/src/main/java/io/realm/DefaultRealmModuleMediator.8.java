/*
 * Hands a Realm model object to the static routine of the generated proxy class that matches its
 * model class, passing the Realm and the caller's cache map through unchanged. The single method k
 * first finds the model class, unwrapping a managed proxy to its superclass. It then tests that
 * class against one model class after another in an if/else chain. On the first exact match it
 * casts the object to that model type and calls the proxy's static k or j. A class that reaches
 * the end of the chain gets the exception built by getMissingProxyClassException instead of being
 * silently ignored.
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
import java.util.Map;

/**
 * The class is package-private, so only code in the io.realm package can name it. It holds no
 * fields, so every call to k depends only on its arguments, and one instance can be shared without
 * per-call setup.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns nothing, so any effect of a call comes from the proxy routine it reaches. The realm
     * and cache arguments are forwarded as given and never read or replaced here. A null object
     * fails at once with a NullPointerException from object.getClass(), because instanceof is
     * false for null and the else side of the ternary runs. An object whose resolved class has no
     * branch ends in the thrown exception rather than a no-op.
     */
    @Override
    public void k(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy is a subclass of its model class, so dispatch on the model class itself.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        // Matching uses Class.equals, not isAssignableFrom, so only the exact model class selects
        // a branch. For example, a new InformationModel created with its constructor resolves to
        // InformationModel.class and stops here. A managed InformationModel proxy resolves to the
        // same class through getSuperclass. An ordinary subclass of InformationModel that is not a
        // RealmObjectProxy keeps its own class, matches nothing and falls through to the
        // exception.
        if (clazz.equals(InformationModel.class)) {
            // Each proxy class name is the model's fully qualified name with dots turned into
            // underscores, plus RealmProxy. For io.realm's sibling package
            // com.ellelor.chronos.patient.module_business.model.myself.information, that gives the
            // name called here.
            com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.k(realm, (InformationModel) object, cache);
        } else if (clazz.equals(VisionModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_record_VisionModelRealmProxy.k(realm, (VisionModel) object, cache);
        } else if (clazz.equals(SportResultModel.class)) {
            com_ellelor_chronos_patient_module_business_model_sport_SportResultModelRealmProxy.k(realm, (SportResultModel) object, cache);
        } else if (clazz.equals(SportModeModelBody.class)) {
            com_ellelor_chronos_patient_module_business_model_sport_SportModeModelBodyRealmProxy.k(realm, (SportModeModelBody) object, cache);
        } else if (clazz.equals(DoctorModel.class)) {
            com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.k(realm, (DoctorModel) object, cache);
        } else if (clazz.equals(TreatmentNoteDataModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteDataModelRealmProxy.k(realm, (TreatmentNoteDataModel) object, cache);
        } else if (clazz.equals(DoctorInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorInfoModelRealmProxy.k(realm, (DoctorInfoModel) object, cache);
        } else if (clazz.equals(DrugDosageModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxy.k(realm, (DrugDosageModel) object, cache);
        } else if (clazz.equals(MeasureGlucoseDBModel.class)) {
            com_ellelor_chronos_patient_module_business_model_bloodglucose_MeasureGlucoseDBModelRealmProxy.k(realm, (MeasureGlucoseDBModel) object, cache);
        } else if (clazz.equals(ShopInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_ShopInfoModelRealmProxy.k(realm, (ShopInfoModel) object, cache);
        } else if (clazz.equals(HealthRecordModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_record_HealthRecordModelRealmProxy.k(realm, (HealthRecordModel) object, cache);
        } else if (clazz.equals(AddressModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AddressModelRealmProxy.k(realm, (AddressModel) object, cache);
        } else if (clazz.equals(RongGroupMember.class)) {
            com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongGroupMemberRealmProxy.j(realm, (RongGroupMember) object, cache);
        } else if (clazz.equals(SportResultParentModel.class)) {
            com_ellelor_chronos_patient_module_business_model_sport_SportResultParentModelRealmProxy.k(realm, (SportResultParentModel) object, cache);
        } else if (clazz.equals(NetModel.class)) {
            com_ellelor_chronos_patient_module_business_model_common_NetModelRealmProxy.j(realm, (NetModel) object, cache);
        } else if (clazz.equals(MyInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_account_MyInfoModelRealmProxy.k(realm, (MyInfoModel) object, cache);
        } else if (clazz.equals(MeasurementSchemeModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeModelRealmProxy.k(realm, (MeasurementSchemeModel) object, cache);
        } else if (clazz.equals(BloodPressureModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_record_BloodPressureModelRealmProxy.k(realm, (BloodPressureModel) object, cache);
        } else if (clazz.equals(PatientDrugDosageModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_PatientDrugDosageModelRealmProxy.k(realm, (PatientDrugDosageModel) object, cache);
        } else if (clazz.equals(NewDoctorInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoModelRealmProxy.k(realm, (NewDoctorInfoModel) object, cache);
        } else if (clazz.equals(AuditStatusModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AuditStatusModelRealmProxy.k(realm, (AuditStatusModel) object, cache);
        } else if (clazz.equals(MedicationPageModel.class)) {
            com_ellelor_chronos_patient_module_business_model_medication_MedicationPageModelRealmProxy.k(realm, (MedicationPageModel) object, cache);
        } else if (clazz.equals(TreatmentDateDataModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxy.k(realm, (TreatmentDateDataModel) object, cache);
        } else if (clazz.equals(DoctorTeamModel.class)) {
            com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamModelRealmProxy.k(realm, (DoctorTeamModel) object, cache);
        } else if (clazz.equals(MedicineModel.class)) {
            com_ellelor_chronos_patient_module_business_model_medication_MedicineModelRealmProxy.k(realm, (MedicineModel) object, cache);
        } else if (clazz.equals(MedicalModel.class)) {
            com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.k(realm, (MedicalModel) object, cache);
        } else if (clazz.equals(SportModel.class)) {
            com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy.k(realm, (SportModel) object, cache);
        } else if (clazz.equals(TaskModel.class)) {
            com_ellelor_chronos_patient_module_business_model_main_TaskModelRealmProxy.j(realm, (TaskModel) object, cache);
        } else if (clazz.equals(IdentityInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy.k(realm, (IdentityInfoModel) object, cache);
        } else if (clazz.equals(SportModelBody.class)) {
            com_ellelor_chronos_patient_module_business_model_sport_SportModelBodyRealmProxy.k(realm, (SportModelBody) object, cache);
        } else if (clazz.equals(DietRemarkModel.class)) {
            com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.k(realm, (DietRemarkModel) object, cache);
        } else if (clazz.equals(PrescriptionInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_PrescriptionInfoModelRealmProxy.k(realm, (PrescriptionInfoModel) object, cache);
        } else if (clazz.equals(PatientTaskCompletion.class)) {
            com_ellelor_chronos_patient_module_business_model_main_record_PatientTaskCompletionRealmProxy.j(realm, (PatientTaskCompletion) object, cache);
        } else if (clazz.equals(MeasureInfoModle.class)) {
            com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.k(realm, (MeasureInfoModle) object, cache);
        } else if (clazz.equals(MyArticlesModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_MyArticlesModelRealmProxy.j(realm, (MyArticlesModel) object, cache);
        } else if (clazz.equals(PatientSubsequentOrderModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_PatientSubsequentOrderModelRealmProxy.k(realm, (PatientSubsequentOrderModel) object, cache);
        } else if (clazz.equals(MedicalModelBody.class)) {
            com_ellelor_chronos_patient_module_business_model_diet_MedicalModelBodyRealmProxy.k(realm, (MedicalModelBody) object, cache);
        } else if (clazz.equals(QuickReplyTagModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_QuickReplyTagModelRealmProxy.k(realm, (QuickReplyTagModel) object, cache);
        } else if (clazz.equals(BloodPressuresCommitModel.class)) {
            com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresCommitModelRealmProxy.k(realm, (BloodPressuresCommitModel) object, cache);
        } else if (clazz.equals(PatientDiagnoseModel.class)) {
            com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxy.j(realm, (PatientDiagnoseModel) object, cache);
        } else if (clazz.equals(HbAlcModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_record_HbAlcModelRealmProxy.k(realm, (HbAlcModel) object, cache);
        } else if (clazz.equals(LocalDiet.class)) {
            com_ellelor_chronos_patient_module_business_model_diet_LocalDietRealmProxy.k(realm, (LocalDiet) object, cache);
        } else if (clazz.equals(DrugSchemeModel.class)) {
            com_ellelor_chronos_patient_module_business_model_medication_DrugSchemeModelRealmProxy.k(realm, (DrugSchemeModel) object, cache);
        } else if (clazz.equals(RongImMessage.class)) {
            com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongImMessageRealmProxy.j(realm, (RongImMessage) object, cache);
        } else if (clazz.equals(DoctorTeams.class)) {
            com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamsRealmProxy.k(realm, (DoctorTeams) object, cache);
        } else if (clazz.equals(CacheModel.class)) {
            com_ellelor_chronos_patient_module_business_model_database_CacheModelRealmProxy.k(realm, (CacheModel) object, cache);
        } else if (clazz.equals(AnalysisReportModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_analysisreport_AnalysisReportModelRealmProxy.k(realm, (AnalysisReportModel) object, cache);
        } else if (clazz.equals(ArticleComment.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_ArticleCommentRealmProxy.k(realm, (ArticleComment) object, cache);
        } else if (clazz.equals(DietInfoModelBody.class)) {
            com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelBodyRealmProxy.k(realm, (DietInfoModelBody) object, cache);
        } else if (clazz.equals(ArticleTypeModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_teacharticle_ArticleTypeModelRealmProxy.k(realm, (ArticleTypeModel) object, cache);
        } else if (clazz.equals(NewDoctorInfoRyModel.class)) {
            com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoRyModelRealmProxy.k(realm, (NewDoctorInfoRyModel) object, cache);
        } else if (clazz.equals(TaslyInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxy.k(realm, (TaslyInfoModel) object, cache);
        } else if (clazz.equals(AllArticlesModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_teacharticle_AllArticlesModelRealmProxy.k(realm, (AllArticlesModel) object, cache);
        } else if (clazz.equals(SocialSecurityModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SocialSecurityModelRealmProxy.k(realm, (SocialSecurityModel) object, cache);
        } else if (clazz.equals(TaslyAddressModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyAddressModelRealmProxy.k(realm, (TaslyAddressModel) object, cache);
        } else if (clazz.equals(SlidersModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_SlidersModelRealmProxy.k(realm, (SlidersModel) object, cache);
        } else if (clazz.equals(PatientOfDoctorTeamIdModel.class)) {
            com_ellelor_chronos_patient_module_business_model_account_doctor_PatientOfDoctorTeamIdModelRealmProxy.k(realm, (PatientOfDoctorTeamIdModel) object, cache);
        } else if (clazz.equals(MeasurementSchemeCurModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeCurModelRealmProxy.k(realm, (MeasurementSchemeCurModel) object, cache);
        } else if (clazz.equals(PatientMessageDisturbModel.class)) {
            com_ellelor_chronos_patient_module_business_model_im_PatientMessageDisturbModelRealmProxy.k(realm, (PatientMessageDisturbModel) object, cache);
        } else if (clazz.equals(ChatCountModel.class)) {
            com_ellelor_chronos_patient_module_business_model_chat_ChatCountModelRealmProxy.j(realm, (ChatCountModel) object, cache);
        } else if (clazz.equals(SportModeModel.class)) {
            com_ellelor_chronos_patient_module_business_model_sport_SportModeModelRealmProxy.k(realm, (SportModeModel) object, cache);
        } else if (clazz.equals(MeasurePlanDataModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanDataModelRealmProxy.k(realm, (MeasurePlanDataModel) object, cache);
        } else if (clazz.equals(MedicinePlanHistoryModel.class)) {
            com_ellelor_chronos_patient_module_business_model_medication_MedicinePlanHistoryModelRealmProxy.k(realm, (MedicinePlanHistoryModel) object, cache);
        } else if (clazz.equals(WaistHipModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_record_WaistHipModelRealmProxy.k(realm, (WaistHipModel) object, cache);
        } else if (clazz.equals(BloodFatModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_record_BloodFatModelRealmProxy.k(realm, (BloodFatModel) object, cache);
        } else if (clazz.equals(BloodPressuresModel.class)) {
            com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresModelRealmProxy.k(realm, (BloodPressuresModel) object, cache);
        } else if (clazz.equals(PatientNodeModel.class)) {
            com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxy.j(realm, (PatientNodeModel) object, cache);
        } else if (clazz.equals(AllArticlesCollectModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_AllArticlesCollectModelRealmProxy.k(realm, (AllArticlesCollectModel) object, cache);
        } else if (clazz.equals(PatientInspectBodyModel.class)) {
            com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxy.j(realm, (PatientInspectBodyModel) object, cache);
        } else if (clazz.equals(HeightWeightModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_record_HeightWeightModelRealmProxy.k(realm, (HeightWeightModel) object, cache);
        } else if (clazz.equals(PatientRecordModel.class)) {
            com_ellelor_chronos_patient_module_business_model_main_record_PatientRecordModelRealmProxy.j(realm, (PatientRecordModel) object, cache);
        } else if (clazz.equals(DietInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.k(realm, (DietInfoModel) object, cache);
        } else if (clazz.equals(DiagnoseInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxy.k(realm, (DiagnoseInfoModel) object, cache);
        } else if (clazz.equals(DrugInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxy.k(realm, (DrugInfoModel) object, cache);
        } else if (clazz.equals(SportUpdateModel.class)) {
            com_ellelor_chronos_patient_module_business_model_sport_SportUpdateModelRealmProxy.k(realm, (SportUpdateModel) object, cache);
        } else if (clazz.equals(FoodTouchSingleModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxy.j(realm, (FoodTouchSingleModel) object, cache);
        } else if (clazz.equals(FootModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxy.j(realm, (FootModel) object, cache);
        } else if (clazz.equals(EyegroundSingleModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_EyegroundSingleModelRealmProxy.j(realm, (EyegroundSingleModel) object, cache);
        } else if (clazz.equals(SightModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxy.j(realm, (SightModel) object, cache);
        } else if (clazz.equals(FoodFeelSingleModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxy.j(realm, (FoodFeelSingleModel) object, cache);
        } else if (clazz.equals(MeasurePlanModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanModelRealmProxy.k(realm, (MeasurePlanModel) object, cache);
        } else if (clazz.equals(TreatmentDateModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateModelRealmProxy.k(realm, (TreatmentDateModel) object, cache);
        } else if (clazz.equals(FoodFeelModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_FoodFeelModelRealmProxy.j(realm, (FoodFeelModel) object, cache);
        } else if (clazz.equals(MedicineTimeAndCountModel.class)) {
            com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndCountModelRealmProxy.k(realm, (MedicineTimeAndCountModel) object, cache);
        } else if (clazz.equals(PatientInspectSonModel.class)) {
            com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxy.j(realm, (PatientInspectSonModel) object, cache);
        } else if (clazz.equals(BloodModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_BloodModelRealmProxy.j(realm, (BloodModel) object, cache);
        } else if (clazz.equals(ExamInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_ExamInfoModelRealmProxy.j(realm, (ExamInfoModel) object, cache);
        } else if (clazz.equals(MyRelativesModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_myrelatives_MyRelativesModelRealmProxy.k(realm, (MyRelativesModel) object, cache);
        } else if (clazz.equals(FootABIModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxy.j(realm, (FootABIModel) object, cache);
        } else if (clazz.equals(SimpleDataModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxy.j(realm, (SimpleDataModel) object, cache);
        } else if (clazz.equals(EyegroundModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_EyegroundModelRealmProxy.j(realm, (EyegroundModel) object, cache);
        } else if (clazz.equals(TreatmentNoteModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteModelRealmProxy.k(realm, (TreatmentNoteModel) object, cache);
        } else if (clazz.equals(SpecialOutpatientInfoModel.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SpecialOutpatientInfoModelRealmProxy.k(realm, (SpecialOutpatientInfoModel) object, cache);
        } else if (clazz.equals(HeartModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxy.j(realm, (HeartModel) object, cache);
        } else if (clazz.equals(GlucoseTargetModel.class)) {
            com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.k(realm, (GlucoseTargetModel) object, cache);
        } else if (clazz.equals(MeasurePlanRealmModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxy.k(realm, (MeasurePlanRealmModel) object, cache);
        } else if (clazz.equals(RongContact.class)) {
            com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongContactRealmProxy.j(realm, (RongContact) object, cache);
        } else if (clazz.equals(SchemeDataModel.class)) {
            com_ellelor_chronos_patient_module_business_model_health_measurementscheme_SchemeDataModelRealmProxy.k(realm, (SchemeDataModel) object, cache);
        } else if (clazz.equals(BodyModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_BodyModelRealmProxy.j(realm, (BodyModel) object, cache);
        } else if (clazz.equals(HipWaistHistory.class)) {
            com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxy.j(realm, (HipWaistHistory) object, cache);
        } else if (clazz.equals(EyeModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_EyeModelRealmProxy.j(realm, (EyeModel) object, cache);
        } else if (clazz.equals(EcgModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_EcgModelRealmProxy.j(realm, (EcgModel) object, cache);
        } else if (clazz.equals(MedicineTimeAndIdModel.class)) {
            com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndIdModelRealmProxy.k(realm, (MedicineTimeAndIdModel) object, cache);
        } else if (clazz.equals(FoodTouchModel.class)) {
            com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxy.j(realm, (FoodTouchModel) object, cache);
        } else if (clazz.equals(BmiHistory.class)) {
            com_ellelor_chronos_patient_module_business_model_report_BmiHistoryRealmProxy.j(realm, (BmiHistory) object, cache);
        } else if (clazz.equals(TargetGlucoseModel.class)) {
            com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxy.k(realm, (TargetGlucoseModel) object, cache);
        } else if (clazz.equals(CHAddressBean.class)) {
            com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_CHAddressBeanRealmProxy.k(realm, (CHAddressBean) object, cache);
        } else {
            // The exception is built by the inherited getMissingProxyClassException from the
            // resolved class and thrown here. No proxy routine runs, and the cache map is left as
            // the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }
}
