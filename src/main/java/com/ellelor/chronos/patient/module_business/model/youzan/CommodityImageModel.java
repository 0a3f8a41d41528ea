package com.ellelor.chronos.patient.module_business.model.youzan;

/**
 * One picture of a shop commodity (CommodityModel.images): the address of the image.
 */
public class CommodityImageModel {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
