/*
 * Holds one record as private fields with one get/set pair each, where no method reads another
 * field or checks its input. Only id, name and the two time texts are String; latitude and
 * longitude are boxed Double, and every other field, including the department pair, is Object.
 * Because the coordinates are boxed, they stay null until set, and reading one into a primitive
 * double before it is set throws NullPointerException.
 */
package io.dcloud.H5CC2A371.bean;

public class LockBean {

    private String id;
    private String addTimeString;
    private String modifyTimeString;
    private String name;
    /**
     * Object-typed; a caller needs an instanceof check before casting it to text.
     */
    private Object channelName;
    private Object unitContact;
    private Object unitTelephone;
    private Object unitName;
    private Object administrativeCity;
    private Object administrativeDistrict;
    private Object startSite;
    private Object endSite;
    /**
     * Object rather than a number type; no unit or conversion is applied here.
     */
    private Object mileage;
    private Object waterDepth;
    private Object segmentWidth;
    /**
     * Object-typed; no numeric check is made on set.
     */
    private Object minRadius;
    private Object shipWidth;
    private Object shipLength;
    private Object designWater;
    private Object designLowestWater;
    /**
     * Object-typed, not boolean; the stored value is returned as given, so callers decide what
     * counts as set.
     */
    private Object shallowDangerFlag;
    private Object highestWater;
    private Object nowTechGrade;
    private Object fixTechGrade;

    /**
     * Named coords here, while the other beans use coordinate; code sharing logic across them must
     * use each class's own accessor.
     */
    private Object coords;
    /**
     * Object here, String in BridgeBean and AnhchorageBean, so the value may need a cast before
     * use as an id string.
     */
    private Object departmentId;
    private Object departmentName;
    /**
     * Boxed Double so an unset coordinate is null rather than 0.0, unlike BridgeBean's primitive
     * fields.
     */
    private Double latitude;
    private Double longitude;


    /**
     * For example, double x = getLongitude() on a fresh instance unboxes null and throws
     * NullPointerException; test for null first.
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * A primitive argument such as 120.5 is autoboxed; null is also accepted and clears the value.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * null until setId is called.
     */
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

    /**
     * Returns the raw Object as set, without parsing.
     */
    public Object getCoords() {
        return coords;
    }

    public void setCoords(Object coords) {
        this.coords = coords;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getChannelName() {
        return channelName;
    }

    public void setChannelName(Object channelName) {
        this.channelName = channelName;
    }

    public Object getUnitContact() {
        return unitContact;
    }

    public void setUnitContact(Object unitContact) {
        this.unitContact = unitContact;
    }

    public Object getUnitTelephone() {
        return unitTelephone;
    }

    public void setUnitTelephone(Object unitTelephone) {
        this.unitTelephone = unitTelephone;
    }

    public Object getUnitName() {
        return unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    public Object getStartSite() {
        return startSite;
    }

    public void setStartSite(Object startSite) {
        this.startSite = startSite;
    }

    public Object getEndSite() {
        return endSite;
    }

    public void setEndSite(Object endSite) {
        this.endSite = endSite;
    }

    public Object getMileage() {
        return mileage;
    }

    public void setMileage(Object mileage) {
        this.mileage = mileage;
    }

    public Object getWaterDepth() {
        return waterDepth;
    }

    public void setWaterDepth(Object waterDepth) {
        this.waterDepth = waterDepth;
    }

    public Object getSegmentWidth() {
        return segmentWidth;
    }

    public void setSegmentWidth(Object segmentWidth) {
        this.segmentWidth = segmentWidth;
    }

    public Object getMinRadius() {
        return minRadius;
    }

    public void setMinRadius(Object minRadius) {
        this.minRadius = minRadius;
    }

    public Object getShipWidth() {
        return shipWidth;
    }

    public void setShipWidth(Object shipWidth) {
        this.shipWidth = shipWidth;
    }

    public Object getShipLength() {
        return shipLength;
    }

    public void setShipLength(Object shipLength) {
        this.shipLength = shipLength;
    }

    public Object getDesignWater() {
        return designWater;
    }

    public void setDesignWater(Object designWater) {
        this.designWater = designWater;
    }

    public Object getDesignLowestWater() {
        return designLowestWater;
    }

    public void setDesignLowestWater(Object designLowestWater) {
        this.designLowestWater = designLowestWater;
    }

    public Object getShallowDangerFlag() {
        return shallowDangerFlag;
    }

    public void setShallowDangerFlag(Object shallowDangerFlag) {
        this.shallowDangerFlag = shallowDangerFlag;
    }

    public Object getHighestWater() {
        return highestWater;
    }

    public void setHighestWater(Object highestWater) {
        this.highestWater = highestWater;
    }

    public Object getNowTechGrade() {
        return nowTechGrade;
    }

    public void setNowTechGrade(Object nowTechGrade) {
        this.nowTechGrade = nowTechGrade;
    }

    /**
     * Stored as given; nothing compares it with nowTechGrade.
     */
    public Object getFixTechGrade() {
        return fixTechGrade;
    }

    public void setFixTechGrade(Object fixTechGrade) {
        this.fixTechGrade = fixTechGrade;
    }

    public Object getAdministrativeCity() {
        return administrativeCity;
    }

    public void setAdministrativeCity(Object administrativeCity) {
        this.administrativeCity = administrativeCity;
    }

    /**
     * Independent of administrativeCity; setting one never changes the other.
     */
    public Object getAdministrativeDistrict() {
        return administrativeDistrict;
    }

    public void setAdministrativeDistrict(Object administrativeDistrict) {
        this.administrativeDistrict = administrativeDistrict;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    /**
     * Accepts any Object, so a String id and a Long id are both stored as-is and getDepartmentId
     * returns whichever came last.
     */
    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public Object getDepartmentName() {
        return departmentName;
    }

    /**
     * Replaces the name only; departmentId stays as it was.
     */
    public void setDepartmentName(Object departmentName) {
        this.departmentName = departmentName;
    }
}
