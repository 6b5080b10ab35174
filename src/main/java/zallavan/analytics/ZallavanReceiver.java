/*
 * For each broadcast it receives, it parses the "referrer" string extra into key/value pairs and
 * tags an app_installed event in a newly opened ZallavanSession, then closes and uploads that
 * session. The pairs are attached to the event only when a transaction_id value is present. In
 * that case it also records in shared preferences that the install event was sent.
 */
package zallavan.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class ZallavanReceiver extends BroadcastReceiver {
    public static final String TAG_APP_INSTALLED = "app_installed";
    private static final String AFFILIATE_KEY = "transaction_id";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        tagInstalledEvent(context, intent);
    }

    private void tagInstalledEvent(final Context context,
                                   final Intent intent) {
        HashMap<String, String> extra = parseAffiliateParams(intent);
        ZallavanSession session = new ZallavanSession(context);
        session.open();
        String affiliateId = extra.get(AFFILIATE_KEY);
        // The install-sent flag is stored only when a transaction_id was found, in preferences
        // named after ZallavanSession.
        if (!TextUtils.isEmpty(affiliateId)) {
            // The event carries every parsed pair, not only transaction_id.
            session.tagEvent(TAG_APP_INSTALLED, extra);
            SharedPreferences preferences = context.getSharedPreferences(ZallavanSession.class.getName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(ZallavanSession.INSTALL_EVENT_SENT, true);
            editor.apply();
        } else {
            session.tagEvent(TAG_APP_INSTALLED);
        }
        session.close();
        // Upload is called after close, so the event has already been tagged and the session
        // closed.
        session.upload();
    }

    /**
     * A referrer with "&" is split into key=value parts, and parts without "=" are skipped. One
     * with neither "&" nor "=" becomes the transaction_id itself. For example,
     * "transaction_id=7&src=x" gives two entries and "abc" gives transaction_id=abc, while a
     * single "a=b" gives nothing, because splitting only happens when "&" is present.
     */
    protected final HashMap<String, String> parseAffiliateParams(Intent intent) {
        HashMap<String, String> urlParams = new HashMap<>();
        String referrer = intent.getStringExtra("referrer");
        if (!TextUtils.isEmpty(referrer)) {
            if (referrer.contains("&")) {
                String referrers[] = referrer.split("&");
                for (String ref : referrers) {
                    if (ref.contains("=")) {
                        // keep empty values so "key=" still yields two parts
                        String[] value = ref.split("=", -1);
                        // With "a=b=c" the value is "b"; a repeated key keeps its last value.
                        urlParams.put(value[0], value[1]);
                    }
                }
            }
            if (!referrer.contains("&") && !referrer.contains("=")) {
                urlParams.put(AFFILIATE_KEY, referrer);
            }

        } else {
            Log.v("Analytics", "no referrer detected");
        }
        return urlParams;
    }
}
