package io.dcloud.H5CC2A371.bean;

/**
 * 订单列表
 */
public class OrderListBean {
}
