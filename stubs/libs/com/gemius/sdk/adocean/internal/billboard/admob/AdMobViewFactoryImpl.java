// Stand-in for the Gemius SDK (source not in the first commit): the default AdMobViewFactory, a plain banner
// view.
package com.gemius.sdk.adocean.internal.billboard.admob;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdMobViewFactoryImpl implements AdMobViewFactory {
    @Override
    public AdManagerAdView createAdView(Context context) {
        return new AdManagerAdView(context);
    }
}
