/*
 * Sends a batch of Realm model objects to the proxy class written for their model type, all
 * through one overridden RealmProxyMediator method, l. The method takes the first element and
 * works out its model class, stepping up to the superclass when the element is already a
 * RealmObjectProxy. It passes that single element, the Realm and a new HashMap to the proxy for
 * that class. If more elements remain, it passes the same iterator, now past the first element,
 * and the same map to that proxy again, so the rest of the batch is left to the proxy the first
 * element chose. A class with no branch raises the mediator's missing-proxy exception, and an
 * empty collection does nothing.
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

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Precondition: list must not be null, because list.iterator() and list.size() are called on
     * it with no check. Only the first element's class is tested. Later elements are not inspected
     * here and reach, through the iterator, the proxy picked for the first one, so callers should
     * pass a collection holding one model class. A null first element fails at object.getClass()
     * with a NullPointerException before any proxy runs, because instanceof on null is false and
     * the unwrapping falls through to getClass().
     */
    @Override
    public void l(Realm realm, Collection<? extends RealmModel> list) {
        // One iterator serves both stages. next() below consumes the first element, and this same
        // iterator, already past it, is handed to the proxy in the second chain. If the second
        // stage used a fresh iterator instead, the proxy would be given the first element a second
        // time.
        Iterator<? extends RealmModel> iterator = list.iterator();
        // Map from model object to Long. It is created empty here and passed unchanged to both
        // proxy calls, so anything the single-object call stores in it is visible to the iterator
        // call. The initial capacity is the element count, for example 40 for a 40-element list.
        // That is only a sizing hint, and the HashMap still grows once its load-factor threshold
        // is passed.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(list.size());
        // On an empty collection hasNext() is false, so no class is looked up, no proxy is called
        // and nothing is thrown. This means the unknown-class exception can only arise for a
        // non-empty collection.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // An object already managed by Realm is a RealmObjectProxy subclass of its model
            // class, so getSuperclass() recovers the model class. For example, a proxy object
            // whose superclass is VisionModel yields VisionModel.class and takes the VisionModel
            // branch. An unmanaged object uses its own class. Only one level is stepped up, so
            // this relies on the proxy extending the model class directly.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses Class.equals, not instanceof, so only the exact listed class matches.
            // A subclass of InformationModel with no branch of its own reaches the final else and
            // throws. Because each test is exact and every listed class is distinct, branch order
            // never changes which branch runs, only how many comparisons come before it.
            if (clazz.equals(InformationModel.class)) {
                // This cast cannot fail. clazz equals InformationModel.class, and a proxy object's
                // superclass is that class, so the object is an InformationModel either way. Only
                // the first element and the shared cache go to the proxy here. The rest of the
                // list waits for the matching InformationModel branch in the iterator chain below.
                com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.k(realm,
                        (InformationModel) object, cache);
            } else if (clazz.equals(VisionModel.class)) {
                // VisionModel and the other health.record classes (BloodFatModel,
                // BloodPressureModel, HbAlcModel, HeightWeightModel, WaistHipModel,
                // HealthRecordModel) each have their own branch and proxy. Sharing a package gives
                // them no shared handling.
                com_ellelor_chronos_patient_module_business_model_health_record_VisionModelRealmProxy.k(realm,
                        (VisionModel) object, cache);
            } else if (clazz.equals(SportResultModel.class)) {
                // SportResultModel and SportResultParentModel are separate branches. With exact
                // class matching, a SportResultModel element never reaches the
                // SportResultParentModel proxy, and the reverse also holds.
                com_ellelor_chronos_patient_module_business_model_sport_SportResultModelRealmProxy.k(realm,
                        (SportResultModel) object, cache);
            } else if (clazz.equals(SportModeModelBody.class)) {
                // SportModeModelBody is distinct from SportModeModel, SportModel and
                // SportModelBody, each tested further down. A list whose first element is a
                // SportModeModelBody uses this proxy for that element, and the same proxy's l call
                // for the rest.
                com_ellelor_chronos_patient_module_business_model_sport_SportModeModelBodyRealmProxy.k(realm,
                        (SportModeModelBody) object, cache);
            } else if (clazz.equals(DoctorModel.class)) {
                // DoctorModel, DoctorInfoModel, DoctorTeamModel and DoctorTeams all come from
                // account.doctor but are tested one by one. DoctorTeamModel and DoctorTeams in
                // particular are different classes with different proxies.
                com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.k(realm,
                        (DoctorModel) object, cache);
            } else if (clazz.equals(TreatmentNoteDataModel.class)) {
                // TreatmentNoteDataModel and TreatmentNoteModel are different classes. The Data
                // form is tested here near the top, and TreatmentNoteModel is tested much later.
                // In every branch the equals test and the cast must name the same class, otherwise
                // a matching element throws ClassCastException.
                com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteDataModelRealmProxy.k(realm,
                        (TreatmentNoteDataModel) object, cache);
            } else if (clazz.equals(DoctorInfoModel.class)) {
                // DoctorInfoModel, NewDoctorInfoModel and NewDoctorInfoRyModel are three distinct
                // types. Because matching is exact, a NewDoctorInfoModel element fails this test
                // and goes on to its own branch further down.
                com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorInfoModelRealmProxy.k(realm,
                        (DoctorInfoModel) object, cache);
            } else if (clazz.equals(DrugDosageModel.class)) {
                // DrugDosageModel and PatientDrugDosageModel are tested separately. The first
                // element of a PatientDrugDosageModel list fails this test and continues down the
                // chain.
                com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxy.k(realm,
                        (DrugDosageModel) object, cache);
            } else if (clazz.equals(MeasureGlucoseDBModel.class)) {
                // MeasureGlucoseDBModel is the only class here from the bloodglucose package. Like
                // most branches, it uses k for the single element and l for the iterator later.
                com_ellelor_chronos_patient_module_business_model_bloodglucose_MeasureGlucoseDBModelRealmProxy.k(realm,
                        (MeasureGlucoseDBModel) object, cache);
            } else if (clazz.equals(ShopInfoModel.class)) {
                // ShopInfoModel is one of the myself-package classes spread through the chain. It
                // follows the k-then-l pair.
                com_ellelor_chronos_patient_module_business_model_myself_ShopInfoModelRealmProxy.k(realm,
                        (ShopInfoModel) object, cache);
            } else if (clazz.equals(HealthRecordModel.class)) {
                // Reaching this branch costs ten failed equals calls first, one for each class
                // tested above it. Classes near the bottom pay far more, because every test sits
                // in a single linear chain.
                com_ellelor_chronos_patient_module_business_model_health_record_HealthRecordModelRealmProxy.k(realm,
                        (HealthRecordModel) object, cache);
            } else if (clazz.equals(AddressModel.class)) {
                // AddressModel, TaslyAddressModel and CHAddressBean all sit in
                // myself.drugdelivery, yet they are separate branches. A list mixing them is still
                // routed by its first element's class alone.
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AddressModelRealmProxy.k(realm,
                        (AddressModel) object, cache);
            } else if (clazz.equals(RongGroupMember.class)) {
                // RongGroupMember's proxy is called with j here and k on the iterator later,
                // unlike the k-then-l pair most branches use. When adding a class, copy the pair
                // of names used by that class's own proxy instead of assuming either pattern.
                com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongGroupMemberRealmProxy.j(realm,
                        (RongGroupMember) object, cache);
            } else if (clazz.equals(SportResultParentModel.class)) {
                // SportResultParentModel goes through k here and l on the iterator. It is matched
                // only by its exact class, never through SportResultModel.
                com_ellelor_chronos_patient_module_business_model_sport_SportResultParentModelRealmProxy.k(realm,
                        (SportResultParentModel) object, cache);
            } else if (clazz.equals(NetModel.class)) {
                // NetModel, the only common-package class, uses the j-then-k pair: j for this
                // first element, and k for the iterator in the second chain.
                com_ellelor_chronos_patient_module_business_model_common_NetModelRealmProxy.j(realm,
                        (NetModel) object, cache);
            } else if (clazz.equals(MyInfoModel.class)) {
                // MyInfoModel comes from the account package itself rather than a subpackage. It
                // follows the k-then-l pair.
                com_ellelor_chronos_patient_module_business_model_account_MyInfoModelRealmProxy.k(realm,
                        (MyInfoModel) object, cache);
            } else if (clazz.equals(MeasurementSchemeModel.class)) {
                // MeasurementSchemeModel and MeasurementSchemeCurModel are different branches. The
                // Cur class is tested much later in the chain, so an element of it passes this
                // test by.
                com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeModelRealmProxy.k(realm,
                        (MeasurementSchemeModel) object, cache);
            } else if (clazz.equals(BloodPressureModel.class)) {
                // BloodPressureModel (health.record) differs from BloodPressuresModel and
                // BloodPressuresCommitModel (measure.BloodPressure). The plural name decides which
                // proxy gets the element, since only exact class equality is tested.
                com_ellelor_chronos_patient_module_business_model_health_record_BloodPressureModelRealmProxy.k(realm,
                        (BloodPressureModel) object, cache);
            } else if (clazz.equals(PatientDrugDosageModel.class)) {
                // This branch matches only when the first element is exactly
                // PatientDrugDosageModel. DrugDosageModel was already ruled out by its own earlier
                // test.
                com_ellelor_chronos_patient_module_business_model_treatment_PatientDrugDosageModelRealmProxy.k(realm,
                        (PatientDrugDosageModel) object, cache);
            } else if (clazz.equals(NewDoctorInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoModelRealmProxy.k(realm,
                        (NewDoctorInfoModel) object, cache);
            } else if (clazz.equals(AuditStatusModel.class)) {
                // AuditStatusModel is one of several myself.drugdelivery classes scattered across
                // the chain rather than grouped, so scanning by package will not find them
                // together.
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AuditStatusModelRealmProxy.k(realm,
                        (AuditStatusModel) object, cache);
            } else if (clazz.equals(MedicationPageModel.class)) {
                // MedicationPageModel, MedicineModel, DrugSchemeModel, MedicinePlanHistoryModel
                // and the two MedicineTime classes all come from the medication package. Each has
                // its own branch and its own k-then-l proxy pair.
                com_ellelor_chronos_patient_module_business_model_medication_MedicationPageModelRealmProxy.k(realm,
                        (MedicationPageModel) object, cache);
            } else if (clazz.equals(TreatmentDateDataModel.class)) {
                // TreatmentDateDataModel and TreatmentDateModel are separate. The Data form is
                // matched here, and the plain form is matched later.
                com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxy.k(realm,
                        (TreatmentDateDataModel) object, cache);
            } else if (clazz.equals(DoctorTeamModel.class)) {
                com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamModelRealmProxy.k(realm,
                        (DoctorTeamModel) object, cache);
            } else if (clazz.equals(MedicineModel.class)) {
                com_ellelor_chronos_patient_module_business_model_medication_MedicineModelRealmProxy.k(realm,
                        (MedicineModel) object, cache);
            } else if (clazz.equals(MedicalModel.class)) {
                // MedicalModel and MedicalModelBody are distinct diet-package classes. This branch
                // takes only exact MedicalModel elements.
                com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.k(realm,
                        (MedicalModel) object, cache);
            } else if (clazz.equals(SportModel.class)) {
                com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy.k(realm,
                        (SportModel) object, cache);
            } else if (clazz.equals(TaskModel.class)) {
                // TaskModel uses the j-then-k proxy pair, so its iterator call in the second chain
                // is k, not l.
                com_ellelor_chronos_patient_module_business_model_main_TaskModelRealmProxy.j(realm,
                        (TaskModel) object, cache);
            } else if (clazz.equals(IdentityInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy.k(realm,
                        (IdentityInfoModel) object, cache);
            } else if (clazz.equals(SportModelBody.class)) {
                com_ellelor_chronos_patient_module_business_model_sport_SportModelBodyRealmProxy.k(realm,
                        (SportModelBody) object, cache);
            } else if (clazz.equals(DietRemarkModel.class)) {
                com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.k(realm,
                        (DietRemarkModel) object, cache);
            } else if (clazz.equals(PrescriptionInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_PrescriptionInfoModelRealmProxy.k(realm,
                        (PrescriptionInfoModel) object, cache);
            } else if (clazz.equals(PatientTaskCompletion.class)) {
                // PatientTaskCompletion uses j here and k on the iterator. So does every
                // main.record class tested in this chain: PatientDiagnoseModel,
                // PatientInspectBodyModel, PatientInspectSonModel, PatientNodeModel and
                // PatientRecordModel.
                com_ellelor_chronos_patient_module_business_model_main_record_PatientTaskCompletionRealmProxy.j(realm,
                        (PatientTaskCompletion) object, cache);
            } else if (clazz.equals(MeasureInfoModle.class)) {
                // MeasureInfoModle is matched through the Class object imported above and follows
                // the k-then-l pair.
                com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.k(realm,
                        (MeasureInfoModle) object, cache);
            } else if (clazz.equals(MyArticlesModel.class)) {
                // MyArticlesModel is the one class from the myself package proper that uses the
                // j-then-k pair. ShopInfoModel, QuickReplyTagModel, ArticleComment, SlidersModel
                // and AllArticlesCollectModel use k then l.
                com_ellelor_chronos_patient_module_business_model_myself_MyArticlesModelRealmProxy.j(realm,
                        (MyArticlesModel) object, cache);
            } else if (clazz.equals(PatientSubsequentOrderModel.class)) {
                com_ellelor_chronos_patient_module_business_model_treatment_PatientSubsequentOrderModelRealmProxy.k(realm,
                        (PatientSubsequentOrderModel) object, cache);
            } else if (clazz.equals(MedicalModelBody.class)) {
                com_ellelor_chronos_patient_module_business_model_diet_MedicalModelBodyRealmProxy.k(realm,
                        (MedicalModelBody) object, cache);
            } else if (clazz.equals(QuickReplyTagModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_QuickReplyTagModelRealmProxy.k(realm,
                        (QuickReplyTagModel) object, cache);
            } else if (clazz.equals(BloodPressuresCommitModel.class)) {
                // BloodPressuresCommitModel is the third of the similarly named blood pressure
                // classes. Its element reaches only this proxy, not the BloodPressuresModel or
                // BloodPressureModel ones.
                com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresCommitModelRealmProxy.k(realm,
                        (BloodPressuresCommitModel) object, cache);
            } else if (clazz.equals(PatientDiagnoseModel.class)) {
                com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxy.j(realm,
                        (PatientDiagnoseModel) object, cache);
            } else if (clazz.equals(HbAlcModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_record_HbAlcModelRealmProxy.k(realm,
                        (HbAlcModel) object, cache);
            } else if (clazz.equals(LocalDiet.class)) {
                // LocalDiet is the diet-package class without a Model suffix. It follows the
                // k-then-l pair, like DietInfoModel and DietRemarkModel.
                com_ellelor_chronos_patient_module_business_model_diet_LocalDietRealmProxy.k(realm,
                        (LocalDiet) object, cache);
            } else if (clazz.equals(DrugSchemeModel.class)) {
                com_ellelor_chronos_patient_module_business_model_medication_DrugSchemeModelRealmProxy.k(realm,
                        (DrugSchemeModel) object, cache);
            } else if (clazz.equals(RongImMessage.class)) {
                // All three inquiry.ronglian classes (RongGroupMember, RongImMessage and
                // RongContact) use the j-then-k pair.
                com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongImMessageRealmProxy.j(realm,
                        (RongImMessage) object, cache);
            } else if (clazz.equals(DoctorTeams.class)) {
                com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamsRealmProxy.k(realm,
                        (DoctorTeams) object, cache);
            } else if (clazz.equals(CacheModel.class)) {
                // CacheModel is handled like any other model here: it matches only on exact class
                // and goes through the k-then-l pair.
                com_ellelor_chronos_patient_module_business_model_database_CacheModelRealmProxy.k(realm,
                        (CacheModel) object, cache);
            } else if (clazz.equals(AnalysisReportModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_analysisreport_AnalysisReportModelRealmProxy.k(realm,
                        (AnalysisReportModel) object, cache);
            } else if (clazz.equals(ArticleComment.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_ArticleCommentRealmProxy.k(realm,
                        (ArticleComment) object, cache);
            } else if (clazz.equals(DietInfoModelBody.class)) {
                com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelBodyRealmProxy.k(realm,
                        (DietInfoModelBody) object, cache);
            } else if (clazz.equals(ArticleTypeModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_teacharticle_ArticleTypeModelRealmProxy.k(realm,
                        (ArticleTypeModel) object, cache);
            } else if (clazz.equals(NewDoctorInfoRyModel.class)) {
                com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoRyModelRealmProxy.k(realm,
                        (NewDoctorInfoRyModel) object, cache);
            } else if (clazz.equals(TaslyInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxy.k(realm,
                        (TaslyInfoModel) object, cache);
            } else if (clazz.equals(AllArticlesModel.class)) {
                // AllArticlesModel (health.teacharticle) and AllArticlesCollectModel (myself) are
                // separate classes in separate packages, so each has its own branch.
                com_ellelor_chronos_patient_module_business_model_health_teacharticle_AllArticlesModelRealmProxy.k(realm,
                        (AllArticlesModel) object, cache);
            } else if (clazz.equals(SocialSecurityModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SocialSecurityModelRealmProxy.k(realm,
                        (SocialSecurityModel) object, cache);
            } else if (clazz.equals(TaslyAddressModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyAddressModelRealmProxy.k(realm,
                        (TaslyAddressModel) object, cache);
            } else if (clazz.equals(SlidersModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_SlidersModelRealmProxy.k(realm,
                        (SlidersModel) object, cache);
            } else if (clazz.equals(PatientOfDoctorTeamIdModel.class)) {
                com_ellelor_chronos_patient_module_business_model_account_doctor_PatientOfDoctorTeamIdModelRealmProxy.k(realm,
                        (PatientOfDoctorTeamIdModel) object, cache);
            } else if (clazz.equals(MeasurementSchemeCurModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeCurModelRealmProxy.k(realm,
                        (MeasurementSchemeCurModel) object, cache);
            } else if (clazz.equals(PatientMessageDisturbModel.class)) {
                com_ellelor_chronos_patient_module_business_model_im_PatientMessageDisturbModelRealmProxy.k(realm,
                        (PatientMessageDisturbModel) object, cache);
            } else if (clazz.equals(ChatCountModel.class)) {
                // ChatCountModel, the chat-package class, uses j here and k on the iterator.
                com_ellelor_chronos_patient_module_business_model_chat_ChatCountModelRealmProxy.j(realm,
                        (ChatCountModel) object, cache);
            } else if (clazz.equals(SportModeModel.class)) {
                com_ellelor_chronos_patient_module_business_model_sport_SportModeModelRealmProxy.k(realm,
                        (SportModeModel) object, cache);
            } else if (clazz.equals(MeasurePlanDataModel.class)) {
                com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanDataModelRealmProxy.k(realm,
                        (MeasurePlanDataModel) object, cache);
            } else if (clazz.equals(MedicinePlanHistoryModel.class)) {
                com_ellelor_chronos_patient_module_business_model_medication_MedicinePlanHistoryModelRealmProxy.k(realm,
                        (MedicinePlanHistoryModel) object, cache);
            } else if (clazz.equals(WaistHipModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_record_WaistHipModelRealmProxy.k(realm,
                        (WaistHipModel) object, cache);
            } else if (clazz.equals(BloodFatModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_record_BloodFatModelRealmProxy.k(realm,
                        (BloodFatModel) object, cache);
            } else if (clazz.equals(BloodPressuresModel.class)) {
                // BloodPressuresModel matches only the exact plural-named class from
                // measure.BloodPressure. BloodPressureModel was tested much earlier and does not
                // match it.
                com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresModelRealmProxy.k(realm,
                        (BloodPressuresModel) object, cache);
            } else if (clazz.equals(PatientNodeModel.class)) {
                com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxy.j(realm,
                        (PatientNodeModel) object, cache);
            } else if (clazz.equals(AllArticlesCollectModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_AllArticlesCollectModelRealmProxy.k(realm,
                        (AllArticlesCollectModel) object, cache);
            } else if (clazz.equals(PatientInspectBodyModel.class)) {
                com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxy.j(realm,
                        (PatientInspectBodyModel) object, cache);
            } else if (clazz.equals(HeightWeightModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_record_HeightWeightModelRealmProxy.k(realm,
                        (HeightWeightModel) object, cache);
            } else if (clazz.equals(PatientRecordModel.class)) {
                com_ellelor_chronos_patient_module_business_model_main_record_PatientRecordModelRealmProxy.j(realm,
                        (PatientRecordModel) object, cache);
            } else if (clazz.equals(DietInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.k(realm,
                        (DietInfoModel) object, cache);
            } else if (clazz.equals(DiagnoseInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxy.k(realm,
                        (DiagnoseInfoModel) object, cache);
            } else if (clazz.equals(DrugInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxy.k(realm,
                        (DrugInfoModel) object, cache);
            } else if (clazz.equals(SportUpdateModel.class)) {
                com_ellelor_chronos_patient_module_business_model_sport_SportUpdateModelRealmProxy.k(realm,
                        (SportUpdateModel) object, cache);
            } else if (clazz.equals(FoodTouchSingleModel.class)) {
                // FoodTouchSingleModel is the first report-package class in the chain. Every
                // report class here uses the j-then-k pair. Single variants such as this one are
                // matched separately from FoodTouchModel.
                com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxy.j(realm,
                        (FoodTouchSingleModel) object, cache);
            } else if (clazz.equals(FootModel.class)) {
                // FootModel and FootABIModel are different report classes. A FootABIModel element
                // passes this test by and matches its own branch later.
                com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxy.j(realm,
                        (FootModel) object, cache);
            } else if (clazz.equals(EyegroundSingleModel.class)) {
                // EyegroundSingleModel, EyegroundModel and EyeModel are three separate report
                // branches, each matched only by its exact class.
                com_ellelor_chronos_patient_module_business_model_report_EyegroundSingleModelRealmProxy.j(realm,
                        (EyegroundSingleModel) object, cache);
            } else if (clazz.equals(SightModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxy.j(realm,
                        (SightModel) object, cache);
            } else if (clazz.equals(FoodFeelSingleModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxy.j(realm,
                        (FoodFeelSingleModel) object, cache);
            } else if (clazz.equals(MeasurePlanModel.class)) {
                // MeasurePlanModel, MeasurePlanDataModel and MeasurePlanRealmModel are distinct
                // treatment classes with separate proxies. Only the plain form matches here.
                com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanModelRealmProxy.k(realm,
                        (MeasurePlanModel) object, cache);
            } else if (clazz.equals(TreatmentDateModel.class)) {
                com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateModelRealmProxy.k(realm,
                        (TreatmentDateModel) object, cache);
            } else if (clazz.equals(FoodFeelModel.class)) {
                // FoodFeelModel is separate from FoodFeelSingleModel, which was tested above. Like
                // the other report classes, it uses j here and k for the iterator.
                com_ellelor_chronos_patient_module_business_model_report_FoodFeelModelRealmProxy.j(realm,
                        (FoodFeelModel) object, cache);
            } else if (clazz.equals(MedicineTimeAndCountModel.class)) {
                com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndCountModelRealmProxy.k(realm,
                        (MedicineTimeAndCountModel) object, cache);
            } else if (clazz.equals(PatientInspectSonModel.class)) {
                com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxy.j(realm,
                        (PatientInspectSonModel) object, cache);
            } else if (clazz.equals(BloodModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_BloodModelRealmProxy.j(realm,
                        (BloodModel) object, cache);
            } else if (clazz.equals(ExamInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_ExamInfoModelRealmProxy.j(realm,
                        (ExamInfoModel) object, cache);
            } else if (clazz.equals(MyRelativesModel.class)) {
                // MyRelativesModel, from myself.myrelatives, uses the k-then-l pair, unlike the
                // report classes on either side of it.
                com_ellelor_chronos_patient_module_business_model_myself_myrelatives_MyRelativesModelRealmProxy.k(realm,
                        (MyRelativesModel) object, cache);
            } else if (clazz.equals(FootABIModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxy.j(realm,
                        (FootABIModel) object, cache);
            } else if (clazz.equals(SimpleDataModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxy.j(realm,
                        (SimpleDataModel) object, cache);
            } else if (clazz.equals(EyegroundModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_EyegroundModelRealmProxy.j(realm,
                        (EyegroundModel) object, cache);
            } else if (clazz.equals(TreatmentNoteModel.class)) {
                com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteModelRealmProxy.k(realm,
                        (TreatmentNoteModel) object, cache);
            } else if (clazz.equals(SpecialOutpatientInfoModel.class)) {
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SpecialOutpatientInfoModelRealmProxy.k(realm,
                        (SpecialOutpatientInfoModel) object, cache);
            } else if (clazz.equals(HeartModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxy.j(realm,
                        (HeartModel) object, cache);
            } else if (clazz.equals(GlucoseTargetModel.class)) {
                // GlucoseTargetModel (measure) and TargetGlucoseModel (treatment) are different
                // classes despite their similar names. Each has its own branch and proxy.
                com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.k(realm,
                        (GlucoseTargetModel) object, cache);
            } else if (clazz.equals(MeasurePlanRealmModel.class)) {
                com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxy.k(realm,
                        (MeasurePlanRealmModel) object, cache);
            } else if (clazz.equals(RongContact.class)) {
                com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongContactRealmProxy.j(realm,
                        (RongContact) object, cache);
            } else if (clazz.equals(SchemeDataModel.class)) {
                com_ellelor_chronos_patient_module_business_model_health_measurementscheme_SchemeDataModelRealmProxy.k(realm,
                        (SchemeDataModel) object, cache);
            } else if (clazz.equals(BodyModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_BodyModelRealmProxy.j(realm,
                        (BodyModel) object, cache);
            } else if (clazz.equals(HipWaistHistory.class)) {
                com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxy.j(realm,
                        (HipWaistHistory) object, cache);
            } else if (clazz.equals(EyeModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_EyeModelRealmProxy.j(realm,
                        (EyeModel) object, cache);
            } else if (clazz.equals(EcgModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_EcgModelRealmProxy.j(realm,
                        (EcgModel) object, cache);
            } else if (clazz.equals(MedicineTimeAndIdModel.class)) {
                com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndIdModelRealmProxy.k(realm,
                        (MedicineTimeAndIdModel) object, cache);
            } else if (clazz.equals(FoodTouchModel.class)) {
                com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxy.j(realm,
                        (FoodTouchModel) object, cache);
            } else if (clazz.equals(BmiHistory.class)) {
                com_ellelor_chronos_patient_module_business_model_report_BmiHistoryRealmProxy.j(realm,
                        (BmiHistory) object, cache);
            } else if (clazz.equals(TargetGlucoseModel.class)) {
                // TargetGlucoseModel is the treatment-package class. It must not be confused with
                // GlucoseTargetModel above, because each cast must match its own equals test.
                com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxy.k(realm,
                        (TargetGlucoseModel) object, cache);
            } else if (clazz.equals(CHAddressBean.class)) {
                // CHAddressBean is tested last, so its elements go through 106 failed equals tests
                // before matching, and then 106 more in the iterator chain. A Bean-suffixed class
                // is treated no differently from the Model classes.
                com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_CHAddressBeanRealmProxy.k(realm,
                        (CHAddressBean) object, cache);
            } else {
                // Any class without a branch ends here, including a subclass of a listed class.
                // The exception from getMissingProxyClassException is thrown before the iterator
                // is advanced again, so no later element is passed on.
                throw getMissingProxyClassException(clazz);
            }

            // A one-element collection stops here, with no iterator call made. Example: for [a, b,
            // c] of one class, a went to the single-object call above, and the iterator now points
            // at b, so b and c are left to the call below.
            if (iterator.hasNext()) {
                // This chain repeats the first chain's classes in the same order and reuses clazz
                // instead of looking at the remaining elements. So b and c are never checked
                // against the first element's class here, and they reach the first element's proxy
                // even if they are of another model class.
                if (clazz.equals(InformationModel.class)) {
                    // Here the proxy receives the iterator rather than an object, so no cast is
                    // needed. It also receives the same cache map already handed to the
                    // InformationModel single-object call.
                    com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(VisionModel.class)) {
                    // The VisionModel iterator call uses l, matching the k used for this class's
                    // first element in the chain above.
                    com_ellelor_chronos_patient_module_business_model_health_record_VisionModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SportResultModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_sport_SportResultModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SportModeModelBody.class)) {
                    com_ellelor_chronos_patient_module_business_model_sport_SportModeModelBodyRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DoctorModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(TreatmentNoteDataModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteDataModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DoctorInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DrugDosageModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MeasureGlucoseDBModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_bloodglucose_MeasureGlucoseDBModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(ShopInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_ShopInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(HealthRecordModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_record_HealthRecordModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(AddressModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AddressModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(RongGroupMember.class)) {
                    // For RongGroupMember the iterator call is k, the same letter that the
                    // k-then-l classes use for their single-object call. The letter alone does not
                    // show which kind of call it is; here k takes the iterator.
                    com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongGroupMemberRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(SportResultParentModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_sport_SportResultParentModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(NetModel.class)) {
                    // NetModel's iterator goes to k, pairing with the j call made for its first
                    // element.
                    com_ellelor_chronos_patient_module_business_model_common_NetModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(MyInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_MyInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MeasurementSchemeModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(BloodPressureModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_record_BloodPressureModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientDrugDosageModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_PatientDrugDosageModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(NewDoctorInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(AuditStatusModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_AuditStatusModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MedicationPageModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_medication_MedicationPageModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(TreatmentDateDataModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateDataModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DoctorTeamModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MedicineModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_medication_MedicineModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MedicalModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SportModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_sport_SportModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(TaskModel.class)) {
                    // TaskModel's remaining elements go to k with the iterator and the cache the j
                    // call already received.
                    com_ellelor_chronos_patient_module_business_model_main_TaskModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(IdentityInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_IdentityInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SportModelBody.class)) {
                    com_ellelor_chronos_patient_module_business_model_sport_SportModelBodyRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DietRemarkModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PrescriptionInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_PrescriptionInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientTaskCompletion.class)) {
                    com_ellelor_chronos_patient_module_business_model_main_record_PatientTaskCompletionRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(MeasureInfoModle.class)) {
                    com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MyArticlesModel.class)) {
                    // MyArticlesModel's rest-of-list call is k. It pairs with the j single-object
                    // call above, unlike its myself-package neighbours, which use l here.
                    com_ellelor_chronos_patient_module_business_model_myself_MyArticlesModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientSubsequentOrderModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_PatientSubsequentOrderModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MedicalModelBody.class)) {
                    com_ellelor_chronos_patient_module_business_model_diet_MedicalModelBodyRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(QuickReplyTagModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_QuickReplyTagModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(BloodPressuresCommitModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresCommitModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientDiagnoseModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_main_record_PatientDiagnoseModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(HbAlcModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_record_HbAlcModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(LocalDiet.class)) {
                    com_ellelor_chronos_patient_module_business_model_diet_LocalDietRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DrugSchemeModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_medication_DrugSchemeModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(RongImMessage.class)) {
                    // RongImMessage's iterator call is k, consistent with the other
                    // inquiry.ronglian classes.
                    com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongImMessageRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(DoctorTeams.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorTeamsRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(CacheModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_database_CacheModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(AnalysisReportModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_analysisreport_AnalysisReportModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(ArticleComment.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_ArticleCommentRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DietInfoModelBody.class)) {
                    com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelBodyRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(ArticleTypeModel.class)) {
                    // ArticleTypeModel's remaining elements go to l. Keeping this chain in the
                    // same order as the first makes it easy to check that each class appears in
                    // both.
                    com_ellelor_chronos_patient_module_business_model_health_teacharticle_ArticleTypeModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(NewDoctorInfoRyModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_doctor_NewDoctorInfoRyModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(TaslyInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(AllArticlesModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_teacharticle_AllArticlesModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SocialSecurityModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SocialSecurityModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(TaslyAddressModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyAddressModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SlidersModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_SlidersModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientOfDoctorTeamIdModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_account_doctor_PatientOfDoctorTeamIdModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MeasurementSchemeCurModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_measurementscheme_MeasurementSchemeCurModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientMessageDisturbModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_im_PatientMessageDisturbModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(ChatCountModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_chat_ChatCountModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(SportModeModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_sport_SportModeModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MeasurePlanDataModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanDataModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MedicinePlanHistoryModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_medication_MedicinePlanHistoryModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(WaistHipModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_record_WaistHipModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(BloodFatModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_record_BloodFatModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(BloodPressuresModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_measure_BloodPressure_BloodPressuresModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientNodeModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(AllArticlesCollectModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_AllArticlesCollectModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientInspectBodyModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(HeightWeightModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_health_record_HeightWeightModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientRecordModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_main_record_PatientRecordModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(DietInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DiagnoseInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_DiagnoseInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(DrugInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SportUpdateModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_sport_SportUpdateModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(FoodTouchSingleModel.class)) {
                    // The report-package classes from here on use k on the iterator, pairing with
                    // the j calls in the first chain.
                    com_ellelor_chronos_patient_module_business_model_report_FoodTouchSingleModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(FootModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_FootModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(EyegroundSingleModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_EyegroundSingleModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(SightModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_SightModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(FoodFeelSingleModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(MeasurePlanModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(TreatmentDateModel.class)) {
                    // TreatmentDateModel's iterator goes to l. TreatmentDateDataModel was handled
                    // by its own earlier branch in this chain.
                    com_ellelor_chronos_patient_module_business_model_treatment_TreatmentDateModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(FoodFeelModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_FoodFeelModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(MedicineTimeAndCountModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndCountModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(PatientInspectSonModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectSonModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(BloodModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_BloodModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(ExamInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_ExamInfoModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(MyRelativesModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_myrelatives_MyRelativesModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(FootABIModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_FootABIModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(SimpleDataModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_SimpleDataModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(EyegroundModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_EyegroundModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(TreatmentNoteModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_TreatmentNoteModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(SpecialOutpatientInfoModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_SpecialOutpatientInfoModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(HeartModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_HeartModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(GlucoseTargetModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(MeasurePlanRealmModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_MeasurePlanRealmModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(RongContact.class)) {
                    com_ellelor_chronos_patient_module_business_model_inquiry_ronglian_RongContactRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(SchemeDataModel.class)) {
                    // SchemeDataModel, from health.measurementscheme, uses l here, following the k
                    // call for its first element.
                    com_ellelor_chronos_patient_module_business_model_health_measurementscheme_SchemeDataModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(BodyModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_BodyModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(HipWaistHistory.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_HipWaistHistoryRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(EyeModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_EyeModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(EcgModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_EcgModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(MedicineTimeAndIdModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_medication_MedicineTimeAndIdModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(FoodTouchModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_FoodTouchModelRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(BmiHistory.class)) {
                    com_ellelor_chronos_patient_module_business_model_report_BmiHistoryRealmProxy.k(realm,
                            iterator, cache);
                } else if (clazz.equals(TargetGlucoseModel.class)) {
                    com_ellelor_chronos_patient_module_business_model_treatment_TargetGlucoseModelRealmProxy.l(realm,
                            iterator, cache);
                } else if (clazz.equals(CHAddressBean.class)) {
                    // CHAddressBean is again the last test in this chain. A class added to either
                    // chain should be added to both, at the same position, so the chains stay
                    // parallel.
                    com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_CHAddressBeanRealmProxy.l(realm,
                            iterator, cache);
                } else {
                    // The first chain already threw for any class it lacks, so this else fires
                    // only if the two chains' class lists diverge. A class added to the first
                    // chain but not to this one would have its first element passed on and then
                    // throw here.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
