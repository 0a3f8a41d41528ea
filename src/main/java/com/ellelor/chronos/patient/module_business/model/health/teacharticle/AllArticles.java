package com.ellelor.chronos.patient.module_business.model.health.teacharticle;

import java.util.ArrayList;

/** One page of the articles of a type, with the total count of that type (for load-more). */
public class AllArticles {
    private ArrayList<AllArticlesModel> data = new ArrayList<>();
    private int count;

    public ArrayList<AllArticlesModel> getData() {
        return data;
    }

    public int getCount() {
        return count;
    }
}
