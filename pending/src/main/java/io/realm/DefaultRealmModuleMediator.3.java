/*
 * Maps each Realm model class in this module to the static column-info factory of its proxy class,
 * so that one call with a model class yields that model's ColumnInfo. createColumnInfo is the only
 * method here. It compares the requested class against each model in turn using exact equality and
 * passes the caller's OsSchemaInfo unchanged to the matching proxy. A class that matches no branch
 * ends in an exception. The mediator holds no fields, so calls share no state and may come in any
 * order.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

// 模型中介：把模块中的每个模型类对应到其代理类
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * createColumnInfo gets its result by dispatch alone: it keeps no cache, so asking twice for
     * the same class calls that proxy's createColumnInfo twice, each time with the schemaInfo
     * given. Matching uses Class.equals, so the argument must be the model class itself. A
     * subclass of a listed model, or a proxy class passed in its place, matches no branch unless
     * it is listed itself, and reaches the exception at the end. schemaInfo is never read here; it
     * is only passed through.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // 根据模型类的不同，调用其代理类的方法获取或生成对应的列信息
        RealmProxyMediator.checkClass(clazz);
        // Each test calls clazz.equals and so dereferences clazz, which is why checkClass has to
        // run before the first test. No class appears twice in the chain, so the order of the
        // tests changes only how many comparisons a lookup costs, not which proxy answers.
        // InformationModel is found on the first comparison, while CHAddressBean is found only
        // after every earlier test fails.
        if (clazz.equals(InformationModel.class)) {
            // No single rule derives a proxy's name from its model. This one spells out the full
            // package path with underscores; others use the short model name plus RealmProxy or
            // plus Proxy. A new branch must therefore name the proxy class exactly as it exists.
            return com_ellelor_chronos_patient_module_business_model_myself_information_InformationModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisionModel.class)) {
            // VisionModel follows the short pattern: model name plus RealmProxy, with the same
            // schemaInfo handed on.
            return VisionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SportResultModel.class)) {
            // SportResultModel's proxy ends in Proxy without Realm. SportResultParentModel further
            // down has its own branch, because exact matching gives the two classes no shared
            // entry.
            return SportResultModelProxy.createColumnInfo(schemaInfo);
        }
        // SportModeModelBody and SportModeModel are separate classes with separate branches.
        // Removing either branch makes lookups for that class fall through to the exception rather
        // than to the other class's proxy.
        if (clazz.equals(SportModeModelBody.class)) {
            return SportModeModelBodyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorModel.class)) {
            // DoctorModel's proxy carries the package-qualified name, unlike the short proxy names
            // used by DoctorInfoModel and DoctorTeamModel in the same package.
            return com_ellelor_chronos_patient_module_business_model_account_doctor_DoctorModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TreatmentNoteDataModel.class)) {
            // TreatmentNoteDataModel is matched apart from TreatmentNoteModel near the end of the
            // chain; each class gets column info only from its own proxy.
            return TreatmentNoteDataModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorInfoModel.class)) {
            return DoctorInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DrugDosageModel.class)) {
            // DrugDosageModel and PatientDrugDosageModel are distinct entries. A
            // PatientDrugDosageModel argument does not stop here, because equals compares whole
            // classes, not parts of names.
            return DrugDosageModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasureGlucoseDBModel.class)) {
            return MeasureGlucoseDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ShopInfoModel.class)) {
            return ShopInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthRecordModel.class)) {
            return HealthRecordModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddressModel.class)) {
            // AddressModel, TaslyAddressModel and CHAddressBean each have a separate branch, and
            // each is resolved only by its exact class.
            return AddressModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RongGroupMember.class)) {
            // RongGroupMember, RongImMessage and RongContact sit at scattered places in the chain.
            // That is harmless because position affects only lookup cost.
            return RongGroupMemberRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SportResultParentModel.class)) {
            return SportResultParentModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NetModel.class)) {
            return NetModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MyInfoModel.class)) {
            return MyInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasurementSchemeModel.class)) {
            return MeasurementSchemeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BloodPressureModel.class)) {
            // BloodPressureModel differs by one letter from BloodPressuresModel and
            // BloodPressuresCommitModel further down. All three have their own branches, so
            // editing this one affects BloodPressureModel only.
            return BloodPressureModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientDrugDosageModel.class)) {
            return PatientDrugDosageModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewDoctorInfoModel.class)) {
            // NewDoctorInfoModel and NewDoctorInfoRyModel resolve to different proxies; a
            // NewDoctorInfoRyModel argument passes this test unmatched.
            return NewDoctorInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AuditStatusModel.class)) {
            return AuditStatusModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicationPageModel.class)) {
            return MedicationPageModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TreatmentDateDataModel.class)) {
            // TreatmentDateDataModel uses the bare Proxy suffix, as TreatmentDateModel does later
            // on.
            return TreatmentDateDataModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorTeamModel.class)) {
            // DoctorTeamModel and DoctorTeams map to different proxies: DoctorTeamModelProxy here
            // and DoctorTeamsRealmProxy below.
            return DoctorTeamModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicineModel.class)) {
            return MedicineModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicalModel.class)) {
            // MedicalModel's proxy uses the package-qualified name while MedicalModelBody's uses
            // the short form, so both naming styles occur within one package.
            return com_ellelor_chronos_patient_module_business_model_diet_MedicalModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SportModel.class)) {
            // SportModel and SportModelBody each need a branch; this test does not cover the Body
            // class.
            return SportModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaskModel.class)) {
            // TaskModel's proxy has the Proxy suffix only.
            return TaskModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IdentityInfoModel.class)) {
            return IdentityInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SportModelBody.class)) {
            return SportModelBodyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DietRemarkModel.class)) {
            // DietRemarkModel, like MedicalModel and DietInfoModel in the same package, maps to a
            // package-qualified proxy name.
            return com_ellelor_chronos_patient_module_business_model_diet_DietRemarkModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PrescriptionInfoModel.class)) {
            return PrescriptionInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientTaskCompletion.class)) {
            // PatientTaskCompletion has no Model suffix in its name, yet its proxy is still the
            // class name plus RealmProxy.
            return PatientTaskCompletionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasureInfoModle.class)) {
            // MeasureInfoModle is matched under exactly that spelling, and its package-qualified
            // proxy name carries the same spelling.
            return com_ellelor_chronos_patient_module_business_model_measure_MeasureInfoModleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MyArticlesModel.class)) {
            return MyArticlesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientSubsequentOrderModel.class)) {
            return PatientSubsequentOrderModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicalModelBody.class)) {
            return MedicalModelBodyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuickReplyTagModel.class)) {
            // QuickReplyTagModel is another model whose proxy ends in Proxy rather than
            // RealmProxy.
            return QuickReplyTagModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BloodPressuresCommitModel.class)) {
            // BloodPressuresCommitModel is matched before BloodPressuresModel. Because equality is
            // exact, this order does not let one class capture the other's lookups.
            return BloodPressuresCommitModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientDiagnoseModel.class)) {
            return PatientDiagnoseModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HbAlcModel.class)) {
            return HbAlcModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalDiet.class)) {
            // LocalDiet, a name without the Model suffix, maps to LocalDietRealmProxy.
            return LocalDietRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DrugSchemeModel.class)) {
            return DrugSchemeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RongImMessage.class)) {
            return RongImMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorTeams.class)) {
            // DoctorTeams is the plural-named class; its branch is independent of DoctorTeamModel
            // above.
            return DoctorTeamsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CacheModel.class)) {
            return CacheModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnalysisReportModel.class)) {
            return AnalysisReportModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ArticleComment.class)) {
            return ArticleCommentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DietInfoModelBody.class)) {
            return DietInfoModelBodyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ArticleTypeModel.class)) {
            // ArticleTypeModel maps to ArticleTypeRealmProxy, a proxy name that drops Model from
            // the class name, so appending a suffix to the model name would give the wrong proxy
            // here.
            return ArticleTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewDoctorInfoRyModel.class)) {
            return NewDoctorInfoRyModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaslyInfoModel.class)) {
            return TaslyInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AllArticlesModel.class)) {
            // AllArticlesModel and AllArticlesCollectModel are matched separately; the Collect
            // class has its own branch further down.
            return AllArticlesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SocialSecurityModel.class)) {
            return SocialSecurityModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaslyAddressModel.class)) {
            return TaslyAddressModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SlidersModel.class)) {
            return SlidersModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientOfDoctorTeamIdModel.class)) {
            return PatientOfDoctorTeamIdModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasurementSchemeCurModel.class)) {
            // MeasurementSchemeCurModel is a distinct class from MeasurementSchemeModel above and
            // resolves only through its own proxy.
            return MeasurementSchemeCurModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientMessageDisturbModel.class)) {
            return PatientMessageDisturbModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatCountModel.class)) {
            return ChatCountModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SportModeModel.class)) {
            return SportModeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasurePlanDataModel.class)) {
            // MeasurePlanDataModel, MeasurePlanModel and MeasurePlanRealmModel are three separate
            // branches with three different proxies.
            return MeasurePlanDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicinePlanHistoryModel.class)) {
            return MedicinePlanHistoryModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WaistHipModel.class)) {
            return WaistHipModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BloodFatModel.class)) {
            return BloodFatModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BloodPressuresModel.class)) {
            return BloodPressuresModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientNodeModel.class)) {
            // The patient record classes mix suffixes: PatientNodeModel, PatientInspectBodyModel
            // and PatientInspectSonModel use Proxy, while PatientDiagnoseModel and
            // PatientTaskCompletion use RealmProxy.
            return PatientNodeModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AllArticlesCollectModel.class)) {
            return AllArticlesCollectModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientInspectBodyModel.class)) {
            return PatientInspectBodyModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HeightWeightModel.class)) {
            return HeightWeightModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientRecordModel.class)) {
            // PatientRecordModel maps to PatientRecordRealmProxy, which drops Model from the name
            // in the same way as ArticleTypeModel's proxy.
            return PatientRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DietInfoModel.class)) {
            // DietInfoModel uses the package-qualified proxy, while DietInfoModelBody above uses
            // the short one.
            return com_ellelor_chronos_patient_module_business_model_diet_DietInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DiagnoseInfoModel.class)) {
            return DiagnoseInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DrugInfoModel.class)) {
            return DrugInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SportUpdateModel.class)) {
            return SportUpdateModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FoodTouchSingleModel.class)) {
            // FoodTouchSingleModel is separate from FoodTouchModel near the end; each resolves
            // only through its own proxy.
            return FoodTouchSingleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FootModel.class)) {
            return FootModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EyegroundSingleModel.class)) {
            // EyegroundSingleModel and EyegroundModel are likewise two branches, not one shared
            // entry.
            return EyegroundSingleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SightModel.class)) {
            return SightModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FoodFeelSingleModel.class)) {
            // FoodFeelSingleModel and FoodFeelModel, a few branches below, are matched
            // independently.
            return FoodFeelSingleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasurePlanModel.class)) {
            return MeasurePlanModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TreatmentDateModel.class)) {
            return TreatmentDateModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FoodFeelModel.class)) {
            return FoodFeelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicineTimeAndCountModel.class)) {
            // MedicineTimeAndCountModel uses the Proxy suffix, while MedicineTimeAndIdModel
            // further on uses RealmProxy, so similar models in one package do not share a naming
            // style.
            return MedicineTimeAndCountModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatientInspectSonModel.class)) {
            return PatientInspectSonModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BloodModel.class)) {
            return BloodModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExamInfoModel.class)) {
            return ExamInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MyRelativesModel.class)) {
            return MyRelativesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FootABIModel.class)) {
            // FootABIModel is matched separately from FootModel above.
            return FootABIModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SimpleDataModel.class)) {
            return SimpleDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EyegroundModel.class)) {
            return EyegroundModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TreatmentNoteModel.class)) {
            // TreatmentNoteModel pairs with TreatmentNoteModelProxy, matching the style of
            // TreatmentNoteDataModel's proxy.
            return TreatmentNoteModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpecialOutpatientInfoModel.class)) {
            return SpecialOutpatientInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HeartModel.class)) {
            return HeartModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GlucoseTargetModel.class)) {
            // GlucoseTargetModel, from the measure package, has a package-qualified proxy.
            // TargetGlucoseModel, from the treatment package, is a different class with a short
            // proxy name near the end.
            return com_ellelor_chronos_patient_module_business_model_measure_GlucoseTargetModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasurePlanRealmModel.class)) {
            // MeasurePlanRealmModel already has Realm in its name, and its proxy simply appends
            // Proxy.
            return MeasurePlanRealmModelProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RongContact.class)) {
            return RongContactRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SchemeDataModel.class)) {
            return SchemeDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BodyModel.class)) {
            return BodyModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HipWaistHistory.class)) {
            // HipWaistHistory and WaistHipModel are unrelated entries as far as this dispatch
            // goes; each has its own proxy.
            return HipWaistHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EyeModel.class)) {
            return EyeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EcgModel.class)) {
            return EcgModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MedicineTimeAndIdModel.class)) {
            // MedicineTimeAndIdModel resolves to MedicineTimeAndIdModelRealmProxy.
            return MedicineTimeAndIdModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FoodTouchModel.class)) {
            return FoodTouchModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BmiHistory.class)) {
            return BmiHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TargetGlucoseModel.class)) {
            // TargetGlucoseModel is distinct from GlucoseTargetModel above; swapping their proxies
            // would hand each class the other's columns.
            return TargetGlucoseModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CHAddressBean.class)) {
            // CHAddressBean is the last class tested. A new model must get its branch somewhere
            // before the throw below, or every lookup for it ends in that exception.
            return CHAddressBeanProxy.createColumnInfo(schemaInfo);
        }
        // getMissingProxyClassException returns the exception object and this line throws it. A
        // class that passed checkClass but matched no branch therefore ends here, and this method
        // never returns null for an unknown class.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
