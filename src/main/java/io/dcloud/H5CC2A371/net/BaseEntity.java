/*
 * Gson fills data as the type named by the ApiService method, for example a UserBean for
 * user/info.
 */
package io.dcloud.H5CC2A371.net;

/**
 * 接口返回的外层：{"code":…,"msg":…,"data":…}，code 为 200 时成功
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
