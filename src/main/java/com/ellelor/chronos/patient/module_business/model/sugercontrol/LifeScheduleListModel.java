/*
 * One entry of a daily-life schedule, holding an int index and three strings (tag, moment and
 * content) with plain accessors. LifeScheduleModel keeps a list of these entries.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

public class LifeScheduleListModel {

    /**
     * Stored exactly as given; nothing here checks it against the entry's actual position in a
     * list.
     */
    private int index;
    private String tag;
    private String moment;
    private String content;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMoment() {
        return moment;
    }

    public void setMoment(String moment) {
        this.moment = moment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
