package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import java.util.List;

/**
 * A province of the address picker's region list, with its cities.
 */
public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
