/*
 * Pairs a privilege name with a photo URL string. It has no toString override, so it prints as
 * class name and hash code when a list of it is printed.
 */
package com.ellelor.chronos.patient.module_business.model.pay;

public class PayServicePrivilegeModel {

    private String photo_url;
    private String privilege_name;

    public String getPhoto_url() {
        return photo_url;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setPrivilege_name(String privilege_name) {
        this.privilege_name = privilege_name;
    }
}
