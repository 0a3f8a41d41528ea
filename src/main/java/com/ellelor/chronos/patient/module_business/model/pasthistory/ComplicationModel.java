/*
 * Records diabetic complications as twenty-one int flags in five groups: acute, cerebrovascular,
 * cardiac, eye and other. Within each group the named items are numbered from 1, and a final field
 * suffixed _99 marks an unlisted item in that group. Every flag starts at 0 and is reached only
 * through its own getter and setter pair, which copy the int without checking that it is 0 or 1.
 * The flags are independent, so any mix of them may be 1 at once, and setting a named item leaves
 * its group's _99 flag unchanged.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

import java.io.Serializable;

/**
 * 并发症 Model
 */
public class ComplicationModel implements Serializable {

    //急性并发症 ***************************************************************
    //急性并发症：糖尿病酮症酸中毒，0 = 没有，1 = 有
    private int CH_is_acute_1 = 0;
    //急性并发症：非酮症、高渗性糖尿病昏迷，0 = 没有，1 = 有
    private int CH_is_acute_2 = 0;
    //急性并发症：乳酸性酸中毒，0 = 没有，1 = 有
    private int CH_is_acute_3 = 0;
    //急性并发症：其它，0 = 不是，1 = 是
    private int CH_is_acute_99 = 0;

    //脑血管疾病 ***************************************************************
    //脑血管疾病：无症状脑血管病，0 = 没有，1 = 有
    private int CH_is_stroke_1 = 0;
    //脑血管疾病：短暂脑缺血发作，0 = 没有，1 = 有
    private int CH_is_stroke_2 = 0;
    //脑血管疾病：其它，0 = 不是，1 = 是
    private int CH_is_stroke_99 = 0;

    //心脏疾病 *****************************************************************
    //心血管疾病：高血压，0 = 没有，1 = 有
    private int CH_is_cardiac_1 = 0;
    //心血管疾病：不稳定型劳累性心绞痛，0 = 没有，1 = 有
    private int CH_is_cardiac_2 = 0;
    //心血管疾病：不稳定型劳累性心绞痛，0 = 没有，1 = 有
    private int CH_is_cardiac_3 = 0;
    //心血管疾病：安静时心绞痛，0 = 没有，1 = 有
    private int CH_is_cardiac_4 = 0;
    //心血管疾病：其它， 0 = 不是，1 = 是
    private int CH_is_cardiac_99 = 0;

    //视/眼部疾病 **************************************************************
    //视/眼部疾病：单纯型视网膜病变，0 = 没有，1 = 有
    private int CH_is_eye_1 = 0;
    //视/眼部疾病：增殖型视网膜病变，0 = 没有，1 = 有
    private int CH_is_eye_2 = 0;
    //视/眼部疾病：有/无，黄斑，0 = 没有，1 = 有
    private int CH_is_eye_3 = 0;
    //视/眼部疾病：白内障，0 = 没有，1 = 有
    private int CH_is_eye_4 = 0;
    //视/眼部疾病：其它，0 = 不是，1 = 是
    private int CH_is_eye_99 = 0;

    //其它并发症 ***************************************************************
    //其它并发症：下肢病变，0 = 没有，1 = 有
    private int CH_is_other_1 = 0;
    //其它并发症：神经病变，0 = 没有，1 = 有
    private int CH_is_other_2 = 0;
    //其它并发症：感染，0 = 没有，1 = 有
    private int CH_is_other_3 = 0;
    //其它并发症：其它，0 = 不是，1 = 是
    private int CH_is_other_99 = 0;

    /**
     * Acute group accessors start here. If only the second acute item was ticked, getCH_is_acute_2
     * returns 1 and the other three acute getters return 0, since those fields keep their default.
     */
    public int getCH_is_acute_1() {
        return CH_is_acute_1;
    }

    public void setCH_is_acute_1(int CH_is_acute_1) {
        this.CH_is_acute_1 = CH_is_acute_1;
    }

    public int getCH_is_acute_2() {
        return CH_is_acute_2;
    }

    public void setCH_is_acute_2(int CH_is_acute_2) {
        this.CH_is_acute_2 = CH_is_acute_2;
    }

    public int getCH_is_acute_3() {
        return CH_is_acute_3;
    }

    public void setCH_is_acute_3(int CH_is_acute_3) {
        this.CH_is_acute_3 = CH_is_acute_3;
    }

    /**
     * Covers an acute item not among those numbered 1 to 3; this class has no text field for its
     * details.
     */
    public int getCH_is_acute_99() {
        return CH_is_acute_99;
    }

    public void setCH_is_acute_99(int CH_is_acute_99) {
        this.CH_is_acute_99 = CH_is_acute_99;
    }

