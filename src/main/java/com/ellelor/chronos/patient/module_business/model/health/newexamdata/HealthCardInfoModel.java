package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import java.util.ArrayList;

/**
 * The health card: latest blood pressure, LDL, triglyceride and creatinine readings (number and
 * status text each) and the HbA1c values for the trend line.
 */
public class HealthCardInfoModel {

    public static class Indicator {
        private String number;
        private String status;

        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
    }

    private Indicator bp;
    private Indicator ldl;
    private Indicator tg;
    private Indicator scr;
    private ArrayList<Float> hba1c = new ArrayList<>();

    public Indicator getBp() { return bp; }
    public Indicator getLdl() { return ldl; }
    public Indicator getTg() { return tg; }
    public Indicator getScr() { return scr; }
    public ArrayList<Float> getHba1c() { return hba1c; }
}
