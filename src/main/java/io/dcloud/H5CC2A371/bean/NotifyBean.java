/*
 * Holds two int limits, each starting at 0. The setters store any int without checking range or
 * which limit is larger.
 */
package io.dcloud.H5CC2A371.bean;

public class NotifyBean {
    private int limitOne;
    private int limitTwo;
    public NotifyBean() {
    }
    public int getLimitOne() {
        return limitOne;
    }
    public void setLimitOne(int limitOne) {
        this.limitOne = limitOne;
    }
    public int getLimitTwo() {
        return limitTwo;
    }
    public void setLimitTwo(int limitTwo) {
        this.limitTwo = limitTwo;
    }
}
