/*
 * Carries the data of cargo/info inside BaseEntity. Gson fills the fields, and keys missing from
 * the reply leave them null.
 */
package io.dcloud.H5CC2A371.bean;

/**
 * 货主/货代会员信息
 */
public class CargoBean {
    private String name;
    private String companyName;
    private String businessLicenseNumber;

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBusinessLicenseNumber() {
        return businessLicenseNumber;
    }
}
