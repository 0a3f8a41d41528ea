/*
 * Carries a name and a phone number as private fields, with the name starting as null.
 */
package com.ellelor.chronos.patient.model.myself.drugdelivery;

/** 提交时使用的Model */
public class TastlyCommitModel {

    private String CH_name=null;
    private String CH_phone;
}
