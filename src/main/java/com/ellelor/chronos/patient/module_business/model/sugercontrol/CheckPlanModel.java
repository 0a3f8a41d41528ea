/*
 * Holds one plan entry: an int read flag, a category id and name, three time strings and an
 * operate text, with a getter and setter for each and no other logic.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

public class CheckPlanModel {
    /**
     * is_read : 1
     * category_id : 1
     * category_name : 营养
     * create_time : 2019-06-11 11:19:48
     * date : 2019-06-11 11:19:48
     * update_time : 2019-06-11 11:19:48
     * operate : 享受美妙的生活我～阿阿啊
     */

    private int is_read;
    /**
     * category_id and category_name are set independently; nothing here checks that a name matches
     * its id.
     */
    private int category_id;
    private String category_name;
    /**
     * create_time, date and update_time are all raw strings, so any parsing, ordering or time zone
     * handling happens in callers.
     */
    private String create_time;
    private String date;
    private String update_time;
    /**
     * Free text stored as given, with no check on length or content.
     */
    private String operate;

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getOperate() {
        return operate;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
