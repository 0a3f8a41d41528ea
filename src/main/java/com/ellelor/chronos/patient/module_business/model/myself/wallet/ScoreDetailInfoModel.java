package com.ellelor.chronos.patient.module_business.model.myself.wallet;

/**
 * One line of the points log (GET points): the points earned (positive) or spent (negative), the
 * category's display name and when it happened.
 */
public class ScoreDetailInfoModel {
    private int points;
    private String category;
    private String category_alias;
    private String created_at;

    public int getPoints() {
        return points;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_alias() {
        return category_alias;
    }

    public String getCreated_at() {
        return created_at;
    }
}
