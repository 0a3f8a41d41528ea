/*
 * Describes a visit in a care plan. It holds flat visit fields (name, status, one date, a separate
 * dates string, start, end and last-visit dates, book_id, note) and a nested VisitBean. VisitBean
 * splits its detail into a ContentBean, which is a title with a list of notes, and an ItemBean,
 * which is a title, a content string and a list of item strings. Unlike CarePlanModel, each
 * accessor is named after the field it reads or writes. All dates are kept as unparsed strings.
 */
package com.ellelor.chronos.patient.module_business.model.careplan;

import java.io.Serializable;
import java.util.List;

public class CarePlanNewModel implements Serializable {

    private String visit_name;
    private String visit_date;
    /**
     * A primitive int, so an unset status reads 0.
     */
    private int status;
    /**
     * May be null when no nested detail was set, so callers must check it before calling
     * getContent or getItem.
     */
    private VisitBean visit;
    /**
     * Kept apart from visit_date as its own string, and neither is parsed or compared with the
     * other anywhere in this class.
     */
    private String visit_dates;
    private String visit_end_date;
    private String visit_start_date;
    private String last_visit_date;
    private String book_id;
    private String note;



    public String getBook_id() {
        return book_id;
    }

    public String getLast_visit_date() {
        return last_visit_date;
    }

    public String getNote() {
        return note;
    }

    public int getStatus() {
        return status;
    }

    public VisitBean getVisit() {
        return visit;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public String getVisit_dates() {
        return visit_dates;
    }

    public String getVisit_end_date() {
        return visit_end_date;
    }

    public String getVisit_name() {
        return visit_name;
    }

    public String getVisit_start_date() {
        return visit_start_date;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setLast_visit_date(String last_visit_date) {
        this.last_visit_date = last_visit_date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVisit(VisitBean visit) {
        this.visit = visit;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }

    public void setVisit_dates(String visit_dates) {
        this.visit_dates = visit_dates;
    }

    public void setVisit_end_date(String visit_end_date) {
        this.visit_end_date = visit_end_date;
    }

    public void setVisit_name(String visit_name) {
        this.visit_name = visit_name;
    }

    public void setVisit_start_date(String visit_start_date) {
        this.visit_start_date = visit_start_date;
    }

    /**
     * Declared Serializable, as are ItemBean and ContentBean, because Java serialization of
     * CarePlanNewModel throws NotSerializableException if any non-transient field's object is not
     * Serializable.
     */
    public static class VisitBean implements Serializable {

        private ContentBean content;
        private ItemBean item;

        public ContentBean getContent() {
            return content;
        }

        public ItemBean getItem() {
            return item;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        /**
         * Holds a title, one content string and a list of item strings. Each of the three is
         * independently nullable.
         */
        public static class ItemBean implements Serializable{

            private String content;
            private String title;
            /**
             * Stored and returned by reference, so edits through getItems reach this bean.
             */
            private List<String> items;

            public String getContent() {
                return content;
            }

            public List<String> getItems() {
                return items;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setItems(List<String> items) {
                this.items = items;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Pairs a title with a list of note strings. Its title is separate from ItemBean's title.
         */
        public static class ContentBean implements Serializable{

            private String title;
            /**
             * Returned as the same list instance that was set. It is null until setNotes is
             * called.
             */
            private List<String> notes;

            public List<String> getNotes() {
                return notes;
            }

            public String getTitle() {
                return title;
            }

            public void setNotes(List<String> notes) {
                this.notes = notes;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
