/*
 * Shows one interstitial ad full screen. onCreate reads the AdDescriptor and an optional WebView
 * layer type from the launching intent, then builds a renderer for the ad. It places the
 * renderer's view at full display size inside black containers with a close button, registers a
 * close receiver, reports the ad visible and loads it. Other code can close it by broadcasting
 * FINISH_ACTIVITY_ACTION with a matching descriptor id through closeRunningAd, or through the
 * MRAID host, which calls finish or hideCloseButton. Startup failures are reported and end the
 * activity, and onDestroy unregisters the receiver, tells the renderer the ad closed and
 * broadcasts the closed event for the descriptor.
 */
package com.gemius.sdk.adocean.internal.interstitial;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gemius.sdk.adocean.AdActivity;
import com.gemius.sdk.adocean.internal.AdOceanDependencies;
import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.util.CloseButtonUtils;
import com.gemius.sdk.adocean.internal.communication.TrackerService;
import com.gemius.sdk.adocean.internal.mraid.DefaultMraidControllerFactory;
import com.gemius.sdk.adocean.internal.mraid.MraidControllerFactory;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.preview.PreviewSettings;
import com.gemius.sdk.adocean.internal.renderer.AdRenderer;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;

/**
 * Activity which displays the interstitial ad.
 */
public class InterstitialAdActivity extends Activity {

    private static final String TAG = "InterstitialAdActivity";
    /**
     * Used to identify  Interstitial ad
     */
    public static final String EXTRA_AD_DESCRIPTOR = "ad_descriptor";
    /**
     * Used to notify that InterstitialAdActivity wants to close running instance
     * of AdActivity with {@link AdDescriptor} provided as extra
     */
    public static final String FINISH_ACTIVITY_ACTION = "finish_intersitial_ad_activity";
    /**
     * Used to key layer type
     */
    public static final String EXTRA_WEBVIEW_LAYER_TYPE = "ad_layer_type";

