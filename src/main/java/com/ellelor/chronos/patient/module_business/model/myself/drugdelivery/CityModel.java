package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import java.util.List;

/**
 * A city of the address picker's region list, with its districts.
 */
public class CityModel {
    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
