/*
 * Event payload posted with a message text that is set once at construction.
 */
package io.dcloud.H5CC2A371.bean;

/**
 * 通知首页重新获取船舶信息的事件
 */
public class HomeMsgBean {
    private String msg;

    public HomeMsgBean(String msg) {
        this.msg = msg;
    }
}
