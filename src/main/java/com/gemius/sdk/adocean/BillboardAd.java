package com.gemius.sdk.adocean;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.gemius.sdk.adocean.internal.billboard.BillboardAdView;
import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;

import java.util.List;
import java.util.Map;

public class BillboardAd extends BillboardAdView  {
    /**
     * Field initialisers run after the super constructor, so getContext() is available here. Every
     * setter writes into this one builder, and its state builds up across calls.
     */
    private final AdRequest.Builder adRequestBuilder = new AdRequest.Builder(getContext());

    public BillboardAd(Context context) {
        super(context);
    }

    public BillboardAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillboardAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds through the plain constructor, then validates; a null or empty id makes the
     * constructor throw.
     */
    public BillboardAd(Context context, String placementId) throws IllegalArgumentException{
        super(context);
        this.setPlacementId(placementId);
    }

    /**
     * Sets cluster variables: for each key, a list of acceptable integer values.
     *
     * @param vars {@link Map<String, List<Integer>>}
     */
    public void setClusterVariables(Map<String, List<Integer>> vars) {
        // Every public method here reports any failure as fatal and then rethrows it, so the
        // caller still receives the original exception.
        try {
            adRequestBuilder.setClusterVariables(vars);
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }

    /**
     * Sets a custom key-value parameter of the ad request.
     *
     * @param key   {@link String}
     * @param value {@link String}
     */
    public void setCustomRequestParam(String key, String value) {
        try {
            adRequestBuilder.setCustomRequestParam(key, value);
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }

    /**
     * This method set keywords for billboard placement
     *
     * @param keywords {@link List <String>}
     */
    public void setKeywords(List<String> keywords) {
        try {
            adRequestBuilder.setKeywords(keywords);
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }

    /**
     * This method set numerical variables for dmp
     *
     * @param vars {@link Map<String, Long>}
     */
    public void setNumericalVariables(Map<String, Long> vars) {
        try {
            adRequestBuilder.setNumericalVariables(vars);
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }

    /**
     * Define placement of ad
     *
     * @param placementId must not be null nor empty
     */
    public void setPlacementId(String placementId) throws IllegalArgumentException{
        try {
            // Rejected before reaching the builder, and the exception also goes through the
            // fatal-error report below.
            if (TextUtils.isEmpty(placementId)) {
                throw new IllegalArgumentException("Placement id cannot be null nor empty");
            }
            adRequestBuilder.setPlacementId(placementId);
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }

    /**
     * Loads the ad described by the current request parameters into this billboard view.
     */
    public void load() {
        try {
            // The request is built from the builder state at the moment of this call, so setters
            // called afterwards apply only to later loads.
            load(adRequestBuilder.build());
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }
}
