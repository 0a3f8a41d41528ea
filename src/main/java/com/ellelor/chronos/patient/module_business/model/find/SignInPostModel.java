/*
 * Holds the two flags sent with a sign-in request, check and need_knowledge, as boxed Booleans so
 * either one can be left null.
 */
package com.ellelor.chronos.patient.module_business.model.find;

/**
 * 文件描述：签到 post
 */
public class SignInPostModel {
    private Boolean check;
    private Boolean need_knowledge;


    public Boolean getCheck() {
        return check;
    }

    public Boolean getNeed_knowledge() {
        return need_knowledge;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public void setNeed_knowledge(Boolean need_knowledge) {
        this.need_knowledge = need_knowledge;
    }
}
