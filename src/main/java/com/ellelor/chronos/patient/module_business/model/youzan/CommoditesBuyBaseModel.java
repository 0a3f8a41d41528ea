/*
 * Plain data holder for a purchase list: a list of PurchasedModel entries and an integer total,
 * each read and written through its own getter and setter with no checks.
 */
package com.ellelor.chronos.patient.module_business.model.youzan;

import com.ellelor.chronos.patient.module_business.model.shop.PurchasedModel;

import java.util.List;

public class CommoditesBuyBaseModel {
    private List<PurchasedModel> goods_detail;
    private int total_results;

    public List<PurchasedModel> getGoods_detail() {
        return goods_detail;
    }

    public int getTotal_results() {
        return total_results;
    }

    public void setGoods_detail(List<PurchasedModel> goods_detail) {
        this.goods_detail = goods_detail;
    }

    public void setTotal_results(int total_results) {
        this.total_results = total_results;
    }
}
