/*
 * Passes one Realm model object to the proxy class that writes that model's kind of object,
 * choosing the proxy by comparing the object's model class with a fixed list of model classes. The
 * single method first works out the model class, stepping up from a managed proxy instance to the
 * class it extends. It then walks one if-else chain of exact class comparisons and calls the
 * matching proxy's static insertion routine with the same Realm, the object cast to its model
 * type, and the caller's map. The map is never read or replaced here, only passed on, so callers
 * that reuse one map across calls share whatever the proxies store in it. Any class missing from
 * the chain ends in a thrown exception, so adding a model class needs both an import and a new
 * branch.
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
import io.realm.internal.RealmObjectProxy;
import java.util.Map;

/**
 * Annotated as a Realm module and kept package-private. Each branch compares against a class
 * literal, so every model class it handles must be imported above, or this file does not compile.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns nothing; the only effect is the chosen proxy's insertion. A null object fails with
     * NullPointerException at getClass(), because instanceof is false for null and the else arm
     * then dereferences it. The map comes from the caller and is passed to the proxy unchanged, so
     * its lifetime and reuse across calls belong to the caller.
     */
    @Override
    public void j(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; dispatch on the model class they extend
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on Class objects, so it is exact. An unmanaged instance of a
        // subclass of InformationModel fails every test and reaches the throw at the end, which an
        // instanceof check would not do. The cast in each branch is sound because clazz is either
        // the object's own class or, for a proxy, its superclass.
        if (clazz.equals(InformationModel.class)) {
            // The proxy name here carries a long package-derived prefix, unlike most other proxies
            // in this chain. The call still passes the same three arguments as every other branch.
            com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.insert(realm, (InformationModel) object, cache);
        } else if (clazz.equals(VisionModel.class)) {
            // VisionModel and SightModel are separate classes with separate branches. A SightModel
            // object fails this test and is matched further down, at the SightModel branch.
            VisionModelRealmProxy.insert(realm, (VisionModel) object, cache);
        } else if (clazz.equals(SportResultModel.class)) {
            // SportResultModel and SportResultParentModel each have their own branch. Because the
            // tests check equality rather than subtyping, matching this one first never hides the
            // other.
            SportResultModelProxy.insert(realm, (SportResultModel) object, cache);
        } else if (clazz.equals(SportModeModelBody.class)) {
            // Four sport classes have separate branches: SportModeModelBody here, and
            // SportModeModel, SportModel and SportModelBody further down. Each goes only to its
            // own proxy.
            SportModeModelBodyRealmProxy.insert(realm, (SportModeModelBody) object, cache);
        } else if (clazz.equals(DoctorModel.class)) {
            // This proxy also uses the long prefixed name. The cast to DoctorModel holds because
            // clazz equals DoctorModel here.
            com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.insert(realm, (DoctorModel) object, cache);
        } else if (clazz.equals(TreatmentNoteDataModel.class)) {
            // TreatmentNoteDataModel and TreatmentNoteModel are separate classes with separate
            // proxies. This branch handles only the first.
            TreatmentNoteDataModelProxy.insert(realm, (TreatmentNoteDataModel) object, cache);
        } else if (clazz.equals(DoctorInfoModel.class)) {
            // DoctorInfoModel, NewDoctorInfoModel and NewDoctorInfoRyModel each need an exact
            // match. An object of one never takes another's branch.
            DoctorInfoModelRealmProxy.insert(realm, (DoctorInfoModel) object, cache);
        } else if (clazz.equals(DrugDosageModel.class)) {
            // DrugDosageModel and PatientDrugDosageModel are tested separately. A
            // PatientDrugDosageModel object is compared here, fails, and is matched further down.
            DrugDosageModelProxy.insert(realm, (DrugDosageModel) object, cache);
        } else if (clazz.equals(MeasureGlucoseDBModel.class)) {
            // The test order only changes how many equals calls run before a match, not which
            // proxy is chosen. This holds because no class appears in two branches.
            MeasureGlucoseDBModelRealmProxy.insert(realm, (MeasureGlucoseDBModel) object, cache);
        } else if (clazz.equals(ShopInfoModel.class)) {
            // Like most branches, this one calls the proxy's method named insert; the few that
            // differ use the other names noted at their branches.
            ShopInfoModelRealmProxy.insert(realm, (ShopInfoModel) object, cache);
        } else if (clazz.equals(HealthRecordModel.class)) {
            // HealthRecordModel has its own proxy, separate from the record classes such as
            // BloodFatModel and HeightWeightModel handled further down.
            HealthRecordModelRealmProxy.insert(realm, (HealthRecordModel) object, cache);
        } else if (clazz.equals(AddressModel.class)) {
            // AddressModel, CHAddressBean and the other address class each need their own branch.
            // Sharing a name fragment does not make them match each other.
            AddressModelRealmProxy.insert(realm, (AddressModel) object, cache);
        } else if (clazz.equals(RongGroupMember.class)) {
            // This proxy's entry point is named insertRecord rather than insert, though the
            // arguments are the same. When adding or renaming a proxy, the method called here must
            // match the proxy's own static method name, or compilation fails.
            RongGroupMemberRealmProxy.insertRecord(realm, (RongGroupMember) object, cache);
        } else if (clazz.equals(SportResultParentModel.class)) {
            // This branch handles SportResultParentModel itself. Exact matching keeps it separate
            // from the SportResultModel branch above.
            SportResultParentModelProxy.insert(realm, (SportResultParentModel) object, cache);
        } else if (clazz.equals(NetModel.class)) {
            // NetModel goes to its own proxy with the same three arguments as the other branches.
            NetModelRealmProxy.insert(realm, (NetModel) object, cache);
        } else if (clazz.equals(MyInfoModel.class)) {
            // MyInfoModel is matched by exact class, like every other branch.
            MyInfoModelRealmProxy.insert(realm, (MyInfoModel) object, cache);
        } else if (clazz.equals(MeasurementSchemeModel.class)) {
            // This proxy is called through insertRow instead of insert. MeasurementSchemeModel and
            // MeasurementSchemeCurModel are different classes and are matched in different
            // branches.
            MeasurementSchemeModelRealmProxy.insertRow(realm, (MeasurementSchemeModel) object, cache);
        } else if (clazz.equals(BloodPressureModel.class)) {
            // BloodPressureModel (singular) and BloodPressuresModel (plural) differ by one letter
            // and go to different proxies. For example, a BloodPressuresModel object fails this
            // test and is matched at its own branch further down, which calls insertRow.
            BloodPressureModelRealmProxy.insertRow(realm, (BloodPressureModel) object, cache);
        } else if (clazz.equals(PatientDrugDosageModel.class)) {
            // The cast to PatientDrugDosageModel holds because clazz was found equal to that
            // class.
            PatientDrugDosageModelRealmProxy.insert(realm, (PatientDrugDosageModel) object, cache);
        } else if (clazz.equals(NewDoctorInfoModel.class)) {
            // This proxy is also called through insertRow.
            NewDoctorInfoModelRealmProxy.insertRow(realm, (NewDoctorInfoModel) object, cache);
        } else if (clazz.equals(AuditStatusModel.class)) {
            // AuditStatusModel goes to its own proxy, called through insert.
            AuditStatusModelRealmProxy.insert(realm, (AuditStatusModel) object, cache);
        } else if (clazz.equals(MedicationPageModel.class)) {
            // MedicationPageModel is matched exactly, so a subclass instance that is not a proxy
            // would not reach this call.
            MedicationPageModelRealmProxy.insert(realm, (MedicationPageModel) object, cache);
        } else if (clazz.equals(TreatmentDateDataModel.class)) {
            // TreatmentDateDataModel and TreatmentDateModel are separate classes with separate
            // branches.
            TreatmentDateDataModelProxy.insert(realm, (TreatmentDateDataModel) object, cache);
        } else if (clazz.equals(DoctorTeamModel.class)) {
            // DoctorTeamModel (singular, with Model) and DoctorTeams are different classes. Each
            // has its own branch, and the DoctorTeams branch calls insertRow.
            DoctorTeamModelProxy.insert(realm, (DoctorTeamModel) object, cache);
        } else if (clazz.equals(MedicineModel.class)) {
            // MedicineModel has its own proxy, separate from the several other medicine classes
            // matched further down.
            MedicineModelRealmProxy.insert(realm, (MedicineModel) object, cache);
        } else if (clazz.equals(MedicalModel.class)) {
            // MedicalModel and MedicalModelBody are matched separately. This proxy uses the long
            // prefixed name.
            com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.insert(realm, (MedicalModel) object, cache);
        } else if (clazz.equals(SportModel.class)) {
            SportModelRealmProxy.insert(realm, (SportModel) object, cache);
        } else if (clazz.equals(TaskModel.class)) {
            // TaskModel and PatientTaskCompletion are separate classes; the latter is matched at
            // its own branch.
            TaskModelProxy.insert(realm, (TaskModel) object, cache);
        } else if (clazz.equals(IdentityInfoModel.class)) {
            // This proxy is called through insertRow.
            IdentityInfoModelRealmProxy.insertRow(realm, (IdentityInfoModel) object, cache);
        } else if (clazz.equals(SportModelBody.class)) {
            SportModelBodyRealmProxy.insert(realm, (SportModelBody) object, cache);
        } else if (clazz.equals(DietRemarkModel.class)) {
            // DietRemarkModel, DietInfoModel and DietInfoModelBody each need an exact match. This
            // proxy uses the prefixed name.
            com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.insert(realm, (DietRemarkModel) object, cache);
        } else if (clazz.equals(PrescriptionInfoModel.class)) {
            PrescriptionInfoModelRealmProxy.insert(realm, (PrescriptionInfoModel) object, cache);
        } else if (clazz.equals(PatientTaskCompletion.class)) {
            // PatientTaskCompletion goes to its own proxy, called through insert.
            PatientTaskCompletionRealmProxy.insert(realm, (PatientTaskCompletion) object, cache);
        } else if (clazz.equals(MeasureInfoModle.class)) {
            // The class name MeasureInfoModle is used exactly as written. The branch still depends
            // on an exact class match, and its proxy uses the prefixed name.
            com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.insert(realm, (MeasureInfoModle) object, cache);
        } else if (clazz.equals(MyArticlesModel.class)) {
            MyArticlesModelRealmProxy.insert(realm, (MyArticlesModel) object, cache);
        } else if (clazz.equals(PatientSubsequentOrderModel.class)) {
            // PatientSubsequentOrderModel is matched exactly and sent to its own proxy.
            PatientSubsequentOrderModelRealmProxy.insert(realm, (PatientSubsequentOrderModel) object, cache);
        } else if (clazz.equals(MedicalModelBody.class)) {
            // MedicalModelBody is matched on its own, separately from MedicalModel above.
            MedicalModelBodyRealmProxy.insert(realm, (MedicalModelBody) object, cache);
        } else if (clazz.equals(QuickReplyTagModel.class)) {
            QuickReplyTagModelProxy.insert(realm, (QuickReplyTagModel) object, cache);
        } else if (clazz.equals(BloodPressuresCommitModel.class)) {
            // BloodPressuresCommitModel is a third class next to BloodPressureModel and
            // BloodPressuresModel, and it has its own proxy.
            BloodPressuresCommitModelRealmProxy.insert(realm, (BloodPressuresCommitModel) object, cache);
        } else if (clazz.equals(PatientDiagnoseModel.class)) {
            // PatientDiagnoseModel and DiagnoseInfoModel come from different packages and have
            // separate branches.
            PatientDiagnoseModelRealmProxy.insert(realm, (PatientDiagnoseModel) object, cache);
        } else if (clazz.equals(HbAlcModel.class)) {
            HbAlcModelRealmProxy.insert(realm, (HbAlcModel) object, cache);
        } else if (clazz.equals(LocalDiet.class)) {
            // This proxy is called through insertObject. Any new branch has to use whatever name
            // the target proxy declares.
            LocalDietRealmProxy.insertObject(realm, (LocalDiet) object, cache);
        } else if (clazz.equals(DrugSchemeModel.class)) {
            // DrugSchemeModel is handled through insertRow.
            DrugSchemeModelRealmProxy.insertRow(realm, (DrugSchemeModel) object, cache);
        } else if (clazz.equals(RongImMessage.class)) {
            RongImMessageRealmProxy.insertRow(realm, (RongImMessage) object, cache);
        } else if (clazz.equals(DoctorTeams.class)) {
            DoctorTeamsRealmProxy.insertRow(realm, (DoctorTeams) object, cache);
        } else if (clazz.equals(CacheModel.class)) {
            // CacheModel is an ordinary model here. The map parameter named cache is a separate
            // thing from this class and is simply passed along.
            CacheModelRealmProxy.insert(realm, (CacheModel) object, cache);
        } else if (clazz.equals(AnalysisReportModel.class)) {
            AnalysisReportModelRealmProxy.insert(realm, (AnalysisReportModel) object, cache);
        } else if (clazz.equals(ArticleComment.class)) {
            ArticleCommentRealmProxy.insert(realm, (ArticleComment) object, cache);
        } else if (clazz.equals(DietInfoModelBody.class)) {
            DietInfoModelBodyRealmProxy.insert(realm, (DietInfoModelBody) object, cache);
        } else if (clazz.equals(ArticleTypeModel.class)) {
            // The proxy called here does not follow the pattern of model name plus RealmProxy, so
            // it cannot be found by that pattern. It is called through insertRow.
            ArticleTypeRealmProxy.insertRow(realm, (ArticleTypeModel) object, cache);
        } else if (clazz.equals(NewDoctorInfoRyModel.class)) {
            // This proxy is called through insertObject.
            NewDoctorInfoRyModelRealmProxy.insertObject(realm, (NewDoctorInfoRyModel) object, cache);
        } else if (clazz.equals(TaslyInfoModel.class)) {
            TaslyInfoModelRealmProxy.insert(realm, (TaslyInfoModel) object, cache);
        } else if (clazz.equals(AllArticlesModel.class)) {
            // AllArticlesModel and AllArticlesCollectModel are matched separately, and both are
            // called through insertRow.
            AllArticlesModelRealmProxy.insertRow(realm, (AllArticlesModel) object, cache);
        } else if (clazz.equals(SocialSecurityModel.class)) {
            SocialSecurityModelRealmProxy.insert(realm, (SocialSecurityModel) object, cache);
        } else if (clazz.equals(TaslyAddressModel.class)) {
            TaslyAddressModelRealmProxy.insertRow(realm, (TaslyAddressModel) object, cache);
        } else if (clazz.equals(SlidersModel.class)) {
            // This proxy is called through insertWithKey, the only branch that uses that name.
            SlidersModelRealmProxy.insertWithKey(realm, (SlidersModel) object, cache);
        } else if (clazz.equals(PatientOfDoctorTeamIdModel.class)) {
            PatientOfDoctorTeamIdModelRealmProxy.insertRow(realm, (PatientOfDoctorTeamIdModel) object, cache);
        } else if (clazz.equals(MeasurementSchemeCurModel.class)) {
            // MeasurementSchemeCurModel is separate from MeasurementSchemeModel above, which is
            // called through insertRow.
            MeasurementSchemeCurModelRealmProxy.insert(realm, (MeasurementSchemeCurModel) object, cache);
        } else if (clazz.equals(PatientMessageDisturbModel.class)) {
            PatientMessageDisturbModelRealmProxy.insert(realm, (PatientMessageDisturbModel) object, cache);
        } else if (clazz.equals(ChatCountModel.class)) {
            // ChatCountModel is called through insertRow.
            ChatCountModelRealmProxy.insertRow(realm, (ChatCountModel) object, cache);
        } else if (clazz.equals(SportModeModel.class)) {
            SportModeModelRealmProxy.insert(realm, (SportModeModel) object, cache);
        } else if (clazz.equals(MeasurePlanDataModel.class)) {
            // MeasurePlanDataModel, MeasurePlanModel and MeasurePlanRealmModel are three distinct
            // classes, each matched exactly in its own branch.
            MeasurePlanDataModelRealmProxy.insert(realm, (MeasurePlanDataModel) object, cache);
        } else if (clazz.equals(MedicinePlanHistoryModel.class)) {
            MedicinePlanHistoryModelRealmProxy.insert(realm, (MedicinePlanHistoryModel) object, cache);
        } else if (clazz.equals(WaistHipModel.class)) {
            WaistHipModelRealmProxy.insert(realm, (WaistHipModel) object, cache);
        } else if (clazz.equals(BloodFatModel.class)) {
            BloodFatModelRealmProxy.insert(realm, (BloodFatModel) object, cache);
        } else if (clazz.equals(BloodPressuresModel.class)) {
            // This is the plural BloodPressuresModel, matched only after the singular class's test
            // has failed. It is called through insertRow.
            BloodPressuresModelRealmProxy.insertRow(realm, (BloodPressuresModel) object, cache);
        } else if (clazz.equals(PatientNodeModel.class)) {
            PatientNodeModelProxy.insert(realm, (PatientNodeModel) object, cache);
        } else if (clazz.equals(AllArticlesCollectModel.class)) {
            AllArticlesCollectModelRealmProxy.insertRow(realm, (AllArticlesCollectModel) object, cache);
        } else if (clazz.equals(PatientInspectBodyModel.class)) {
            // PatientInspectBodyModel and PatientInspectSonModel are separate classes, and this
            // one is called through insertRow.
            PatientInspectBodyModelRealmProxy.insertRow(realm, (PatientInspectBodyModel) object, cache);
        } else if (clazz.equals(HeightWeightModel.class)) {
            HeightWeightModelRealmProxy.insert(realm, (HeightWeightModel) object, cache);
        } else if (clazz.equals(PatientRecordModel.class)) {
            // The proxy name drops the word Model from the class name, so it cannot be found from
            // the model name by pattern.
            PatientRecordRealmProxy.insert(realm, (PatientRecordModel) object, cache);
        } else if (clazz.equals(DietInfoModel.class)) {
            // DietInfoModel is matched here, separately from DietInfoModelBody above. Its proxy
            // uses the prefixed name.
            com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.insert(realm, (DietInfoModel) object, cache);
        } else if (clazz.equals(DiagnoseInfoModel.class)) {
            DiagnoseInfoModelRealmProxy.insert(realm, (DiagnoseInfoModel) object, cache);
        } else if (clazz.equals(DrugInfoModel.class)) {
            DrugInfoModelRealmProxy.insert(realm, (DrugInfoModel) object, cache);
        } else if (clazz.equals(SportUpdateModel.class)) {
            SportUpdateModelRealmProxy.insert(realm, (SportUpdateModel) object, cache);
        } else if (clazz.equals(FoodTouchSingleModel.class)) {
            // FoodTouchSingleModel and FoodTouchModel are separate classes. The single variant is
            // tested first, but order does not matter under exact matching.
            FoodTouchSingleModelRealmProxy.insert(realm, (FoodTouchSingleModel) object, cache);
        } else if (clazz.equals(FootModel.class)) {
            FootModelRealmProxy.insert(realm, (FootModel) object, cache);
        } else if (clazz.equals(EyegroundSingleModel.class)) {
            // EyegroundSingleModel and EyegroundModel each have their own branch, as do the
            // FoodFeel pair.
            EyegroundSingleModelRealmProxy.insert(realm, (EyegroundSingleModel) object, cache);
        } else if (clazz.equals(SightModel.class)) {
            SightModelRealmProxy.insert(realm, (SightModel) object, cache);
        } else if (clazz.equals(FoodFeelSingleModel.class)) {
            FoodFeelSingleModelRealmProxy.insert(realm, (FoodFeelSingleModel) object, cache);
        } else if (clazz.equals(MeasurePlanModel.class)) {
            MeasurePlanModelRealmProxy.insert(realm, (MeasurePlanModel) object, cache);
        } else if (clazz.equals(TreatmentDateModel.class)) {
            TreatmentDateModelProxy.insert(realm, (TreatmentDateModel) object, cache);
        } else if (clazz.equals(FoodFeelModel.class)) {
            FoodFeelModelRealmProxy.insert(realm, (FoodFeelModel) object, cache);
        } else if (clazz.equals(MedicineTimeAndCountModel.class)) {
            // This proxy is called through insertRow.
            MedicineTimeAndCountModelProxy.insertRow(realm, (MedicineTimeAndCountModel) object, cache);
        } else if (clazz.equals(PatientInspectSonModel.class)) {
            PatientInspectSonModelProxy.insert(realm, (PatientInspectSonModel) object, cache);
        } else if (clazz.equals(BloodModel.class)) {
            BloodModelRealmProxy.insert(realm, (BloodModel) object, cache);
        } else if (clazz.equals(ExamInfoModel.class)) {
            ExamInfoModelRealmProxy.insert(realm, (ExamInfoModel) object, cache);
        } else if (clazz.equals(MyRelativesModel.class)) {
            MyRelativesModelRealmProxy.insert(realm, (MyRelativesModel) object, cache);
        } else if (clazz.equals(FootABIModel.class)) {
            FootABIModelRealmProxy.insert(realm, (FootABIModel) object, cache);
        } else if (clazz.equals(SimpleDataModel.class)) {
            // SimpleDataModel is called through insertRow.
            SimpleDataModelRealmProxy.insertRow(realm, (SimpleDataModel) object, cache);
        } else if (clazz.equals(EyegroundModel.class)) {
            EyegroundModelRealmProxy.insert(realm, (EyegroundModel) object, cache);
        } else if (clazz.equals(TreatmentNoteModel.class)) {
            TreatmentNoteModelProxy.insert(realm, (TreatmentNoteModel) object, cache);
        } else if (clazz.equals(SpecialOutpatientInfoModel.class)) {
            SpecialOutpatientInfoModelRealmProxy.insert(realm, (SpecialOutpatientInfoModel) object, cache);
        } else if (clazz.equals(HeartModel.class)) {
            HeartModelRealmProxy.insert(realm, (HeartModel) object, cache);
        } else if (clazz.equals(GlucoseTargetModel.class)) {
            // GlucoseTargetModel here and TargetGlucoseModel near the end come from different
            // packages and use different proxies. This one uses the prefixed name.
            com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.insert(realm, (GlucoseTargetModel) object, cache);
        } else if (clazz.equals(MeasurePlanRealmModel.class)) {
            // MeasurePlanRealmModel goes to its own proxy. As with every branch, the object's
            // exact model class decides the match.
            MeasurePlanRealmModelProxy.insert(realm, (MeasurePlanRealmModel) object, cache);
        } else if (clazz.equals(RongContact.class)) {
            RongContactRealmProxy.insert(realm, (RongContact) object, cache);
        } else if (clazz.equals(SchemeDataModel.class)) {
            SchemeDataModelRealmProxy.insert(realm, (SchemeDataModel) object, cache);
        } else if (clazz.equals(BodyModel.class)) {
            BodyModelRealmProxy.insert(realm, (BodyModel) object, cache);
        } else if (clazz.equals(HipWaistHistory.class)) {
            HipWaistHistoryRealmProxy.insert(realm, (HipWaistHistory) object, cache);
        } else if (clazz.equals(EyeModel.class)) {
            EyeModelRealmProxy.insert(realm, (EyeModel) object, cache);
        } else if (clazz.equals(EcgModel.class)) {
            EcgModelRealmProxy.insert(realm, (EcgModel) object, cache);
        } else if (clazz.equals(MedicineTimeAndIdModel.class)) {
            MedicineTimeAndIdModelRealmProxy.insert(realm, (MedicineTimeAndIdModel) object, cache);
        } else if (clazz.equals(FoodTouchModel.class)) {
            FoodTouchModelRealmProxy.insert(realm, (FoodTouchModel) object, cache);
        } else if (clazz.equals(BmiHistory.class)) {
            BmiHistoryRealmProxy.insert(realm, (BmiHistory) object, cache);
        } else if (clazz.equals(TargetGlucoseModel.class)) {
            // TargetGlucoseModel is the treatment-package class. It is distinct from
            // GlucoseTargetModel, which was matched earlier.
            TargetGlucoseModelRealmProxy.insert(realm, (TargetGlucoseModel) object, cache);
        } else if (clazz.equals(CHAddressBean.class)) {
            // CHAddressBean is the last test, so an object of this class is compared against every
            // earlier class before it matches.
            CHAddressBeanProxy.insert(realm, (CHAddressBean) object, cache);
        } else {
            // This is reached for any class with no matching branch, including an unmanaged
            // subclass of a listed model. The throw means no insertion runs and the caller gets an
            // exception instead of a normal return.
            throw RealmProxyMediator.f(clazz);
        }
    }

}
