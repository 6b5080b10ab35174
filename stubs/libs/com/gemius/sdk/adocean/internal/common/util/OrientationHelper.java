// Stand-in for the Gemius SDK (source not in the first commit): the screen orientation an interstitial asks for
// from the ad's MRAID orientation properties.
package com.gemius.sdk.adocean.internal.common.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.gemius.sdk.adocean.internal.mraid.OrientationProperties;

public final class OrientationHelper {
    private OrientationHelper() {
    }

    /**
     * A forced orientation wins; otherwise a free orientation when changes are allowed, or the current one
     * locked when they aren't.
     */
    public static int getNewOrientation(OrientationProperties properties, Activity activity) {
        OrientationProperties.Orientation forced = properties.getForceOrientation();
        if (forced == OrientationProperties.Orientation.PORTRAIT) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        if (forced == OrientationProperties.Orientation.LANDSCAPE) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        if (properties.getAllowOrientationChange()) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        int current = activity.getResources().getConfiguration().orientation;
        return current == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
