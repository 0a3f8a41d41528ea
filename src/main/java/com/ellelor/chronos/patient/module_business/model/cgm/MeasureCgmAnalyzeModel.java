/*
 * Holds an analysis result in three parts: a list of AgpBean points, each with a time string and
 * the values p5, p25, p50, p75 and p95, a CalcBean of summary figures, and a target list of
 * doubles. All members are plain getters and setters with nothing derived, so the order among the
 * p values, the order of agp points and the length of target are whatever the setters received.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import java.util.List;

public class MeasureCgmAnalyzeModel {

    /**
     * Null until set; callers iterating it must handle both null and an empty list.
     */
    private List<AgpBean> agp;
    private CalcBean calc;
    /**
     * Boxed Doubles, unlike the List<Float> targets in CGMLastDataModel and
     * MeasureCgmDataModel.ListBean, so code moving targets between these types must convert them.
     */
    private List<Double> target;

    public List<AgpBean> getAgp() {
        return agp;
    }

    public CalcBean getCalc() {
        return calc;
    }

    public List<Double> getTarget() {
        return target;
    }

    public void setAgp(List<AgpBean> agp) {
        this.agp = agp;
    }

    public void setCalc(CalcBean calc) {
        this.calc = calc;
    }

    public void setTarget(List<Double> target) {
        this.target = target;
    }

    /**
     * One point with a time string and five doubles; a double defaults to 0.0, so a missing value
     * cannot be told from a real zero.
     */
    public static class AgpBean {

        private String at;
        private double p25;
        private double p5;
        private double p50;
        private double p75;
        private double p95;

        public String getAt() {
            return at;
        }

        public double getP25() {
            return p25;
        }

        public double getP5() {
            return p5;
        }

        public double getP50() {
            return p50;
        }

        public double getP75() {
            return p75;
        }

        public double getP95() {
            return p95;
        }

        public void setAt(String at) {
            this.at = at;
        }

        public void setP25(double p25) {
            this.p25 = p25;
        }

        public void setP5(double p5) {
            this.p5 = p5;
        }

        public void setP50(double p50) {
            this.p50 = p50;
        }

        public void setP75(double p75) {
            this.p75 = p75;
        }

        public void setP95(double p95) {
            this.p95 = p95;
        }
    }

    /**
     * Shares most names with MeasureCgmDataModel.CalcBean but is a separate type that has gmi and
     * lacks mage.
     */
    public static class CalcBean {

        private double cv;
        private double gmi;
        /**
         * The only float in this class, while high in MeasureCgmDataModel.CalcBean is a double, so
         * copying that value in here needs a cast and may lose precision.
         */
        private float high;
        /**
         * Time strings for the high and low values are stored apart from the numbers, and nothing
         * here keeps each pair consistent.
         */
        private String high_at;
        private double lage;
        private double low;
        private String low_at;
        private double mg;
        /**
         * tar, tar1 and tar2, like tbr, tbr1 and tbr2, are independent fields; no sum or relation
         * between them is computed or checked here.
         */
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

        public double getGmi() {
            return gmi;
        }

        public float getHigh() {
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

        public void setGmi(double gmi) {
            this.gmi = gmi;
        }

        public void setHigh(float high) {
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
}
