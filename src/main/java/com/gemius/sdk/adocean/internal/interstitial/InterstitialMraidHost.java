/*
 * Adapts MRAID requests from an interstitial ad to InterstitialAdActivity. Expand, unexpand,
 * resize and unresize do nothing, and isExpanded is false. The current and default positions are
 * both the app-available display area in dp at the origin. Close and custom-close requests are
 * posted to the UI thread to finish the activity or toggle its close button. Orientation requests
 * change the activity's requested orientation, and link opens go through an intent whose result is
 * reported to the base class.
 */
package com.gemius.sdk.adocean.internal.interstitial;

import com.gemius.sdk.adocean.internal.billboard.BaseMraidHost;
import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.AdOceanAdView;
import com.gemius.sdk.adocean.internal.common.util.OrientationHelper;
import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.mraid.OrientationProperties;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.Utils;

class InterstitialMraidHost extends BaseMraidHost {

    private final InterstitialAdActivity activity;
    private final AdOceanAdView adView;
    private final AdDescriptor adDescriptor;

    public InterstitialMraidHost(InterstitialAdActivity activity, AdOceanAdView adView, AdDescriptor adDescriptor, MraidHost.Callback callback) {
        super(callback);
        this.activity = activity;
        this.adDescriptor = adDescriptor;
        this.adView = adView;
    }

    @Override
    public void expand(String url, ExpandListener listener) {
        // You cannot expand ad in interstitial context
    }

    @Override
    public void closeWidget() {
        // finish is posted with runOnUiThread so it runs on the main thread whatever thread calls
        // closeWidget.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @Override
    public void openUrl(String url) {
        // Whatever sendOpenUrlIntent returns is passed to notifyUrlOpen along with the url.
        notifyUrlOpen(url, Utils.sendOpenUrlIntent(activity, url));
    }

    @Override
    public void setOrientationProperties(OrientationProperties properties) {
        // OrientationHelper turns the MRAID properties into an orientation value that is applied
        // to this activity.
        activity.setRequestedOrientation(OrientationHelper.getNewOrientation(properties, activity));
    }

    @Override
    public void useCustomClose(final boolean customClose) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // true hides the SDK close button, and false shows it again.
                activity.hideCloseButton(customClose);
            }
        });
    }

    @Override
    public Size getAppAvailableDisplaySizeInDp() {
        return DisplayUtils.getAppAvailableDisplaySize(activity, DisplayUtils.Unit.DP);
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public AdContainerPosition getAdContainerCurrentPosition() {
        return getAdContainerDefaultPosition();
    }

    @Override
    public AdContainerPosition getAdContainerDefaultPosition() {
        // For example, an available area of 360 by 640 dp gives the position (0, 0, 360, 640).
        Size availableDisplaySize = getAppAvailableDisplaySizeInDp();
        return new AdContainerPosition(0, 0, availableDisplaySize.getWidth(), availableDisplaySize.getHeight());
    }

    @Override
    public void unexpand() {
        // You cannot unexpand ad in interstitial context
    }

    @Override
    public Size getAdContainerSizeInDp() {
        // The container size comes from the ad view, while the position is derived from the
        // display.
        return adView.getAdContainerSizeInDp();
    }

    @Override
    public void resize(ResizeProperties resizeProperties, ResizeListener listener) {
        // You cannot resize ad in interstitial context
    }

    @Override
    public void unresize() {
        // You cannot unresize ad in interstitial context
    }

    @Override
    public void setAdContainerSizeChangeListener(MraidHost.AdContainerSizeChangeListener listener) {
        // Size-change notifications are left to the ad view, which calls the listener.
        adView.setSizeChangeListener(listener);
    }

    @Override
    protected AdDescriptor getAdDescriptor() {
        return adDescriptor;
    }
}
