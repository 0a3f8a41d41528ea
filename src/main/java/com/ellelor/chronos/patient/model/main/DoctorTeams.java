/*
 * Wraps doctors grouped by team as a Serializable list of lists, in which each inner list holds
 * the DoctorInfoModel entries of one team.
 */
package com.ellelor.chronos.patient.model.main;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取团队类别，每个类别包含的医生列表
 **/
public class DoctorTeams implements Serializable {
    private static final long serialVersionUID = -4276837887350088921L;

    /**
     * 每个团队list的结构为
     * list--->团队  list--->医生列表
     * */
    private ArrayList<ArrayList<DoctorInfoModel>> teams=null;
    /**
     * Returns null until setTeams is called.
     */
    public ArrayList<ArrayList<DoctorInfoModel>> getTeams() {
        return teams;
    }

    public void setTeams(ArrayList<ArrayList<DoctorInfoModel>> teams) {
        this.teams = teams;
    }


}
