package com.gemius.sdk.adocean.internal.preview;

import android.net.Uri;

import com.gemius.sdk.adocean.internal.common.Dimension;
import com.gemius.sdk.adocean.internal.common.Dimensions;

/**
 * Advertisement preview settings: preview dimensions, orientation and request url.
 */
public final class PreviewSettings {

    /**
     * Process-wide static state: every caller sees the last values set, and nothing here resets
     * them.
     */
    private static Dimensions previewDimensions;
    private static String mPreviewRequestUrl;
    /**
     * Stays 0 until setPreviewOrientation is called. Its meaning is defined by the callers.
     */
    private static int mPreviewOrientation;

    private PreviewSettings() {

    }

    /**
     * Set ad preview dimensions in pixels
     *
     * @param width  width of ad preview in pixels
     * @param height height of ad preview in pixels
     */
    public static void setPreviewDimensions(int width, int height) {
        setPreviewDimensions(Dimension.ofPx(width), Dimension.ofPx(height));
    }

    /**
     * Set ad preview dimensions
     *
     * @param width  width of ad preview
     * @param height height of ad preview
     */
    public static void setPreviewDimensions(Dimension width, Dimension height) {
        setPreviewDimensions(new Dimensions(width, height));
    }

    /**
     * Set ad preview dimensions
     *
     * @param previewDimensions preview dimension object
     */
    public static void setPreviewDimensions(Dimensions previewDimensions) {
        PreviewSettings.previewDimensions = previewDimensions;
    }

    /**
     * Get current set dimensions in preview
     *
     * @return preview dimensions
     */
    public static Dimensions getPreviewDimensions() {
        return previewDimensions;
    }

    /**
     * Get the current preview orientation
     *
     * @return preview orientation
     */
    public static int getPreviewOrientation() {
        return mPreviewOrientation;
    }

    /**
     * Set the current ad preview orientation
     *
     * @param mPreviewOrientation preview orientation
     */
    public static void setPreviewOrientation(int mPreviewOrientation) {
        PreviewSettings.mPreviewOrientation = mPreviewOrientation;
    }

    /**
     * Get the url of ad preview
     *
     * @return preview url
     */
    public static String getPreviewRequestUrl() {
        return mPreviewRequestUrl;
    }

    /**
     * Get the url of ad preview for given timestamp
     *
     * @param timestamp the current timestamp
     * @return the generated URL of ad preview
     */
    private static String getPreviewRequestUrl(long timestamp) {
        String previewRequestUrl = PreviewSettings.getPreviewRequestUrl();
        if (previewRequestUrl == null) { // preview request url is not set
            return null;
        }
        // Only one spelling is replaced. If "[TIMESTAMP]" is present, any "[timestamp]" stays as
        // it is. Every occurrence of the chosen spelling is replaced, e.g. "host/ad?t=[TIMESTAMP]"
        // with 12345 becomes "host/ad?t=12345".
        if (previewRequestUrl.contains("[TIMESTAMP]")) {
            previewRequestUrl = previewRequestUrl.replace("[TIMESTAMP]", String.valueOf(timestamp));
        } else if (previewRequestUrl.contains("[timestamp]")) {
            previewRequestUrl = previewRequestUrl.replace("[timestamp]", String.valueOf(timestamp));
        }
        return previewRequestUrl;
    }

    /**
     * Get the generated ad preview uri
     *
     * @param timestamp current timestamp for placeholder
     * @return the Uri with generated path
     */
    public static Uri getPreviewRequestUri(long timestamp) {
        // Returns null when no URL is set, and also when parsing throws.
        String previewUrl = getPreviewRequestUrl(timestamp);
        if (previewUrl == null) { // preview request url is not set
            return null;
        }
        try {
            return Uri.parse(previewUrl);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Set the url to ad preview
     *
     * @param previewRequestUrl preview url, may contain [TIMESTAMP] or [timestamp] placeholder;
     *                          "http://" is prepended when it has no http or https scheme
     */
    public static void setPreviewRequestUrl(String previewRequestUrl) throws IllegalArgumentException {
        mPreviewRequestUrl = previewRequestUrl.startsWith("http://") || previewRequestUrl.startsWith("https://")
                ? previewRequestUrl
                : "http://"+previewRequestUrl;
    }
}
