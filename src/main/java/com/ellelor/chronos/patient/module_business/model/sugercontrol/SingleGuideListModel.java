/*
 * Models one page of a guide listing. A page holds its page number and size, a last-page flag, a
 * record count, a cursor id and one RecordsBean. RecordsBean holds a total_count and a list of
 * RecordsDetailBean. Each detail holds a category id, a date string, an is_use int, a public
 * showDate flag and a list of VipGuideCardDetailBean cards. Data therefore nests from page to
 * records wrapper to dated detail to cards, and every accessor only reads or replaces a field.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

public class SingleGuideListModel {

    private int page_no;
    private int page_size;
    /**
     * Stored as received; nothing here derives it from page_no, page_size or records_count.
     */
    private boolean is_last_page;
    /**
     * Independent of RecordsBean.total_count and of the detail list's size; no code here ties
     * these counts together.
     */
    private int records_count;
    private int cursor_id;
    /**
     * Both the page and this wrapper name their getter getRecords, so the detail list is reached
     * as page.getRecords().getRecords(). The first call returns null if no wrapper has been set.
     */
    private RecordsBean records;

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public boolean isIs_last_page() {
        return is_last_page;
    }

    public void setIs_last_page(boolean is_last_page) {
        this.is_last_page = is_last_page;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    public int getCursor_id() {
        return cursor_id;
    }

    public void setCursor_id(int cursor_id) {
        this.cursor_id = cursor_id;
    }

    public RecordsBean getRecords() {
        return records;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * Kept separately from the list, so it can differ from getRecords().size().
         */
        private int total_count;
        private List<RecordsDetailBean> records;

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public List<RecordsDetailBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDetailBean> records) {
            this.records = records;
        }

        public static class RecordsDetailBean {
            /**
             * Public and also exposed through accessors, so it can be changed directly or through
             * setShowDate. It starts false and is never derived from date in this class.
             */
            public boolean showDate;

            private int category_id;
            /**
             * Kept as a raw String; no parsing or comparison happens here.
             */
            private String date;
            /**
             * An int rather than a boolean, so callers compare numeric values; no range is
             * enforced.
             */
            private int is_use;
            private List<VipGuideCardDetailBean> vip_guide_card_detail;

            public boolean isShowDate() {
                return showDate;
            }

            public void setShowDate(boolean showDate) {
                this.showDate = showDate;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }

            public List<VipGuideCardDetailBean> getVip_guide_card_detail() {
                return vip_guide_card_detail;
            }

            public void setVip_guide_card_detail(List<VipGuideCardDetailBean> vip_guide_card_detail) {
                this.vip_guide_card_detail = vip_guide_card_detail;
            }

            /**
             * One card in a detail, with an int id and four strings: category_name, detail,
             * guide_type and title.
             */
            public static class VipGuideCardDetailBean {

                private String category_name;
                private String detail;
                /**
                 * guide_type is free text here; no set of allowed values is checked.
                 */
                private String guide_type;
                private int id;
                private String title;

                public String getCategory_name() {
                    return category_name;
                }

                public void setCategory_name(String category_name) {
                    this.category_name = category_name;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public String getGuide_type() {
                    return guide_type;
                }

                public void setGuide_type(String guide_type) {
                    this.guide_type = guide_type;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
