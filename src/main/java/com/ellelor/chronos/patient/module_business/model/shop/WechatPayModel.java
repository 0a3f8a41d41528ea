package com.ellelor.chronos.patient.module_business.model.shop;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to paying an order by WeChat: the fields of a WeChat PayReq. It is turned back
 * into JSON and read by its server names (partnerid, prepayid, noncestr, timestamp, package, sign).
 */
public class WechatPayModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
