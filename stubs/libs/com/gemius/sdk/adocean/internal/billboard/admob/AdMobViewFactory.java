// Stand-in for the Gemius SDK (source not in the first commit): makes the Google Mobile Ads banner view an
// AdMob-served billboard is shown in (tests may hand the billboard another factory).
package com.gemius.sdk.adocean.internal.billboard.admob;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface AdMobViewFactory {
    AdManagerAdView createAdView(Context context);
}
