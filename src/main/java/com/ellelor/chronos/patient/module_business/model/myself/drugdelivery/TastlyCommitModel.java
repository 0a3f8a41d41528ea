/*
 * Plain holder of a name and phone string, with no accessors.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

public class TastlyCommitModel {
    private String CH_name = null;
    private String CH_phone;
}
