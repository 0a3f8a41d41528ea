/*
 * Carries the result of adding or editing a diet record: a NewPostReturnDiet, an event-bus type
 * code, an add-type code and a string id. It can be built empty and filled through setters, or
 * filled at once by the four-argument constructor; no value is checked.
 */
package com.ellelor.chronos.patient.module_business.model.event;

import com.ellelor.chronos.patient.module_business.model.diet.NewPostReturnDiet;

import java.io.Serializable;

/**
 * 饮食搜索添加和编辑成功后的实体类
 */
public class NewEditDietEventModel implements Serializable{
    private NewPostReturnDiet postReturnDiet;
    private int EventBusType;
    private int addType;
    private String id;

    /**
     * Leaves the diet and id null and both codes at 0 until the setters run.
     */
    public NewEditDietEventModel(){

    }
    /**
     * Assigns all four values exactly as passed, null included.
     */
    public NewEditDietEventModel(NewPostReturnDiet postReturnDiet, int EventBusType, int addType, String id) {
        this.postReturnDiet = postReturnDiet;
        this.EventBusType = EventBusType;
        this.addType = addType;
        this.id = id;
    }

    public int getAddType() {
        return addType;
    }

    public int getEventBusType() {
        return EventBusType;
    }

    public String getId() {
        return id;
    }

    public NewPostReturnDiet getPostReturnDiet() {
        return postReturnDiet;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setEventBusType(int EventBusType) {
        this.EventBusType = EventBusType;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setPostReturnDiet(NewPostReturnDiet postReturnDiet) {
        this.postReturnDiet = postReturnDiet;
    }

    /**
     * Prints the diet and both codes but leaves out the id.
     */
    @Override
    public String toString() {
        return "NewEditDietEventModel{" +
                "postReturnDiet=" + postReturnDiet +
                ", EventBusType=" + EventBusType +
                ", addType=" + addType +
                '}';
    }


}
