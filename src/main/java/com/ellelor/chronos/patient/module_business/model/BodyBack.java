/*
 * Declares getSon and addSon over plain Object; BODY_UUID is implicitly static final.
 */
package com.ellelor.chronos.patient.module_business.model;

public interface BodyBack {
    //根节点
    int BODY_UUID = 0;

    Object getSon();

    void addSon(Object son);
}
