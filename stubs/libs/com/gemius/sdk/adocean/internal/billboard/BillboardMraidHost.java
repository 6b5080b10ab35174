// Stand-in for the Gemius SDK (source not in the first commit): the MRAID host of a billboard (banner) ad. It
// expands, resizes and measures through the ad's view, opens URLs in the system and reports to the callback.
// A billboard doesn't lock the screen orientation and always shows the SDK's close button when expanded.
package com.gemius.sdk.adocean.internal.billboard;

import android.app.Activity;
import android.content.Context;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.AdOceanAdView;
import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.OrientationProperties;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandException;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.Utils;

class BillboardMraidHost extends BaseMraidHost {

    private final AdOceanAdView adView;
    private volatile boolean expanded;

    BillboardMraidHost(AdOceanAdView adView, Callback callback) {
        super(callback);
        this.adView = adView;
    }

    @Override
    protected AdDescriptor getAdDescriptor() {
        return adView.getAdDescriptor();
    }

    @Override
    public void setAdContainerSizeChangeListener(AdContainerSizeChangeListener listener) {
        super.setAdContainerSizeChangeListener(listener);
        adView.setSizeChangeListener(listener);
    }

    @Override
    public Size getAdContainerSizeInDp() {
        return adView.getAdContainerSizeInDp();
    }

    @Override
    public Size getAppAvailableDisplaySizeInDp() {
        Context context = adView.getContext();
        if (context instanceof Activity) {
            return DisplayUtils.getAppAvailableDisplaySize((Activity) context, DisplayUtils.Unit.DP);
        }
        return DisplayUtils.getDisplaySize(context, DisplayUtils.Unit.DP);
    }

    @Override
    public AdContainerPosition getAdContainerCurrentPosition() {
        return adView.getAdContainerCurrentPosition();
    }

    @Override
    public AdContainerPosition getAdContainerDefaultPosition() {
        return adView.getAdContainerDefaultPosition();
    }

    @Override
    public void closeWidget() {
        callback.closeWidget(getAdDescriptor());
    }

    @Override
    public void setOrientationProperties(OrientationProperties properties) {
        // A billboard lives inside the app's screen: the orientation stays the app's.
    }

    @Override
    public void expand(final String url, final ExpandListener expandListener) {
        adView.expand(url, new ExpandListener() {
            @Override
            public void onExpandError(ExpandException error) {
                expandListener.onExpandError(error);
            }

            @Override
            public void onExpandSuccess() {
                expanded = true;
                notifyExpand(url);
                expandListener.onExpandSuccess();
            }

            @Override
            public void onCloseButtonClick() {
                expandListener.onCloseButtonClick();
            }
        });
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void unexpand() {
        adView.unexpand();
        if (expanded) {
            expanded = false;
            notifyUnexpand();
        }
    }

    @Override
    public void resize(ResizeProperties resizeProperties, ResizeListener resizeListener) {
        adView.resize(resizeProperties, resizeListener);
    }

    @Override
    public void unresize() {
        adView.unresize();
    }

    @Override
    public void openUrl(String url) {
        notifyUrlOpen(url, Utils.sendOpenUrlIntent(adView.getContext(), url));
    }

    @Override
    public void useCustomClose(boolean isCustomClose) {
        // The SDK's close button stays: a billboard ad can't hide it.
    }
}
