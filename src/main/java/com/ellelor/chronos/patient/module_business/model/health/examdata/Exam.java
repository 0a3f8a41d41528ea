/*
 * Pairs an item name with either an integer num or a date, one per constructor, and orders items
 * by num.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import java.util.Date;

public class Exam {
    public Exam(String name, int num) {
        Name = name;
        this.num = num;
    }

    public Exam(String name, Date date) {
        Name = name;
        this.date = date;
    }

    /**
     * Compares via Integer.compareTo, so nums 3 and 5 give a negative result. Both sides need num
     * set, and the date constructor does not set it.
     */
    public int compareTo(Exam e) {
        return num.compareTo(e.getNum()) ;}

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getName() {
        return Name;
    }

    public int getNum() {
        return this.num;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    String Name;//项目名称
    Integer num;
    Date date;
}
