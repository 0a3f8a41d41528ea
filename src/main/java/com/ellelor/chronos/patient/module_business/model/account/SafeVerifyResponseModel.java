/*
 * Gson binds the JSON keys status, msg and key to the three fields through @SerializedName, so the
 * Java field names can change without altering the wire keys. Only msg is exposed as an Optional;
 * status and key come back raw and are null when their key is absent.
 */
package com.ellelor.chronos.patient.module_business.model.account;

import com.google.gson.annotations.SerializedName;

import java.util.Optional;

public class SafeVerifyResponseModel {

    @SerializedName("status")
    private String status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    /**
     * Wraps msg with Optional.ofNullable, so a missing or JSON-null msg yields Optional.empty
     * instead of null, while setMsg still accepts null.
     */
    public Optional<String> getMsg() {
        return Optional.ofNullable(msg);
    }

    public String getStatus() {
        return status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared without static, so each instance is bound to an enclosing SafeVerifyResponseModel
     * and is created as outer.new CaptchaVerifyParamModel().
     */
    public class CaptchaVerifyParamModel {
        private String sceneId;
        private String certifyId;
        private String data;
        private String deviceToken;

        public String getCertifyId() {
            return certifyId;
        }

        public String getData() {
            return data;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getSceneId() {
            return sceneId;
        }

        public void setCertifyId(String certifyId) {
            this.certifyId = certifyId;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }
    }
}
