package io.dcloud.H5CC2A371.bean;

/**
 * 消息分类
 */
public class CategoryBean {
}
