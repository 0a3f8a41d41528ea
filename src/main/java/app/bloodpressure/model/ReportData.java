/*
 * Holds a label and a list of strings, set through setters only.
 */
package app.bloodpressure.model;

import java.util.ArrayList;

public class ReportData {
    private String label;
    private ArrayList<String> items;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
