/*
 * Carries a name, a whole-number distance, a speak flag and an optional fractional realDis for one
 * entry. realDis has a getter but no setter, so it is fixed when the bean is built.
 */
package io.dcloud.H5CC2A371.bean;

import java.util.Objects;

public class RadarSpeakBean {
    boolean isSpeak;

    double realDis;

    public double getRealDis() {
        return realDis;
    }

    int distance;
    String name;

    public RadarSpeakBean(String name, int distance, boolean isSpeak,double realDis) {
        this.distance = distance;
        this.name = name;
        this.isSpeak = isSpeak;
        this.realDis = realDis;
    }

    /**
     * This constructor leaves realDis at 0.0, so getRealDis cannot tell this case from a real
     * distance of zero.
     */
    public RadarSpeakBean(String name, int distance, boolean isSpeak) {
        this.distance = distance;
        this.name = name;
        this.isSpeak = isSpeak;
    }

    /**
     * Following JavaBean naming, the field isSpeak is exposed as the property speak through
     * isSpeak and setSpeak.
     */
    public boolean isSpeak() {
        return isSpeak;
    }

    public void setSpeak(boolean speak) {
        isSpeak = speak;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality, and the hash code with it, uses only name and distance; isSpeak and realDis are
     * ignored. List contains, indexOf and remove therefore match a bean whatever its speak flag or
     * real distance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RadarSpeakBean radarSpeakBean = (RadarSpeakBean) obj;
        if (Objects.equals(name, radarSpeakBean.name) && Objects.equals(distance, radarSpeakBean.distance)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals. Changing name or distance while the bean is
        // in a HashSet or used as a HashMap key leaves it unfindable.
        return Objects.hash(name, distance);
    }
}
