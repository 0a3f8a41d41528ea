/*
 * Realm record that stores a text payload in json under the string primary key id. Both fields
 * start as empty strings; the two-argument constructor sets them together, and the no-argument one
 * exists for Realm.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class LocalDiet extends RealmObject {
    @PrimaryKey
    String id = "";
    String json = "";

    public LocalDiet(){}

    public LocalDiet(String id, String json){
        this.id = id;
        this.json = json;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
