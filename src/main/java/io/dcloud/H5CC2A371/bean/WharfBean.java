/*
 * Holds a public id and name. toString returns only name, which is null if never assigned.
 */
package io.dcloud.H5CC2A371.bean;

public class WharfBean {
    public String id;
    public String name;


    @Override
    public String toString() {
        return name;
    }
}
