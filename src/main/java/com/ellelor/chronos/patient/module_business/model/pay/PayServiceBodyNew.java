/*
 * Describes a pay package with snake_case fields: its own id, city, name, timestamps and deleted
 * flag, plus a list of PayPkgConfigsBean price options and a list of PayPrivilegesBean entries.
 * The outer class and both static nested beans are plain holders. Nothing here links a config or
 * privilege back to its package except the pay_pkg_id value each one carries. Lists are stored and
 * returned by reference, so edits made through a getter change this object.
 */
package com.ellelor.chronos.patient.module_business.model.pay;

import java.util.List;

public class PayServiceBodyNew {

    private int id;
    private int city_id;
    private String name;
    /**
     * Timestamps stay as raw strings, and nothing here parses or orders created_at and updated_at.
     */
    private String created_at;
    private String updated_at;
    /**
     * An int, not a boolean, and any value set is kept as it is.
     */
    private int deleted;
    /**
     * Both lists start as null and stay null until set, so callers that iterate them must check
     * for null first.
     */
    private List<PayPkgConfigsBean> pay_pkg_configs;
    private List<PayPrivilegesBean> pay_privileges;
    private String open_mode;
    private String desc;
    private String abbreviation;

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOpen_mode() {
        return open_mode;
    }

    public List<PayPkgConfigsBean> getPay_pkg_configs() {
        return pay_pkg_configs;
    }

    public List<PayPrivilegesBean> getPay_privileges() {
        return pay_privileges;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen_mode(String open_mode) {
        this.open_mode = open_mode;
    }

    public void setPay_pkg_configs(List<PayPkgConfigsBean> pay_pkg_configs) {
        this.pay_pkg_configs = pay_pkg_configs;
    }

    public void setPay_privileges(List<PayPrivilegesBean> pay_privileges) {
        this.pay_privileges = pay_privileges;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * One purchasable option of a package: channel, length in months, list and selling price, sort
     * order and renew flag, tied to its package by pay_pkg_id. Because it is static, it can be
     * built without an outer PayServiceBodyNew instance.
     */
    public static class PayPkgConfigsBean {

        private int id;
        private int pay_pkg_id;
        private int pay_channel;
        /**
         * Stored alongside the int pay_channel; the two are set separately and never checked
         * against each other.
         */
        private String pay_channel_value;
        private int months;
        /**
         * Both prices are whole ints with no unit fixed here. Nothing computes a discount, so
         * origin_price 300 and price 240 simply sit side by side for the caller to compare.
         */
        private int origin_price;
        private int price;
        private int sort;

        private int is_renew;
        private String created_at;
        private String updated_at;

        private int deleted;

        /**
         * A String while id is an int, so the two keys can't be compared without conversion.
         */
        private String old_id;

        public String getOld_id() {
            return old_id;
        }

        public void setOld_id(String old_id) {
            this.old_id = old_id;
        }

        /**
         * A boxed Boolean, so it starts as null rather than false until setSelected runs.
         */
        private Boolean isSelected;

        public int getId() {
            return id;
        }


        public int getPay_pkg_id() {
            return pay_pkg_id;
        }

        public int getPay_channel() {
            return pay_channel;
        }

        public String getPay_channel_value() {
            return pay_channel_value;
        }

        public int getMonths() {
            return months;
        }

        public int getOrigin_price() {
            return origin_price;
        }

        public int getPrice() {
            return price;
        }

        public int getSort() {
            return sort;
        }

        public int getIs_renew() {
            return is_renew;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getDeleted() {
            return deleted;
        }

        /**
         * Returns null before any setSelected call, so unboxing the result straight into a boolean
         * throws a NullPointerException.
         */
        public Boolean getSelected() {
            return isSelected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPay_pkg_id(int pay_pkg_id) {
            this.pay_pkg_id = pay_pkg_id;
        }

        public void setPay_channel(int pay_channel) {
            this.pay_channel = pay_channel;
        }

        public void setPay_channel_value(String pay_channel_value) {
            this.pay_channel_value = pay_channel_value;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public void setOrigin_price(int origin_price) {
            this.origin_price = origin_price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setIs_renew(int is_renew) {
            this.is_renew = is_renew;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }


        /**
         * Also accepts null, which puts the option back in the unset state.
         */
        public void setSelected(Boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * One privilege of a package, with its name, description and icon string, linked by
     * pay_pkg_id. Like PayPkgConfigsBean, it is static.
     */
    public static class PayPrivilegesBean {

        private int id;
        private int pay_pkg_id;
        private String name;
        private String desc;
        private String icon;
        private String created_at;
        private String updated_at;
        private int deleted;
        /**
         * Set to 0 explicitly, which an int would hold anyway. A setter call, or a mapper that
         * writes the field, replaces it.
         */
        private int resource = 0;

        public String getCreated_at() {
            return created_at;
        }

        public int getDeleted() {
            return deleted;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPay_pkg_id() {
            return pay_pkg_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getResource() {
            return resource;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPay_pkg_id(int pay_pkg_id) {
            this.pay_pkg_id = pay_pkg_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }
    }
}
