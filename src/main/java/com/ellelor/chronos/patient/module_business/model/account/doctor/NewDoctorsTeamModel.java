package com.ellelor.chronos.patient.module_business.model.account.doctor;

import java.util.ArrayList;
import java.util.List;

/**
 * The patient's doctor team as the team-doctors call answers it: the main doctor and the other
 * members of the team.
 */
public class NewDoctorsTeamModel {
    private NewDoctorInfoModel main_doctor;
    private List<NewDoctorInfoModel> doctor_list = new ArrayList<>();

    public NewDoctorInfoModel getMain_doctor() {
        return main_doctor;
    }

    public void setMain_doctor(NewDoctorInfoModel main_doctor) {
        this.main_doctor = main_doctor;
    }

    public List<NewDoctorInfoModel> getDoctor_list() {
        return doctor_list;
    }

    public void setDoctor_list(List<NewDoctorInfoModel> doctor_list) {
        this.doctor_list = doctor_list;
    }
}
