package com.gemius.sdk.internal.communication.useragent;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.log.UserLog;

/**
 * Static helpers. The userAgent arguments must not be null, since indexOf is called on them
 * directly.
 */
public final class UserAgentUtils {
    /**
     * Removes everything before the first opening parenthesis of a UserAgent.
     * If the UserAgent has no parenthesis, it is returned unchanged.
     *
     * @param userAgent UserAgent to edit
     * @return updated UserAgent
     */
    public static String removeFirstSegmentIfPossible(String userAgent) {
        // For example, "Mozilla/5.0 (Linux; Android)" becomes "(Linux; Android)".
        int firstGroup = userAgent.indexOf('(');
        if(firstGroup < 0) return userAgent;
        else return userAgent.substring(firstGroup);
    }

    /**
     * Returns the first segment of a user agent. Returns <code>null</code> if it cannot be extracted.
     *
     * @param userAgent based on which the user agent will be taken
     * @return the first segment of a user agent or <code>null</code> if it cannot extracted
     */
    public static String getFirstSegment(String userAgent) {
        // A space is needed before the parenthesis. "Mozilla/5.0 (Linux)" gives "Mozilla/5.0",
        // while "Mozilla/5.0(Linux)" gives null.
        final int endOfFirstSegment = userAgent.indexOf(" (");
        if (endOfFirstSegment < 0) {
            return null;
        }

        return userAgent.substring(0, endOfFirstSegment);
    }

    /**
     * Returns the SDK version segment of the HTTP User-Agent.
     *
     * @return our SDK version
     */
    public static String getSdkVersionUserAgentSegment() {
        return "GemiusSDK/2.0.8";
    }

    /**
     * Returns the application info to be used as HTTP User agent.
     *
     * @return UserAgent AppInfo
     */
    public static String getAppInfoUserAgentSegment() {
        // May be null. The error is only logged, so callers must skip a null value.
        String appInfo = Config.getAppInfo();
        if (appInfo == null) {
            UserLog.e("AppInfo has not been set");
        }
        return appInfo;
    }

    public static String getDeviceUIDSegment(String deviceUID) {
        return "DeviceUID: " + deviceUID;
    }

    public static String getVendorUIDSegment(String vendorUID) {
        return "VendorUID: " + vendorUID;
    }
}
