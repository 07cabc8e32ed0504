/*
 * Holds one record as a flat set of private fields, each read and overwritten through its own
 * getter and setter. No method computes, checks or links fields, so every value stays exactly as
 * the last setter left it. Fields mix String, double, int and plain Object types, and some up/down
 * pairs use a different type for each end. No equals, hashCode or toString is declared, so two
 * instances with the same values are still unequal and compare only by identity.
 */
package io.dcloud.H5CC2A371.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every String and Object
 * field starts as null and every number starts at zero until its setter is called.
 */
public class NavigationLightBean {
    /**
     * id is plain text with no uniqueness rule here. Two beans with the same id are still
     * different objects for equals and for hash-based collections.
     */
    private String id;
    /**
     * Both time values are kept as raw strings. Nothing here parses, formats or orders them, so a
     * caller that sorts by them gets text order, not time order.
     */
    private String addTimeString;
    private String modifyTimeString;
    private String deviceno;
    private String beaconno;
    private String beaconname;
    private String beaconadre;
    private String simno;
    private String smsphone;
    private String lightmodel;
    private String lightquality;
    private String beancontype;
    private String lightcolor;
    /**
     * These four coordinates are doubles that default to 0.0. A bean whose setter was never called
     * cannot be told apart from one set to exactly 0.0 at the equator or prime meridian.
     */
    private double rplatitude;
    private double rplongitude;
    private double drplatitude;
    private double drplongitude;
    private String rutrp;
    /**
     * fvlimtup is a double but fvlimtdown is an int. A lower value such as 3.5 cannot be stored as
     * given, and the caller must convert it before calling setFvlimtdown.
     */
    private double fvlimtup;
    private int fvlimtdown;
    private int fclimtup;
    private int fclimtdown;
    /**
     * Both bv ends are doubles, while both bc ends below are ints. Each setter stores its value
     * without checking that the up value is at least the down value.
     */
    private double bvlimtup;
    private double bvlimtdown;
    private int bclimtup;
    private int bclimtdown;
    /**
     * cvlimtup is a double while cvlimtdown, cclimtup and cclimtdown are ints. This is the same
     * mixed pattern as the fv group, so comparisons across the pair need a widening to double.
     */
    private double cvlimtup;
    private int cvlimtdown;
    private int cclimtup;
    private int cclimtdown;
    /**
     * Each int threshold sits next to a String flag. Nothing here reads the flag before the
     * threshold, so any link between them has to be enforced by whoever uses the bean.
     */
    private int perrorthreshold;
    private String perrorused;
    private int derrorthreshold;
    private String derrorused;
    private int derrortime;
    private String maxerrorused;
    /**
     * The three reference values are doubles defaulting to 0.0, independent of the voltage limits
     * that follow.
     */
    private double zreference;
    private double xreference;
    private double yreference;
    /**
     * The up/down types cross over here: z has an int upper and a String lower, and x has a String
     * upper and an int lower. Comparing either pair numerically means parsing the String side
     * first, which can fail if it is null or not a number.
     */
    private int zvoltagelimtup;
    private String zvoltagelimtdown;
    private String xvoltagelimtup;
    private int xvoltagelimtdown;
    private int yvoltagelimtup;
    private int yvoltagelimtdown;
    /**
     * The three alarm numbers are separate fields, not a collection, so at most three can be held.
     * Any of them may be null independently, and the setters accept any text without format
     * checks.
     */
    private String alarmmobile1;
    private String alarmmobile2;
    private String alarmmobile3;
    /**
     * sendcycle is an int, but acquisitioncycle is an Object, so the two cycles cannot be compared
     * without first checking and converting the Object.
     */
    private int sendcycle;
    /**
     * Fields typed Object accept a value of any class. A caller must test with instanceof before
     * casting, or a wrong guess throws ClassCastException at the cast, not here.
     */
    private Object acquisitioncycle;
    private String lphoto;
    /**
     * markedleft and markedtop are both Object and default to null. The same check-before-cast
     * rule as acquisitioncycle applies.
     */
    private Object markedleft;
    private Object markedtop;
    private String managementunit;
    /**
     * setuptime is a String like the other time fields, and is never checked against
     * beaconcreatetime or addTimeString.
     */
    private String setuptime;
    private String wherethewaterway;
    private String wheretheshore;
    private String beaconofpower;
    /**
     * beaconasv, beaconasw and beaconashigh are the remaining Object fields. They may hold a
     * number, text or null, depending on what the caller passed in.
     */
    private Object beaconasv;
    private Object beaconasw;
    private Object beaconashigh;
    private String lightdevicemanufacturers;
    private String beaconcreatetime;
    private String beaconstructure;
    private String lampinstalled;
    private String departmentId;
    private String departmentName;
    private String beaconcategory;
    /**
     * longitude and latitude are a third coordinate pair alongside the rp and drp pairs. Nothing
     * here keeps the three pairs consistent with each other.
     */
    private double longitude;
    private double latitude;
    /**
     * status defaults to 0. No set of allowed values is defined in this class, so any int is
     * stored.
     */
    private int status;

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

