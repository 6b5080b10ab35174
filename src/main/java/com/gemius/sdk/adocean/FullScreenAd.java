package com.gemius.sdk.adocean;

import android.app.Activity;

import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;
import com.gemius.sdk.adocean.internal.interstitial.InterstitialAd;
import com.gemius.sdk.internal.log.UserLog;

import java.util.List;
import java.util.Map;

public class FullScreenAd extends InterstitialAd {

    private static final String LOG_TAG = "FullscreenAd";

    private final AdRequest.Builder adRequestBuilder;

    public FullScreenAd(Activity activity, String placementId) throws IllegalArgumentException {
        // The superclass receives the id before the check on the next line; a null or empty id
        // still makes the constructor throw.
        super(activity, placementId);
        assertValidPlacementId(placementId);
        // The builder is created only after validation, so it never holds a null or empty
        // placement id.
        adRequestBuilder = new AdRequest.Builder(activity);
        adRequestBuilder.setPlacementId(placementId);
    }

    /**
     * Sets cluster variables: for each key, a list of acceptable integer values.
     *
     * @param vars {@link Map <String, List<Integer>>}
     */
    public void setClusterVariables(Map<String, List<Integer>> vars) {
        // Unlike BillboardAd, these setters pass exceptions straight through with no fatal-error
        // report.
        adRequestBuilder.setClusterVariables(vars);
    }

    /**
     * Sets a custom key-value parameter of the ad request.
     *
     * @param key   {@link String}
     * @param value {@link String}
     */
    public void setCustomRequestParam(String key, String value) {
        adRequestBuilder.setCustomRequestParam(key, value);
    }

    /**
     * This method set numerical variables for dmp
     *
     * @param vars {@link Map <String,Long>}
     */
    public void setNumericalVariables(Map<String, Long> vars) {
        adRequestBuilder.setNumericalVariables(vars);
    }

    /**
     * This method set keywords for the placement
     *
     * @param keywords {@link List <String>}
     */
    public void setKeywords(List<String> keywords) {
        adRequestBuilder.setKeywords(keywords);
    }

    /**
     * Loads the ad described by the current request parameters.
     */
    public void load() {
        // Builds a request from the current parameters at each call, so later setter calls affect
        // only later loads.
        load(adRequestBuilder.build());
    }

    /**
     * Opens the ad described by the current request parameters.
     */
    public void open() {
        // Also builds a new request from the current parameters rather than reusing the one used
        // by load().
        super.open(adRequestBuilder.build());
    }

    /**
     * Logs before throwing, so the error reaches the user log even if the caller catches the
     * exception.
     */
    private static void assertValidPlacementId(String placementId) throws IllegalArgumentException {
        if (placementId == null || placementId.isEmpty())  {
            UserLog.e(LOG_TAG, "Placement id cannot be null or empty");
            throw new IllegalArgumentException("Placement id cannot be null or empty");
        }
    }

}
