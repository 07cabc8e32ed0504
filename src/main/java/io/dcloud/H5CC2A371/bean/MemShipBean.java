/*
 * One ship of a member, returned as lists by ship/list and ship/authentic. Gson fills the fields.
 * An int field missing from the JSON stays 0, so isDefault, auditStatus and violation then read 0,
 * which is neither the 3 of a failed audit nor the 1 of no violations.
 */
package io.dcloud.H5CC2A371.bean;

/**
 * 会员船舶（绑定或认证的船舶）
 */
public class MemShipBean {
    private String id;
    private String shipName;
    private String cbdjh;//船舶登记号
    private String cbsbh;//船舶识别号
    private int isDefault;
    private int auditStatus;//审核状态，3 为审核未通过
    private String certificateImg;
    private String insuranceImg;
    private String description;//审核说明
    private int violation;//1 无违章

    public String getId() {
        return id;
    }

    public String getShipName() {
        return shipName;
    }

    public String getCbdjh() {
        return cbdjh;
    }

    public String getCbsbh() {
        return cbsbh;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCertificateImg() {
        return certificateImg;
    }

    public String getInsuranceImg() {
        return insuranceImg;
    }

    public String getDescription() {
        return description;
    }

    public int getViolation() {
        return violation;
    }
}
