/*
 * Routes a copy-or-update request for a Realm model object to the proxy class that matches the
 * object's model type. copyOrUpdate first works out the model class, taking the superclass when
 * obj is already a RealmObjectProxy, and then tests that class with equals against 107 model
 * classes in a single if/else-if chain. The matching branch looks up the class's column info in
 * the realm's schema and casts it to that proxy's nested a_2 type. It passes that, obj and the
 * untouched update, cache and flags arguments to the proxy's static d or e method. The result is
 * cast to clazz before it is returned, and a class no branch names ends at
 * getMissingProxyClassException.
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
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Hands the object to the generated proxy of its model class.
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();
        // Comparisons use equals on Class objects, so matching is exact: a subclass of a listed
        // model that is not a RealmObjectProxy keeps its own class and falls through every branch.
        // Only the first true test runs. For example, a VisionModel proxy resolves to VisionModel,
        // fails this InformationModel test and returns from the second branch. A null obj fails
        // instanceof above and then throws NullPointerException at obj.getClass() before this
        // chain is reached.
        if (clazz.equals(InformationModel.class)) {
            // InformationModel is tested first, so it costs one comparison. The column info is
            // fetched with the same class literal the test used, so the a_2 cast and the
            // (InformationModel) obj cast both refer to the class just matched.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.a_2) realm.getSchema().getColumnInfo(InformationModel.class), (InformationModel) obj, update, cache, flags));
        }
        else if (clazz.equals(VisionModel.class)) {
            // Second test. A plain VisionModel and a VisionModel proxy both land here, the proxy
            // because the step above replaced its runtime class with its superclass VisionModel.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_record_VisionModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_record_VisionModelRealmProxy.a_2) realm.getSchema().getColumnInfo(VisionModel.class), (VisionModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SportResultModel.class)) {
            // Reached after two failed comparisons. update is forwarded exactly as given; this
            // method never reads it, so its effect depends only on the proxy call.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_sport_SportResultModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_sport_SportResultModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SportResultModel.class), (SportResultModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SportModeModelBody.class)) {
            // Fourth test. clazz.cast then checks at run time that the value handed back is a
            // SportModeModelBody and throws ClassCastException if it is not; SportModeModel, a
            // different class, is only tested 61st.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModeModelBodyRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_sport_SportModeModelBodyRealmProxy.a_2) realm.getSchema().getColumnInfo(SportModeModelBody.class), (SportModeModelBody) obj, update, cache, flags));
        }
        else if (clazz.equals(DoctorModel.class)) {
            // Fifth comparison. The cache map is passed as the same reference the caller supplied,
            // not a copy, so any change made to it during the call is visible to the caller
            // afterwards.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DoctorModel.class), (DoctorModel) obj, update, cache, flags));
        }
        else if (clazz.equals(TreatmentNoteDataModel.class)) {
            // TreatmentNoteDataModel sits sixth while TreatmentNoteModel is tested 92nd; the two
            // are different classes, so equals keeps them apart and neither can take the other's
            // branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteDataModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteDataModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TreatmentNoteDataModel.class), (TreatmentNoteDataModel) obj, update, cache, flags));
        }
        else if (clazz.equals(DoctorInfoModel.class)) {
            // Seventh test. NewDoctorInfoModel (20th) and NewDoctorInfoRyModel (51st) are separate
            // classes with separate branches, so each keeps its own proxy call and column info
            // lookup.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DoctorInfoModel.class), (DoctorInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(DrugDosageModel.class)) {
            // Eighth comparison. DrugDosageModel and PatientDrugDosageModel (19th) are both
            // treatment models but get distinct branches, each reading column info for its own
            // class.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DrugDosageModel.class), (DrugDosageModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MeasureGlucoseDBModel.class)) {
            // Ninth test. The schema is read through realm.getSchema() on every call, so the
            // column info always comes from the Realm passed in and never from anything kept in
            // this object.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_bloodglucose_MeasureGlucoseDBModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_bloodglucose_MeasureGlucoseDBModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MeasureGlucoseDBModel.class), (MeasureGlucoseDBModel) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopInfoModel.class)) {
            // Tenth comparison. flags is handed on as the same Set reference without being
            // inspected or filtered here.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_ShopInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_ShopInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(ShopInfoModel.class), (ShopInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(HealthRecordModel.class)) {
            // Eleventh test. The (HealthRecordModel) obj cast cannot fail at this point: clazz is
            // either obj's own class or, for a proxy, its superclass, and in both cases obj is an
            // instance of HealthRecordModel.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_record_HealthRecordModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_record_HealthRecordModelRealmProxy.a_2) realm.getSchema().getColumnInfo(HealthRecordModel.class), (HealthRecordModel) obj, update, cache, flags));
        }
        else if (clazz.equals(AddressModel.class)) {
            // Twelfth comparison. CHAddressBean (107th) and the other drug-delivery address model
            // (55th) are distinct classes tested much later, so none of them is caught by this
            // branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AddressModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AddressModelRealmProxy.a_2) realm.getSchema().getColumnInfo(AddressModel.class), (AddressModel) obj, update, cache, flags));
        }
        else if (clazz.equals(RongGroupMember.class)) {
            // Thirteenth test and the first branch whose proxy is called through d rather than e;
            // the arguments and their order are the same as in the e branches.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongGroupMemberRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongGroupMemberRealmProxy.a_2) realm.getSchema().getColumnInfo(RongGroupMember.class), (RongGroupMember) obj, update, cache, flags));
        }
        else if (clazz.equals(SportResultParentModel.class)) {
            // Fourteenth comparison. SportResultModel was matched third, so only an object whose
            // class is exactly SportResultParentModel reaches this return.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_sport_SportResultParentModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_sport_SportResultParentModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SportResultParentModel.class), (SportResultParentModel) obj, update, cache, flags));
        }
        else if (clazz.equals(NetModel.class)) {
            // Fifteenth test, another d call. Each proxy declares its own a_2 type, so this cast
            // must name the NetModel proxy's a_2; another proxy's a_2 would not be accepted by
            // this call.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_common_NetModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_common_NetModelRealmProxy.a_2) realm.getSchema().getColumnInfo(NetModel.class), (NetModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MyInfoModel.class)) {
            // Sixteenth test; all fifteen earlier equals checks have run and failed before
            // MyInfoModel is matched.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_MyInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_MyInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MyInfoModel.class), (MyInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MeasurementSchemeModel.class)) {
            // Seventeenth comparison. MeasurementSchemeCurModel (58th) and SchemeDataModel (98th)
            // are not caught here; each has its own branch and proxy.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MeasurementSchemeModel.class), (MeasurementSchemeModel) obj, update, cache, flags));
        }
        else if (clazz.equals(BloodPressureModel.class)) {
            // Eighteenth test. BloodPressureModel differs from BloodPressuresModel (66th) and
            // BloodPressuresCommitModel (39th) by name and class, so each needs its exact branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_record_BloodPressureModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_record_BloodPressureModelRealmProxy.a_2) realm.getSchema().getColumnInfo(BloodPressureModel.class), (BloodPressureModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientDrugDosageModel.class)) {
            // Nineteenth comparison. clazz.cast is what turns the proxy's result into the generic
            // return type E with a run-time check instead of an unchecked cast.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_PatientDrugDosageModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_PatientDrugDosageModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientDrugDosageModel.class), (PatientDrugDosageModel) obj, update, cache, flags));
        }
        else if (clazz.equals(NewDoctorInfoModel.class)) {
            // Twentieth test. A NewDoctorInfoModel proxy resolves to NewDoctorInfoModel through
            // getSuperclass, so it is matched here rather than by DoctorInfoModel's branch, which
            // was tested seventh.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(NewDoctorInfoModel.class), (NewDoctorInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(AuditStatusModel.class)) {
            // Twenty-first comparison. The schema lookup names AuditStatusModel.class, matching
            // the test above; pairing it with another class's literal would hand the proxy column
            // info for the wrong table.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AuditStatusModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AuditStatusModelRealmProxy.a_2) realm.getSchema().getColumnInfo(AuditStatusModel.class), (AuditStatusModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MedicationPageModel.class)) {
            // Twenty-second test. Nothing here catches exceptions, so anything thrown by the
            // schema lookup, the casts or the proxy call reaches the caller of copyOrUpdate
            // unchanged.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicationPageModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_medication_MedicationPageModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MedicationPageModel.class), (MedicationPageModel) obj, update, cache, flags));
        }
        else if (clazz.equals(TreatmentDateDataModel.class)) {
            // Twenty-third comparison. TreatmentDateModel is tested 82nd; the two date models
            // never share a branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TreatmentDateDataModel.class), (TreatmentDateDataModel) obj, update, cache, flags));
        }
        else if (clazz.equals(DoctorTeamModel.class)) {
            // Twenty-fourth test. DoctorTeams (45th) and PatientOfDoctorTeamIdModel (57th) are
            // different classes with their own branches.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DoctorTeamModel.class), (DoctorTeamModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MedicineModel.class)) {
            // Twenty-fifth comparison. MedicineTimeAndCountModel (84th), MedicineTimeAndIdModel
            // (103rd) and MedicinePlanHistoryModel (63rd) are handled elsewhere in the chain, not
            // here.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicineModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_medication_MedicineModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MedicineModel.class), (MedicineModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MedicalModel.class)) {
            // Twenty-sixth test. MedicalModelBody is tested 37th, so a MedicalModelBody object is
            // not caught by this earlier MedicalModel test.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MedicalModel.class), (MedicalModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SportModel.class)) {
            // Twenty-seventh comparison. SportModelBody (30th), SportModeModel (61st) and
            // SportUpdateModel (75th) each reach their own proxy.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SportModel.class), (SportModel) obj, update, cache, flags));
        }
        else if (clazz.equals(TaskModel.class)) {
            // Twenty-eighth test, using d. Like every branch, it returns at once, so later tests
            // are never evaluated for a TaskModel.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_main_TaskModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_main_TaskModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TaskModel.class), (TaskModel) obj, update, cache, flags));
        }
        else if (clazz.equals(IdentityInfoModel.class)) {
            // Twenty-ninth comparison. IdentityInfoModel is one of several drug-delivery models,
            // each matched by its own exact class.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(IdentityInfoModel.class), (IdentityInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SportModelBody.class)) {
            // Thirtieth test. SportModel was matched 27th; equals on Class does not relate
            // SportModelBody to it, so the two never collide.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModelBodyRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_sport_SportModelBodyRealmProxy.a_2) realm.getSchema().getColumnInfo(SportModelBody.class), (SportModelBody) obj, update, cache, flags));
        }
        else if (clazz.equals(DietRemarkModel.class)) {
            // Thirty-first comparison. DietInfoModel (72nd) and DietInfoModelBody (49th) have
            // separate branches from DietRemarkModel.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DietRemarkModel.class), (DietRemarkModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PrescriptionInfoModel.class)) {
            // Thirty-second test. As elsewhere, the cast on obj follows the class test, so it only
            // runs once obj is known to be a PrescriptionInfoModel or its proxy.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_PrescriptionInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_PrescriptionInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PrescriptionInfoModel.class), (PrescriptionInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientTaskCompletion.class)) {
            // Thirty-third comparison, using d, like the other record models tested at 40, 67, 69,
            // 71 and 85.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientTaskCompletionRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_main_record_PatientTaskCompletionRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientTaskCompletion.class), (PatientTaskCompletion) obj, update, cache, flags));
        }
        else if (clazz.equals(MeasureInfoModle.class)) {
            // Thirty-fourth test. MeasureInfoModle is matched by its exact name as written;
            // GlucoseTargetModel from the same package is tested 95th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.a_2) realm.getSchema().getColumnInfo(MeasureInfoModle.class), (MeasureInfoModle) obj, update, cache, flags));
        }
        else if (clazz.equals(MyArticlesModel.class)) {
            // Thirty-fifth comparison, using d. AllArticlesModel (53rd) and
            // AllArticlesCollectModel (68th) are other classes and are not caught here.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_MyArticlesModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_myself_MyArticlesModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MyArticlesModel.class), (MyArticlesModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientSubsequentOrderModel.class)) {
            // Thirty-sixth test; the (PatientSubsequentOrderModel) cast and the proxy's a_2 cast
            // together fix the parameter types the proxy call expects.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_PatientSubsequentOrderModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_PatientSubsequentOrderModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientSubsequentOrderModel.class), (PatientSubsequentOrderModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MedicalModelBody.class)) {
            // Thirty-seventh comparison. By the time MedicalModelBody is tested, MedicalModel has
            // already failed its 26th-place test.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_diet_MedicalModelBodyRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_MedicalModelBodyRealmProxy.a_2) realm.getSchema().getColumnInfo(MedicalModelBody.class), (MedicalModelBody) obj, update, cache, flags));
        }
        else if (clazz.equals(QuickReplyTagModel.class)) {
            // Thirty-eighth test. QuickReplyTagModel gets the same five arguments as every branch,
            // with only the column info taken from its own class.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_QuickReplyTagModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_QuickReplyTagModelRealmProxy.a_2) realm.getSchema().getColumnInfo(QuickReplyTagModel.class), (QuickReplyTagModel) obj, update, cache, flags));
        }
        else if (clazz.equals(BloodPressuresCommitModel.class)) {
            // Thirty-ninth comparison. BloodPressuresModel, in the same package, is matched 66th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresCommitModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresCommitModelRealmProxy.a_2) realm.getSchema().getColumnInfo(BloodPressuresCommitModel.class), (BloodPressuresCommitModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientDiagnoseModel.class)) {
            // Fortieth test, using d. A PatientDiagnoseModel needs forty equals checks before its
            // proxy is called.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientDiagnoseModel.class), (PatientDiagnoseModel) obj, update, cache, flags));
        }
        else if (clazz.equals(HbAlcModel.class)) {
            // Forty-first comparison. HbAlcModel is one of seven health-record models, spread
            // across positions 2, 11, 18, 41, 64, 65 and 70.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_record_HbAlcModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_record_HbAlcModelRealmProxy.a_2) realm.getSchema().getColumnInfo(HbAlcModel.class), (HbAlcModel) obj, update, cache, flags));
        }
        else if (clazz.equals(LocalDiet.class)) {
            // Forty-second test. LocalDiet is matched only by its exact class; a non-proxy
            // subclass would skip this and every other branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_diet_LocalDietRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_LocalDietRealmProxy.a_2) realm.getSchema().getColumnInfo(LocalDiet.class), (LocalDiet) obj, update, cache, flags));
        }
        else if (clazz.equals(DrugSchemeModel.class)) {
            // Forty-third comparison. DrugSchemeModel and the other medication models each read
            // their own column info from the schema.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_medication_DrugSchemeModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_medication_DrugSchemeModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DrugSchemeModel.class), (DrugSchemeModel) obj, update, cache, flags));
        }
        else if (clazz.equals(RongImMessage.class)) {
            // Forty-fourth test, using d. The messaging model compared here is one of three
            // classes from its package, tested at 13, 44 and 97, all calling d.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongImMessageRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongImMessageRealmProxy.a_2) realm.getSchema().getColumnInfo(RongImMessage.class), (RongImMessage) obj, update, cache, flags));
        }
        else if (clazz.equals(DoctorTeams.class)) {
            // Forty-fifth comparison. DoctorTeamModel was tested 24th; this branch takes only
            // objects whose resolved class is DoctorTeams.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamsRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamsRealmProxy.a_2) realm.getSchema().getColumnInfo(DoctorTeams.class), (DoctorTeams) obj, update, cache, flags));
        }
        else if (clazz.equals(CacheModel.class)) {
            // Forty-sixth test. CacheModel is handled exactly like the other models; this method
            // gives it no special treatment.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_database_CacheModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_database_CacheModelRealmProxy.a_2) realm.getSchema().getColumnInfo(CacheModel.class), (CacheModel) obj, update, cache, flags));
        }
        else if (clazz.equals(AnalysisReportModel.class)) {
            // Forty-seventh comparison. AnalysisReportModel is the only class from its package in
            // the chain.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_analysisreport_AnalysisReportModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_analysisreport_AnalysisReportModelRealmProxy.a_2) realm.getSchema().getColumnInfo(AnalysisReportModel.class), (AnalysisReportModel) obj, update, cache, flags));
        }
        else if (clazz.equals(ArticleComment.class)) {
            // Forty-eighth test. ArticleComment, ArticleTypeModel (50th) and the article models at
            // 35, 53 and 68 all resolve independently.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_ArticleCommentRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_ArticleCommentRealmProxy.a_2) realm.getSchema().getColumnInfo(ArticleComment.class), (ArticleComment) obj, update, cache, flags));
        }
        else if (clazz.equals(DietInfoModelBody.class)) {
            // Forty-ninth comparison. DietInfoModelBody comes before DietInfoModel (72nd); order
            // matters only for cost, since no class can pass more than one test.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelBodyRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelBodyRealmProxy.a_2) realm.getSchema().getColumnInfo(DietInfoModelBody.class), (DietInfoModelBody) obj, update, cache, flags));
        }
        else if (clazz.equals(ArticleTypeModel.class)) {
            // Fiftieth test, halfway down the chain, so an ArticleTypeModel costs fifty equals
            // checks.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_teacharticle_ArticleTypeModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_teacharticle_ArticleTypeModelRealmProxy.a_2) realm.getSchema().getColumnInfo(ArticleTypeModel.class), (ArticleTypeModel) obj, update, cache, flags));
        }
        else if (clazz.equals(NewDoctorInfoRyModel.class)) {
            // Fifty-first comparison. NewDoctorInfoModel was tested 20th; the two look-alike names
            // are distinct classes with distinct proxies.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoRyModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoRyModelRealmProxy.a_2) realm.getSchema().getColumnInfo(NewDoctorInfoRyModel.class), (NewDoctorInfoRyModel) obj, update, cache, flags));
        }
        else if (clazz.equals(TaslyInfoModel.class)) {
            // Fifty-second test. This drug-delivery info model reads its own column info and calls
            // its own proxy.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TaslyInfoModel.class), (TaslyInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(AllArticlesModel.class)) {
            // Fifty-third comparison. AllArticlesCollectModel follows at 68th, so an
            // AllArticlesModel never gets that far.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_teacharticle_AllArticlesModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_teacharticle_AllArticlesModelRealmProxy.a_2) realm.getSchema().getColumnInfo(AllArticlesModel.class), (AllArticlesModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SocialSecurityModel.class)) {
            // Fifty-fourth test. SocialSecurityModel gets update, cache and flags exactly as the
            // caller passed them.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SocialSecurityModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SocialSecurityModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SocialSecurityModel.class), (SocialSecurityModel) obj, update, cache, flags));
        }
        else if (clazz.equals(TaslyAddressModel.class)) {
            // Fifty-fifth comparison. This address model is separate from AddressModel (12th) and
            // CHAddressBean (107th).
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyAddressModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyAddressModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TaslyAddressModel.class), (TaslyAddressModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SlidersModel.class)) {
            // Fifty-sixth test. SlidersModel is matched by exact class like every entry in the
            // chain.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_SlidersModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_SlidersModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SlidersModel.class), (SlidersModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientOfDoctorTeamIdModel.class)) {
            // Fifty-seventh comparison. PatientOfDoctorTeamIdModel is not caught by the
            // DoctorTeamModel or DoctorTeams tests, because equals compares exact classes.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_account_doctor_PatientOfDoctorTeamIdModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_account_doctor_PatientOfDoctorTeamIdModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientOfDoctorTeamIdModel.class), (PatientOfDoctorTeamIdModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MeasurementSchemeCurModel.class)) {
            // Fifty-eighth test. MeasurementSchemeModel was tested 17th; this branch takes only
            // MeasurementSchemeCurModel.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeCurModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeCurModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MeasurementSchemeCurModel.class), (MeasurementSchemeCurModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientMessageDisturbModel.class)) {
            // Fifty-ninth comparison. PatientMessageDisturbModel is the only class from its
            // package in the chain.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_im_PatientMessageDisturbModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_im_PatientMessageDisturbModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientMessageDisturbModel.class), (PatientMessageDisturbModel) obj, update, cache, flags));
        }
        else if (clazz.equals(ChatCountModel.class)) {
            // Sixtieth test, using d. ChatCountModel costs sixty comparisons before the proxy
            // call.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_chat_ChatCountModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_chat_ChatCountModelRealmProxy.a_2) realm.getSchema().getColumnInfo(ChatCountModel.class), (ChatCountModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SportModeModel.class)) {
            // Sixty-first comparison. SportModeModelBody was matched 4th, so only an exact
            // SportModeModel arrives here.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_sport_SportModeModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_sport_SportModeModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SportModeModel.class), (SportModeModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MeasurePlanDataModel.class)) {
            // Sixty-second test. MeasurePlanDataModel, MeasurePlanModel (81st) and
            // MeasurePlanRealmModel (96th) are three distinct classes with three proxies.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanDataModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanDataModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MeasurePlanDataModel.class), (MeasurePlanDataModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MedicinePlanHistoryModel.class)) {
            // Sixty-third comparison. MedicinePlanHistoryModel reads column info for its own
            // class, not for MedicineModel.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicinePlanHistoryModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_medication_MedicinePlanHistoryModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MedicinePlanHistoryModel.class), (MedicinePlanHistoryModel) obj, update, cache, flags));
        }
        else if (clazz.equals(WaistHipModel.class)) {
            // Sixty-fourth test. HipWaistHistory, in the report package, is tested 100th and calls
            // d instead of e.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_record_WaistHipModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_record_WaistHipModelRealmProxy.a_2) realm.getSchema().getColumnInfo(WaistHipModel.class), (WaistHipModel) obj, update, cache, flags));
        }
        else if (clazz.equals(BloodFatModel.class)) {
            // Sixty-fifth comparison. BloodFatModel follows the same pattern as every other record
            // model.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_record_BloodFatModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_record_BloodFatModelRealmProxy.a_2) realm.getSchema().getColumnInfo(BloodFatModel.class), (BloodFatModel) obj, update, cache, flags));
        }
        else if (clazz.equals(BloodPressuresModel.class)) {
            // Sixty-sixth test. BloodPressureModel (18th) and BloodPressuresCommitModel (39th) are
            // already past by this point.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresModelRealmProxy.a_2) realm.getSchema().getColumnInfo(BloodPressuresModel.class), (BloodPressuresModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientNodeModel.class)) {
            // Sixty-seventh comparison, using d, like the other record-package branches.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientNodeModel.class), (PatientNodeModel) obj, update, cache, flags));
        }
        else if (clazz.equals(AllArticlesCollectModel.class)) {
            // Sixty-eighth test. AllArticlesModel (53rd) is a different class, so an
            // AllArticlesCollectModel falls through to here.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_AllArticlesCollectModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_AllArticlesCollectModelRealmProxy.a_2) realm.getSchema().getColumnInfo(AllArticlesCollectModel.class), (AllArticlesCollectModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientInspectBodyModel.class)) {
            // Sixty-ninth comparison, using d. PatientInspectSonModel is tested 85th with its own
            // proxy.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientInspectBodyModel.class), (PatientInspectBodyModel) obj, update, cache, flags));
        }
        else if (clazz.equals(HeightWeightModel.class)) {
            // Seventieth test. BmiHistory, in the report package, is tested 105th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_record_HeightWeightModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_record_HeightWeightModelRealmProxy.a_2) realm.getSchema().getColumnInfo(HeightWeightModel.class), (HeightWeightModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientRecordModel.class)) {
            // Seventy-first comparison, using d. HealthRecordModel (11th) is a separate class with
            // its own branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientRecordModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_main_record_PatientRecordModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientRecordModel.class), (PatientRecordModel) obj, update, cache, flags));
        }
        else if (clazz.equals(DietInfoModel.class)) {
            // Seventy-second test. DietInfoModelBody was handled 49th; this branch takes the plain
            // DietInfoModel.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DietInfoModel.class), (DietInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(DiagnoseInfoModel.class)) {
            // Seventy-third comparison. DiagnoseInfoModel is distinct from PatientDiagnoseModel,
            // tested 40th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DiagnoseInfoModel.class), (DiagnoseInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(DrugInfoModel.class)) {
            // Seventy-fourth test. DrugInfoModel reads its own column info, separate from
            // DrugDosageModel (8th).
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(DrugInfoModel.class), (DrugInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SportUpdateModel.class)) {
            // Seventy-fifth comparison, the last sport-model branch; the other five sport classes
            // were tested at 3, 4, 14, 27, 30 and 61.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_sport_SportUpdateModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_sport_SportUpdateModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SportUpdateModel.class), (SportUpdateModel) obj, update, cache, flags));
        }
        else if (clazz.equals(FoodTouchSingleModel.class)) {
            // Seventy-sixth test and the first of eighteen report-package branches, all calling d.
            // FoodTouchModel is tested 104th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxy.a_2) realm.getSchema().getColumnInfo(FoodTouchSingleModel.class), (FoodTouchSingleModel) obj, update, cache, flags));
        }
        else if (clazz.equals(FootModel.class)) {
            // Seventy-seventh comparison, using d. FootABIModel is tested 89th with its own proxy.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxy.a_2) realm.getSchema().getColumnInfo(FootModel.class), (FootModel) obj, update, cache, flags));
        }
        else if (clazz.equals(EyegroundSingleModel.class)) {
            // Seventy-eighth test, using d. EyegroundModel follows at 91st.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_EyegroundSingleModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_EyegroundSingleModelRealmProxy.a_2) realm.getSchema().getColumnInfo(EyegroundSingleModel.class), (EyegroundSingleModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SightModel.class)) {
            // Seventy-ninth comparison, using d. VisionModel (2nd) and EyeModel (101st) are
            // different classes with their own branches.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SightModel.class), (SightModel) obj, update, cache, flags));
        }
        else if (clazz.equals(FoodFeelSingleModel.class)) {
            // Eightieth test, using d. FoodFeelModel is matched three positions later, at 83rd.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxy.a_2) realm.getSchema().getColumnInfo(FoodFeelSingleModel.class), (FoodFeelSingleModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MeasurePlanModel.class)) {
            // Eighty-first comparison. MeasurePlanModel is not caught by the MeasurePlanDataModel
            // test at 62nd.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MeasurePlanModel.class), (MeasurePlanModel) obj, update, cache, flags));
        }
        else if (clazz.equals(TreatmentDateModel.class)) {
            // Eighty-second test. TreatmentDateDataModel was tested 23rd, so only an exact
            // TreatmentDateModel reaches this return.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TreatmentDateModel.class), (TreatmentDateModel) obj, update, cache, flags));
        }
        else if (clazz.equals(FoodFeelModel.class)) {
            // Eighty-third comparison, using d. FoodFeelSingleModel was already tested 80th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_FoodFeelModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_FoodFeelModelRealmProxy.a_2) realm.getSchema().getColumnInfo(FoodFeelModel.class), (FoodFeelModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MedicineTimeAndCountModel.class)) {
            // Eighty-fourth test. MedicineTimeAndIdModel is tested 103rd with its own proxy.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndCountModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndCountModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MedicineTimeAndCountModel.class), (MedicineTimeAndCountModel) obj, update, cache, flags));
        }
        else if (clazz.equals(PatientInspectSonModel.class)) {
            // Eighty-fifth comparison, using d, the last record-package branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxy.a_2) realm.getSchema().getColumnInfo(PatientInspectSonModel.class), (PatientInspectSonModel) obj, update, cache, flags));
        }
        else if (clazz.equals(BloodModel.class)) {
            // Eighty-sixth test, using d. BloodModel is a report class, separate from the
            // blood-pressure and blood-fat models earlier in the chain.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_BloodModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_BloodModelRealmProxy.a_2) realm.getSchema().getColumnInfo(BloodModel.class), (BloodModel) obj, update, cache, flags));
        }
        else if (clazz.equals(ExamInfoModel.class)) {
            // Eighty-seventh comparison, using d. ExamInfoModel costs eighty-seven equals checks
            // before its proxy call.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_ExamInfoModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_ExamInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(ExamInfoModel.class), (ExamInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MyRelativesModel.class)) {
            // Eighty-eighth test. MyRelativesModel is the only class from its package in the
            // chain.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_myrelatives_MyRelativesModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_myrelatives_MyRelativesModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MyRelativesModel.class), (MyRelativesModel) obj, update, cache, flags));
        }
        else if (clazz.equals(FootABIModel.class)) {
            // Eighty-ninth comparison, using d. FootModel was tested 77th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxy.a_2) realm.getSchema().getColumnInfo(FootABIModel.class), (FootABIModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SimpleDataModel.class)) {
            // Ninetieth test, using d. SimpleDataModel is matched by exact class like the rest.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SimpleDataModel.class), (SimpleDataModel) obj, update, cache, flags));
        }
        else if (clazz.equals(EyegroundModel.class)) {
            // Ninety-first comparison, using d. EyegroundSingleModel was tested 78th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_EyegroundModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_EyegroundModelRealmProxy.a_2) realm.getSchema().getColumnInfo(EyegroundModel.class), (EyegroundModel) obj, update, cache, flags));
        }
        else if (clazz.equals(TreatmentNoteModel.class)) {
            // Ninety-second test. TreatmentNoteDataModel, tested 6th, has already been passed
            // over.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TreatmentNoteModel.class), (TreatmentNoteModel) obj, update, cache, flags));
        }
        else if (clazz.equals(SpecialOutpatientInfoModel.class)) {
            // Ninety-third comparison. SpecialOutpatientInfoModel is the last drug-delivery model
            // before CHAddressBean.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SpecialOutpatientInfoModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SpecialOutpatientInfoModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SpecialOutpatientInfoModel.class), (SpecialOutpatientInfoModel) obj, update, cache, flags));
        }
        else if (clazz.equals(HeartModel.class)) {
            // Ninety-fourth test, using d. HeartModel's proxy gets the same five arguments as
            // every other branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxy.a_2) realm.getSchema().getColumnInfo(HeartModel.class), (HeartModel) obj, update, cache, flags));
        }
        else if (clazz.equals(GlucoseTargetModel.class)) {
            // Ninety-fifth comparison. TargetGlucoseModel, a different class in the treatment
            // package, is tested 106th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.a_2) realm.getSchema().getColumnInfo(GlucoseTargetModel.class), (GlucoseTargetModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MeasurePlanRealmModel.class)) {
            // Ninety-sixth test. MeasurePlanRealmModel is the third of the three measure-plan
            // classes.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MeasurePlanRealmModel.class), (MeasurePlanRealmModel) obj, update, cache, flags));
        }
        else if (clazz.equals(RongContact.class)) {
            // Ninety-seventh comparison, using d, the last of the three classes from its messaging
            // package.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongContactRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongContactRealmProxy.a_2) realm.getSchema().getColumnInfo(RongContact.class), (RongContact) obj, update, cache, flags));
        }
        else if (clazz.equals(SchemeDataModel.class)) {
            // Ninety-eighth test. SchemeDataModel closes the measurement-scheme group begun at
            // 17th and 58th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_health_measurementscheme_SchemeDataModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_health_measurementscheme_SchemeDataModelRealmProxy.a_2) realm.getSchema().getColumnInfo(SchemeDataModel.class), (SchemeDataModel) obj, update, cache, flags));
        }
        else if (clazz.equals(BodyModel.class)) {
            // Ninety-ninth comparison, using d. BodyModel is matched by its exact report class.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_BodyModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_BodyModelRealmProxy.a_2) realm.getSchema().getColumnInfo(BodyModel.class), (BodyModel) obj, update, cache, flags));
        }
        else if (clazz.equals(HipWaistHistory.class)) {
            // Hundredth test, using d. WaistHipModel, a record model, was tested 64th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxy.a_2) realm.getSchema().getColumnInfo(HipWaistHistory.class), (HipWaistHistory) obj, update, cache, flags));
        }
        else if (clazz.equals(EyeModel.class)) {
            // Hundred-and-first comparison, using d. SightModel (79th) and VisionModel (2nd) are
            // separate classes.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_EyeModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_EyeModelRealmProxy.a_2) realm.getSchema().getColumnInfo(EyeModel.class), (EyeModel) obj, update, cache, flags));
        }
        else if (clazz.equals(EcgModel.class)) {
            // Hundred-and-second test, using d. EcgModel costs 102 equals checks before the proxy
            // call.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_EcgModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_EcgModelRealmProxy.a_2) realm.getSchema().getColumnInfo(EcgModel.class), (EcgModel) obj, update, cache, flags));
        }
        else if (clazz.equals(MedicineTimeAndIdModel.class)) {
            // Hundred-and-third comparison. MedicineTimeAndCountModel was tested 84th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndIdModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndIdModelRealmProxy.a_2) realm.getSchema().getColumnInfo(MedicineTimeAndIdModel.class), (MedicineTimeAndIdModel) obj, update, cache, flags));
        }
        else if (clazz.equals(FoodTouchModel.class)) {
            // Hundred-and-fourth test, using d. FoodTouchSingleModel was tested 76th.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxy.a_2) realm.getSchema().getColumnInfo(FoodTouchModel.class), (FoodTouchModel) obj, update, cache, flags));
        }
        else if (clazz.equals(BmiHistory.class)) {
            // Hundred-and-fifth comparison, using d, the last report-package branch.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_report_BmiHistoryRealmProxy.d(realm, (com_ellelor_chronos_patient_module_business_model_report_BmiHistoryRealmProxy.a_2) realm.getSchema().getColumnInfo(BmiHistory.class), (BmiHistory) obj, update, cache, flags));
        }
        else if (clazz.equals(TargetGlucoseModel.class)) {
            // Hundred-and-sixth test. GlucoseTargetModel, tested 95th, is a different class.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxy.a_2) realm.getSchema().getColumnInfo(TargetGlucoseModel.class), (TargetGlucoseModel) obj, update, cache, flags));
        }
        else if (clazz.equals(CHAddressBean.class)) {
            // Last of the 107 tests, so a CHAddressBean pays the highest lookup cost: every
            // earlier equals check runs and fails first.
            return clazz.cast(com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_CHAddressBeanRealmProxy.e(realm, (com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_CHAddressBeanRealmProxy.a_2) realm.getSchema().getColumnInfo(CHAddressBean.class), (CHAddressBean) obj, update, cache, flags));
        }
        else {
            // Reached only after all 107 comparisons fail, for example for a non-proxy subclass of
            // a listed model or for a RealmModel class with no branch. The exception built by the
            // inherited getMissingProxyClassException is thrown here, so no unlisted class gets a
            // result back.
            throw getMissingProxyClassException(clazz);
        }
    }

}
