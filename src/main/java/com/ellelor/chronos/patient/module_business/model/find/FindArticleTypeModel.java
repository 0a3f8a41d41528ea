/*
 * A plain pair of id and name with no logic. Both are Strings and stay null until they are set.
 */
package com.ellelor.chronos.patient.module_business.model.find;

/**
 * One category tab of the discovery page (m/categories).
 */
public class FindArticleTypeModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
