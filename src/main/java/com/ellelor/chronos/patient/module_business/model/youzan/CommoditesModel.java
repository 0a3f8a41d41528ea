/*
 * Wraps a list of CommodityModel items; toString prints the list under the label
 * RecommendingCommoditiesModel rather than this class's name.
 */
package com.ellelor.chronos.patient.module_business.model.youzan;

import java.util.List;

public class CommoditesModel {
    private List<CommodityModel> items;

    public List<CommodityModel> getItems() {
        return items;
    }

    public void setItems(List<CommodityModel> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "RecommendingCommoditiesModel{" +
                "items=" + items +
                '}';
    }
}
