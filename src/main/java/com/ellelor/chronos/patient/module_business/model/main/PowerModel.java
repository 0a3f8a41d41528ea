/*
 * Groups three feature switches, book, im and shop, each a small bean holding a note string and a
 * show flag. The outer getters return whatever bean was set, or null if none was, so callers must
 * check for null before calling isShow.
 */
package com.ellelor.chronos.patient.module_business.model.main;

public class PowerModel {

    private BookBean book;
    private ImBean im;
    private ShopBean shop;

    public BookBean getBook() {
        return book;
    }

    public ImBean getIm() {
        return im;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public void setIm(ImBean im) {
        this.im = im;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Static nested, so it can be created without a PowerModel instance; show stays false and note
     * stays null until they are set.
     */
    public static class BookBean {

        private String note;
        private boolean show;

        public String getNote() {
            return note;
        }

        public boolean isShow() {
            return show;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * Same shape as BookBean but a separate type, so a value of one cannot be assigned to a field
     * of the other.
     */
    public static class ImBean {

        private String note;
        private boolean show;

        public String getNote() {
            return note;
        }

        public boolean isShow() {
            return show;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    public static class ShopBean {

        private String note;
        private boolean show;

        public String getNote() {
            return note;
        }

        public boolean isShow() {
            return show;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
