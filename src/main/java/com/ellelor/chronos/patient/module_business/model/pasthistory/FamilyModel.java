/*
 * Groups family history by relative, holding one RelativeModel reference in each of ten slots plus
 * an int total. Each slot is null until its setter runs, so callers must check for null before
 * reading a relative's disease flags. CH_total is set on its own and is not counted from the
 * filled slots; for example, assigning father and mother leaves it at 0 unless setCH_total is also
 * called.
 */
package com.ellelor.chronos.patient.module_business.model.pasthistory;

/**
 * 家族病史 Model
 */
public class FamilyModel {
    private int CH_total = 0; //家属总数，方便前端控制
    private RelativeModel CH_father = null; //父亲
    private RelativeModel CH_mother = null; //母亲
    private RelativeModel CH_brother = null; //兄弟姐妹
    private RelativeModel CH_spouse = null; //配偶
    private RelativeModel CH_grandfather = null; //祖父母
    /**
     * Second slot under the grandparent comment on the line above; the pair ending in 2 below is
     * grouped the same way.
     */
    private RelativeModel CH_grandmother = null;
    private RelativeModel CH_grandfather2 = null; //外祖父母
    private RelativeModel CH_grandmother2 = null;
    private RelativeModel CH_uncle = null; //叔伯舅姨
    /**
     * Second slot of the group commented on the line above.
     */
    private RelativeModel CH_aunt = null;

    public int getCH_total() {
        return CH_total;
    }

    public void setCH_total(int CH_total) {
        this.CH_total = CH_total;
    }

    /**
     * Returns the stored reference, or null when unset; no empty RelativeModel is created on
     * demand.
     */
    public RelativeModel getCH_father() {
        return CH_father;
    }

    /**
     * Keeps the very object passed in, so later changes to that RelativeModel also show through
     * this family record. Passing null clears the slot.
     */
    public void setCH_father(RelativeModel CH_father) {
        this.CH_father = CH_father;
    }

    public RelativeModel getCH_mother() {
        return CH_mother;
    }

    public void setCH_mother(RelativeModel CH_mother) {
        this.CH_mother = CH_mother;
    }

    public RelativeModel getCH_brother() {
        return CH_brother;
    }

    public void setCH_brother(RelativeModel CH_brother) {
        this.CH_brother = CH_brother;
    }

    public RelativeModel getCH_spouse() {
        return CH_spouse;
    }

    public void setCH_spouse(RelativeModel CH_spouse) {
        this.CH_spouse = CH_spouse;
    }

    public RelativeModel getCH_grandfather() {
        return CH_grandfather;
    }

    public void setCH_grandfather(RelativeModel CH_grandfather) {
        this.CH_grandfather = CH_grandfather;
    }

    public RelativeModel getCH_grandmother() {
        return CH_grandmother;
    }

    public void setCH_grandmother(RelativeModel CH_grandmother) {
        this.CH_grandmother = CH_grandmother;
    }

    public RelativeModel getCH_grandfather2() {
        return CH_grandfather2;
    }

    public void setCH_grandfather2(RelativeModel CH_grandfather2) {
        this.CH_grandfather2 = CH_grandfather2;
    }

    public RelativeModel getCH_grandmother2() {
        return CH_grandmother2;
    }

    public void setCH_grandmother2(RelativeModel CH_grandmother2) {
        this.CH_grandmother2 = CH_grandmother2;
    }

    public RelativeModel getCH_uncle() {
        return CH_uncle;
    }

    public void setCH_uncle(RelativeModel CH_uncle) {
        this.CH_uncle = CH_uncle;
    }

    public RelativeModel getCH_aunt() {
        return CH_aunt;
    }

    public void setCH_aunt(RelativeModel CH_aunt) {
        this.CH_aunt = CH_aunt;
    }
}
