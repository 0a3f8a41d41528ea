package com.ellelor.chronos.patient.model.myself.drugdelivery;

/**
 * The answer to saving the drug-delivery base information (RequestApi.setBaseInfo). No screen
 * reads its fields yet.
 */
public class BaseInfoModel {
}
