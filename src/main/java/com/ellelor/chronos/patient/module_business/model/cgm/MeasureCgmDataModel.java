/*
 * Holds a data set: a CalcBean of summary figures, a list of ListBean readings and a target list
 * of doubles. Each ListBean carries one reading with its value, time string, device id and its own
 * List<Float> target, so targets appear both at the top level as doubles and per reading as
 * floats, and nothing here keeps them in step. All members are plain getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import java.util.List;

public class MeasureCgmDataModel {

    /**
     * Null until set; the nested CalcBean and ListBean classes are static, so they can be built on
     * their own before being attached.
     */
    private CalcBean calc;
    private List<ListBean> list;
    private List<Double> target;

    public CalcBean getCalc() {
        return calc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<Double> getTarget() {
        return target;
    }

    public void setCalc(CalcBean calc) {
        this.calc = calc;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTarget(List<Double> target) {
        this.target = target;
    }

    /**
     * Shares most names with MeasureCgmAnalyzeModel.CalcBean but is a separate type: it has mage
     * instead of gmi and keeps high as a double, so neither can be passed where the other is
     * expected.
     */
    public static class CalcBean {

        private double cv;
        private double high;
        private String high_at;
        private double lage;
        private double low;
        private String low_at;
        /**
         * Present only in this CalcBean; nothing here derives it from the list readings.
         */
        private double mage;
        private double mg;
        private double tar;
        private double tar1;
        private double tar2;
        private double tbr;
        private double tbr1;
        private double tbr2;
        private double tir;

        public double getCv() {
            return cv;
        }

        public double getHigh() {
            return high;
        }

        public String getHigh_at() {
            return high_at;
        }

        public double getLage() {
            return lage;
        }

        public double getLow() {
            return low;
        }

        public String getLow_at() {
            return low_at;
        }

        public double getMage() {
            return mage;
        }

        public double getMg() {
            return mg;
        }

        public double getTar() {
            return tar;
        }

        public double getTar1() {
            return tar1;
        }

        public double getTar2() {
            return tar2;
        }

        public double getTbr() {
            return tbr;
        }

        public double getTbr1() {
            return tbr1;
        }

        public double getTbr2() {
            return tbr2;
        }

        public double getTir() {
            return tir;
        }

        public void setCv(double cv) {
            this.cv = cv;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public void setHigh_at(String high_at) {
            this.high_at = high_at;
        }

        public void setLage(double lage) {
            this.lage = lage;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public void setLow_at(String low_at) {
            this.low_at = low_at;
        }

        public void setMage(double mage) {
            this.mage = mage;
        }

        public void setMg(double mg) {
            this.mg = mg;
        }

        public void setTar(double tar) {
            this.tar = tar;
        }

        public void setTar1(double tar1) {
            this.tar1 = tar1;
        }

        public void setTar2(double tar2) {
            this.tar2 = tar2;
        }

        public void setTbr(double tbr) {
            this.tbr = tbr;
        }

        public void setTbr1(double tbr1) {
            this.tbr1 = tbr1;
        }

        public void setTbr2(double tbr2) {
            this.tbr2 = tbr2;
        }

        public void setTir(double tir) {
            this.tir = tir;
        }
    }

    /**
     * One reading in the list, with the same fields as CGMLastDataModel except that bg is a double
     * here and a float there.
     */
    public static class ListBean {

        /**
         * Defaults to 0.0, so a reading whose value was never set looks like a zero reading.
         */
        private double bg;
        private String measured_at;
        /**
         * May differ per reading and from the top-level target; nothing here picks one over the
         * other.
         */
        private List<Float> target;
        private String device_id;

        public double getBg() {
            return bg;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getMeasured_at() {
            return measured_at;
        }

        public List<Float> getTarget() {
            return target;
        }

        public void setBg(double bg) {
            this.bg = bg;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setMeasured_at(String measured_at) {
            this.measured_at = measured_at;
        }

        public void setTarget(List<Float> target) {
            this.target = target;
        }
    }
}
