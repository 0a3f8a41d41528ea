/*
 * Holds the user's auth info as one nested AuthInfo object with a single mobile-auth flag, reached
 * through plain getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

public class YouzanUserInfo {

    /**
     * auth_info : {"is_mobile_auth":false}
     */

    private AuthInfo auth_info;

    public AuthInfo getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(AuthInfo auth_info) {
        this.auth_info = auth_info;
    }

    /**
     * A non-static inner class, so each AuthInfo keeps a reference to a YouzanUserInfo and must be
     * created from one, as outer.new AuthInfo().
     */
    public class AuthInfo {
        /**
         * is_mobile_auth : false
         */

        public boolean is_mobile_auth;

        /**
         * The field is also public, so it can be read or set without these accessors.
         */
        public boolean isIs_mobile_auth() {
            return is_mobile_auth;
        }

        public void setIs_mobile_auth(boolean is_mobile_auth) {
            this.is_mobile_auth = is_mobile_auth;
        }
    }
}
