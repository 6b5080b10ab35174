package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.GoogleAdvertisingIdUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class UtilsAudience {
    private static SharedPreferences mSharedPreferences;

    private static final String PREF_DEVICE_ID = "pref_device_id";
    private static final String PREF_COLOR_DEPTH = "pref_color_depth";

    public static final String PREF_UNSENT_TRACKING_LIST = "pref_unsent_tracking_list";

    private UtilsAudience() {
    }

    /**
     * Get DeviceID used by the SDK.
     * Try to get ID from the following sources, in this order:
     * 1. SharedPreference
     * 2. Google advertising identifier
     * 3. The ANDROID_ID setting
     *
     * If available Google anonymous identifier then save in to the shared preferences. Otherwise check
     * whether ID exists and if not save the device ID in shared preferences.
     *
     * @param context The application context.
     * @return Returns the device ID - might be empty if tracking is disabled.
     */
    @Deprecated
    public static String getDeviceId(Context context) {
        // With tracking disabled, no identifier is read or stored.
        if (!Config.isUserTrackingEnabled()) {
            return "";
        }

        // Use application context to avoid leaking Activities
        context = context.getApplicationContext();

        // check if we already have data in shared prefs
        String deviceId = GoogleAdvertisingIdUtils.getAdvertisingIdFromSharedPref(context);
        // A stored ID wins, unless an advertising ID is also cached. In that case a fresh
        // advertising ID replaces the stored one.
        String savedDeviceId = getSavedDeviceId(context);
        if (savedDeviceId != null && !savedDeviceId.isEmpty()) {
            SDKLog.v("Saved device ID: " + savedDeviceId);
            if (!deviceId.isEmpty()) {
                SDKLog.v("Saved advertising ID: " + savedDeviceId);

                String advertisingDeviceId = GoogleAdvertisingIdUtils.getAdvId(context);
                SDKLog.v("Aqcuired advertising ID: " + savedDeviceId);
                if (advertisingDeviceId != null && !advertisingDeviceId.isEmpty()) {
                    saveDeviceId(context, advertisingDeviceId);
                    deviceId = advertisingDeviceId;
                }
            } else {
                deviceId = savedDeviceId;
            }
        } else {
            deviceId = GoogleAdvertisingIdUtils.getAdvId(context);
            SDKLog.v("Aqcuired advertising ID: " + savedDeviceId);
            if (deviceId != null && !deviceId.isEmpty()) {
                saveDeviceId(context, deviceId);
            } else {
                // Fallback when no advertising ID is available. It is saved even if null or empty,
                // and then an empty string is returned.
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                SDKLog.v("Using Android ID: " + savedDeviceId);
                saveDeviceId(context, deviceId);
            }
        }
        SDKLog.v("Device ID: " + savedDeviceId);

        // The leading space lets the result be appended directly to a User-Agent value.
        return !TextUtils.isEmpty(deviceId) ? " DeviceUID: " + deviceId : "";
    }

    public static String getSavedDeviceId(Context context) {
        // Returns "" when nothing has been saved, never null.
        return getAudiencePreferences(context).getString(PREF_DEVICE_ID, "");
    }

    /**
     * Append query params from specified map to the URI builder
     *
     * @param builder URI builder
     * @param params  parameters
     */
    public static void appendQueryParams(Uri.Builder builder, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }

    static synchronized SharedPreferences getAudiencePreferences(Context context) {
        // Created once and cached, so later calls reuse the context passed on the first call.
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences("AudienceSDK", Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    private static String getColorDepth(Context context) {
        // 0 is the default and means "not stored yet". Any positive stored value is reused.
        if (getPrefColorDepth(context) > 0) {
            /* if color depth is already stored in SharedPref we reuse it as the returned value */
            return String.valueOf(getPrefColorDepth(context));
        }
        int colorDepth = 1;
        savePrefColorDepth(context, colorDepth);
        return String.valueOf(colorDepth);
    }

    private static int getPrefColorDepth(Context context) {
        return getAudiencePreferences(context).getInt(PREF_COLOR_DEPTH, 0);
    }

    public static String truncate(String value, int count) {
        // A negative count means no limit. Example: truncate("abcdef", 3) gives "abc".
        if (count < 0) {
            return value;
        }

        if (value == null || value.length() <= count) {
            return value;
        }

        return value.substring(0, count);
    }

    private static void saveDeviceId(Context context, String id){
        SharedPreferences.Editor editor = getAudiencePreferences(context).edit();
        editor.putString(PREF_DEVICE_ID, id);
        editor.apply();
    }

    private static void savePrefColorDepth(Context context, int colorDepth) {
        SharedPreferences.Editor editor = getAudiencePreferences(context).edit();
        editor.putInt(PREF_COLOR_DEPTH, colorDepth);
        editor.apply();
    }

    public static String urlEncode(String str) {
        try {
            // Uses form encoding, so a space becomes "+". UTF-8 is always supported, so the
            // fallback returns the raw string only in theory.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
