/*
 * Holds one patient's health record as a Realm object keyed by _id. It ties a patient id and
 * creation time to six kinds of measurement: height/weight, waist/hip, HbA1c, vision, blood
 * pressure with heart rate, and blood lipids. Each kind appears twice, as a single link to one
 * model object and as a RealmList of the same model type. All public accessors delegate to
 * realmGet$/realmSet$ methods that read or write the fields directly, which lets a
 * RealmObjectProxy subclass substitute managed storage. toString nests the linked objects' and
 * lists' own text.
 */
package com.ellelor.chronos.patient.module_business.model.health.record;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.HealthRecordModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class HealthRecordModel extends RealmObject implements HealthRecordModelRealmProxyInterface {

    /**
     * Primary key: Realm keeps one HealthRecordModel per _id value. Storing a second record with
     * an existing id either clashes with or replaces the first, depending on the insert call used.
     */
    @PrimaryKey
    private String _id;                  /*唯一ID*/
    /**
     * Stored as a plain string rather than a link, so nothing here checks that the patient exists.
     */
    private String CH_patient_id;                     /*对应的用户ID*/
    private String CH_create_date;                   /*创建时间*/

    /**
     * Single links to the measurement models; each may be null when that kind has no entry.
     */
    private HeightWeightModel CH_height_weight;      /*体量数据*/
    private WaistHipModel CH_waist_hip;                 /*腰臀数据*/
    private HbAlcModel CH_HbA1c;                       /*糖化*/
    private VisionModel CH_vision;                     /*视力*/
    private BloodPressureModel CH_blood_pressure;    /*血压心率*/
    private BloodFatModel CH_blood_fat;              /*血脂*/


    /**
     * History lists use the same element types as the single links above, so a list element has
     * the same shape as the matching link.
     */
    private RealmList<HeightWeightModel> CH_height_weight_history;      /*体量数据历史*/
    private RealmList<WaistHipModel>     CH_waist_hip_history;         /*腰臀数据历史*/
    private RealmList<HbAlcModel>        CH_HbA1c_history;                  /*糖化历史*/
    private RealmList<VisionModel>              CH_vision_history;                  /*视力*/
    private RealmList<BloodPressureModel>       CH_blood_pressure_history;/*血压心率历史*/
    private RealmList<BloodFatModel>            CH_blood_fat_history;           /*血脂历史*/

    public HealthRecordModel() {
        super();
        // attach a managed proxy to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each reset goes through realmSet$ so an overriding subclass receives it. The six single
        // links are not reset here and start at the field default of null.
        realmSet$_id(null);
        realmSet$CH_patient_id(null);
        realmSet$CH_create_date(null);
        // Null rather than an empty list: until a setter supplies a RealmList, the history getters
        // return null, so callers must check before iterating.
        realmSet$CH_height_weight_history(null);
        realmSet$CH_waist_hip_history(null);
        realmSet$CH_HbA1c_history(null);
        realmSet$CH_vision_history(null);
        realmSet$CH_blood_pressure_history(null);
        realmSet$CH_blood_fat_history(null);
    }

    /**
     * Returns the primary key, which stays null until set_id is called because the constructor
     * clears it.
     */
    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id( _id);
    }

    public String getCH_patient_id() {
        return realmGet$CH_patient_id();
    }

    public void setCH_patient_id(String CH_patient_id) {
        realmSet$CH_patient_id( CH_patient_id);
    }

    /**
     * The creation time is kept as a string, so ordering records by it depends on the text format
     * the caller writes.
     */
    public String getCH_create_date() {
        return realmGet$CH_create_date();
    }

    public void setCH_create_date(String CH_create_date) {
        realmSet$CH_create_date( CH_create_date);
    }

    /**
     * Returns the field's reference, so changes made through it act on that linked object itself
     * rather than on a copy.
     */
    public HeightWeightModel getCH_height_weight() {
        return realmGet$CH_height_weight();
    }

    public void setCH_height_weight(HeightWeightModel CH_height_weight) {
        realmSet$CH_height_weight( CH_height_weight);
    }

    public WaistHipModel getCH_waist_hip() {
        return realmGet$CH_waist_hip();
    }

    public void setCH_waist_hip(WaistHipModel CH_waist_hip) {
        realmSet$CH_waist_hip( CH_waist_hip);
    }

    public HbAlcModel getCH_HbA1c() {
        return realmGet$CH_HbA1c();
    }

    public void setCH_HbA1c(HbAlcModel CH_HbA1c) {
        realmSet$CH_HbA1c( CH_HbA1c);
    }

    public VisionModel getCH_vision() {
        return realmGet$CH_vision();
    }

    public void setCH_vision(VisionModel CH_vision) {
        realmSet$CH_vision( CH_vision);
    }

    public BloodPressureModel getCH_blood_pressure() {
        return realmGet$CH_blood_pressure();
    }

    public void setCH_blood_pressure(BloodPressureModel CH_blood_pressure) {
        realmSet$CH_blood_pressure( CH_blood_pressure);
    }

    public BloodFatModel getCH_blood_fat() {
        return realmGet$CH_blood_fat();
    }

    public void setCH_blood_fat(BloodFatModel CH_blood_fat) {
        realmSet$CH_blood_fat( CH_blood_fat);
    }

    /**
     * Declared to return List, so RealmList-specific methods need a cast, unlike the other five
     * history getters, which return RealmList.
     */
    public List<HeightWeightModel> getCH_height_weight_history() {
        return realmGet$CH_height_weight_history();
    }

    /**
     * Only the typed public setters restrict the element type; the realmSet$ methods below take a
     * raw RealmList.
     */
    public void setCH_height_weight_history(RealmList<HeightWeightModel> CH_height_weight_history) {
        realmSet$CH_height_weight_history( CH_height_weight_history);
    }

    /**
     * Returns the list held in the field, so adding to it changes this record's history directly;
     * it is null if never set.
     */
    public RealmList<WaistHipModel> getCH_waist_hip_history() {
        return realmGet$CH_waist_hip_history();
    }

    public void setCH_waist_hip_history(RealmList<WaistHipModel> CH_waist_hip_history) {
        realmSet$CH_waist_hip_history( CH_waist_hip_history);
    }

    public RealmList<HbAlcModel> getCH_HbA1c_history() {
        return realmGet$CH_HbA1c_history();
    }

    public void setCH_HbA1c_history(RealmList<HbAlcModel> CH_HbA1c_history) {
        realmSet$CH_HbA1c_history( CH_HbA1c_history);
    }

    public RealmList<VisionModel> getCH_vision_history() {
        return realmGet$CH_vision_history();
    }

    public void setCH_vision_history(RealmList<VisionModel> CH_vision_history) {
        realmSet$CH_vision_history( CH_vision_history);
    }

    public RealmList<BloodPressureModel> getCH_blood_pressure_history() {
        return realmGet$CH_blood_pressure_history();
    }

    public void setCH_blood_pressure_history(RealmList<BloodPressureModel> CH_blood_pressure_history) {
        realmSet$CH_blood_pressure_history( CH_blood_pressure_history);
    }

    public RealmList<BloodFatModel> getCH_blood_fat_history() {
        return realmGet$CH_blood_fat_history();
    }

    public void setCH_blood_fat_history(RealmList<BloodFatModel> CH_blood_fat_history) {
        realmSet$CH_blood_fat_history( CH_blood_fat_history);
    }

    /**
     * Each realmGet$/realmSet$ pair below is the one place its field is read or written; the
     * public accessors above only forward here.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$CH_patient_id() {
        return CH_patient_id;
    }

    @Override
    public void realmSet$CH_patient_id(String CH_patient_id) {
        this.CH_patient_id = CH_patient_id;
    }

    @Override
    public String realmGet$CH_create_date() {
        return CH_create_date;
    }

    @Override
    public void realmSet$CH_create_date(String CH_create_date) {
        this.CH_create_date = CH_create_date;
    }

    @Override
    public HeightWeightModel realmGet$CH_height_weight() {
        return CH_height_weight;
    }

    /**
     * Assigns the link as given; passing null removes it without touching the matching history
     * list.
     */
    @Override
    public void realmSet$CH_height_weight(HeightWeightModel CH_height_weight) {
        this.CH_height_weight = CH_height_weight;
    }

    @Override
    public WaistHipModel realmGet$CH_waist_hip() {
        return CH_waist_hip;
    }

    @Override
    public void realmSet$CH_waist_hip(WaistHipModel CH_waist_hip) {
        this.CH_waist_hip = CH_waist_hip;
    }

    @Override
    public HbAlcModel realmGet$CH_HbA1c() {
        return CH_HbA1c;
    }

    @Override
    public void realmSet$CH_HbA1c(HbAlcModel CH_HbA1c) {
        this.CH_HbA1c = CH_HbA1c;
    }

    @Override
    public VisionModel realmGet$CH_vision() {
        return CH_vision;
    }

    @Override
    public void realmSet$CH_vision(VisionModel CH_vision) {
        this.CH_vision = CH_vision;
    }

    @Override
    public BloodPressureModel realmGet$CH_blood_pressure() {
        return CH_blood_pressure;
    }

    @Override
    public void realmSet$CH_blood_pressure(BloodPressureModel CH_blood_pressure) {
        this.CH_blood_pressure = CH_blood_pressure;
    }

    @Override
    public BloodFatModel realmGet$CH_blood_fat() {
        return CH_blood_fat;
    }

    @Override
    public void realmSet$CH_blood_fat(BloodFatModel CH_blood_fat) {
        this.CH_blood_fat = CH_blood_fat;
    }

    /**
     * Raw RealmList in the signature, so no element type is checked at this level.
     */
    @Override
    public RealmList realmGet$CH_height_weight_history() {
        return CH_height_weight_history;
    }

    @Override
    public void realmSet$CH_height_weight_history(RealmList CH_height_weight_history) {
        this.CH_height_weight_history = CH_height_weight_history;
    }

    @Override
    public RealmList realmGet$CH_waist_hip_history() {
        return CH_waist_hip_history;
    }

    @Override
    public void realmSet$CH_waist_hip_history(RealmList CH_waist_hip_history) {
        this.CH_waist_hip_history = CH_waist_hip_history;
    }

    @Override
    public RealmList realmGet$CH_HbA1c_history() {
        return CH_HbA1c_history;
    }

    @Override
    public void realmSet$CH_HbA1c_history(RealmList CH_HbA1c_history) {
        this.CH_HbA1c_history = CH_HbA1c_history;
    }

    @Override
    public RealmList realmGet$CH_vision_history() {
        return CH_vision_history;
    }

    @Override
    public void realmSet$CH_vision_history(RealmList CH_vision_history) {
        this.CH_vision_history = CH_vision_history;
    }

    @Override
    public RealmList realmGet$CH_blood_pressure_history() {
        return CH_blood_pressure_history;
    }

    @Override
    public void realmSet$CH_blood_pressure_history(RealmList CH_blood_pressure_history) {
        this.CH_blood_pressure_history = CH_blood_pressure_history;
    }

    @Override
    public RealmList realmGet$CH_blood_fat_history() {
        return CH_blood_fat_history;
    }

    @Override
    public void realmSet$CH_blood_fat_history(RealmList CH_blood_fat_history) {
        this.CH_blood_fat_history = CH_blood_fat_history;
    }


    @Override
    public String toString() {
        // Concatenation calls each linked object's and list's toString. A null link or list prints
        // as null, and a populated one embeds the nested model's full text.
        return "HealthRecordModel{" +
                "_id='" + realmGet$_id() + '\'' +
                ", CH_patient_id='" + realmGet$CH_patient_id() + '\'' +
                ", CH_create_date='" + realmGet$CH_create_date() + '\'' +
                ", CH_height_weight=" + realmGet$CH_height_weight() +
                ", CH_waist_hip=" + realmGet$CH_waist_hip() +
                 ", CH_HbA1c=" + realmGet$CH_HbA1c() +
                 ", CH_vision=" + realmGet$CH_vision() +
                 ", CH_blood_pressure=" + realmGet$CH_blood_pressure() +
                 ", CH_blood_fat=" + realmGet$CH_blood_fat() +
                 ", CH_height_weight_history=" + realmGet$CH_height_weight_history() +
                 ", CH_waist_hip_history=" + realmGet$CH_waist_hip_history() +
                ", CH_HbA1c_history=" + realmGet$CH_HbA1c_history() +
                 ", CH_vision_history=" + realmGet$CH_vision_history() +
                 ", CH_blood_pressure_history=" + realmGet$CH_blood_pressure_history() +
                 ", CH_blood_fat_history=" + realmGet$CH_blood_fat_history() +
                '}';
    }
}
