package io.dcloud.H5CC2A371.bean;

/**
 * 消息列表
 */
public class MessageListBean {
}
