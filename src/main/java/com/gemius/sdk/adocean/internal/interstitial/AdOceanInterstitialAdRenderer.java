/*
 * Renders an interstitial ad in an AdOceanAdView driven by an MRAID controller. The constructor
 * wires view, host and controller to each other. Lifecycle events from the hosting activity are
 * forwarded to the controller, and load results are reported through BaseAdRenderer's notify
 * methods.
 */
package com.gemius.sdk.adocean.internal.interstitial;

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

public class AdOceanInterstitialAdRenderer extends BaseAdRenderer {

    private final AdOceanAdView adView;
    private final MraidController mraidController;
    private final MraidHost mraidHost;
    /**
     * Created up front so the host can be given a callback before any delegate exists.
     * setMraidHostCallback fills the delegate in later.
     */
    private final DelegatingMraidHostCallback delegatingMraidHostCallback = new DelegatingMraidHostCallback();

    public AdOceanInterstitialAdRenderer(InterstitialAdActivity activity, AdDescriptor adDescriptor,
                                         MraidControllerFactory mraidControllerFactory, Dimensions adDimensions) {
        super(adDescriptor);

        adView = new AdOceanAdView(activity, adDescriptor, adDimensions);
        mraidHost = new InterstitialMraidHost(activity, adView, adDescriptor, delegatingMraidHostCallback);

        // The controller and view reference each other: the controller runs JavaScript through the
        // view's executor, and the view passes MRAID calls to the controller. Both links are set
        // before load.
        mraidController = mraidControllerFactory
                .createMraidController(MraidController.PlacementType.INTERSTITIAL, mraidHost, activity);
        mraidController.setMraidJavascriptExecutor(adView.getMraidJavaScriptExecutor());
        adView.setJsMraidController(mraidController);
        // The controller is told the ad has loaded before listeners are notified.
        adView.setOnAdLoadedListener(new OnAdLoadedListener() {
            @Override
            public void onAdLoaded(AdDescriptor adDescriptor) {
                mraidController.onLoaded();
                notifyAdLoaded();
            }
        });
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public AdDescriptor getAdDescriptor() {
        return adView.getAdDescriptor();
    }

    @Override
    public void load() {
        // Any failure thrown synchronously by load is reported as an error with the throwable's
        // message, which may be null.
        try {
            adView.load();
        } catch (Throwable t) {
            notifyError(t.getMessage());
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
        // Expansion state comes from the host rather than the controller.
        return mraidHost.isExpanded();
    }

    public void setMraidHostCallback(MraidHost.Callback delegate) {
        // Replaces the target that the delegating callback forwards to. It can be changed after
        // construction.
        delegatingMraidHostCallback.delegate = delegate;
    }

    public void setWebViewLayerType(Integer webViewLayerType) {
        adView.setWebViewLayerType(webViewLayerType);
    }

    /**
     * Package-private access to the controller for code in this package.
     */
    MraidController getMraidController() {
        return mraidController;
    }
}