    /**
     * Launches AdActivity with the descriptor and layer type stored under the same keys that
     * onCreate reads back; a null layer type is stored as is.
     */
    public static void start(Context context, AdDescriptor adDescriptor,
                      Integer layerType) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra(EXTRA_AD_DESCRIPTOR, adDescriptor);
        intent.putExtra(EXTRA_WEBVIEW_LAYER_TYPE, layerType);
        context.startActivity(intent);
    }

    /**
     * Sends FINISH_ACTIVITY_ACTION only within this app's package. A running instance whose
     * descriptor id equals this descriptor's id finishes itself through mCloseReceiver, and
     * instances showing other ids ignore it.
     */
    public static void closeRunningAd(Context context, AdDescriptor adDescriptor) {
        Intent intent = new Intent(FINISH_ACTIVITY_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_AD_DESCRIPTOR, adDescriptor);
        context.sendBroadcast(intent);
    }

    /**
     * Read from the intent in onCreate. It stays null when the intent lacks it, which is why
     * onDestroy checks it before building the id tag.
     */
    private AdDescriptor adDescriptor;

    /**
     * Created in setupContentView, so hideCloseButton must not be called before the content view
     * is set up.
     */
    private ImageView mCloseButton;

    private AdRenderer adRenderer;

    private final MraidControllerFactory mraidControllerFactory = new DefaultMraidControllerFactory();

    /**
     * core dependencies
     */
    private ErrorReporter errorReporter;
    private TrackerService trackerService;

    /**
     * Closes activity when FINISH_ACTIVITY_ACTION is received with correct AdDescriptor
     */
    final                   BroadcastReceiver mCloseReceiver                = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered only after adDescriptor is set, so adDescriptor is not
            // null here. Broadcasts without extras or without a descriptor are ignored.
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            AdDescriptor id = (AdDescriptor) bundle.get(EXTRA_AD_DESCRIPTOR);
            if (id == null) {
                return;
            }
            // Only a matching id closes this activity. For example, a broadcast for id 7 leaves an
            // activity showing id 8 open.
            if (id.getId() == adDescriptor.getId()) {
                SDKLog.d(TAG, getIdTag() + " Received close request");
                InterstitialAdActivity.this.finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SDKLog.d(TAG, "AdActivity onCreate");
        super.onCreate(savedInstanceState);

        // Dependencies are initialised first so that the error reporter exists for every catch
        // block below.
        AdOceanDependencies dependencies = AdOceanDependencies.init(getApplicationContext());
        trackerService = dependencies.getTrackerService();
        errorReporter = dependencies.getCoreDependencies().getErrorReporter();

        Integer layerType;
        try {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            try {
                if (extras == null) {
                    throw new RuntimeException("Null extras - missing AdDescriptor");
                }

                adDescriptor = extras.getParcelable(EXTRA_AD_DESCRIPTOR);
                if (adDescriptor == null) {
                    throw new RuntimeException("Null AdDescriptor");
                }

                layerType = (Integer) extras.getSerializable(EXTRA_WEBVIEW_LAYER_TYPE);
            } catch (Throwable t) {
                SDKLog.e(TAG, "Error starting Interstitial Ad Activity", t);
                errorReporter.reportNonFatalError(t);
                finish();
                return;
            }

            try {
                // This stays the result unless the close button sets RESULT_OK.
                setResult(RESULT_CANCELED);

                Window window = getWindow();
                //for hiding status bar
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // requestWindowFeature must run before setContentView, which is why the window is
                // configured before setupContentView.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                //volume keys control media volume
                setVolumeControlStream(AudioManager.STREAM_MUSIC);

                setOrientation();

                // The renderer must exist before setupContentView, which takes its ad view.
                adRenderer = createAdOceanInterstitialAdRenderer(layerType);
                setupContentView();

                // mCloseReceiver is used to receive request to close expanded ad activity
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(mCloseReceiver, new IntentFilter(FINISH_ACTIVITY_ACTION), Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(mCloseReceiver, new IntentFilter(FINISH_ACTIVITY_ACTION));
                }
                // Visibility is tracked once per onCreate, before the renderer starts loading.
                trackerService.notifyAdVisible(adDescriptor.getResponse());

                adRenderer.load();
            } catch (Throwable t) {
                SDKLog.d(getIdTag() + " Exception while creating InterstitialAd activity", t);
                errorReporter.reportNonFatalError(t);
                InterstitialCallbackReceiver.notifyError(this, adDescriptor, t.getMessage());
                finish();
            }
        } catch (Throwable t) {
            // Anything that escapes the inner handlers is reported as fatal and rethrown, so the
            // crash still reaches the system.
            errorReporter.reportFatalError(t);
            throw t;
        }
    }

    /**
     * Nests the ad view in an inner container, which also receives the close button, inside a
     * black main container. Clicking the button sets RESULT_OK before finishing.
     */
    protected void setupContentView() {

        FrameLayout mainContainer = new FrameLayout(this);
        mainContainer.setBackgroundColor(Color.BLACK);
        FrameLayout internalContainer = createInnerLayout(adRenderer.getAdView());
        mCloseButton = CloseButtonUtils.addCloseButton(internalContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        mainContainer.addView(internalContainer);

        setContentView(mainContainer);
    }

    /**
     * The ad view gets the full display size in pixels, centred in the inner container.
     */
    protected FrameLayout createInnerLayout(View adView) {

        FrameLayout internalContainer = new FrameLayout(this);
        Size disaplySize = DisplayUtils.getDisplaySize(this, DisplayUtils.Unit.PX);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                disaplySize.getWidth(),
                disaplySize.getHeight(),
                Gravity.CENTER
        );
        internalContainer.addView(adView, params);
        return internalContainer;
    }

    /**
     * Of the MRAID callbacks, only onUrlOpen acts: it reports an open to the tracker when the link
     * is sponsored, while close, expand and unexpand do nothing here. Renderer events go to a
     * BroadcastingAdRendererListener built on this activity, and the layer type from the intent,
     * which may be null, is passed through unchanged.
     */
    protected AdOceanInterstitialAdRenderer createAdOceanInterstitialAdRenderer(Integer layerType) {
        AdOceanInterstitialAdRenderer renderer = new AdOceanInterstitialAdRenderer(
                InterstitialAdActivity.this,
                adDescriptor,
                mraidControllerFactory,
                null
        );


        renderer.setMraidHostCallback(new MraidHost.Callback() {
            @Override
            public void closeWidget(AdDescriptor adDescriptor) {

            }

            @Override
            public void onUnexpand(AdDescriptor adDescriptor) {

            }

            @Override
            public void onExpand(AdDescriptor adDescriptor, String url) {

            }

            @Override
            public void onUrlOpen(AdDescriptor adDescriptor, String url, boolean isSponsored) {
                if (isSponsored) {
                    trackerService.notifyOpen(url, adDescriptor.getResponse());
                }
            }
        });

        renderer.setListener(new BroadcastingAdRendererListener(this));
        renderer.setWebViewLayerType(layerType);
        return renderer;
    }

    protected void setOrientation() {
        // An orientation is set only when none has been requested yet. A landscape preview setting
        // gives user-landscape, and any other value gives user-portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            if (PreviewSettings.getPreviewOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                // if in preview mode show in same orientation as screen
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        try {
            SDKLog.d((adDescriptor != null ? getIdTag() : "") + " AdActivity onDestroy");
            super.onDestroy();
            try {
                // Each cleanup step is guarded separately so one failure does not stop the rest.
                // If onCreate returned before registering the receiver, unregisterReceiver throws,
                // and that exception is logged and reported as non-fatal.
                unregisterReceiver(mCloseReceiver);
            } catch (Exception e) {
                SDKLog.w(TAG, "Error unregistering close receiver", e);
                errorReporter.reportNonFatalError(e);
            }
            // adRenderer is null when onCreate stopped before the renderer was built.
            if (adRenderer != null) {
                adRenderer.onAdClosed();
            }
            try {
                // The closed broadcast is addressed by descriptor id, so it is sent only when a
                // descriptor was read.
                if (adDescriptor != null) {
                    SDKLog.d(TAG, getIdTag() + " Notify close");
                    InterstitialCallbackReceiver.notifyClosed(this, adDescriptor);
                }
            } catch (Exception e) {
                SDKLog.e(TAG, getIdTag() + " Error notifying close", e);
                errorReporter.reportNonFatalError(e);
            }
        } catch (Throwable t) {
            errorReporter.reportFatalError(t);
            throw t;
        }
    }

    private Size getWindowSize(Window window) {

        // FLAG_LAYOUT_NO_LIMITS is set only while the default display's width and height in pixels
        // are read, and is cleared again before returning.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        Size windowSize = new Size(display.getWidth(), display.getHeight());
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        return windowSize;
    }

    public void hideCloseButton(boolean yes) {
        // true removes the button from layout (GONE), and false shows it. InterstitialMraidHost
        // calls this on the UI thread for MRAID useCustomClose.
        mCloseButton.setVisibility(yes ? ImageView.GONE : ImageView.VISIBLE);
    }

    /**
     * Resizes the ad view to the display size
     */
    private void setAutoResize() {
        // Uses the same centred layout params as createInnerLayout; a null ad view leaves nothing
        // to change.
        View view = adRenderer.getAdView();
        if (view != null) {
            Size displaySize = DisplayUtils.getDisplaySize(this, DisplayUtils.Unit.PX);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    displaySize.getWidth(),
                    displaySize.getHeight(),
                    Gravity.CENTER
            );
            view.setLayoutParams(params);
        }
    }

    private String getIdTag() {
        // Callers need a non-null adDescriptor. For id 42 the tag reads [42].
        return "[" + adDescriptor.getId() + "]";
    }
}
