/*
 * Receives a deep-link intent and acts only when its URI carries a UserID query parameter. It
 * stores that value and the current time in preferences. If a config with a cookie domain exists,
 * it also writes the value and the device id into WebView cookies for that domain, sends them to
 * the server through ZallavanRequests, and records a cookie_retrieved event when the request
 * answers. The activity has no UI and finishes in every case.
 */
package zallavan.analytics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import ch.nth.networking.hauler.Listener;
import ch.nth.networking.hauler.Result;

public class UrlCatchActivity extends Activity
{
    private static final String TAG = "UrlCatchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null)
        {
            Uri data = intent.getData();
            if (data != null && data.getQueryParameter("UserID") != null)
            {
                String cookieValue = data.getQueryParameter("UserID");
                // The value and its save time are stored before any config check, so they are kept
                // even when no cookie domain is configured.
                Utils.saveToPreferences(this, "COOKIE_VALUE", cookieValue);
                Utils.saveToPreferences(this, "COOKIE_SAVE_TIME", System.currentTimeMillis());

                final String sdkId = DatapointHelper.getAndroidIdOrNull(this);
                Config config = ZallavanConfig.get();
                if (config != null)
                {
                    final String domain = config.getCookieDomain();
                    if (domain != null)
                    {
                        CookieSyncManager.createInstance(this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.setAcceptCookie(true);
                        cookieManager.setCookie(domain, config.getCookieName() + "=" + cookieValue);
                        cookieManager.setCookie(domain, "ZallaVan.SdkCookieSynced=1");
                        // A null Android id becomes an empty cookie value rather than the text
                        // "null".
                        cookieManager.setCookie(domain, "ZallaVan.SdkId=" + (sdkId != null ? sdkId : ""));
                        cookieManager.setCookie(domain, "ZallaVan.SdkNativeBrowserCookie=" + cookieValue);
                        // Pushes the cookies set above from memory to persistent storage.
                        CookieSyncManager.getInstance().sync();

                        ZallavanRequests.with(this)
                                .setCookie(sdkId, cookieValue, config, new Listener<ZallavanResponse>()
                                {
                                    @Override
                                    public void onResult(Result<ZallavanResponse> result)
                                    {
                                        // A short-lived session is opened and closed around this
                                        // one event, and it runs for any result, since the result
                                        // is never inspected.
                                        ZallavanSession session = new ZallavanSession(UrlCatchActivity.this);
                                        session.open();
                                        session.tagEvent("cookie_retrieved");
                                        session.close();
                                    }
                                });
                    }
                }
            }
        }

        // Runs straight after the request is started and does not wait for the listener.
        finish();
    }
}
