/*
 * Renders a banner ad by pairing an AdOceanAdView with a BillboardMraidHost and an MRAID
 * controller created for the billboard placement type. The constructor wires them together, and
 * load starts the view loading. When the view reports the ad loaded, the controller is told first
 * and then the base renderer's listeners. Visibility, close and back-press events go to the
 * controller, and the expanded state is read from the host.
 */
package com.gemius.sdk.adocean.internal.billboard;

import android.content.Context;
import android.view.View;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.AdOceanAdView;
import com.gemius.sdk.adocean.internal.common.Dimensions;
import com.gemius.sdk.adocean.internal.common.OnAdLoadedListener;
import com.gemius.sdk.adocean.internal.mraid.DelegatingMraidHostCallback;
import com.gemius.sdk.adocean.internal.mraid.MraidController;
import com.gemius.sdk.adocean.internal.mraid.MraidControllerFactory;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.renderer.BaseAdRenderer;
import com.gemius.sdk.internal.errorreport.ErrorReporter;

/**
 *
 * This is an implementation of AdRenderer for Banner ads.
 *
 */
public class AdOceanBannerAdRenderer extends BaseAdRenderer {

    /**
     * Given to the host at construction; setMraidHostCallback later only changes its delegate
     * field, so the callback the host uses can be replaced without rebuilding the host.
     */
    private final DelegatingMraidHostCallback delegatingMraidHostCallback = new DelegatingMraidHostCallback();

    private final MraidHost mraidHost;
    private final MraidController mraidController;
    private final AdOceanAdView adView;
    private final ErrorReporter errorReporter;

    public AdOceanBannerAdRenderer(Context context, AdDescriptor adDescriptor,
                                   MraidControllerFactory mraidControllerFactory,
                                   Dimensions dimensions, final ErrorReporter errorReporter) {
        super(adDescriptor);
        this.errorReporter = errorReporter;
        this.adView = new AdOceanAdView(context, adDescriptor, dimensions);
        this.mraidHost = new BillboardMraidHost(adView, delegatingMraidHostCallback);
        this.mraidController = mraidControllerFactory.createMraidController(MraidController.PlacementType.BILLBOARD, mraidHost, context);

        // MraidController runs its JavaScript through the ad view
        this.mraidController.setMraidJavascriptExecutor(adView.getMraidJavaScriptExecutor());

        this.adView.setJsMraidController(mraidController);
        this.adView.setOnAdLoadedListener(new OnAdLoadedListener() {
            @Override
            public void onAdLoaded(AdDescriptor adDescriptor) {
                try {
                    // Runs before notifyAdLoaded, so the controller learns of the load ahead of
                    // the renderer's listeners; any error here is reported as fatal and rethrown.
                    mraidController.onLoaded();
                    AdOceanBannerAdRenderer.this.notifyAdLoaded();
                } catch (Throwable t) {
                    errorReporter.reportFatalError(t);
                    throw t;
                }
            }
        });

    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void load() {
        try {
            // A failure while starting the load is not rethrown; only its message, which can be
            // null, is passed to notifyError.
            adView.load();
        } catch (Throwable e) {
            notifyError(e.getMessage());
        }
    }

    @Override
    public void onAdVisibilityChanged(boolean isVisible) {
        mraidController.setIsAdVisible(isVisible);
    }

    @Override
    public void onAdClosed() {
        mraidController.onClosed();
    }

    @Override
    public boolean onBackPressed() {
        return mraidController.onBackPressed();
    }

    @Override
    public boolean isExpanded() {
        return mraidHost.isExpanded();
    }

    /**
     * Can be called any time after construction, because the host already holds the delegating
     * callback whose target this replaces.
     */
    public void setMraidHostCallback(MraidHost.Callback mraidHostCallback) {
        delegatingMraidHostCallback.delegate = mraidHostCallback;
    }

    public void setWebViewLayerType(Integer webViewLayerType) {
        adView.setWebViewLayerType(webViewLayerType);
    }

    MraidController getMraidController() {
        return mraidController;
    }

}
