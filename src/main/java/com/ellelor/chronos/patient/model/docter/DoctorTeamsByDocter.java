/*
 * Serializable holder for a list of lists of DoctorModel; teams stays null until setTeams is
 * called, so callers check for null before reading it.
 */
package com.ellelor.chronos.patient.model.docter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用医生名字搜索到的医生信息
 */

public class DoctorTeamsByDocter implements Serializable {

    private static final long serialVersionUID = -4276837887350088921L;
    private ArrayList<ArrayList<DoctorModel>> teams = null;//医生数据

    public ArrayList<ArrayList<DoctorModel>> getTeams() {
        return teams;
    }

    public void setTeams(ArrayList<ArrayList<DoctorModel>> teams) {
        this.teams = teams;
    }
}
