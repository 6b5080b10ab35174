// Stand-in for the Gemius SDK (source not in the first commit): renders a billboard that the ad server hands to
// Google AdMob, through a banner view for the response's ad unit. A load reports ad loaded, no ad (no fill) or
// an error; the Google Mobile Ads stand-in always answers no fill.
package com.gemius.sdk.adocean.internal.billboard.admob;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.renderer.BaseAdRenderer;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdMobBannerAdRenderer extends BaseAdRenderer {

    private final AdManagerAdView adView;
    private final ErrorReporter errorReporter;

    public AdMobBannerAdRenderer(Context context, AdDescriptor adDescriptor, ErrorReporter errorReporter,
                                 AdMobViewFactory adMobViewFactory) {
        super(adDescriptor);
        this.errorReporter = errorReporter;
        this.adView = adMobViewFactory.createAdView(context);
    }

    @Override
    public void load() {
        try {
            String adUnitId = getAdDescriptor().getResponse().getAdMobAdUnitId();
            if (TextUtils.isEmpty(adUnitId)) {
                notifyError("Cannot use Google AdMob. Reason: null or empty ad unit id.");
                return;
            }
            adView.setAdUnitId(adUnitId);
            adView.setAdSizes(new AdSize(320, 50));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    notifyAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    if (error.getCode() == AdRequest.ERROR_CODE_NO_FILL) {
                        notifyNoAd("AdMob: no fill");
                    } else {
                        notifyError("AdMob: " + error);
                    }
                }
            });
            adView.loadAd(new AdManagerAdRequest.Builder().build());
        } catch (Throwable t) {
            errorReporter.reportNonFatalError(t);
            notifyError(t.getMessage());
        }
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void onAdVisibilityChanged(boolean visible) {
    }

    @Override
    public void onAdClosed() {
        adView.destroy();
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
