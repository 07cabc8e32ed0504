/*
 * Holds the rp/back reply, which comes without a BaseEntity wrapper, so code and msg sit at the
 * top level.
 */
package io.dcloud.H5CC2A371.bean;

/**
 * 身份证反面识别结果，code 为 "1" 时识别成功
 */
public class BackIDCardBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
