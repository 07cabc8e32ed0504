/*
 * Holds one record as private fields with one get/set pair each, with no method reading another
 * field or checking input. Its field names match BridgeBean exactly, but only id, name and the two
 * time texts are String here; everything else, including longitude, latitude and the department
 * pair, is Object. The two classes share no supertype, so a value copied from a NaviBean into a
 * BridgeBean needs a cast or conversion for each differently typed field.
 */
package io.dcloud.H5CC2A371.bean;

public class NaviBean {

    /**
     * null until setId is called; no format is enforced.
     */
    private String id;
    private String addTimeString;
    private String modifyTimeString;
    private String name;
    private Object enName;
    /**
     * Object here but String in BridgeBean.
     */
    private Object agency;
    private Object workRange;
    /**
     * Object-typed and independent of longitude and latitude below; setting one never updates the
     * others.
     */
    private Object coordinate;
    private Object type;
    private Object structure;
    /**
     * Object rather than a date type, so no parsing or validation happens here.
     */
    private Object buildDate;
    private Object waterRange;
    private Object prohibitedWaters;
    private Object cctv;
    private Object ais;
    private Object vts;
    private Object area;
    private Object wadingPiers;
    private Object mainNavigationHoles;
    private Object auxiliaryNavigableHoles;
    private Object antiCollisionFacility;
    private Object antiCollisionTonnage;
    private Object maxWaterLevel;
    private Object unitName;
    /**
     * Object-typed, so it starts as null and can hold a Double, a String or anything else; no
     * conversion is made.
     */
    private Object longitude;
    private Object latitude;
    /**
     * Object here, String in BridgeBean; cast or convert before use as text.
     */
    private Object departmentId;
    private Object departmentName;
    /**
     * Object-typed; compare only after checking the runtime type.
     */
    private Object heightLimit;
    private Object contact;
    private Object telephone;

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

    /**
     * Returns the raw Object; null if never set.
     */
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

    public Object getWorkRange() {
        return workRange;
    }

    public void setWorkRange(Object workRange) {
        this.workRange = workRange;
    }

    public Object getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Object coordinate) {
        this.coordinate = coordinate;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getStructure() {
        return structure;
    }

    public void setStructure(Object structure) {
        this.structure = structure;
    }

    public Object getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(Object buildDate) {
        this.buildDate = buildDate;
    }

    public Object getWaterRange() {
        return waterRange;
    }

    public void setWaterRange(Object waterRange) {
        this.waterRange = waterRange;
    }

    public Object getProhibitedWaters() {
        return prohibitedWaters;
    }

    public void setProhibitedWaters(Object prohibitedWaters) {
        this.prohibitedWaters = prohibitedWaters;
    }

    public Object getCctv() {
        return cctv;
    }

    public void setCctv(Object cctv) {
        this.cctv = cctv;
    }

    public Object getAis() {
        return ais;
    }

    public void setAis(Object ais) {
        this.ais = ais;
    }

    public Object getVts() {
        return vts;
    }

    public void setVts(Object vts) {
        this.vts = vts;
    }

    public Object getArea() {
        return area;
    }

    /**
     * Object here, String in AnhchorageBean.
     */
    public void setArea(Object area) {
        this.area = area;
    }

    public Object getWadingPiers() {
        return wadingPiers;
    }

    public void setWadingPiers(Object wadingPiers) {
        this.wadingPiers = wadingPiers;
    }

    public Object getMainNavigationHoles() {
        return mainNavigationHoles;
    }

    public void setMainNavigationHoles(Object mainNavigationHoles) {
        this.mainNavigationHoles = mainNavigationHoles;
    }

    public Object getAuxiliaryNavigableHoles() {
        return auxiliaryNavigableHoles;
    }

    public void setAuxiliaryNavigableHoles(Object auxiliaryNavigableHoles) {
        this.auxiliaryNavigableHoles = auxiliaryNavigableHoles;
    }

    public Object getAntiCollisionFacility() {
        return antiCollisionFacility;
    }

    public void setAntiCollisionFacility(Object antiCollisionFacility) {
        this.antiCollisionFacility = antiCollisionFacility;
    }

    /**
     * Object-typed, so no unit or numeric type is implied.
     */
    public Object getAntiCollisionTonnage() {
        return antiCollisionTonnage;
    }

    public void setAntiCollisionTonnage(Object antiCollisionTonnage) {
        this.antiCollisionTonnage = antiCollisionTonnage;
    }

    public Object getMaxWaterLevel() {
        return maxWaterLevel;
    }

    public void setMaxWaterLevel(Object maxWaterLevel) {
        this.maxWaterLevel = maxWaterLevel;
    }

    /**
     * Returns the raw value as set, without conversion.
     */
    public Object getUnitName() {
        return unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns whatever was stored: after setLongitude("120.5") this yields a String, after
     * setLongitude(120.5) a Double, so callers must check the type before casting.
     */
    public Object getLongitude() {
        return longitude;
    }

    /**
     * Accepts any Object, including null, with no range or type check.
     */
    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    /**
     * Same rules as setLongitude; latitude and longitude may even hold different runtime types.
     */
    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    /**
     * Stores the id only; departmentName is not looked up or changed.
     */
    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public Object getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(Object departmentName) {
        this.departmentName = departmentName;
    }

    public Object getHeightLimit() {
        return heightLimit;
    }

    /**
     * Object-typed; stored exactly as given.
     */
    public void setHeightLimit(Object heightLimit) {
        this.heightLimit = heightLimit;
    }

    public Object getContact() {
        return contact;
    }

    /**
     * Independent of telephone; each holds its own Object.
     */
    public void setContact(Object contact) {
        this.contact = contact;
    }

    public Object getTelephone() {
        return telephone;
    }

    /**
     * Like every setter here, it replaces the field and returns nothing.
     */
    public void setTelephone(Object telephone) {
        this.telephone = telephone;
    }
}
