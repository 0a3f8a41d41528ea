/*
 * Carries the result of a login: token, uuid, name, the first-login and has-info flags, and
 * im_token. It implements Serializable, so a whole instance can be written and read back with Java
 * serialization. All strings start as null and both flags start as false.
 */
package com.ellelor.chronos.patient.module_business.model.account;

import java.io.Serializable;

/**
 * 首次登录回调用model
 *
 */
public class LoginInfoModel implements Serializable {

    /**
     * Java serialization matches streams by this fixed number instead of one computed from the
     * class shape. If the number changes, instances serialized earlier fail to load.
     */
    private static final long serialVersionUID = 4606359153087697375L;

    //token
    private String token = null;

    //uuid
    private String uuid = null;

    //姓名
    private String name = null;

    //是否第一次登录，true为第一次登录，false为非第一次登录
    private boolean isnew = false;

    //是否填写基本信息
    private boolean has_info = false;

    /**
     * Starts as null like token and uuid, and only setIm_token changes it.
     */
    private String im_token = null;

    public LoginInfoModel() {
    }

    public String getIm_token() {
        return im_token;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isHas_info() {
        return has_info;
    }

    /**
     * The flag's getter is named isnew(), not getIsnew or isIsnew, so callers must use this exact
     * name.
     */
    public boolean isnew() {
        return isnew;
    }

    public void setHas_info(boolean has_info) {
        this.has_info = has_info;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints both tokens in full, together with the other four fields.
        return "LoginInfoModel{" +
                "token='" + token + '\'' +
                ", uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", isnew=" + isnew +
                ", has_info=" + has_info +
                ", im_token='" + im_token + '\'' +
                '}';
    }
}
