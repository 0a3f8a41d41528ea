/*
 * Page model with its nested record type. records starts as an empty list, so a fresh object
 * returns a non-null list until setRecords replaces it, possibly with null. RecordsBean is a
 * static nested class, so it can be created without an enclosing AllActivitiesModel.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the activity hall (activity/list): the activities of the page and how many there
 * are in all. isShowState is set by the list itself (the first record of each state group shows
 * the group's heading); it is not part of the server's answer.
 */
public class AllActivitiesModel {
    /**
     * Counts every page, not just this one. For example, with 25 in all and 10 records on this
     * page, 15 sit on other pages.
     */
    private int total_count;
    private ArrayList<RecordsBean> records = new ArrayList<>();

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Only activity_id, title, participate_status, patient_join_status and showState have setters.
     * The other fields can be read here but are filled only from outside the class.
     */
    public static class RecordsBean {
        private String activity_id;
        private String banner;
        private String thumbnail;
        private String title;
        private String activity_state;
        private String activity_type;
        private String city_type;
        private List<String> allow_city;
        private String start_time;
        private String end_time;
        private String participate_status;
        private int patient_join_status;
        /**
         * Starts false and keeps its last value until setShowState changes it. When the groups
         * change, each record has to be set again, or an old heading flag stays.
         */
        private boolean isShowState;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getBanner() {
            return banner;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getActivity_state() {
            return activity_state;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public String getCity_type() {
            return city_type;
        }

        public List<String> getAllow_city() {
            return allow_city;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getParticipate_status() {
            return participate_status;
        }

        public int getPatient_join_status() {
            return patient_join_status;
        }

        public void setParticipate_status(String participate_status) {
            this.participate_status = participate_status;
        }

        public void setPatient_join_status(int patient_join_status) {
            this.patient_join_status = patient_join_status;
        }

        /**
         * The accessor pair drops the is prefix from the field name, so bean-style tools see this
         * property as showState.
         */
        public boolean isShowState() {
            return isShowState;
        }

        public void setShowState(boolean showState) {
            isShowState = showState;
        }
    }
}
