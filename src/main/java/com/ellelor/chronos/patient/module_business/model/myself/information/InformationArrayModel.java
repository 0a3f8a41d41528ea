package com.ellelor.chronos.patient.module_business.model.myself.information;

import java.util.ArrayList;

/** A page of system notifications as the server sends it ("data": the notifications). */
public class InformationArrayModel {
    private ArrayList<InformationModel> data;

    public ArrayList<InformationModel> getData() {
        return data;
    }
}
