package com.zaaach.citypicker.model;

/**
 * Stand-in for CityPicker's hot city, written from this app's calls.
 */
public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
