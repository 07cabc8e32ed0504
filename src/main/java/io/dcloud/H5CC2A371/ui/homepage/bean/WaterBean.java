/*
 * Read-only holder for a water depth and a station name, both kept as strings.
 */
package io.dcloud.H5CC2A371.ui.homepage.bean;

/**
 * 城市水位：水深与站点名称
 */
public class WaterBean {
    private String depth;
    private String name;

    public String getDepth() {
        return depth;
    }

    public String getName() {
        return name;
    }
}
