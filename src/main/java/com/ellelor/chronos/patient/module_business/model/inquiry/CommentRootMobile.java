package com.ellelor.chronos.patient.module_business.model.inquiry;

import java.util.ArrayList;

/** One page of a doctor's comments. */
public class CommentRootMobile {
    private ArrayList<CommentMobile> data;

    public ArrayList<CommentMobile> getData() {
        return data;
    }
}
