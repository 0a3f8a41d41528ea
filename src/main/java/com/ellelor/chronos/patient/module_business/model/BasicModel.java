/*
 * Generic response envelope that pairs an errno string with a payload of type T. Both stay null
 * until set, and serialization succeeds only if the payload is serializable.
 */
package com.ellelor.chronos.patient.module_business.model;

import java.io.Serializable;

public class BasicModel<T> implements Serializable {

    protected String errno=null;
    protected T data=null;

    public T getData() {
        return data;
    }

    public String getErrno() {
        return errno;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public BasicModel() {
    }

}
