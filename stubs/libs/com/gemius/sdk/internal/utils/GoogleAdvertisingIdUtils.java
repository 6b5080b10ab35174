// Stand-in for the Gemius SDK (source not in the first commit): the Google advertising ID. The ads identifier
// service (play-services-ads-identifier) is not in the build, so no advertising ID is ever acquired: getAdvId
// answers null and the Audience SDK falls back to its saved or the Android ID.
package com.gemius.sdk.internal.utils;

import android.content.Context;

public final class GoogleAdvertisingIdUtils {
    private GoogleAdvertisingIdUtils() {
    }

    /** The advertising ID cached from an earlier acquisition; "" when there is none. */
    public static String getAdvertisingIdFromSharedPref(Context context) {
        return "";
    }

    /** Acquires the advertising ID; null when it can't be had. */
    public static String getAdvId(Context context) {
        return null;
    }
}
