/*
 * Carries the result of an invite-code check as a data string plus an int error number and a
 * message, each reached only through plain getters and setters, with no logic of its own.
 */
package com.ellelor.chronos.patient.module_business.model.invite_prize;

public class VerifyInviteCodeModel {

    private String data;
    private String errmsg;
    private int errno;

    public String getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }
}
