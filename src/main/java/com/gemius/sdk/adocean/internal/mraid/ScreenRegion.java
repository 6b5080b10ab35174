package com.gemius.sdk.adocean.internal.mraid;

import com.google.gson.annotations.SerializedName;

/**
 * Class representing region of mobile phone screen.
 */
public class ScreenRegion {
    /**
     * These annotations fix the JSON keys, so renaming the fields does not change the serialized
     * form.
     */
    @SerializedName("width")
    private int mWidth;
    
    @SerializedName("height")
    private int mHeight;
    
    /**
     * Creates instance of ScreenRegion.
     *
     * @param width       width of ScreenRegion
     * @param height      height of ScreenRegion
     */
    public ScreenRegion(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * Gives a 0 x 0 region. It also lets Gson create an instance before filling the fields.
     */
    public ScreenRegion() {}

    /**
     * @return width of screen region
     */
    public int getWidth() {
        return mWidth;
    }
    /**
     * @return height of screen region
     */
    public int getHeight() {
        return mHeight;
    }
}
