/*
 * Holds one package-private int, zero until setNum is called.
 */
package io.dcloud.H5CC2A371.bean;

public class EventNoticeNumBean {
    int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
