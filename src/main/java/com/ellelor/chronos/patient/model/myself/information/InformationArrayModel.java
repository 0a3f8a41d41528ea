package com.ellelor.chronos.patient.model.myself.information;

import java.util.ArrayList;

/** The system notifications the server sends (RequestApi.getNotification). */
public class InformationArrayModel {
    private ArrayList<InformationModel> data;

    public ArrayList<InformationModel> getData() {
        return data;
    }
}
