package com.ellelor.chronos.patient.health.model;

/**
 * What the health page's script sends when its back button is tapped: whether the page shows its
 * own header ({"show": true}) or the app's.
 */
public class H5ClickBackModel {

    private boolean show;

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
