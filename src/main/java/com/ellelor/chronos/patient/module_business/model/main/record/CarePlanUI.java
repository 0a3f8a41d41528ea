/*
 * Holds one entry of the care-plan timeline shown on the profile page: either a dated node or an
 * add-date button, told apart by type. Each entry also carries completion flags, prompt text and
 * its place in the list and in the ViewPager. Instances are plain mutable beans, and no setter
 * checks its input. copy builds a detached duplicate, so a caller can change one entry's fields
 * without touching the source.
 */
package com.ellelor.chronos.patient.module_business.model.main.record;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * 个人主页CarePlan本地UI对象
 */
public class CarePlanUI implements Serializable {
    //日期节点类型
    public static final int TYPE_NODE = 1;
    //日期添加按钮类型
    public static final int TYPE_ADD = 2;

    //CarePlan 日期节点时间
    private Date nodeDate;
    // 节点状态，默认 -1
    private int completeState = -1;
    //是否是最开始的症状录入纪录节点
    private boolean isFirstRecord;
    //UI界面所显示的提示内容
    private String promptContent;
    //是否是后续治疗节点
    private boolean isSubsequentComplete;
    //当前节点的状态---是否完成检查
    private boolean isInspectComplete;
    //当前节点类型---1 普通节点、 2 添加节点
    private int type;
    //添加时间节点所需要的时间
    private ArrayList<Date> addDate;
    //纪录当前节点的下标
    private int position;
    //纪录当前节点对于ViewPager中是哪一行
    private int positionViewPager;
    //是否是详情页面顶部的下一个节点
    private boolean isDetailNextOrder = false;

    /**
     * Builds a new instance field by field through the setters. nodeDate is handed over as the
     * same Date object, so mutating that Date through either instance shows in both.
     * isDetailNextOrder is not carried over, so the result always has it false.
     */
    public static CarePlanUI copy(CarePlanUI carePlanUI) {
        CarePlanUI carePlanUITemp = new CarePlanUI();
        carePlanUITemp.setNodeDate(carePlanUI.getNodeDate());
        carePlanUITemp.setCompleteState(carePlanUI.getCompleteState());
        carePlanUITemp.setFirstRecord(carePlanUI.isFirstRecord());
        carePlanUITemp.setPromptContent(carePlanUI.getPromptContent());
        carePlanUITemp.setSubsequentComplete(carePlanUI.isSubsequentComplete());
        carePlanUITemp.setInspectComplete(carePlanUI.isInspectComplete());
        carePlanUITemp.setType(carePlanUI.getType());
        // Only the list is new; its Date elements are the same objects as in the source.
        ArrayList<Date> carePlanUIAddDate = carePlanUI.getAddDate();
        // A null or empty source list leaves addDate null in the copy, so an empty list comes back
        // as null and readers of the copy must null-check it.
        if (carePlanUIAddDate != null && !carePlanUIAddDate.isEmpty()) {
            ArrayList<Date> carePlanUITempAddDate = new ArrayList<>();
            for (int i = 0; i < carePlanUIAddDate.size(); i++) {
                carePlanUITempAddDate.add(carePlanUIAddDate.get(i));
            }
            carePlanUITemp.setAddDate(carePlanUITempAddDate);
        }
        carePlanUITemp.setPosition(carePlanUI.getPosition());
        carePlanUITemp.setPositionViewPager(carePlanUI.getPositionViewPager());
        return carePlanUITemp;
    }

    /**
     * Leaves every field at its Java default except completeState, which starts at -1. type starts
     * at 0, which matches neither TYPE_NODE nor TYPE_ADD until it is set.
     */
    public CarePlanUI() {

    }

    public ArrayList<Date> getAddDate() {
        return addDate;
    }

    public int getCompleteState() {
        return completeState;
    }

    public Date getNodeDate() {
        return nodeDate;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionViewPager() {
        return positionViewPager;
    }

    public String getPromptContent() {
        return promptContent;
    }

    public int getType() {
        return type;
    }

    public boolean isDetailNextOrder() {
        return isDetailNextOrder;
    }

    public boolean isFirstRecord() {
        return isFirstRecord;
    }

    public boolean isInspectComplete() {
        return isInspectComplete;
    }

    public boolean isSubsequentComplete() {
        return isSubsequentComplete;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setAddDate(ArrayList<Date> addDate) {
        this.addDate = addDate;
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
    }

    public void setDetailNextOrder(boolean detailNextOrder) {
        isDetailNextOrder = detailNextOrder;
    }

    public void setFirstRecord(boolean firstRecord) {
        isFirstRecord = firstRecord;
    }

    public void setInspectComplete(boolean inspectComplete) {
        isInspectComplete = inspectComplete;
    }

    public void setNodeDate(Date nodeDate) {
        this.nodeDate = nodeDate;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionViewPager(int positionViewPager) {
        this.positionViewPager = positionViewPager;
    }

    public void setPromptContent(String promptContent) {
        this.promptContent = promptContent;
    }

    public void setSubsequentComplete(boolean subsequentComplete) {
        isSubsequentComplete = subsequentComplete;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * isDetailNextOrder is left out of the text, so two entries that print the same can still
     * differ in that flag.
     */
    @Override
    public String toString() {
        return "CarePlanUI{" +
                "nodeDate=" + nodeDate +
                ", completeState=" + completeState +
                ", isFirstRecord=" + isFirstRecord +
                ", promptContent='" + promptContent + '\'' +
                ", isSubsequentComplete=" + isSubsequentComplete +
                ", isInspectComplete=" + isInspectComplete +
                ", type=" + type +
                ", addDate=" + addDate +
                ", position=" + position +
                ", positionViewPager=" + positionViewPager +
                '}';
    }
}
