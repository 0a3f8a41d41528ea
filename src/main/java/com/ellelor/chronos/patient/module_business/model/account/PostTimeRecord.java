package com.ellelor.chronos.patient.module_business.model.account;

/**
 * The body of a usage-time record sent to the server: which part of the app (cat, e.g. "im") the
 * user spent the time in.
 */
public class PostTimeRecord {
    private String cat;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }
}
