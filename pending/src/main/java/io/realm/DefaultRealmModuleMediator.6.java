/*
 * Maps each model class handled by this Realm module to its bare class name, returned as a string
 * literal with the package path dropped. The only method first hands the argument to the inherited
 * checkClass, then walks a chain of exact Class.equals tests and returns the literal of the first
 * branch that matches. A class with no branch ends in the exception obtained from the inherited
 * getMissingProxyClassException, so no fallback name is ever produced. No fields are kept, so
 * calls have no required order and the same class always yields the same text. Supporting another
 * model class here takes both its import and its own branch, or lookups for it throw.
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

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Finds the name by linear search: every else-if costs one equals call, so the work grows with
     * the position of the class in the chain. For example, InformationModel returns after a single
     * comparison, while CHAddressBean is reached only after every earlier test has failed. The
     * match compares Class objects for equality, not assignability, so a subclass of a listed
     * model does not match its parent's branch and falls through to the exception at the end.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the first clazz.equals call, which is the first place the chain dereferences
        // the argument, so whatever the base-class check rejects is rejected before any branch is
        // tried; moving it below the chain would let a bad argument reach the comparisons first.
        checkClass(clazz);

        // Each literal repeats the simple name of the class its branch tests rather than calling
        // getSimpleName, so no reflection runs, but renaming a model class leaves the old text
        // here until the literal is edited too. Java forbids two single-type imports with the same
        // simple name, so no two branches in this chain return the same string.
        if (clazz.equals(InformationModel.class)) {
            return "InformationModel";
        } else if (clazz.equals(VisionModel.class)) {
            return "VisionModel";
        } else if (clazz.equals(SportResultModel.class)) {
            return "SportResultModel";
        } else if (clazz.equals(SportModeModelBody.class)) {
            return "SportModeModelBody";
        } else if (clazz.equals(DoctorModel.class)) {
            return "DoctorModel";
        } else if (clazz.equals(TreatmentNoteDataModel.class)) {
            return "TreatmentNoteDataModel";
        } else if (clazz.equals(DoctorInfoModel.class)) {
            return "DoctorInfoModel";
        } else if (clazz.equals(DrugDosageModel.class)) {
            return "DrugDosageModel";
        } else if (clazz.equals(MeasureGlucoseDBModel.class)) {
            return "MeasureGlucoseDBModel";
        } else if (clazz.equals(ShopInfoModel.class)) {
            return "ShopInfoModel";
        } else if (clazz.equals(HealthRecordModel.class)) {
            return "HealthRecordModel";
        } else if (clazz.equals(AddressModel.class)) {
            return "AddressModel";
        } else if (clazz.equals(RongGroupMember.class)) {
            return "RongGroupMember";
        } else if (clazz.equals(SportResultParentModel.class)) {
            return "SportResultParentModel";
        } else if (clazz.equals(NetModel.class)) {
            return "NetModel";
        } else if (clazz.equals(MyInfoModel.class)) {
            return "MyInfoModel";
        } else if (clazz.equals(MeasurementSchemeModel.class)) {
            return "MeasurementSchemeModel";
        } else if (clazz.equals(BloodPressureModel.class)) {
            return "BloodPressureModel";
        } else if (clazz.equals(PatientDrugDosageModel.class)) {
            return "PatientDrugDosageModel";
        } else if (clazz.equals(NewDoctorInfoModel.class)) {
            return "NewDoctorInfoModel";
        } else if (clazz.equals(AuditStatusModel.class)) {
            return "AuditStatusModel";
        } else if (clazz.equals(MedicationPageModel.class)) {
            return "MedicationPageModel";
        } else if (clazz.equals(TreatmentDateDataModel.class)) {
            return "TreatmentDateDataModel";
        } else if (clazz.equals(DoctorTeamModel.class)) {
            return "DoctorTeamModel";
        } else if (clazz.equals(MedicineModel.class)) {
            return "MedicineModel";
        } else if (clazz.equals(MedicalModel.class)) {
            return "MedicalModel";
        } else if (clazz.equals(SportModel.class)) {
            return "SportModel";
        } else if (clazz.equals(TaskModel.class)) {
            return "TaskModel";
        } else if (clazz.equals(IdentityInfoModel.class)) {
            return "IdentityInfoModel";
        } else if (clazz.equals(SportModelBody.class)) {
            return "SportModelBody";
        } else if (clazz.equals(DietRemarkModel.class)) {
            return "DietRemarkModel";
        } else if (clazz.equals(PrescriptionInfoModel.class)) {
            return "PrescriptionInfoModel";
        } else if (clazz.equals(PatientTaskCompletion.class)) {
            return "PatientTaskCompletion";
        } else if (clazz.equals(MeasureInfoModle.class)) {
            return "MeasureInfoModle";
        } else if (clazz.equals(MyArticlesModel.class)) {
            return "MyArticlesModel";
        } else if (clazz.equals(PatientSubsequentOrderModel.class)) {
            return "PatientSubsequentOrderModel";
        } else if (clazz.equals(MedicalModelBody.class)) {
            return "MedicalModelBody";
        } else if (clazz.equals(QuickReplyTagModel.class)) {
            return "QuickReplyTagModel";
        } else if (clazz.equals(BloodPressuresCommitModel.class)) {
            return "BloodPressuresCommitModel";
        } else if (clazz.equals(PatientDiagnoseModel.class)) {
            return "PatientDiagnoseModel";
        } else if (clazz.equals(HbAlcModel.class)) {
            return "HbAlcModel";
        } else if (clazz.equals(LocalDiet.class)) {
            return "LocalDiet";
        } else if (clazz.equals(DrugSchemeModel.class)) {
            return "DrugSchemeModel";
        } else if (clazz.equals(RongImMessage.class)) {
            return "RongImMessage";
        } else if (clazz.equals(DoctorTeams.class)) {
            return "DoctorTeams";
        } else if (clazz.equals(CacheModel.class)) {
            return "CacheModel";
        } else if (clazz.equals(AnalysisReportModel.class)) {
            return "AnalysisReportModel";
        } else if (clazz.equals(ArticleComment.class)) {
            return "ArticleComment";
        } else if (clazz.equals(DietInfoModelBody.class)) {
            return "DietInfoModelBody";
        } else if (clazz.equals(ArticleTypeModel.class)) {
            return "ArticleTypeModel";
        } else if (clazz.equals(NewDoctorInfoRyModel.class)) {
            return "NewDoctorInfoRyModel";
        } else if (clazz.equals(TaslyInfoModel.class)) {
            return "TaslyInfoModel";
        } else if (clazz.equals(AllArticlesModel.class)) {
            return "AllArticlesModel";
        } else if (clazz.equals(SocialSecurityModel.class)) {
            return "SocialSecurityModel";
        } else if (clazz.equals(TaslyAddressModel.class)) {
            return "TaslyAddressModel";
        } else if (clazz.equals(SlidersModel.class)) {
            return "SlidersModel";
        } else if (clazz.equals(PatientOfDoctorTeamIdModel.class)) {
            return "PatientOfDoctorTeamIdModel";
        } else if (clazz.equals(MeasurementSchemeCurModel.class)) {
            return "MeasurementSchemeCurModel";
        } else if (clazz.equals(PatientMessageDisturbModel.class)) {
            return "PatientMessageDisturbModel";
        } else if (clazz.equals(ChatCountModel.class)) {
            return "ChatCountModel";
        } else if (clazz.equals(SportModeModel.class)) {
            return "SportModeModel";
        } else if (clazz.equals(MeasurePlanDataModel.class)) {
            return "MeasurePlanDataModel";
        } else if (clazz.equals(MedicinePlanHistoryModel.class)) {
            return "MedicinePlanHistoryModel";
        } else if (clazz.equals(WaistHipModel.class)) {
            return "WaistHipModel";
        } else if (clazz.equals(BloodFatModel.class)) {
            return "BloodFatModel";
        } else if (clazz.equals(BloodPressuresModel.class)) {
            return "BloodPressuresModel";
        } else if (clazz.equals(PatientNodeModel.class)) {
            return "PatientNodeModel";
        } else if (clazz.equals(AllArticlesCollectModel.class)) {
            return "AllArticlesCollectModel";
        } else if (clazz.equals(PatientInspectBodyModel.class)) {
            return "PatientInspectBodyModel";
        } else if (clazz.equals(HeightWeightModel.class)) {
            return "HeightWeightModel";
        } else if (clazz.equals(PatientRecordModel.class)) {
            return "PatientRecordModel";
        } else if (clazz.equals(DietInfoModel.class)) {
            return "DietInfoModel";
        } else if (clazz.equals(DiagnoseInfoModel.class)) {
            return "DiagnoseInfoModel";
        } else if (clazz.equals(DrugInfoModel.class)) {
            return "DrugInfoModel";
        } else if (clazz.equals(SportUpdateModel.class)) {
            return "SportUpdateModel";
        } else if (clazz.equals(FoodTouchSingleModel.class)) {
            return "FoodTouchSingleModel";
        } else if (clazz.equals(FootModel.class)) {
            return "FootModel";
        } else if (clazz.equals(EyegroundSingleModel.class)) {
            return "EyegroundSingleModel";
        } else if (clazz.equals(SightModel.class)) {
            return "SightModel";
        } else if (clazz.equals(FoodFeelSingleModel.class)) {
            return "FoodFeelSingleModel";
        } else if (clazz.equals(MeasurePlanModel.class)) {
            return "MeasurePlanModel";
        } else if (clazz.equals(TreatmentDateModel.class)) {
            return "TreatmentDateModel";
        } else if (clazz.equals(FoodFeelModel.class)) {
            return "FoodFeelModel";
        } else if (clazz.equals(MedicineTimeAndCountModel.class)) {
            return "MedicineTimeAndCountModel";
        } else if (clazz.equals(PatientInspectSonModel.class)) {
            return "PatientInspectSonModel";
        } else if (clazz.equals(BloodModel.class)) {
            return "BloodModel";
        } else if (clazz.equals(ExamInfoModel.class)) {
            return "ExamInfoModel";
        } else if (clazz.equals(MyRelativesModel.class)) {
            return "MyRelativesModel";
        } else if (clazz.equals(FootABIModel.class)) {
            return "FootABIModel";
        } else if (clazz.equals(SimpleDataModel.class)) {
            return "SimpleDataModel";
        } else if (clazz.equals(EyegroundModel.class)) {
            return "EyegroundModel";
        } else if (clazz.equals(TreatmentNoteModel.class)) {
            return "TreatmentNoteModel";
        } else if (clazz.equals(SpecialOutpatientInfoModel.class)) {
            return "SpecialOutpatientInfoModel";
        } else if (clazz.equals(HeartModel.class)) {
            return "HeartModel";
        } else if (clazz.equals(GlucoseTargetModel.class)) {
            return "GlucoseTargetModel";
        } else if (clazz.equals(MeasurePlanRealmModel.class)) {
            return "MeasurePlanRealmModel";
        } else if (clazz.equals(RongContact.class)) {
            return "RongContact";
        } else if (clazz.equals(SchemeDataModel.class)) {
            return "SchemeDataModel";
        } else if (clazz.equals(BodyModel.class)) {
            return "BodyModel";
        } else if (clazz.equals(HipWaistHistory.class)) {
            return "HipWaistHistory";
        } else if (clazz.equals(EyeModel.class)) {
            return "EyeModel";
        } else if (clazz.equals(EcgModel.class)) {
            return "EcgModel";
        } else if (clazz.equals(MedicineTimeAndIdModel.class)) {
            return "MedicineTimeAndIdModel";
        } else if (clazz.equals(FoodTouchModel.class)) {
            return "FoodTouchModel";
        } else if (clazz.equals(BmiHistory.class)) {
            return "BmiHistory";
        } else if (clazz.equals(TargetGlucoseModel.class)) {
            return "TargetGlucoseModel";
        } else if (clazz.equals(CHAddressBean.class)) {
            return "CHAddressBean";
        } else {
            // Reached for any class without a branch, including a subclass of a listed model; the
            // exception object comes from the base-class helper and is thrown here, so the method
            // never returns null or a default name, and callers must pass a class from the chain
            // above.
            throw getMissingProxyClassException(clazz);
        }
    }
}
