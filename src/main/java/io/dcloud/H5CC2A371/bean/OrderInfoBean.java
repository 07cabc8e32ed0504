package io.dcloud.H5CC2A371.bean;

/**
 * 订单详情
 */
public class OrderInfoBean {
}
