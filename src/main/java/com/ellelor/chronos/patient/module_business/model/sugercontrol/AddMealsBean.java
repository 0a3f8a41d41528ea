/*
 * Carries a meal guidance entry: two text fields, an int weight, and a type held as a raw Gson
 * JsonObject rather than a typed class, so readers look up its keys by name.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import com.google.gson.JsonObject;

public class AddMealsBean {

    /**
     * example : 轻体力劳动：静坐或站着；举重物（平均5公斤以下）或上下楼的手工工业者，一般女干部。轻纺织女工、售货员、保育员、部分教师、化验员、广播员、机关女干部、电工等
     * principle : 主食以粗杂粮为主，提供膳食纤维丰富的淀粉类食物，如以粗粮和杂粮做成的杂粮馒头、杂粮饭、杂粮面包等。
     * type : {"title":"身体活动强度","value":"轻体力活动："}
     * weight : 0
     */

    private String example;
    private String principle;
    /**
     * The doc comment shows an object with title and value keys, but nothing here checks that they
     * are present; JsonObject.get returns null for a missing member.
     */
    private JsonObject type;
    private int weight;

    public String getExample() {
        return example;
    }

    public String getPrinciple() {
        return principle;
    }

    public JsonObject getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public void setType(JsonObject type) {
        this.type = type;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
