package com.zaaach.citypicker.model;

/**
 * Stand-in for CityPicker's located city, written from this app's calls.
 */
public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
