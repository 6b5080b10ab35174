// Stand-in for the Gemius SDK (source not in the first commit): prepares Google Mobile Ads before an AdMob ad
// loads. The Google Mobile Ads stand-in needs no initialisation, so this only records that it was asked.
package com.gemius.sdk.adocean.internal.common.util;

import android.content.Context;

import com.gemius.sdk.internal.log.SDKLog;

public final class AdMobUtils {
    private static volatile boolean initialized;

    private AdMobUtils() {
    }

    public static void initializeAdMob(Context context) {
        if (!initialized) {
            initialized = true;
            SDKLog.v("AdMob ready");
        }
    }
}
