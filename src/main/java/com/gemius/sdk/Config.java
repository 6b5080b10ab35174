/*
 * Holds process-wide SDK settings in static fields: the user-tracking and logging switches, plus a
 * sanitized app name and version that getAppInfo joins as name/version. User-agent lookups go
 * through resolvers taken from Dependencies.init. The deprecated lookup path keeps a cached result
 * until tracking is disabled. Most public methods that touch Dependencies catch any Throwable,
 * hand it to the error reporter as fatal and rethrow it unchanged, so callers still see the
 * original failure. setAppInfo(Context) fills the app info from the package manager and reports a
 * missing package as non-fatal.
 */
package com.gemius.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.communication.useragent.UserWebViewUserAgentResolver;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.storage.SimpleStorage;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.util.concurrent.Executor;

import org.acra.ACRA;

public final class Config {
    public static final int MAX_REDIRECTS = 10;
    private static final String CHAR_SPACE = " ";
    
    private static boolean mLogEnabled = false;
    private static boolean mUserTrackingEnabled = true;
    private static String sAppName;
    private static String sAppVer;

    /**
     * Holds the user agent for getUA4WebView. It is filled asynchronously by the resolver callback
     * and reset to null when tracking is turned off.
     */
    @Deprecated
    private static final Storage<String> uA4WebViewCache = new SimpleStorage<>();

    private Config() {
    }

    /**
     * Strips only the space character, so tabs and other whitespace survive; for example "1.0
     * beta" becomes "1.0beta". A null word throws NullPointerException.
     */
    private static String validateSingleWord(String word){
        return word.replaceAll(CHAR_SPACE, "");
    }

    /**
     * Removes spaces, then every run of characters outside ASCII letters and digits; "My App-2"
     * becomes "MyApp2".
     */
    private static String validateAppName(String appName){
        return validateSingleWord(appName).replaceAll("[^a-zA-Z0-9]+", "");
    }

    public static boolean isUserTrackingEnabled() {
        return mUserTrackingEnabled;
    }

    public static void setUserTrackingEnabled(boolean enabled) {
        Config.mUserTrackingEnabled = enabled;
        // Writing null empties the cache, so the next getUA4WebView call resolves the user agent
        // again. Enabling tracking leaves the cache as it is.
        if (!enabled){ // clear cache
            uA4WebViewCache.write(null);
        }
    }

