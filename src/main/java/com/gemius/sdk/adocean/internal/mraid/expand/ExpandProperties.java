/*
 * Holds the size and custom-close flag for an expand, plus a modal flag copied from
 * INITIAL_IS_MODAL_VALUE when the instance is built, and converts them to and from JSON.
 * toJsonObject writes all four values, while addPropertiesFrom reads back only width, height and
 * useCustomClose, each only when its key is present. The modal flag therefore never changes after
 * construction. equals and hashCode both use all four fields, so two instances with the same
 * values compare equal and hash alike.
 */
package com.gemius.sdk.adocean.internal.mraid.expand;

import com.gemius.sdk.internal.log.SDKLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TODO: only supports width, height, useCustomClose
 */
public class ExpandProperties {
    private int mWidth;
    private int mHeight;
    private boolean mUseCustomClose;
    
    public static boolean INITIAL_IS_MODAL_VALUE = true;
    /**
     * Final and read once per instance, so a later change to INITIAL_IS_MODAL_VALUE affects only
     * instances created afterwards.
     */
    private final boolean mIsModal = INITIAL_IS_MODAL_VALUE;
    
    private static final String WIDTH_KEY = "width";
    private static final String HEIGHT_KEY = "height";
    private static final String USE_CUSTOM_CLOSE_KEY = "useCustomClose";
    private static final String IS_MODAL_KEY = "isModal";

    /**
     * Leaves width and height at 0 and useCustomClose false until addPropertiesFrom fills them.
     */
    public ExpandProperties() {
    }

    public ExpandProperties(int width, int height, boolean useCustomClose) {
        mWidth = width;
        mHeight = height;
        mUseCustomClose = useCustomClose;
    }

    public int getWidth() {
        return mWidth;
    }
    
    public int getHeight() {
        return mHeight;
    }
    
    public boolean isUseCustomClose() {
        return mUseCustomClose;
    }
    
    public boolean isModal() {
        return mIsModal;
    }
    
    /**
     * A JSONException from put is only logged, so a partly built object can be returned.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        
        try {
            json.put(WIDTH_KEY, mWidth);
            json.put(HEIGHT_KEY, mHeight);
            json.put(USE_CUSTOM_CLOSE_KEY, mUseCustomClose);
            json.put(IS_MODAL_KEY, mIsModal);
        } catch (JSONException e) {
            SDKLog.e("Error on building json object", e);
        }
        
        return json;
    }

    /**
     * Only keys that are present are merged. getInt truncates a fractional number, so 320.7
     * becomes 320, and throws JSONException for a non-numeric value, leaving any fields set before
     * it already changed.
     */
    public void addPropertiesFrom(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has(WIDTH_KEY)) {
            mWidth = jsonObject.getInt(WIDTH_KEY);
        }
        if (jsonObject.has(HEIGHT_KEY)) {
            mHeight = jsonObject.getInt(HEIGHT_KEY);
        }
        if (jsonObject.has(USE_CUSTOM_CLOSE_KEY)) {
            mUseCustomClose = jsonObject.getBoolean(USE_CUSTOM_CLOSE_KEY);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExpandProperties that = (ExpandProperties) o;

        if (mWidth != that.mWidth) return false;
        if (mHeight != that.mHeight) return false;
        if (mUseCustomClose != that.mUseCustomClose) return false;
        return mIsModal == that.mIsModal;
    }

    @Override
    public int hashCode() {
        // Example with width 320, height 480, useCustomClose false and modal true:
        // 320*31+480=10400, 10400*31+0=322400, then 322400*31+1=9994401.
        int result = mWidth;
        result = 31 * result + mHeight;
        result = 31 * result + (mUseCustomClose ? 1 : 0);
        result = 31 * result + (mIsModal ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExpandProperties{" +
                "mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mUseCustomClose=" + mUseCustomClose +
                ", mIsModal=" + mIsModal +
                '}';
    }
}
