package com.gemius.sdk.stream;

import com.gemius.sdk.stream.internal.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Class representing data to be sent which defines current player state.
 * 
 */
public class PlayerData implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;

    private String currentDomain;
    private String resolution;
    private Integer volume;

    /**
     * Returns current domain.
     * 
     * @return current domain.
     */
    public String getCurrentDomain() {
        return currentDomain;
    }

    /**
     * Sets current domain reported as _SPD.
     *
     * @param currentDomain
     *            current domain
     */
    public void setCurrentDomain(String currentDomain) {
        this.currentDomain = currentDomain;
    }

    /**
     * Gets resolution.
     * 
     * @return resolution.
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets resolution.
     * 
     * @param resolution player resolution
     */
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * Gets volume.
     * 
     * @return volume.
     */
    public Integer getVolume() {
        return volume;
    }

    /**
     * Sets volume.
     * 
     * @param volume
     *            volume
     */
    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    /**
     * Returns all parameters of player represented by this instance.
     * 
     * @return all parameters
     */
    Map<String, String> getAllParameters() {
        // There are no custom parameters here; only the three fields are reported, each through
        // putNotNull.
        Map<String, String> map = new HashMap<String, String>();

        Utils.putNotNull(map, "_SPD", getCurrentDomain());
        Utils.putNotNull(map, "_SPR", getResolution());
        Utils.putNotNull(map, "_SPV", getVolume());

        return map;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough because every field holds a String or an Integer.
        return super.clone();
    }

    @Override
    public int hashCode() {
        // Mutable, so the hash follows the current field values. Do not change an instance while
        // it is held in a hash-based collection.
        return getAllParameters().hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        // Compares the reported map, so instances with the same domain, resolution and volume are
        // equal.
        return object instanceof  PlayerData ? getAllParameters().equals(((PlayerData)object).getAllParameters()) : false;
    }
}
