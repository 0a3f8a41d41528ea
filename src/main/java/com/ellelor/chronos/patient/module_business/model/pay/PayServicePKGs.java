/*
 * Holds one service package offer: id, name, team, length in months, old and current price, a
 * discount text and a sort key. It has no logic beyond accessors and a debug string.
 */
package com.ellelor.chronos.patient.module_business.model.pay;

public class PayServicePKGs {

    /**
     * The id is a String here, unlike the int ids in PayServiceBodyNew.
     */
    private String id;
    private String name;
    private String team;
    private int months;
    /**
     * old_price and cur_price are separate ints. Nothing derives discount_info from them, so the
     * text can disagree with the numbers.
     */
    private int old_price;
    private int cur_price;
    private String discount_info;
    private int sort;

    public int getCur_price() {
        return cur_price;
    }

    public String getDiscount_info() {
        return discount_info;
    }

    public String getId() {
        return id;
    }

    public int getMonths() {
        return months;
    }

    public String getName() {
        return name;
    }

    public int getOld_price() {
        return old_price;
    }

    public int getSort() {
        return sort;
    }

    public String getTeam() {
        return team;
    }

    public void setCur_price(int cur_price) {
        this.cur_price = cur_price;
    }

    public void setDiscount_info(String discount_info) {
        this.discount_info = discount_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOld_price(int old_price) {
        this.old_price = old_price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    /**
     * Quotes the string fields and leaves ints bare, so id 7 and months 12 give id='7', months=12.
     * Null strings print as 'null'.
     */
    @Override
    public String toString() {
        return "PayServicePKGs{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", team='" + team + '\'' +
                ", months=" + months +
                ", old_price=" + old_price +
                ", cur_price=" + cur_price +
                ", discount_info='" + discount_info + '\'' +
                ", sort=" + sort +
                '}';
    }
}