    public static void clearTrackingCookies(Context context) {
        final Dependencies dependencies = Dependencies.init(context);
        try {
            dependencies.getCookieHelper().clear();
        } catch (Throwable t) {
            dependencies.getErrorReporter().reportFatalError(t);
            throw t;
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so app info stays null until setAppInfo has stored
     * both parts non-empty; "MyApp" and "1.0" give "MyApp/1.0".
     */
    public static String getAppInfo() {
        if (TextUtils.isEmpty(sAppName) || TextUtils.isEmpty(sAppVer))
            return null;
        else
            return sAppName + "/" + sAppVer;
    }

    public static String getSdkVersion() {
        return "2.0.8";
    }

    @Deprecated
    public static String getUA4WebView(Context context){
        final Dependencies dependencies = Dependencies.init(context);
        try {
            String ua = uA4WebViewCache.read();
            // A cached value returns at once without starting any resolution.
            if (ua != null) {
                SDKLog.v("getUA4WebView", "Cached UA: " + ua);
                return ua;
            }
            
            // Starts an asynchronous resolve whose callback fills the cache, then returns
            // legacyGet's current answer. The first call therefore does not wait for the callback,
            // and only later calls can be served from the cache.
            UserWebViewUserAgentResolver userWebViewUserAgentResolver = dependencies.getLegacyUserWebViewUserAgentResolver();
            userWebViewUserAgentResolver.resolve(new Resolver.Callback<String>() {
                @Override
                public void onResolved(String userAgent) {
                    uA4WebViewCache.write(userAgent);
                }
            });
            return userWebViewUserAgentResolver.legacyGet();
        } catch (Throwable t) {
            dependencies.getErrorReporter().reportFatalError(t);
            throw t;
        }
    }

    /**
     * Receives the resolved user agent.
     */
    public static interface UserAgentCallback {
        void onUserAgentResolved(String userAgent);
    }
    
    /**
     * Fetches the user agent from WebView and notifies the callback on main thread.
     */
    public static void getSdkUserAgent(final Context context, final UserAgentCallback callback) {
        final Dependencies dependencies = Dependencies.init(context.getApplicationContext());
        try {
            final Executor mainThreadExecutor = dependencies.getMainThreadExecutor();
            dependencies.getUserWebViewUserAgentResolver().resolve(new Resolver.Callback<String>() {
                @Override
                public void onResolved(final String userAgent) {
                    // The result is posted through the main-thread executor from Dependencies
                    // instead of being delivered on whatever thread the resolver calls back on.
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onUserAgentResolved(userAgent);
                        }
                    });
                } 
            });
        } catch (Throwable t) {
            dependencies.getErrorReporter().reportFatalError(t);
            throw t;
        }
    }

    /**
     * Fetches the user agent from WebView.
     */
    public static String getSdkUserAgent(Context context) {
        final Dependencies dependencies = Dependencies.init(context.getApplicationContext());
        try {
            // Synchronous counterpart of the callback version: returns the resolver's get result
            // directly, with failures reported as fatal and rethrown.
            return dependencies.getUserWebViewUserAgentResolver().get();
        } catch (Throwable t) {
            dependencies.getErrorReporter().reportFatalError(t);
            throw t;
        }
    }

    /**
     * Gets the info about logging status
     * @return true if logging is enabled. False otherwise.
     */
    public static boolean isLoggingEnabled() {
        return mLogEnabled;
    }

    /**
     * Enables or disables SDK logging.
     * @param enabled - new status
     */
    public static void setLoggingEnabled(boolean enabled) {
        Config.mLogEnabled = enabled;
    }

    /**
     * It informs the SDK about app name and its version.
     * If user has already set app info, it will be override.
     * Invalid characters in params will be filtered, before saving.
     *
     * @param appName - app name.
     * @param appVer - app version
     */
    public static void setAppInfo(String appName, String appVer) {
        // The name is filtered to letters and digits, while the version only loses spaces. A
        // warning is logged for each value that changed, and both arguments must be non-null.
        sAppName = validateAppName(appName);
        if (!sAppName.equals(appName)){
            UserLog.w(Config.class.getSimpleName(), "AppName \"" + appName + "\"is invalid, SDK auto convert to  \"" + sAppName + "\"");
        }
        sAppVer = validateSingleWord(appVer);
        if (!sAppVer.equals(appVer)){
            UserLog.w(Config.class.getSimpleName(), "AppVer \"" + appVer + "\"is invalid, SDK auto convert to  \"" + sAppVer + "\"");
        }
    }
    
    /**
     * Uses the package name as the app name, so dots are dropped: "com.example.app" is stored as
     * "comexampleapp". Looking up the app's own package is not expected to fail, so that case is
     * reported as non-fatal and logged instead of thrown.
     */
    static void setAppInfo(Context context) {
        final ErrorReporter errorReporter = Dependencies.init(context).getErrorReporter();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            setAppInfo(info.packageName, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            errorReporter.reportNonFatalError(e);
            Log.wtf(Config.class.getSimpleName(), e); // this should never happen, but report it anyway
        }
    }

    @Deprecated
    public static boolean cookiesEnabled(){
        return isUserTrackingEnabled();
    }

    @Deprecated
    public static void disableCookies(Context context){
        final Dependencies dependencies = Dependencies.init(context);
        try {
            // Tracking is switched off before cookies are cleared, which also empties the
            // user-agent cache first.
            setUserTrackingEnabled(false);
            clearTrackingCookies(context);
        } catch (Throwable t) {
            dependencies.getErrorReporter().reportFatalError(t);
            throw t;
        }
    }

    @Deprecated
    public static void enableCookies(){
        Config.setUserTrackingEnabled(true);
    }

    public static boolean isErrorReportingSenderProcess(Context context) {
        try {
            // Asks ACRA whether the current process is its report-sender service process; any
            // failure there is reported as fatal and rethrown.
            return ACRA.isACRASenderServiceProcess();
        } catch (Throwable t) {
            Dependencies.init(context).getErrorReporter().reportFatalError(t);
            throw t;
        }
    }
}
