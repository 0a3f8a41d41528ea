/*
 * Models a paged list of assessment records in three nested levels. The outer class holds paging
 * data: a cursor, the page number and size, a last-page flag and a record count. RecordsBean holds
 * a total count and the record list, and RecordsBeanModel holds the fields of one record. All
 * three are plain holders with getters and setters and no logic, so nothing keeps the counts, the
 * page fields and the list size in step. Field names follow the keys in each doc comment, so
 * renaming a field breaks its match with that key.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.ArrayList;

public class AssessmentReportListModel {

    /**
     * cursor_id : 62
     * is_last_page : true
     * page_no : 1
     * page_size : 6
     * records : {"total_count":5,"records":[{"id":1,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1},{"id":2,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1},{"id":3,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1},{"id":4,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":0},{"id":5,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1}]}
     * records_count : 27
     */

    private int cursor_id;
    /**
     * Read through isIs_last_page, the boolean getter form built from the field name.
     */
    private boolean is_last_page;
    /**
     * page_no and page_size sit beside cursor_id as plain ints; nothing in this class moves any of
     * them from one page to the next.
     */
    private int page_no;
    private int page_size;
    /**
     * Despite its name, this holds a RecordsBean that wraps the actual list one level deeper. A
     * single record is reached with getRecords().getRecords().get(i), and either level is null
     * until set.
     */
    private RecordsBean records;
    /**
     * A separate count from RecordsBean.total_count; nothing here requires the two to agree with
     * each other or with the list size.
     */
    private int records_count;

    public int getCursor_id() {
        return cursor_id;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public RecordsBean getRecords() {
        return records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public boolean isIs_last_page() {
        return is_last_page;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    public void setIs_last_page(boolean is_last_page) {
        this.is_last_page = is_last_page;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    /**
     * A static nested class, so it can be built without an outer instance; it pairs total_count
     * with the list of records.
     */
    public static class RecordsBean {
        /**
         * total_count : 5
         * records : [{"id":1,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1},{"id":2,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1},{"id":3,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1},{"id":4,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":0},{"id":5,"id_diet":1,"id_sport":11,"assess_category":"营养测定","assess_stage":"普血糖人群","sugar_control_stage":11,"update_time":"2019-09-05 15:31:00","create_time":"2019-09-05 15:31:00","assess_start_time":"2019-09-05 15:31:00","assess_end_time":"2019-09-05 15:31:00","is_read":1,"is_use":1}]
         */

        private int total_count;
        /**
         * Declared as ArrayList rather than List, so setRecords accepts only an ArrayList. The
         * getter returns the stored list itself, so edits through it change this object.
         */
        private ArrayList<RecordsBeanModel> records;

        public ArrayList<RecordsBeanModel> getRecords() {
            return records;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setRecords(ArrayList<RecordsBeanModel> records) {
            this.records = records;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        /**
         * One assessment record: int ids for itself and for a linked diet and sport entry,
         * category and stage as text, a numeric sugar control stage, four timestamps kept as
         * strings, and two int flags.
         */
        public static class RecordsBeanModel {
            /**
             * id : 1
             * id_diet : 1
             * id_sport : 11
             * assess_category : 营养测定
             * assess_stage : 普血糖人群
             * sugar_control_stage : 11
             * update_time : 2019-09-05 15:31:00
             * create_time : 2019-09-05 15:31:00
             * assess_start_time : 2019-09-05 15:31:00
             * assess_end_time : 2019-09-05 15:31:00
             * is_read : 1
             * is_use : 1
             */

            private int id;
            /**
             * These are plain int ids, so an id that was never set reads as 0, the Java default
             * for int fields.
             */
            private int id_diet;
            private int id_sport;
            private String assess_category;
            private String assess_stage;
            /**
             * A numeric stage kept apart from the text assess_stage; nothing here maps one to the
             * other.
             */
            private int sugar_control_stage;
            /**
             * All four times are plain Strings with no parsing, so ordering or comparing them is
             * left to the caller.
             */
            private String update_time;
            private String create_time;
            private String assess_start_time;
            private String assess_end_time;
            /**
             * is_read and is_use are ints rather than booleans; the list example in the doc
             * comment uses both 1 and 0 for is_use, so callers compare them with a number.
             */
            private int is_read;
            private int is_use;

            public String getAssess_category() {
                return assess_category;
            }

            public String getAssess_end_time() {
                return assess_end_time;
            }

            public String getAssess_stage() {
                return assess_stage;
            }

            public String getAssess_start_time() {
                return assess_start_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public int getId_diet() {
                return id_diet;
            }

            public int getId_sport() {
                return id_sport;
            }

            public int getIs_read() {
                return is_read;
            }

            public int getIs_use() {
                return is_use;
            }

            public int getSugar_control_stage() {
                return sugar_control_stage;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setAssess_category(String assess_category) {
                this.assess_category = assess_category;
            }

            public void setAssess_end_time(String assess_end_time) {
                this.assess_end_time = assess_end_time;
            }

            public void setAssess_stage(String assess_stage) {
                this.assess_stage = assess_stage;
            }

            public void setAssess_start_time(String assess_start_time) {
                this.assess_start_time = assess_start_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setId_diet(int id_diet) {
                this.id_diet = id_diet;
            }

            public void setId_sport(int id_sport) {
                this.id_sport = id_sport;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }

            public void setSugar_control_stage(int sugar_control_stage) {
                this.sugar_control_stage = sugar_control_stage;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
