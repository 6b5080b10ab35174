/*
 * Holds two orientation settings, whether the orientation may change and which orientation is
 * forced, and converts them to and from JSON. toJsonObject writes both under the keys
 * allowOrientationChange and forceOrientation, the latter as the enum's lowercase name.
 * addPropertiesFrom merges a JSON object into an existing instance and overwrites only keys that
 * are present and readable, so an instance built by a constructor supplies the defaults. The copy
 * constructor duplicates both fields, so merging into the copy leaves the source unchanged.
 */
package com.gemius.sdk.adocean.internal.mraid;

import com.gemius.sdk.internal.log.SDKLog;

import org.json.JSONException;
import org.json.JSONObject;

public class OrientationProperties {
    private boolean mAllowOrientationChange;
    private Orientation mForceOrientation;
    
    /**
     * Each constant carries the exact string used in JSON, e.g. LANDSCAPE maps to "landscape".
     */
    public static enum Orientation {
        PORTRAIT("portrait"),
        LANDSCAPE("landscape"),
        NONE("none");
        
        private final String mName;
        
        Orientation(String name) {
            mName = name;
        }
        
        /**
         * Linear, case-sensitive search over ORIENTATIONS that returns null for an unknown name,
         * so "Portrait" or a null argument both give null.
         */
        public static Orientation fromName(String orientationName) {
            for (Orientation orientation : ORIENTATIONS) {
                if (orientation.getName().equals(orientationName)) {
                    return orientation;
                }
            }
            return null;
        }
        
        public String getName() {
            return mName;
        }
    }
    
    private static final String FORCE_ORIENTATION_KEY = "forceOrientation";
    private static final String ALLOW_ORIENTATION_CHANGE_KEY = "allowOrientationChange";
    
    /**
     * Cached once because values() builds a new array on every call.
     */
    private static final Orientation[] ORIENTATIONS = Orientation.values();
    
    public OrientationProperties(boolean allowOrientationChange, Orientation forceOrientation) {
        mAllowOrientationChange = allowOrientationChange;
        mForceOrientation = forceOrientation;
    }

    public OrientationProperties(OrientationProperties properties) {
        mAllowOrientationChange = properties.mAllowOrientationChange;
        mForceOrientation = properties.mForceOrientation;
    }
    
    @Override
    public String toString() {
        return "OrientationProperties{" +
                "mAllowOrientationChange=" + mAllowOrientationChange +
                ", mForceOrientation=" + mForceOrientation +
                '}';
    }

    /**
     * A JSONException from put is caught and logged, so the caller gets an object holding whatever
     * keys were written before the failure.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        
        try {
            json.put(ALLOW_ORIENTATION_CHANGE_KEY, mAllowOrientationChange);
            json.put(FORCE_ORIENTATION_KEY, mForceOrientation.getName());
        } catch (JSONException e) {
            SDKLog.e("Error on building json object", e);
        }
        
        return json;
    }
    
    /**
     * A forceOrientation string that fromName does not recognise is ignored rather than setting
     * null, so {"forceOrientation":"sideways"} leaves mForceOrientation as it was. A value that
     * cannot be read as the expected type throws JSONException.
     */
    public void addPropertiesFrom(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has(ALLOW_ORIENTATION_CHANGE_KEY)) {
            mAllowOrientationChange = jsonObject.getBoolean(ALLOW_ORIENTATION_CHANGE_KEY);
        }
        
        if (jsonObject.has(FORCE_ORIENTATION_KEY)) {
            Orientation forceOrientation = Orientation.fromName(jsonObject.getString(FORCE_ORIENTATION_KEY));
            if (forceOrientation != null) {
                mForceOrientation = forceOrientation;
            }
        }
    }
    
    public Orientation getForceOrientation() {
        return mForceOrientation;
    }
    
    public boolean getAllowOrientationChange() {
        return mAllowOrientationChange;
    }
}
