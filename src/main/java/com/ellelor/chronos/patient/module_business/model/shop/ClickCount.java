/*
 * Holds one tracking record made of a type string and a nested DetailModel that carries goods,
 * popup and question values as strings. Callers fill it through setters, and nothing here checks
 * or serializes it.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

/**
 * 埋点
 */

public class ClickCount {
    private DetailModel parameter;
    private String type;

    public DetailModel getParameter() {
        return parameter;
    }

    public String getType() {
        return type;
    }

    public void setParameter(DetailModel parameter) {
        this.parameter = parameter;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Parameter payload for a record. Each field stays null until its setter runs, so a record may
     * carry any subset of the three values.
     */
    public static class DetailModel {
        private String goods_id;
        private String popup_id;
        private String question_title;

        public String getGoods_id() {
            return goods_id;
        }

        public String getPopup_id() {
            return popup_id;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setPopup_id(String popup_id) {
            this.popup_id = popup_id;
        }

        public void setQuestion_title(String question_title) {
            this.question_title = question_title;
        }
    }
}
