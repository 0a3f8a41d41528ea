/*
 * Realm object holding one note string, reached through TreatmentNoteDataModel.CH_data.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;

public class TreatmentNoteModel extends RealmObject {

    private String CH_note;


    public String getCH_note() {
        return CH_note;
    }

    public void setCH_note(String CH_note) {
        this.CH_note = CH_note;
    }

}
