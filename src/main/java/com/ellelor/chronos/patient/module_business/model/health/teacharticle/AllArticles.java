package com.ellelor.chronos.patient.module_business.model.health.teacharticle;

import java.util.ArrayList;

/**
 * One page of articles of a type: the articles of the page and how many the server has in all
 * (the list loads more until it holds that many).
 */
public class AllArticles {

    private int count;
    private ArrayList<AllArticlesModel> data = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<AllArticlesModel> getData() {
        return data;
    }

    public void setData(ArrayList<AllArticlesModel> data) {
        this.data = data;
    }
}
