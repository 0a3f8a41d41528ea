package com.ellelor.chronos.patient.module_business.model.youzan;

/**
 * One picture of a shop commodity (CommodityModel.images). No screen reads its fields yet.
 */
public class CommodityImageModel {
}
