/*
 * Turns a requested model class into a fresh Realm proxy object bound to a stored row. newInstance
 * first places the realm, row, column info, default-value flag and excluded field names into the
 * object context held by BaseRealm. It then compares the requested class against each listed model
 * class in turn, constructs the matching proxy, and returns it typed as the caller's class. The
 * context is cleared in a finally block however the call ends, so its contents exist only while
 * one proxy is being built. A class with no matching branch ends in the exception supplied by the
 * base mediator, and transformerApplied answers true without looking at any state.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The annotation marks this mediator as a Realm module. newInstance can build only the classes it
 * tests below. Asking for any other class, including a subclass or superclass of a listed one,
 * reaches the exception branch at the end of the chain.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates the proxy instance for the given model class, bound to the given realm and row.
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and the same reference is used for both set and clear, so
        // both calls act on one holder. It is fetched before the try block so the finally clause
        // always has a reference to clear, even when a later step throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Filling the context, checking the class and building the proxy all sit inside this try.
        // That way the finally clause runs after every return and every thrown exception alike,
        // and no path leaves the context filled.
        try {
            // The context is filled before any proxy is constructed, so the realm, row, column
            // info, default-value flag and excluded field list are in place while the new object
            // is created. The Object argument is cast to BaseRealm here. A value of another type
            // throws ClassCastException inside the try, and the finally clause still clears
            // whatever the context held.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so if it throws for the given class, the
            // finally clause still clears the context. The dispatch below starts only once it
            // returns normally.
            checkClass(clazz);

            // Each branch compares with Class.equals, an exact match on the class object, so a
            // subclass of a model never matches its parent's branch. Tests run top to bottom and
            // the first match returns. Example: asking for VisionModel fails this first test,
            // matches the second, builds that proxy and returns it, and then the finally clause
            // clears the context.
            if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel.class)) {
                // clazz.cast checks at run time that the new object is an instance of clazz and
                // throws ClassCastException if it is not. On success it hands the object back
                // typed as E, which lets the method return the caller's type directly.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.record.VisionModel.class)) {
                // Each proxy class name is the model's full package path with dots turned into
                // underscores and RealmProxy appended. Two models that share a simple name in
                // different packages therefore still get distinct proxy classes.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_record_VisionModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.sport.SportResultModel.class)) {
                // SportResultModel and SportResultParentModel, further down, are separate classes
                // with separate branches. Passing one never builds the other's proxy.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_sport_SportResultModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.sport.SportModeModelBody.class)) {
                // The Body variant is matched on its own. A request for SportModeModel skips this
                // branch and is caught much later in the chain.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_sport_SportModeModelBodyRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorModel.class)) {
                // The doctor-related classes in this package are each tested separately, and none
                // of their branches covers another. Every class in that package that must be
                // materialized needs its own test here.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteDataModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteDataModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseDBModel.class)) {
                // The model class and its proxy are paired by package path. Moving a model to
                // another package changes both the class tested here and the proxy name that has
                // to be constructed.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_bloodglucose_MeasureGlucoseDBModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.ShopInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_ShopInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_record_HealthRecordModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AddressModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongGroupMember.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongGroupMemberRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.sport.SportResultParentModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_sport_SportResultParentModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.common.NetModel.class)) {
                // Every test compares against a different class, so no class can match two
                // branches. Reordering the branches changes only how many comparisons a lookup
                // makes before it matches, not which proxy it gets.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_common_NetModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.MyInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_MyInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.record.BloodPressureModel.class)) {
                // This BloodPressureModel sits in the health record package. The similarly named
                // BloodPressuresModel and BloodPressuresCommitModel in the measure package are
                // different classes, matched further down.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_record_BloodPressureModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.PatientDrugDosageModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_PatientDrugDosageModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AuditStatusModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_medication_MedicationPageModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.medication.MedicineModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_medication_MedicineModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.diet.MedicalModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.sport.SportModel.class)) {
                // SportModel and SportModelBody are distinct classes. The proxy built depends only
                // on which of the two is passed in.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.main.TaskModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_main_TaskModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.sport.SportModelBody.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_sport_SportModelBodyRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_PrescriptionInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.main.record.PatientTaskCompletion.class)) {
                // The record package contributes several models, and each is matched by its own
                // branch scattered through the chain rather than grouped. Search the whole chain
                // before assuming a class from that package is missing.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_main_record_PatientTaskCompletionRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.measure.MeasureInfoModle.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_MyArticlesModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.PatientSubsequentOrderModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_PatientSubsequentOrderModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.diet.MedicalModelBody.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_diet_MedicalModelBodyRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.QuickReplyTagModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_QuickReplyTagModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresCommitModel.class)) {
                // The nested BloodPressure package segment carries into the proxy name with its
                // original capitalisation, because only the dots are replaced with underscores.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresCommitModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.main.record.PatientDiagnoseModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_record_HbAlcModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.diet.LocalDiet.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_diet_LocalDietRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_medication_DrugSchemeModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongImMessage.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongImMessageRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeams.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamsRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.database.CacheModel.class)) {
                // A class that reaches this point has already failed every earlier comparison.
                // Lookup time grows with a branch's position, but each comparison is a single
                // equality check.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_database_CacheModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_analysisreport_AnalysisReportModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.ArticleComment.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_ArticleCommentRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModelBody.class)) {
                // DietInfoModelBody and DietInfoModel are matched by separate branches. The plain
                // DietInfoModel branch appears later in the chain.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelBodyRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_teacharticle_ArticleTypeModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoRyModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_teacharticle_AllArticlesModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SocialSecurityModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyAddressModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyAddressModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.SlidersModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_SlidersModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.account.doctor.PatientOfDoctorTeamIdModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_account_doctor_PatientOfDoctorTeamIdModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeCurModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeCurModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.im.PatientMessageDisturbModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_im_PatientMessageDisturbModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_chat_ChatCountModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.sport.SportModeModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_sport_SportModeModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel.class)) {
                // MeasurePlanDataModel, MeasurePlanModel and MeasurePlanRealmModel are three
                // different classes in the same package. The class object passed in alone decides
                // which of their proxies is constructed.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanDataModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_medication_MedicinePlanHistoryModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_record_WaistHipModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_record_BloodFatModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.main.record.PatientNodeModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.AllArticlesCollectModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_AllArticlesCollectModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectBodyModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_record_HeightWeightModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.main.record.PatientRecordModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_main_record_PatientRecordModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel.class)) {
                // This DietInfoModel branch is only reached after its Body variant has already
                // been tested and rejected. The two never shadow each other, because the
                // comparison is exact.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.DiagnoseInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.DrugInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.sport.SportUpdateModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_sport_SportUpdateModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.FootModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_EyegroundSingleModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.SightModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel.class)) {
                // The plain MeasurePlanModel branch sits after MeasurePlanDataModel. Since
                // matching is exact, this order does not let either capture requests meant for the
                // other.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_FoodFeelModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndCountModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndCountModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectSonModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.BloodModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_BloodModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_ExamInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_myrelatives_MyRelativesModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.FootABIModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.SimpleDataModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.EyegroundModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_EyegroundModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SpecialOutpatientInfoModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.HeartModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.measure.GlucoseTargetModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel.class)) {
                // MeasurePlanRealmModel has its own proxy even though its name already ends in
                // RealmModel. The proxy name is still the full path plus RealmProxy, giving the
                // doubled ending.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RongContact.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongContactRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.health.measurementscheme.SchemeDataModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_health_measurementscheme_SchemeDataModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.BodyModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_BodyModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.HipWaistHistory.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.EyeModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_EyeModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.EcgModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_EcgModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndIdModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndIdModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.report.BmiHistory.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_report_BmiHistoryRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel.class)) {
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxy());
            }
            else if (clazz.equals(com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.CHAddressBean.class)) {
                // This is the last listed class, so a request for it performs every comparison
                // above before it matches. A class added after it would cost one more comparison
                // still.
                return clazz.cast(new com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_CHAddressBeanRealmProxy());
            }
            else {
                // Reached when no branch matched, for example a model class that belongs to no
                // branch here. The base mediator builds the exception object and it is thrown from
                // inside the try, so the finally clause still clears the context. A new model
                // class added without a branch makes every newInstance call for it end here.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit stops the realm, row and field settings of this call from
            // staying in the context afterwards. Without it, the next proxy built through the same
            // holder could start with values meant for this one.
            objectContext.clear();
        }
    }

    /**
     * Returns a fixed answer that depends on no argument, field or context. Callers asking this
     * mediator always get true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
