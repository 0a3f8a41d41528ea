/*
 * Serves as the root of a patient's past-history record, carrying a record id, a uuid and a
 * modification date. It references four sub-models: past diseases, allergy, diabetes history and
 * complications. Every field is null until set, so each nested getter may return null. The allergy
 * entry reuses SimpleDataModel's generic code-and-note pair.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;
import java.util.Date;

/**
 * 既往疾病史 Model
 */
public class PastHistoryModel implements Serializable {
    private String _id = null;
    private String CH_uuid = null;
    private Date CH_modify_date = null; //CH_modify_date: 修改日期

    private DiseaseModel CH_disease = null; //既往疾病史 Model
    private SimpleDataModel CH_allergy = null; //过敏史 Model
    private DiabetesModel CH_diabetes = null; //糖尿病病史 Model
    private ComplicationModel CH_complication = null; //并发症 Model

    public String getCH_uuid() {
        return CH_uuid;
    }

    public void setCH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    /**
     * Returns the same Date object held here, so changing it through the returned reference
     * changes this record too.
     */
    public Date getCH_modify_date() {
        return CH_modify_date;
    }

    public void setCH_modify_date(Date CH_modify_date) {
        this.CH_modify_date = CH_modify_date;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public DiseaseModel getCH_disease() {
        return CH_disease;
    }

    public void setCH_disease(DiseaseModel CH_disease) {
        this.CH_disease = CH_disease;
    }

    public SimpleDataModel getCH_allergy() {
        return CH_allergy;
    }

    public void setCH_allergy(SimpleDataModel CH_allergy) {
        this.CH_allergy = CH_allergy;
    }

    public DiabetesModel getCH_diabetes() {
        return CH_diabetes;
    }

    public void setCH_diabetes(DiabetesModel CH_diabetes) {
        this.CH_diabetes = CH_diabetes;
    }

    public ComplicationModel getCH_complication() {
        return CH_complication;
    }

    public void setCH_complication(ComplicationModel CH_complication) {
        this.CH_complication = CH_complication;
    }
}
