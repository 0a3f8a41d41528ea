/*
 * Groups VisitItemContentModel entries under a type string. CarePlanModel keeps a list of these
 * groups, and each group holds its own list of entries.
 */
package com.ellelor.chronos.patient.module_business.model.careplan;

import java.io.Serializable;
import java.util.List;

public class VisitItemModel implements Serializable {
    private String type;
    private List<VisitItemContentModel> items;
    //getter & setter

    public List<VisitItemContentModel> getCH_item() {
        // Returns the stored list instance, which is null until setCH_item is called. The accessor
        // is named CH_item while the field is items.
        return items;
    }

    public String getCH_type() {
        return type;
    }

    public void setCH_item(List<VisitItemContentModel> items) {
        this.items = items;
    }

    public void setCH_type(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VisitItemModel{" +
                "CH_type='" + type + '\'' +
                ", CH_item=" + items +
                '}';
    }
}
