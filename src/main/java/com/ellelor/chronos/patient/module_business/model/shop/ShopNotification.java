/*
 * Holds a notification's text content and declares User, an inner class carrying an account's id,
 * name, phone, creation time, admin and banned flags and three permission flags, each reached only
 * through plain getters and setters.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

public class ShopNotification {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * User is an inner, non-static class, so creating one needs an enclosing ShopNotification
     * instance, as in notification.new User(), and each User keeps a reference to that instance.
     */
    public class User{
        private String created_at;
        private int id;
        /**
         * These flags are Boolean wrappers and may be null; using a getter's result directly in an
         * if or with ! unboxes it and throws NullPointerException when the value is null.
         */
        private Boolean is_admin;
        private Boolean is_banned;
        private String name;
        private Boolean offline_permission;
        private Boolean online_permission;

        private String phone;
        private Boolean thirdpart_permission;

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Returns a primitive int, so an unset id reads as 0.
         */
        public int getId() {
            return id;
        }

        public Boolean getIs_admin() {
            return is_admin;
        }

        public Boolean getIs_banned() {
            return is_banned;
        }

        public String getName() {
            return name;
        }

        public Boolean getOffline_permission() {
            return offline_permission;
        }

        public Boolean getOnline_permission() {
            return online_permission;
        }

        public String getPhone() {
            return phone;
        }

        public Boolean getThirdpart_permission() {
            return thirdpart_permission;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_admin(Boolean is_admin) {
            this.is_admin = is_admin;
        }

        public void setIs_banned(Boolean is_banned) {
            this.is_banned = is_banned;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOffline_permission(Boolean offline_permission) {
            this.offline_permission = offline_permission;
        }

        public void setOnline_permission(Boolean online_permission) {
            this.online_permission = online_permission;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setThirdpart_permission(Boolean thirdpart_permission) {
            this.thirdpart_permission = thirdpart_permission;
        }
    }
}
