/*
 * The user profile from user/info, filled by Gson; wharfId stays 0 when the reply has none.
 */
package io.dcloud.H5CC2A371.bean;

/**
 * 用户信息
 */
public class UserBean {
    private String loginName;
    private String name;
    private String photo;
    private String province;
    private String city;
    private String signature;
    private String tags;
    private int wharfId;

    public String getLoginName() {
        return loginName;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSignature() {
        return signature;
    }

    public String getTags() {
        return tags;
    }

    /**
     * 标签的数值，没有标签时为 0
     */
    public int getTagInt() {
        // parseInt does not trim. So tags "3" gives 3, while " 3", "", "a", null or a number
        // beyond the int range all give 0 through NumberFormatException.
        try {
            return Integer.parseInt(tags);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getWharfId() {
        return wharfId;
    }
}