    /**
     * Cerebrovascular group, numbered 1 and 2 and then 99; its accessors follow the same plain
     * copy-in, copy-out pattern.
     */
    public int getCH_is_stroke_1() {
        return CH_is_stroke_1;
    }

    public void setCH_is_stroke_1(int CH_is_stroke_1) {
        this.CH_is_stroke_1 = CH_is_stroke_1;
    }

    public int getCH_is_stroke_2() {
        return CH_is_stroke_2;
    }

    public void setCH_is_stroke_2(int CH_is_stroke_2) {
        this.CH_is_stroke_2 = CH_is_stroke_2;
    }

    /**
     * Catch-all for cerebrovascular items outside the two numbered ones; it is stored on its own
     * and not derived from them.
     */
    public int getCH_is_stroke_99() {
        return CH_is_stroke_99;
    }

    public void setCH_is_stroke_99(int CH_is_stroke_99) {
        this.CH_is_stroke_99 = CH_is_stroke_99;
    }

    /**
     * Cardiac group, which ties with the eye group as the largest, with items 1 to 4 before its
     * catch-all.
     */
    public int getCH_is_cardiac_1() {
        return CH_is_cardiac_1;
    }

    public void setCH_is_cardiac_1(int CH_is_cardiac_1) {
        this.CH_is_cardiac_1 = CH_is_cardiac_1;
    }

    public int getCH_is_cardiac_2() {
        return CH_is_cardiac_2;
    }

    public void setCH_is_cardiac_2(int CH_is_cardiac_2) {
        this.CH_is_cardiac_2 = CH_is_cardiac_2;
    }

    public int getCH_is_cardiac_3() {
        return CH_is_cardiac_3;
    }

    public void setCH_is_cardiac_3(int CH_is_cardiac_3) {
        this.CH_is_cardiac_3 = CH_is_cardiac_3;
    }

    public int getCH_is_cardiac_4() {
        return CH_is_cardiac_4;
    }

    public void setCH_is_cardiac_4(int CH_is_cardiac_4) {
        this.CH_is_cardiac_4 = CH_is_cardiac_4;
    }

    /**
     * A value of 1 here while items 1 to 4 read 0 means only an unlisted cardiac item was
     * recorded.
     */
    public int getCH_is_cardiac_99() {
        return CH_is_cardiac_99;
    }

    public void setCH_is_cardiac_99(int CH_is_cardiac_99) {
        this.CH_is_cardiac_99 = CH_is_cardiac_99;
    }

    /**
     * Eye group accessors, items 1 to 4 plus 99, each an independent int.
     */
    public int getCH_is_eye_1() {
        return CH_is_eye_1;
    }

    public void setCH_is_eye_1(int CH_is_eye_1) {
        this.CH_is_eye_1 = CH_is_eye_1;
    }

    public int getCH_is_eye_2() {
        return CH_is_eye_2;
    }

    public void setCH_is_eye_2(int CH_is_eye_2) {
        this.CH_is_eye_2 = CH_is_eye_2;
    }

    public int getCH_is_eye_3() {
        return CH_is_eye_3;
    }

    public void setCH_is_eye_3(int CH_is_eye_3) {
        this.CH_is_eye_3 = CH_is_eye_3;
    }

    public int getCH_is_eye_4() {
        return CH_is_eye_4;
    }

    public void setCH_is_eye_4(int CH_is_eye_4) {
        this.CH_is_eye_4 = CH_is_eye_4;
    }

    /**
     * Eye catch-all, stored and returned unchanged like every other flag here.
     */
    public int getCH_is_eye_99() {
        return CH_is_eye_99;
    }

    public void setCH_is_eye_99(int CH_is_eye_99) {
        this.CH_is_eye_99 = CH_is_eye_99;
    }

    /**
     * Other-complications group, items 1 to 3 plus 99, which closes the set of twenty-one accessor
     * pairs.
     */
    public int getCH_is_other_1() {
        return CH_is_other_1;
    }

    public void setCH_is_other_1(int CH_is_other_1) {
        this.CH_is_other_1 = CH_is_other_1;
    }

    public int getCH_is_other_2() {
        return CH_is_other_2;
    }

    public void setCH_is_other_2(int CH_is_other_2) {
        this.CH_is_other_2 = CH_is_other_2;
    }

    public int getCH_is_other_3() {
        return CH_is_other_3;
    }

    public void setCH_is_other_3(int CH_is_other_3) {
        this.CH_is_other_3 = CH_is_other_3;
    }

    /**
     * Last catch-all. In every group the gap between the highest numbered item and 99 leaves room
     * for more named items without renumbering the catch-all.
     */
    public int getCH_is_other_99() {
        return CH_is_other_99;
    }

    public void setCH_is_other_99(int CH_is_other_99) {
        this.CH_is_other_99 = CH_is_other_99;
    }
}
