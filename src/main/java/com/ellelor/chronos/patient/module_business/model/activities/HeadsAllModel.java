/*
 * Holds an urge_status number and two separate lists of HeadPhotosModel entries, partake and
 * companions; the lists are stored by reference, and nothing here checks whether one user appears
 * in both.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

/**
 * 点击我要分享弹出的界面：可邀和已邀
 */

public class HeadsAllModel {

    /**
     * An int that reads 0 until set, with no range checked here.
     */
    private int urge_status;
    private ArrayList<HeadPhotosModel> partake;
    private ArrayList<HeadPhotosModel> companions;

    public int getUrge_status() {
        return urge_status;
    }

    public void setUrge_status(int urge_status) {
        this.urge_status = urge_status;
    }

    public ArrayList<HeadPhotosModel> getPartake() {
        return partake;
    }

    public void setPartake(ArrayList<HeadPhotosModel> partake) {
        this.partake = partake;
    }

    public ArrayList<HeadPhotosModel> getCompanions() {
        return companions;
    }

    public void setCompanions(ArrayList<HeadPhotosModel> companions) {
        this.companions = companions;
    }
}
