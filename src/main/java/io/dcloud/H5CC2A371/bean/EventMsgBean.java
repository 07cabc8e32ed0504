/*
 * Holds one package-private message string, null until setMsg is called.
 */
package io.dcloud.H5CC2A371.bean;

public class EventMsgBean {
    String msg;
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
