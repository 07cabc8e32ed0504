/*
 * Holds one record as private fields behind get/set pairs, where each method touches only its own
 * field and nothing is validated or converted, so a getter returns exactly the last value set,
 * null included. Fields use three kinds of type: String for id, the two time texts, name, area and
 * the department pair; BigDecimal for longitude and latitude; Object for the rest. No constructor,
 * equals or hashCode is declared, so instances compare by identity.
 */
package io.dcloud.H5CC2A371.bean;

import java.math.BigDecimal;

public class AnhchorageBean {

    /**
     * Stays null until setId is called; nothing here generates or checks it.
     */
    private String id;
    /**
     * Kept as text, and no parsing to a date happens in this class, so its format is whatever the
     * caller passed.
     */
    private String addTimeString;
    private String modifyTimeString;
    private String name;
    /**
     * Object-typed, so any runtime type can be stored; read it back with an instanceof check
     * before casting, as this class never fixes the type.
     */
    private Object enName;
    private Object agency;
    /**
     * BigDecimal keeps the digits it was built from, so a value built from the text 120.123456
     * keeps all six decimals, but the field is null until set, so check it before calling
     * doubleValue().
     */
    private BigDecimal longitude;
    private BigDecimal latitude;
    private Object coordinate;
    private Object purpose;
    private Object workRange;
    private Object property;
    private Object port;
    private Object openFlag;
    /**
     * deptName is a separate Object field from departmentName below; setting one leaves the other
     * unchanged.
     */
    private Object deptName;
    private Object telphone;
    /**
     * Declared String here, while BridgeBean and NaviBean declare their area as Object.
     */
    private String area;
    private Object remark;
    private Object shipRestriction;
    private Object draftRestriction;
    private Object substratum;
    private Object depthWater;
    private Object cctv;
    private Object vts;
    private Object mooringMode;
    private Object maxShipGrade;
    private Object maxShipNum;
    /**
     * No method here reads this field, so its value does not affect what any other getter returns.
     */
    private Object deleted;
    /**
     * Unlike deptName, this pair is typed String.
     */
    private String departmentId;
    private String departmentName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddTimeString() {
        return addTimeString;
    }

    public void setAddTimeString(String addTimeString) {
        this.addTimeString = addTimeString;
    }

    public String getModifyTimeString() {
        return modifyTimeString;
    }

    public void setModifyTimeString(String modifyTimeString) {
        this.modifyTimeString = modifyTimeString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getEnName() {
        return enName;
    }

    public void setEnName(Object enName) {
        this.enName = enName;
    }

    public Object getAgency() {
        return agency;
    }

    public void setAgency(Object agency) {
        this.agency = agency;
    }

    /**
     * Returns the stored reference; BigDecimal is immutable, so the caller cannot change the field
     * through it.
     */
    public BigDecimal getLongitude() {
        return longitude;
    }

    /**
     * Accepts null and any magnitude; no range check is made.
     */
    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public Object getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Object coordinate) {
        this.coordinate = coordinate;
    }

    public Object getPurpose() {
        return purpose;
    }

    public void setPurpose(Object purpose) {
        this.purpose = purpose;
    }

    public Object getWorkRange() {
        return workRange;
    }

    public void setWorkRange(Object workRange) {
        this.workRange = workRange;
    }

    public Object getProperty() {
        return property;
    }

    public void setProperty(Object property) {
        this.property = property;
    }

    public Object getPort() {
        return port;
    }

    public void setPort(Object port) {
        this.port = port;
    }

    public Object getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(Object openFlag) {
        this.openFlag = openFlag;
    }

    public Object getDeptName() {
        return deptName;
    }

    public void setDeptName(Object deptName) {
        this.deptName = deptName;
    }

    public Object getTelphone() {
        return telphone;
    }

    public void setTelphone(Object telphone) {
        this.telphone = telphone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getShipRestriction() {
        return shipRestriction;
    }

    public void setShipRestriction(Object shipRestriction) {
        this.shipRestriction = shipRestriction;
    }

    public Object getDraftRestriction() {
        return draftRestriction;
    }

    public void setDraftRestriction(Object draftRestriction) {
        this.draftRestriction = draftRestriction;
    }

    public Object getSubstratum() {
        return substratum;
    }

    public void setSubstratum(Object substratum) {
        this.substratum = substratum;
    }

    public Object getDepthWater() {
        return depthWater;
    }

    public void setDepthWater(Object depthWater) {
        this.depthWater = depthWater;
    }

    public Object getCctv() {
        return cctv;
    }

    public void setCctv(Object cctv) {
        this.cctv = cctv;
    }

    public Object getVts() {
        return vts;
    }

    public void setVts(Object vts) {
        this.vts = vts;
    }

    public Object getMooringMode() {
        return mooringMode;
    }

    public void setMooringMode(Object mooringMode) {
        this.mooringMode = mooringMode;
    }

    public Object getMaxShipGrade() {
        return maxShipGrade;
    }

    public void setMaxShipGrade(Object maxShipGrade) {
        this.maxShipGrade = maxShipGrade;
    }

    public Object getMaxShipNum() {
        return maxShipNum;
    }

    public void setMaxShipNum(Object maxShipNum) {
        this.maxShipNum = maxShipNum;
    }

    /**
     * Returns the raw Object; compare it with the type actually stored rather than assuming
     * Boolean or Integer.
     */
    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Replaces the name only; departmentId is not looked up or changed.
     */
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