    public String getDeviceno() {
        return deviceno;
    }

    public void setDeviceno(String deviceno) {
        this.deviceno = deviceno;
    }

    public String getBeaconno() {
        return beaconno;
    }

    public void setBeaconno(String beaconno) {
        this.beaconno = beaconno;
    }

    public String getBeaconname() {
        return beaconname;
    }

    public void setBeaconname(String beaconname) {
        this.beaconname = beaconname;
    }

    public String getBeaconadre() {
        return beaconadre;
    }

    public void setBeaconadre(String beaconadre) {
        this.beaconadre = beaconadre;
    }

    public String getSimno() {
        return simno;
    }

    public void setSimno(String simno) {
        this.simno = simno;
    }

    public String getSmsphone() {
        return smsphone;
    }

    public void setSmsphone(String smsphone) {
        this.smsphone = smsphone;
    }

    public String getLightmodel() {
        return lightmodel;
    }

    public void setLightmodel(String lightmodel) {
        this.lightmodel = lightmodel;
    }

    public String getLightquality() {
        return lightquality;
    }

    public void setLightquality(String lightquality) {
        this.lightquality = lightquality;
    }

    public String getBeancontype() {
        return beancontype;
    }

    public void setBeancontype(String beancontype) {
        this.beancontype = beancontype;
    }

    public String getLightcolor() {
        return lightcolor;
    }

    public void setLightcolor(String lightcolor) {
        this.lightcolor = lightcolor;
    }

    public double getRplatitude() {
        return rplatitude;
    }

    public void setRplatitude(double rplatitude) {
        this.rplatitude = rplatitude;
    }

    public double getRplongitude() {
        return rplongitude;
    }

    public void setRplongitude(double rplongitude) {
        this.rplongitude = rplongitude;
    }

    public double getDrplatitude() {
        return drplatitude;
    }

    public void setDrplatitude(double drplatitude) {
        this.drplatitude = drplatitude;
    }

    public double getDrplongitude() {
        return drplongitude;
    }

    public void setDrplongitude(double drplongitude) {
        this.drplongitude = drplongitude;
    }

    public String getRutrp() {
        return rutrp;
    }

    public void setRutrp(String rutrp) {
        this.rutrp = rutrp;
    }

    public double getFvlimtup() {
        return fvlimtup;
    }

    public void setFvlimtup(double fvlimtup) {
        this.fvlimtup = fvlimtup;
    }

    public int getFvlimtdown() {
        return fvlimtdown;
    }

    public void setFvlimtdown(int fvlimtdown) {
        this.fvlimtdown = fvlimtdown;
    }

    public int getFclimtup() {
        return fclimtup;
    }

    public void setFclimtup(int fclimtup) {
        this.fclimtup = fclimtup;
    }

    public int getFclimtdown() {
        return fclimtdown;
    }

    public void setFclimtdown(int fclimtdown) {
        this.fclimtdown = fclimtdown;
    }

