/*
 * Packs one event for display: a type, a category string, a title, a time string, a list of detail
 * lines and the source CGMEventModel. getFormattedDetails joins the detail lines into one
 * newline-separated string. The shorter constructor passes CATEGORY_UNKNOWN to the full one, so a
 * record built that way has a category even when none is given.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import java.util.List;

public class EventRecord {

    private String eventType;
    private String eventCategory;
    private String title;
    private String time;
    private List<String> details;
    private CGMEventModel cgmEventModel;

    /**
     * Categories are plain strings, so any other string passed to the constructor or setter is
     * accepted without a check against these constants.
     */
    public static final String CATEGORY_UNKNOWN = "unknown";
    public static final String CATEGORY_FEELING = "feeling";
    public static final String CATEGORY_DRUG = "drug";
    public static final String CATEGORY_INSULIN = "insulin";
    public static final String CATEGORY_EXERCISE = "exercise";
    public static final String CATEGORY_DIET = "diet";
    public static final String CATEGORY_BG = "bg";

    /**
     * Delegates to the six-argument constructor with CATEGORY_UNKNOWN as the category.
     */
    public EventRecord(String eventType, String title, String time, List<String> details, CGMEventModel cgmEventModel) {
        this(eventType, CATEGORY_UNKNOWN, title, time, details, cgmEventModel);
    }

    public EventRecord(String eventType, String eventCategory, String title, String time, List<String> details, CGMEventModel cgmEventModel) {
        this.eventType = eventType;
        this.eventCategory = eventCategory;
        this.title = title;
        this.time = time;
        this.details = details;
        this.cgmEventModel = cgmEventModel;
    }

    public CGMEventModel getCgmEventModel() {
        return cgmEventModel;
    }

    public List<String> getDetails() {
        return details;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public String getEventType() {
        return eventType;
    }

    public String getFormattedDetails() {
        // A null list and an empty list both give an empty string rather than null.
        if (details == null || details.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < details.size(); i++) {
            // The separator goes only between entries, so details "5 g" and "10 min" become those
            // two values joined by a single newline with none trailing; a null entry is appended
            // as the text "null".
            if (i > 0) sb.append("\n");
            sb.append(details.get(i));
        }
        return sb.toString();
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCgmEventModel(CGMEventModel cgmEventModel) {
        this.cgmEventModel = cgmEventModel;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Leaves out eventCategory and cgmEventModel.
        return "EventRecord{" +
                "eventType='" + eventType + '\'' +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", details=" + details +
                '}';
    }
}
