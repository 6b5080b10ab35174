/*
 * Holds the size, offset and off-screen flag for a resize and converts them to and from JSON.
 * Instances come either from the full constructor or from the static from factory. The factory
 * starts from zeros and false and applies addPropertiesFrom, so a JSON object lacking any of
 * width, height, offsetX or offsetY yields an IllegalArgumentException rather than a partly filled
 * object. toJsonObject writes the five values plus a customClosePosition entry that is always
 * false.
 */
package com.gemius.sdk.adocean.internal.mraid.resize;

import com.gemius.sdk.internal.log.SDKLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ResizeProperties {
    private int mWidth;
    private int mHeight;
    private int mOffsetX;
    private int mOffsetY;
    private boolean mAllowOffscreen;
    
    private static final String WIDTH_KEY = "width";
    private static final String HEIGHT_KEY = "height";
    private static final String OFFSET_X_KEY = "offsetX";
    private static final String OFFSET_Y_KEY = "offsetY";
    private static final String ALLOW_OFFSCREEN_KEY = "allowOffscreen";
    private static final String CUSTOM_CLOSE_POSITION_KEY = "customClosePosition";

    /**
     * Propagates IllegalArgumentException for a missing required key and JSONException for an
     * unreadable value; in either case no instance is returned.
     */
    public static ResizeProperties from(JSONObject propertiesJson) throws JSONException {
        ResizeProperties properties = new ResizeProperties();
        properties.addPropertiesFrom(propertiesJson);
        return properties;
    }
    
    /**
     * Only from calls this, and it fills the instance straight away.
     */
    private ResizeProperties() {
    }
    
    public ResizeProperties(int width, int height, int offsetX, int offsetY, boolean allowOffscreen) {
        mWidth = width;
        mHeight = height;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mAllowOffscreen = allowOffscreen;
    }
    
    public int getWidth() {
        return mWidth;
    }
    
    public int getHeight() {
        return mHeight;
    }
    
    public int getOffsetX() {
        return mOffsetX;
    }
    
    public int getOffsetY() {
        return mOffsetY;
    }
    
    public boolean isAllowOffscreen() {
        return mAllowOffscreen;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        
        try {
            json.put(WIDTH_KEY, mWidth);
            json.put(HEIGHT_KEY, mHeight);
            json.put(OFFSET_X_KEY, mOffsetX);
            json.put(OFFSET_Y_KEY, mOffsetY);
            json.put(ALLOW_OFFSCREEN_KEY, mAllowOffscreen);
            // Always written as false whatever the instance holds, since no field backs this key.
            json.put(CUSTOM_CLOSE_POSITION_KEY, false);
        } catch (JSONException e) {
            SDKLog.e("Error on building json object", e);
        }
        
        return json;
    }

    /**
     * @throws IllegalArgumentException if any of the width, height, offsetX and offsetY properties is missing.
     */
    public void addPropertiesFrom(JSONObject jsonObject) throws JSONException {
        // All four size and offset keys must be present before any is read. For example,
        // {width:320,height:50,offsetX:0} throws and leaves every field untouched. A value that
        // getInt cannot read still throws JSONException after earlier fields were set.
        if (jsonObject.has(WIDTH_KEY) && jsonObject.has(HEIGHT_KEY) && jsonObject.has(OFFSET_X_KEY) && jsonObject.has(OFFSET_Y_KEY)) {
            mWidth = jsonObject.getInt(WIDTH_KEY);
            mHeight = jsonObject.getInt(HEIGHT_KEY);
            
            mOffsetX = jsonObject.getInt(OFFSET_X_KEY);
            mOffsetY = jsonObject.getInt(OFFSET_Y_KEY);
            
        } else {
            throw new IllegalArgumentException("Missing one or more of required properties: " + 
                    String.format("%s, %s, %s, %s", WIDTH_KEY, HEIGHT_KEY, OFFSET_X_KEY, OFFSET_Y_KEY));
        }
    
        // Optional key: when it is absent, mAllowOffscreen keeps its current value, which is false
        // for an instance made by from.
        if (jsonObject.has(ALLOW_OFFSCREEN_KEY)) {
            mAllowOffscreen = jsonObject.getBoolean(ALLOW_OFFSCREEN_KEY);
        }
    }

    @Override
    public String toString() {
        return "ResizeProperties{" +
                "mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mOffsetX=" + mOffsetX +
                ", mOffsetY=" + mOffsetY +
                ", mAllowOffscreen=" + mAllowOffscreen +
                '}';
    }
}