    public double getBvlimtup() {
        return bvlimtup;
    }

    public void setBvlimtup(double bvlimtup) {
        this.bvlimtup = bvlimtup;
    }

    public double getBvlimtdown() {
        return bvlimtdown;
    }

    public void setBvlimtdown(double bvlimtdown) {
        this.bvlimtdown = bvlimtdown;
    }

    public int getBclimtup() {
        return bclimtup;
    }

    public void setBclimtup(int bclimtup) {
        this.bclimtup = bclimtup;
    }

    public int getBclimtdown() {
        return bclimtdown;
    }

    public void setBclimtdown(int bclimtdown) {
        this.bclimtdown = bclimtdown;
    }

    public double getCvlimtup() {
        return cvlimtup;
    }

    public void setCvlimtup(double cvlimtup) {
        this.cvlimtup = cvlimtup;
    }

    public int getCvlimtdown() {
        return cvlimtdown;
    }

    public void setCvlimtdown(int cvlimtdown) {
        this.cvlimtdown = cvlimtdown;
    }

    public int getCclimtup() {
        return cclimtup;
    }

    public void setCclimtup(int cclimtup) {
        this.cclimtup = cclimtup;
    }

    public int getCclimtdown() {
        return cclimtdown;
    }

    public void setCclimtdown(int cclimtdown) {
        this.cclimtdown = cclimtdown;
    }

    public int getPerrorthreshold() {
        return perrorthreshold;
    }

    public void setPerrorthreshold(int perrorthreshold) {
        this.perrorthreshold = perrorthreshold;
    }

    public String getPerrorused() {
        return perrorused;
    }

    public void setPerrorused(String perrorused) {
        this.perrorused = perrorused;
    }

    public int getDerrorthreshold() {
        return derrorthreshold;
    }

    public void setDerrorthreshold(int derrorthreshold) {
        this.derrorthreshold = derrorthreshold;
    }

    public String getDerrorused() {
        return derrorused;
    }

    public void setDerrorused(String derrorused) {
        this.derrorused = derrorused;
    }

    public int getDerrortime() {
        return derrortime;
    }

    public void setDerrortime(int derrortime) {
        this.derrortime = derrortime;
    }

    public String getMaxerrorused() {
        return maxerrorused;
    }

    public void setMaxerrorused(String maxerrorused) {
        this.maxerrorused = maxerrorused;
    }

    public double getZreference() {
        return zreference;
    }

    public void setZreference(double zreference) {
        this.zreference = zreference;
    }

    public double getXreference() {
        return xreference;
    }

    public void setXreference(double xreference) {
        this.xreference = xreference;
    }

    public double getYreference() {
        return yreference;
    }

    public void setYreference(double yreference) {
        this.yreference = yreference;
    }

    public int getZvoltagelimtup() {
        return zvoltagelimtup;
    }

    public void setZvoltagelimtup(int zvoltagelimtup) {
        this.zvoltagelimtup = zvoltagelimtup;
    }

    public String getZvoltagelimtdown() {
        return zvoltagelimtdown;
    }

    public void setZvoltagelimtdown(String zvoltagelimtdown) {
        this.zvoltagelimtdown = zvoltagelimtdown;
    }

    public String getXvoltagelimtup() {
        return xvoltagelimtup;
    }

    public void setXvoltagelimtup(String xvoltagelimtup) {
        this.xvoltagelimtup = xvoltagelimtup;
    }

    public int getXvoltagelimtdown() {
        return xvoltagelimtdown;
    }

    public void setXvoltagelimtdown(int xvoltagelimtdown) {
        this.xvoltagelimtdown = xvoltagelimtdown;
    }

    public int getYvoltagelimtup() {
        return yvoltagelimtup;
    }

    public void setYvoltagelimtup(int yvoltagelimtup) {
        this.yvoltagelimtup = yvoltagelimtup;
    }

    public int getYvoltagelimtdown() {
        return yvoltagelimtdown;
    }

    public void setYvoltagelimtdown(int yvoltagelimtdown) {
        this.yvoltagelimtdown = yvoltagelimtdown;
    }

