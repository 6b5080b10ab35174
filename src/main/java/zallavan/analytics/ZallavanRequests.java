/*
 * Sends cookie download and upload requests for the analytics client. A single instance bound to
 * the application context is created lazily by with. Both methods build a JSON body with uuid and
 * an optional cookie, address it to a URL taken from Config, and pass it to Hauler. Hauler parses
 * the answer with ZallavanResponseParser and delivers it to the caller's listener.
 */
package zallavan.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ch.nth.networking.hauler.Hauler;
import ch.nth.networking.hauler.HurlRequest;
import ch.nth.networking.hauler.Listener;
import ch.nth.networking.hauler.toolbox.StringBodyWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http request handler
 */
class ZallavanRequests {
    private static final String TAG = "ZallavanRequests";

    private Context mContext;
    private static ZallavanRequests sInstance;


    /**
     * Synchronized so concurrent first calls create one instance; the context of later calls is
     * ignored.
     */
    public static synchronized ZallavanRequests with(Context context) {
        if (sInstance == null) {
            sInstance = new ZallavanRequests(context);
        }
        return sInstance;
    }

    private ZallavanRequests(Context context) {
        // Keeps the application context rather than the given one, so the singleton does not hold
        // a shorter-lived context.
        mContext = context.getApplicationContext();
    }

    public void getCookie(final String src, final String cookie, final Config config, final Listener<ZallavanResponse> listener){
        String url = config.getCookieDownloadUrl();
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips a null value, so a null src omits the uuid key instead of failing.
            jsonObject.putOpt("uuid", src);
            // The cookie is included only when non-empty; for example src "u1" with cookie ""
            // gives {"uuid":"u1"}.
            if (!TextUtils.isEmpty(cookie)) {
                jsonObject.putOpt("cookie", cookie);
            }
        } catch (JSONException e) {
            // On a JSON error the request is still sent with whatever keys were added.
            Log.d(TAG, "cookie json exception", e);
        }

        // The JSON text is sent as the body with a UTF-8 JSON content type, and the result is not
        // cached.
        HurlRequest getCookieRequest = new HurlRequest.Builder()
                .setUrl(url)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .setBodyWriter(new StringBodyWriter(jsonObject.toString(), "utf-8"))
                .setCacheOnSuccess(false)
                .build();
        Hauler.request(listener, new ZallavanResponseParser(), getCookieRequest);
    }

    public void setCookie(final String src, final String cookie, final Config config, final Listener<ZallavanResponse> listener){
        // Same body and request shape as getCookie; only the URL differs, coming from
        // getCookieUploadUrl.
        String url = config.getCookieUploadUrl();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("uuid", src);
            if (!TextUtils.isEmpty(cookie)) {
                jsonObject.putOpt("cookie", cookie);
            }
        } catch (JSONException e) {
            Log.d(TAG, "cookie json exception", e);
        }

        HurlRequest setCookieRequest = new HurlRequest.Builder()
                .setUrl(url)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .setBodyWriter(new StringBodyWriter(jsonObject.toString(), "utf-8"))
                .setCacheOnSuccess(false)
                .build();
        Hauler.request(listener, new ZallavanResponseParser(), setCookieRequest);
    }
}
