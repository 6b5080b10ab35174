package com.gemius.sdk.adocean.internal.common;

import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;

/**
 * Class storing parameters which are passed to perform resizing operation.
 */
public class ResizeParams {
    private final AdContainerPosition mCurrentPosition;
    private final ResizeProperties mProperties;

    /**
     * Constructs new ResizeParams object.
     *
     * @param currentPosition position of the ad before resize
     * @param properties      ad properties which specify how the ad is resized
     */
    public ResizeParams(AdContainerPosition currentPosition, ResizeProperties properties) {
        this.mCurrentPosition = currentPosition;
        this.mProperties = properties;
    }

    /**
     * Gets current position of the ad.
     *
     * @return current position
     */
    public AdContainerPosition getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Gets ad resize properties.
     *
     * @return resize properties
     */
    public ResizeProperties getProperties() {
        return mProperties;
    }
}