    public String getAlarmmobile1() {
        return alarmmobile1;
    }

    public void setAlarmmobile1(String alarmmobile1) {
        this.alarmmobile1 = alarmmobile1;
    }

    public String getAlarmmobile2() {
        return alarmmobile2;
    }

    public void setAlarmmobile2(String alarmmobile2) {
        this.alarmmobile2 = alarmmobile2;
    }

    public String getAlarmmobile3() {
        return alarmmobile3;
    }

    public void setAlarmmobile3(String alarmmobile3) {
        this.alarmmobile3 = alarmmobile3;
    }

    public int getSendcycle() {
        return sendcycle;
    }

    public void setSendcycle(int sendcycle) {
        this.sendcycle = sendcycle;
    }

    public Object getAcquisitioncycle() {
        return acquisitioncycle;
    }

    /**
     * The setter keeps the very reference it is given. A mutable object changed later by the
     * caller is seen changed through getAcquisitioncycle too.
     */
    public void setAcquisitioncycle(Object acquisitioncycle) {
        this.acquisitioncycle = acquisitioncycle;
    }

    public String getLphoto() {
        return lphoto;
    }

    public void setLphoto(String lphoto) {
        this.lphoto = lphoto;
    }

    public Object getMarkedleft() {
        return markedleft;
    }

    public void setMarkedleft(Object markedleft) {
        this.markedleft = markedleft;
    }

    public Object getMarkedtop() {
        return markedtop;
    }

    public void setMarkedtop(Object markedtop) {
        this.markedtop = markedtop;
    }

    public String getManagementunit() {
        return managementunit;
    }

    public void setManagementunit(String managementunit) {
        this.managementunit = managementunit;
    }

    public String getSetuptime() {
        return setuptime;
    }

    public void setSetuptime(String setuptime) {
        this.setuptime = setuptime;
    }

    public String getWherethewaterway() {
        return wherethewaterway;
    }

    public void setWherethewaterway(String wherethewaterway) {
        this.wherethewaterway = wherethewaterway;
    }

    public String getWheretheshore() {
        return wheretheshore;
    }

    public void setWheretheshore(String wheretheshore) {
        this.wheretheshore = wheretheshore;
    }

    public String getBeaconofpower() {
        return beaconofpower;
    }

    public void setBeaconofpower(String beaconofpower) {
        this.beaconofpower = beaconofpower;
    }

    public Object getBeaconasv() {
        return beaconasv;
    }

    public void setBeaconasv(Object beaconasv) {
        this.beaconasv = beaconasv;
    }

    public Object getBeaconasw() {
        return beaconasw;
    }

    public void setBeaconasw(Object beaconasw) {
        this.beaconasw = beaconasw;
    }

    public Object getBeaconashigh() {
        return beaconashigh;
    }

    public void setBeaconashigh(Object beaconashigh) {
        this.beaconashigh = beaconashigh;
    }

    public String getLightdevicemanufacturers() {
        return lightdevicemanufacturers;
    }

    public void setLightdevicemanufacturers(String lightdevicemanufacturers) {
        this.lightdevicemanufacturers = lightdevicemanufacturers;
    }

    public String getBeaconcreatetime() {
        return beaconcreatetime;
    }

    public void setBeaconcreatetime(String beaconcreatetime) {
        this.beaconcreatetime = beaconcreatetime;
    }

    public String getBeaconstructure() {
        return beaconstructure;
    }

    public void setBeaconstructure(String beaconstructure) {
        this.beaconstructure = beaconstructure;
    }

    public String getLampinstalled() {
        return lampinstalled;
    }

    public void setLampinstalled(String lampinstalled) {
        this.lampinstalled = lampinstalled;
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

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getBeaconcategory() {
        return beaconcategory;
    }

    public void setBeaconcategory(String beaconcategory) {
        this.beaconcategory = beaconcategory;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * No range check is made, so values outside minus 90 to 90, NaN or infinity are stored as they
     * are. The same holds for setLongitude and every coordinate setter.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
