package com.zaaach.citypicker.model;

/**
 * Stand-in for CityPicker's city, written from this app's calls.
 */
public class City {
    private final String name;
    private final String province;
    /**
     * No getter reads the code here, unlike the library's City, which has getCode.
     */
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }
}
