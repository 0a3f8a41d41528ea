package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * The activity tags a new topic may carry (activity/tags): the activities now open for posting.
 */
public class TagsModel {
    private java.util.ArrayList<RecordsBean> records;

    public java.util.ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(java.util.ArrayList<RecordsBean> records) {
        this.records = records;
    }

    /** One activity that a topic can be tagged with: the activity and its tag text. */
    public static class RecordsBean {
        private String activity_id;
        private String tag;
        private String title;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }
    }
}
