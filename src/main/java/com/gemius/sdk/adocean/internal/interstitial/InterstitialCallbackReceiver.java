/*
 * Carries interstitial ad events between the code showing an ad and the code waiting on it, using
 * broadcasts limited to this app's package. The static notify methods send one of four actions
 * with the descriptor, adding a message for no-ad and error, and address each broadcast by a data
 * URI that holds the descriptor id. registerListeners creates a receiver for one ad id whose
 * filter matches only that id's URI. The receiver forwards loaded, no-ad and error events to an
 * AdRenderer.Listener and the closed event to an OnClosedListener, after which it unregisters
 * itself.
 */
package com.gemius.sdk.adocean.internal.interstitial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.PatternMatcher;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.renderer.AdRenderer;
import com.gemius.sdk.internal.log.SDKLog;

public class InterstitialCallbackReceiver extends BroadcastReceiver {

    private static final String TAG = "InterstitialReceiver";

    private static final String PREFIX = "com.gemius.sdk.interstitial.receiver.";

    private static final String ACTION_LOADED = PREFIX + "ACTION_LOADED";
    private static final String ACTION_NO_AD = PREFIX + "ACTION_NO_AD";
    private static final String ACTION_ERROR = PREFIX + "ACTION_ERROR";
    private static final String ACTION_CLOSED = PREFIX + "ACTION_CLOSED";

    private static final String EXTRA_AD = PREFIX + "EXTRA_AD";
    private static final String EXTRA_MESSAGE = PREFIX + "EXTRA_MESSAGE";

    /**
     * Scheme and host of the data URI that carries the ad id; the receiver's filter checks both.
     */
    private static final String DATA_SCHEME = "gemiussdk";
    private static final String DATA_HOST = "interstitial_ad_listener";


    public static void notifyAdLoaded(Context context, AdDescriptor adDescriptor) {
        context.sendBroadcast(
            new Intent(ACTION_LOADED, getDataUri(adDescriptor))
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_AD, adDescriptor)
        );
    }

    /**
     * No-ad and error add a free-text message, read back with getMessage, while loaded and closed
     * carry only the descriptor.
     */
    public static void notifyNoAd(Context context, AdDescriptor adDescriptor, String message) {
        context.sendBroadcast(
                new Intent(ACTION_NO_AD, getDataUri(adDescriptor))
                        .setPackage(context.getPackageName())
                        .putExtra(EXTRA_AD, adDescriptor)
                        .putExtra(EXTRA_MESSAGE, message)
        );
    }

    public static void notifyError(Context context, AdDescriptor adDescriptor, String message) {
        context.sendBroadcast(
                new Intent(ACTION_ERROR, getDataUri(adDescriptor))
                        .setPackage(context.getPackageName())
                        .putExtra(EXTRA_AD, adDescriptor)
                        .putExtra(EXTRA_MESSAGE, message)
        );
    }

    public static void notifyClosed(Context context, AdDescriptor adDescriptor) {
        context.sendBroadcast(
                new Intent(ACTION_CLOSED, getDataUri(adDescriptor))
                        .setPackage(context.getPackageName())
                        .putExtra(EXTRA_AD, adDescriptor)
        );
    }

    /**
     * The receiver stays registered on the given context until it receives ACTION_CLOSED for this
     * id.
     */
    public static void registerListeners(Context context, long adId, AdRenderer.Listener adRendererListener,
                                  OnClosedListener onClosedListener) {
        new InterstitialCallbackReceiver(adId, adRendererListener, onClosedListener).register(context);
    }


    private static Uri getDataUri(AdDescriptor adDescriptor) {
        return getDataUri(adDescriptor.getId());
    }

    private static Uri getDataUri(long adId) {
        return new Uri.Builder()
            .scheme(DATA_SCHEME)
            .authority(DATA_HOST)
            .path(String.valueOf(adId))
            .build();
    }

    /**
     * An intent must match the scheme, the authority and the path, as well as one of the four
     * actions. A null port accepts a URI that has no port.
     */
    private IntentFilter getIntentFilter() {
        IntentFilter ret = getBaseIntentFilter(adId);
        ret.addDataAuthority(DATA_HOST, null);
        ret.addAction(ACTION_LOADED);
        ret.addAction(ACTION_NO_AD);
        ret.addAction(ACTION_ERROR);
        ret.addAction(ACTION_CLOSED);
        return ret;
    }

    public static AdDescriptor getAd(Intent intent) {
        return intent.getParcelableExtra(EXTRA_AD);
    }

    public static String getMessage(Intent intent) {
        return intent.getStringExtra(EXTRA_MESSAGE);
    }

    /**
     * Only events addressed to this id pass the filter.
     */
    private final long adId;

    private final AdRenderer.Listener adRendererListener;
    private final OnClosedListener onClosedListener;

    public interface OnClosedListener {
        void onInterstitialClosed(AdDescriptor adDescriptor);
    }

    public InterstitialCallbackReceiver(long adId, AdRenderer.Listener adRendererListener, OnClosedListener onClosedListener) {
        this.adId = adId;
        this.adRendererListener = adRendererListener;
        this.onClosedListener = onClosedListener;
    }

    protected static IntentFilter getBaseIntentFilter(long adId) {
        IntentFilter ret = new IntentFilter();
        ret.addDataScheme(DATA_SCHEME);
        // A literal match is exact, so a filter for id 4 accepts /4 but not /42.
        ret.addDataPath("/" + adId, PatternMatcher.PATTERN_LITERAL);
        return ret;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        SDKLog.v(TAG, "Received action " + action);
        // A null action is ignored, as is any action not listed below.
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_LOADED:
                adRendererListener.onAdLoaded(getAd(intent));
                break;
            case ACTION_NO_AD:
                adRendererListener.onNoAd(getAd(intent), getMessage(intent));
                break;
            case ACTION_ERROR:
                adRendererListener.onError(getAd(intent), getMessage(intent));
                break;
            case ACTION_CLOSED:
                // After a close the receiver unregisters itself, so later broadcasts for this id
                // no longer reach its listeners. Loaded, no-ad and error leave it registered.
                onClosedListener.onInterstitialClosed(getAd(intent));
                context.unregisterReceiver(this);
                break;
        }
    }

    public void register(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // As in the activity, API 33 and later need the exported flag, and not exported limits
            // the receiver to this app's broadcasts.
            context.registerReceiver(this, getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, getIntentFilter());
        }
    }

}
