/*
 * Three public fields, no methods: item name, item value, int status.
 */
package io.dcloud.H5CC2A371.bean;

//  数据字典字段
public class DataDictionaryBean {
    public String itemName;
    public String itemValue;
    public int status;

}
