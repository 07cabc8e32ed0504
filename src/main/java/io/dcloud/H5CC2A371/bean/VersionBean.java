/*
 * The Gson-filled reply of the version endpoint, giving a numeric code, a name, content text, a
 * url and the forceUpdate flag.
 */
package io.dcloud.H5CC2A371.bean;

/**
 * 版本信息
 */
public class VersionBean {
    private int code;
    private String name;
    private String content;
    private String url;
    private int forceUpdate;//1 强制更新

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }
}
