/*
 * Holds one care-plan node. It carries the current visit's name, date, status and countdown days,
 * the previous node's name and date, several text fields, a res_id, and a list of VisitItemModel
 * groups, each of which holds VisitItemContentModel entries. Every accessor is a plain get/set
 * pair, but its name does not match the field it reaches: getCH_cur_node_name reads visit_name,
 * and getCH_abstract_tip reads summary. Anything that binds by field name therefore sees
 * visit_name, summary and so on, not the CH_ names. The class is Serializable, and the nested
 * VisitItemModel type is Serializable too.
 */
package com.ellelor.chronos.patient.module_business.model.careplan;

import java.io.Serializable;
import java.util.List;

public class CarePlanModel implements Serializable {
    private String visit_name;
    private String visit_date;
    private int status;
    private int node_days;
    private String summary;
    private String pre_node_name;
    private String pre_node_date;
    private List<VisitItemModel> node_items;/*每个对象里包含两个属性(type items)*/
    private String res_abstract;
    private String node_detail_tip;
    /**
     * Starts as an empty string rather than null, so getCH_res_id returns a non-null value until
     * setCH_res_id is called with null.
     */
    private String res_id = "";
    //getter & setter

    public String getCH_abstract_tip() {
        // Reads the summary field, so the accessor name and the field name differ here.
        return summary;
    }

    public int getCH_cur_node_countdown() {
        // node_days is a primitive int, so a model that was never filled reports 0 rather than
        // null.
        return node_days;
    }

    public String getCH_cur_node_date() {
        return visit_date;
    }

    public String getCH_cur_node_name() {
        return visit_name;
    }

    public String getCH_node_detail_tip() {
        return node_detail_tip;
    }

    public List<VisitItemModel> getCH_node_item() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it also change
        // this model. It is null until setCH_node_item runs.
        return node_items;
    }

    public String getCH_pre_node_date() {
        return pre_node_date;
    }

    public String getCH_pre_node_name() {
        return pre_node_name;
    }

    public String getCH_res_abstract() {
        return res_abstract;
    }

    public String getCH_res_id() {
        return res_id;
    }

    public int getCH_status() {
        return status;
    }

    public void setCH_abstract_tip(String summary) {
        this.summary = summary;
    }

    public void setCH_cur_node_countdown(int node_days) {
        this.node_days = node_days;
    }

    public void setCH_cur_node_date(String visit_date) {
        this.visit_date = visit_date;
    }

    public void setCH_cur_node_name(String visit_name) {
        this.visit_name = visit_name;
    }

    public void setCH_node_detail_tip(String node_detail_tip) {
        this.node_detail_tip = node_detail_tip;
    }

    public void setCH_node_item(List<VisitItemModel> node_items) {
        this.node_items = node_items;
    }

    public void setCH_pre_node_date(String pre_node_date) {
        this.pre_node_date = pre_node_date;
    }

    public void setCH_pre_node_name(String pre_node_name) {
        this.pre_node_name = pre_node_name;
    }

    public void setCH_res_abstract(String res_abstract) {
        this.res_abstract = res_abstract;
    }

    public void setCH_res_id(String res_id) {
        this.res_id = res_id;
    }

    public void setCH_status(int status) {
        this.status = status;
    }

    /**
     * Labels summary as CH_abstract_tip and res_id as CH_res_id, but prints the other fields under
     * their field names. Lists are printed through their elements' toString.
     */
    @Override
    public String toString() {
        return "CarePlanModel{" +
                "visit_name='" + visit_name + '\'' +
                ", visit_date='" + visit_date + '\'' +
                ", status=" + status +
                ", node_days=" + node_days +
                ", CH_abstract_tip='" + summary + '\'' +
                ", pre_node_name='" + pre_node_name + '\'' +
                ", pre_node_date='" + pre_node_date + '\'' +
                ", node_items=" + node_items +
                ", res_abstract='" + res_abstract + '\'' +
                ", node_detail_tip='" + node_detail_tip + '\'' +
                ", CH_res_id='" + res_id + '\'' +
                '}';
    }
}
