package com.ellelor.chronos.patient.module_business.model.account;

/**
 * Body of the token refresh request: the MD5 signature of the user's IM target id, the app version
 * and the signing salt.
 */
public class RefreshTokenSendStringMd5 {
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
