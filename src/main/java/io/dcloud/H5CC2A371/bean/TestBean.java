/*
 * Holds one String, test, which is null until setTest stores it.
 */
package io.dcloud.H5CC2A371.bean;

public class TestBean {

    String test;

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;

    }


}
