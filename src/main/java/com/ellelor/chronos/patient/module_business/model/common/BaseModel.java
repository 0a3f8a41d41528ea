/*
 * Holds a server reply: an error number, an error message and the data as one unparsed string,
 * which callers must decode themselves.
 */
package com.ellelor.chronos.patient.module_business.model.common;

/**
 * 描述：响应 服务器数据模型
 */

public class BaseModel {

    private int errno;
    private String errmsg;
    private String data;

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
