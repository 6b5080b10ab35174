/*
 * Hosts a banner ad inside a frame layout. A load request is resolved on a single background
 * thread, and the resulting descriptor is passed to the main thread. There a renderer chosen by
 * the ad type, either an AdOcean billboard with MRAID callbacks or an AdMob banner, builds the
 * child view that is shown. A failed load or an empty placement hides the banner and schedules a
 * retry, and a successful load schedules a periodic reload when an interval is set. Window
 * visibility, screen on/off broadcasts and MRAID expansion together decide whether that reload
 * cycle runs or is paused, and every listener callback is posted through the main-thread executor.
 */
package com.gemius.sdk.adocean.internal.billboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gemius.sdk.adocean.AdStateListener;
import com.gemius.sdk.adocean.internal.AdOceanDependencies;
import com.gemius.sdk.adocean.internal.billboard.admob.AdMobBannerAdRenderer;
import com.gemius.sdk.adocean.internal.billboard.admob.AdMobViewFactory;
import com.gemius.sdk.adocean.internal.billboard.admob.AdMobViewFactoryImpl;
import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.AdOceanAdView;
import com.gemius.sdk.adocean.internal.common.AdType;
import com.gemius.sdk.adocean.internal.common.Dimensions;
import com.gemius.sdk.adocean.internal.common.util.AdMobUtils;
import com.gemius.sdk.adocean.internal.communication.TrackerService;
import com.gemius.sdk.adocean.internal.communication.adresolver.AdResolver;
import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;
import com.gemius.sdk.adocean.internal.mraid.DefaultMraidControllerFactory;
import com.gemius.sdk.adocean.internal.mraid.MraidController;
import com.gemius.sdk.adocean.internal.mraid.MraidControllerFactory;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.renderer.AdRenderer;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.IncrementallyNamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A {@link android.view.View} wrapper that downloads and displays AdOcean billboard ads in a separate banner.
 * During ad loading process event listener can be notified (see {@link AdStateListener}).
 * If ad loading is unsuccessful the banner itself will be hidden.
 * <p>
 * It is possible to specify a banner size using XML layout or programmatically by passing
 * height and width dimensions in {@link ViewGroup.LayoutParams}.
 */
public class BillboardAdView extends FrameLayout {

    public static final int DEFAULT_WEBVIEW_LAYER_TYPE = View.LAYER_TYPE_SOFTWARE;
    private static final String LOG_TAG = "BillboardAdView";

    /**
     * Obtained before the try blocks so that the constructor and every public method can report a
     * failure through it and then rethrow it.
     */
    protected final ErrorReporter errorReporter;

    private final Executor mainThreadExecutor;

    /**
     * Kept so that getScheduledExecutor can build a fresh pool with the same thread naming after
     * onDetachedFromWindow has shut the old one down.
     */
    private final IncrementallyNamedThreadFactory threadFactory;
    /**
     * Single-thread pool that runs both the load task and the delayed reload task. It is replaced
     * lazily once it has been shut down.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Pending reload task. It is null after cancelReloadTask, and while it is non-null and not
     * cancelled, isResumed treats the reload cycle as running.
     */
    private ScheduledFuture<?> reloadFuture;
    /**
     * Last submitted load task. isLoading uses it to reject a load request that overlaps one still
     * running.
     */
    private Future<?> loadFuture;

    /**
     * Renderer for the current ad. handleAd replaces it on each BILLBOARD or GOOGLE_ADMOB
     * response, and later calls for back press, expansion state and visibility go to it.
     */
    private AdRenderer adRenderer;

    private final ScreenStateBroadcastReceiver mScreenStateReceiver;

    private boolean mIsVisible; // initially assume that view is not visible
    private AdStateListener mAdStateListener;
    private Dimensions dimensions;

    private AdRequest adRequest;
    private AdDescriptor adDescriptor;

    private final TrackerService trackerService;

    /**
     * Null until enableVideo or setHardwareAcceleration is called, and passed unchanged to each
     * new AdOcean renderer.
     */
    private Integer mWebviewLayerType;

    /**
     * Result of the device check made at construction. When it is false, load returns before
     * submitting any work.
     */
    private final boolean enabled;

    private MraidControllerFactory mraidControllerFactory = new DefaultMraidControllerFactory();
    /**
     * Reload interval in seconds. Any value of zero or below turns periodic reload off, but
     * scheduleReload still retries after a failure.
     */
    private int mReloadIntervalSeconds = 0;
    /**
     * Child view currently attached to this frame. It is null when nothing is shown, and
     * resumeReloadCycle uses that to decide whether a fresh load is needed.
     */
    private View adView;

    private AdResolver adResolver;

    private AdMobViewFactory adMobViewFactory = new AdMobViewFactoryImpl();

    public BillboardAdView(Context context) {
        this(context, null);
    }

    public BillboardAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Dimensions are read from the XML attributes only when the view is inflated. Otherwise they
     * stay null until setLayoutParams supplies them. The view starts GONE and becomes visible only
     * after an ad view is attached in showAd.
     */
    public BillboardAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Context applicationContext = context.getApplicationContext();
        final AdOceanDependencies dependencies = AdOceanDependencies.init(applicationContext);
        final Dependencies coreDependencies = dependencies.getCoreDependencies();
        errorReporter = coreDependencies.getErrorReporter();
        try {
            mainThreadExecutor = coreDependencies.getMainThreadExecutor();
            threadFactory = new IncrementallyNamedThreadFactory("GSDK.BillboardAd",
                    coreDependencies.getThreadFactory());
            scheduledExecutor = Executors.newScheduledThreadPool(1, threadFactory);
            mScreenStateReceiver = new ScreenStateBroadcastReceiver(errorReporter);
            trackerService = dependencies.getTrackerService();
            if (attrs != null) {
                dimensions = Dimensions.fromAttributes(attrs);
            }
            AdMobUtils.initializeAdMob(applicationContext);
            setVisibility(GONE);
            enabled = Utils.isRunningOnValidDevice(applicationContext);
            adResolver = dependencies.getAdResolver();
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    /**
     * Enables hardware acceleration for internal WebView.
     */
    public void enableVideo() {
        try {
            // Has an effect only on renderers created after this call, because the layer type is
            // passed in createAdOceanBannerAdRenderer.
            setHardwareAcceleration(true);
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    /**
     * Sets a listener for ad state changes notifications.
     *
     * @param adStateListener null to remove current listener
     */
    public void setAdStateListener(AdStateListener adStateListener) {
        mAdStateListener = adStateListener;
    }

    /**
     * Method to determine if hardware acceleration is used to rasterize content in WebView.
     *
     * @param flag true to use a hardware layer, false to use a software layer
     */
    public void setHardwareAcceleration(boolean flag) {
        if (flag) {
            mWebviewLayerType = View.LAYER_TYPE_HARDWARE;
        } else {
            mWebviewLayerType = View.LAYER_TYPE_SOFTWARE;
        }
    }

    /**
     * Sets the time in seconds between reloading the ad.
     * Values &lt;= 0 turn off periodic reload.
     * Default value is <code>0</code> seconds.
     *
     * @param seconds time interval for the ad to be reloaded
     */
    public void setReloadInterval(int seconds) {
        mReloadIntervalSeconds = seconds;
    }

    @Override
    public void setLayoutParams(final ViewGroup.LayoutParams params) {
        try {
            super.setLayoutParams(params);
            SDKLog.d(LOG_TAG, "setLayoutParams : " + params.width + " , " + params.height);
            this.dimensions = Dimensions.fromLayoutParams(params);
            View view = adView;
            if (view instanceof AdOceanAdView) {
                AdOceanAdView adOceanAdView = (AdOceanAdView) view;
                adOceanAdView.changeSize(dimensions);
            }
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    /**
     * Downloads and displays ad for given {@link AdRequest}.
     * <p>
     * An ad will be loaded only if no other ad is currently loading.
     * Otherwise call will be ignored.
     *
     * @param adRequest request with set desired parameters for ad to be downloaded
     */
    public void load(final AdRequest adRequest) {
        try {
            // The request is stored before the guards run. A skipped call still becomes the
            // request that resumeReloadCycle and the reload task will retry later.
            this.adRequest = adRequest;
            if (TextUtils.isEmpty(adRequest.getPlacementId())) {
                UserLog.w(LOG_TAG, "placement id not set, skipping load");
                return;
            } else if (!enabled) {
                UserLog.w(LOG_TAG, "Cannot request rich ads on low memory devices");
                return;
            } else if (isLoading()) {
                UserLog.w(LOG_TAG, "Abort load: already loading");
                return;
            }

            // The ad is resolved off the main thread. Errors thrown by loadAd itself are only
            // logged here, because loadAd already routes its failures through onFail.
            loadFuture = getScheduledExecutor().submit(new Runnable() {

                @Override
                public void run() {
                    try {
                        loadAd(adRequest);
                    } catch (Throwable e) {
                        SDKLog.e(LOG_TAG, "Could not load content", e);
                    }
                }
            });
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
            // Each screen on/off broadcast makes the view re-evaluate whether reload should run,
            // using the receiver's current screen state together with window visibility and
            // expansion.
            mScreenStateReceiver.setListener(new ScreenStateBroadcastReceiver.Listener() {
                @Override
                public void onScreenStateChanged(ScreenStateBroadcastReceiver.ScreenState screenState) {
                    resumeOrPauseReloadCycle();
                }
            });
            mScreenStateReceiver.register(getApplicationContext());
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    private Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the listener before unregistering stops late broadcasts from restarting the
        // cycle. shutdownNow interrupts any running load, and getScheduledExecutor creates a new
        // pool if the view is attached and loaded again.
        try {
            super.onDetachedFromWindow();
            mScreenStateReceiver.setListener(null);
            mScreenStateReceiver.unregister(getApplicationContext());
            cancelLoadTasks();
            scheduledExecutor.shutdownNow();
            if (adRenderer != null) {
                adRenderer.onAdVisibilityChanged(false);
            }
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int windowVisibility) {
        try {
            super.onWindowVisibilityChanged(windowVisibility);
            // Only VISIBLE counts as visible, so both INVISIBLE and GONE pause the reload cycle.
            mIsVisible = windowVisibility == VISIBLE;
            resumeOrPauseReloadCycle();
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    private void cancelLoadTasks() {
        cancelReloadTask();
        cancelLoadTask();
    }

    private ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor.isShutdown()) {
            scheduledExecutor = Executors.newScheduledThreadPool(1, threadFactory);
        }
        return scheduledExecutor;
    }

    private void cancelLoadTask() {
        if (loadFuture != null) {
            // Passing true interrupts a load that is already running, for example one blocked in
            // resolveAd.
            loadFuture.cancel(true);
            loadFuture = null;
        }
    }

    private void cancelReloadTask() {
        if (reloadFuture != null) {
            reloadFuture.cancel(true);
            reloadFuture = null;
        }
    }

    /**
     * Runs on the executor thread. resolveAd returns the descriptor, and a null result is treated
     * as a failure, which leads to a retry through resetBanner. The tracker is notified before
     * rendering, and rendering itself is moved to the main thread because it touches views.
     */
    private void loadAd(final AdRequest adRequest) {
        AdDescriptor adDescriptor = null;
        try {
            adDescriptor = adResolver.resolveAd(adRequest);
            if (adDescriptor == null) {
                onFail(adDescriptor, "Empty server response. Is placementId correct?");
                return;
            }
            SDKLog.v(LOG_TAG, "response received: " + adDescriptor);
            this.adDescriptor = adDescriptor;
            trackerService.notifyAdLoaded(adDescriptor.getResponse());
            final AdDescriptor finalAdDescriptor = adDescriptor;
            mainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        handleAd(finalAdDescriptor);
                    } catch (Exception e) {
                        onFail(finalAdDescriptor, e);
                    }
                }
            });
        } catch (Throwable e) {
            onFail(adDescriptor, e);
        }
    }

    private boolean isLoading() {
        return loadFuture != null && !loadFuture.isDone();
    }

    /**
     * Every call first cancels the pending reload, so only the most recently scheduled one
     * survives. A null adResponse means the load failed; with a non-null response and reload
     * turned off, nothing is scheduled.
     */
    private void scheduleReload(AdDescriptor adResponse) {
        cancelReloadTask();
        boolean reloadDisabled = !isReloadEnabled();
        if (adResponse != null && reloadDisabled) {
            return;
        }

        // after a failed load, retry after at most 30 seconds
        final long delaySeconds;
        // Worked delays after a failure: with an interval of 0 the delay is 30 seconds, with 10 it
        // is 10 seconds, and with 60 it is capped at 30 seconds. After a success the delay is
        // always the full interval.
        if (adResponse == null) {
            if (reloadDisabled) {
                delaySeconds = 30;
            } else {
                if (mReloadIntervalSeconds < 30) {
                    delaySeconds = mReloadIntervalSeconds;
                } else {
                    delaySeconds = 30;
                }
            }
        } else {
            delaySeconds = mReloadIntervalSeconds;
        }

        SDKLog.d(LOG_TAG, "set reload timer for " + delaySeconds + " seconds");

        // The reload goes back through load, so the same guards apply, including the
        // already-loading check and the placement id check, using the last stored request.
        reloadFuture = getScheduledExecutor().schedule(new Runnable() {

            @Override
            public void run() {
                SDKLog.d(LOG_TAG, "load next ad");
                load(adRequest);
            }
        }, delaySeconds, TimeUnit.SECONDS);
    }

    private boolean isReloadEnabled() {
        return 0 < mReloadIntervalSeconds;
    }

    /**
     * Runs on the main thread. BILLBOARD reports the ad as ready before rendering, whereas
     * GOOGLE_ADMOB waits until its renderer reports a loaded ad. EMPTY and unknown types return
     * early, but onNoAd still schedules a reload through resetBanner.
     */
    private void handleAd(AdDescriptor adDescriptor) {
        if (adDescriptor.getResponse().isEmpty()) {
            onNoAd("Received empty ad.", adDescriptor);
            return;
        }

        AdType adType = adDescriptor.getType();
        switch (adType) {
            case BILLBOARD:
                notifyAdReady();
                removeAdView();
                try {
                    // If creating or loading the renderer throws, onFail posts a resetBanner that
                    // runs after the scheduleReload below. It cancels that reload and schedules
                    // its own, using the non-null descriptor.
                    adRenderer = createAdOceanBannerAdRenderer(adDescriptor);
                    adRenderer.load();
                } catch (Throwable e) {
                    onFail(adDescriptor, e);
                }
                break;
            case GOOGLE_ADMOB:
                removeAdView();
                try {
                    adRenderer = createAdMobBannerAdRenderer(adDescriptor);
                    adRenderer.load();
                } catch (Throwable e) {
                    onFail(adDescriptor, e);
                }
                break;
            case EMPTY:
                onNoAd("Received empty placement.", adDescriptor);
                return;
            default:
                onNoAd("Invalid ad type: " + adType, adDescriptor);
                return;
        }
        scheduleReload(adDescriptor);
    }

    private AdRenderer createAdMobBannerAdRenderer(AdDescriptor adResponse) {
        // AdMob views are laid out at full width and wrapped height, centered in this frame.
        AdRenderer adRenderer = new AdMobBannerAdRenderer(getContext(), adResponse, errorReporter, adMobViewFactory);
        adRenderer.setListener(new AdMobAdRendererListener(adRenderer, getAdmobAdLayoutParams()));
        return adRenderer;
    }

    private AdOceanBannerAdRenderer createAdOceanBannerAdRenderer(AdDescriptor adResponse) {
        AdOceanBannerAdRenderer adRenderer = new AdOceanBannerAdRenderer(getContext(), adResponse, mraidControllerFactory, dimensions, errorReporter);
        // Expand and unexpand re-evaluate the reload cycle, which pauses while the ad is expanded.
        // Closing the widget stops screen tracking and all pending loads, so the banner stays
        // hidden and no reload follows.
        adRenderer.setMraidHostCallback(new MraidHost.Callback() {
            @Override
            public void onExpand(AdDescriptor descriptor, String url) {
                resumeOrPauseReloadCycle();
            }

            @Override
            public void onUnexpand(AdDescriptor descriptor) {
                resumeOrPauseReloadCycle();
            }

            @Override
            public void onUrlOpen(AdDescriptor descriptor, String url, boolean useMraidBrowser) {
                trackerService.notifyOpen(url, descriptor.getResponse());
            }

            @Override
            public void closeWidget(AdDescriptor adResponse) {
                mScreenStateReceiver.unregister(getApplicationContext());
                cancelLoadTasks();
                trackerService.notifyClose(adResponse.getResponse());
                mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(GONE);
                    }
                });
            }
        });
        // Null layout params make setAdView fall back to the layout params the renderer's view
        // already carries.
        adRenderer.setListener(new AdOceanAdRendererListener(adRenderer, null));
        adRenderer.setWebViewLayerType(mWebviewLayerType);
        return adRenderer;
    }

    private void onNoAd(String msg, AdDescriptor adResponse) {
        SDKLog.w(LOG_TAG, "- loading ad failed: " + msg);
        resetBanner(adResponse);
        notifyNoAd();
    }

    private void onFail(AdDescriptor adResponse, String msg) {
        onFail(adResponse, new RuntimeException(msg));
    }

    /**
     * A String message from the other overload is wrapped in a RuntimeException, so the listener
     * always receives a Throwable.
     */
    private void onFail(AdDescriptor adResponse, Throwable t) {
        SDKLog.w(LOG_TAG, "loading ad failed for " + adResponse, t);
        resetBanner(adResponse);
        notifyFail(t);
    }

    /**
     * Does nothing when a reload is already pending. With an earlier successful ad and reload
     * turned on, it only reschedules. Without a descriptor or a shown view, it loads immediately
     * with the stored request, if one exists.
     */
    private void resumeReloadCycle() {
        SDKLog.v(LOG_TAG, "resume");
        if (!isResumed()) {
            if (adDescriptor != null && isReloadEnabled()) {
                scheduleReload(adDescriptor);
            } else if (adDescriptor == null || adView == null) {
                if (adRequest != null) {
                    load(adRequest);
                }
            }
        }
    }

    /**
     * Cancels both the pending reload and any running load, but only when a reload is pending.
     */
    private void pauseReloadCycle() {
        SDKLog.v(LOG_TAG, "pause");
        if (isResumed()) {
            cancelLoadTasks();
        }
    }

    private void resumeOrPauseReloadCycle() {
        boolean expanded = isAdExpanded();
        boolean screenOn = mScreenStateReceiver.isScreenOn();
        resumeOrPauseReloadCycle(screenOn, mIsVisible, expanded);
    }

    private boolean isAdExpanded() {
        return adRenderer != null && adRenderer.isExpanded();
    }

    /**
     * Reload runs only while the window is visible, the screen is on and the ad is not expanded.
     * Any one of these failing pauses it.
     */
    private void resumeOrPauseReloadCycle(boolean screenOn, boolean visible, boolean expanded) {
        SDKLog.v(LOG_TAG, "isVisible? " + visible + " isScreenOn? " + screenOn + " expanded? " + expanded);
        if (visible && screenOn && !expanded) {
            resumeReloadCycle();
        } else {
            pauseReloadCycle();
        }
    }

    /**
     * A reload task that has already fired but was not cancelled still counts as resumed until
     * cancelReloadTask clears it.
     */
    private boolean isResumed() {
        return reloadFuture != null && !reloadFuture.isCancelled();
    }

    /**
     * Posted to the main thread because it removes views. The renderer is told that the ad is
     * hidden and closed before the next reload is scheduled with the given descriptor.
     */
    private void resetBanner(final AdDescriptor adResponse) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SDKLog.d(LOG_TAG, "Reset banner");
                removeAdView();
                setVisibility(GONE);
                if (adRenderer != null) {
                    adRenderer.onAdVisibilityChanged(false);
                    adRenderer.onAdClosed();
                }
                scheduleReload(adResponse);
            }
        });
    }

    /**
     * The child is always centered. Only its width and height are taken from the given params, or
     * from the view's own params when none are given.
     */
    private void setAdView(View adView, ViewGroup.LayoutParams params) {
        removeAdView();
        if (params == null) {
            params = adView.getLayoutParams();
        }
        addView(adView, new FrameLayout.LayoutParams(params.width, params.height, Gravity.CENTER));
        this.adView = adView;
    }

    /**
     * Copies the view's own width and height into centered FrameLayout params.
     */
    private ViewGroup.LayoutParams getAdOceanAdLayoutParams(AdOceanAdView adView) {
        ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
        return new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height, Gravity.CENTER);
    }

    private FrameLayout.LayoutParams getAdmobAdLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * The field is cleared as well as the child, so resumeReloadCycle sees that no ad is shown.
     */
    private void removeAdView() {
        safeRemoveView(adView);
        adView = null;
    }

    private void safeRemoveView(View adView) {
        if (adView != null) {
            removeView(adView);
        }
    }

    private void notifyAdReady() {
        notifyAdResolved(true);
    }

    private void notifyNoAd() {
        notifyAdResolved(false);
    }

    /**
     * The listener is read when the posted task runs rather than when it is queued, so a listener
     * set or removed in between takes effect.
     */
    private void notifyAdResolved(final boolean success) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mAdStateListener != null) {
                    mAdStateListener.onAdReady(success);
                }
            }
        });
    }

    private void notifyContentReady() {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mAdStateListener != null) {
                    mAdStateListener.onContentReady();
                }
            }
        });
    }

    private void notifyFail(final Throwable t) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mAdStateListener != null) {
                    mAdStateListener.onFail(t);
                }
            }
        });
    }

    /**
     * Passes a back button press to the currently loaded ad.
     *
     * @return true if the ad consumed the back press, false otherwise
     */
    public boolean onBackPressed() {
        try {
            // Returns false when no ad has been rendered yet. Otherwise the renderer decides
            // whether it consumed the press.
            if (null != adRenderer) {
                return adRenderer.onBackPressed();
            }
            return false;
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        try {
            SDKLog.d(LOG_TAG, "Set visibility: " + visibility + " " + (visibility == VISIBLE ? "VISIBLE" : "GONE"));
            // block focus of descendants while becoming visible
            if (visibility == VISIBLE) {
                // After the visibility change, focus handling reverts to letting this view try
                // focus before its children.
                setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                super.setVisibility(visibility);
                setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
            } else {
                super.setVisibility(visibility);
            }
        } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{adRequest=" + adRequest + ", adResponse=" + adDescriptor + "}";
    }

    void setAdResolver(AdResolver adResolver) {
        this.adResolver = adResolver;
    }

    void setAdMobViewFactory(AdMobViewFactory adMobViewFactory) {
        this.adMobViewFactory = adMobViewFactory;
    }

    /**
     * Returns null unless the current renderer is the AdOcean one, for example when no ad has
     * loaded yet or when an AdMob ad is shown.
     */
    MraidController getMraidController() {
        if (adRenderer == null) {
            return null;
        }
        if (!(adRenderer instanceof AdOceanBannerAdRenderer)) {
            return null;
        }
        AdOceanBannerAdRenderer adRenderer = (AdOceanBannerAdRenderer) this.adRenderer;
        return adRenderer.getMraidController();
    }

    /**
     * Takes effect only for renderers created after this call, because the factory is read in
     * createAdOceanBannerAdRenderer.
     */
    void setMraidControllerFactory(MraidControllerFactory mraidControllerFactory) {
        this.mraidControllerFactory = mraidControllerFactory;
    }

    private class AdOceanAdRendererListener extends BillboardAdRendererListener {

        public AdOceanAdRendererListener(AdRenderer renderer, ViewGroup.LayoutParams layoutParams) {
            super(renderer, layoutParams);
        }

        @Override
        public void onAdLoaded(AdDescriptor adDescriptor) {
            showAd(adDescriptor);
            notifyContentReady();
        }
    }

    private class AdMobAdRendererListener extends BillboardAdRendererListener {

        public AdMobAdRendererListener(AdRenderer renderer, ViewGroup.LayoutParams layoutParams) {
            super(renderer, layoutParams);
        }

        /**
         * AdMob reports the ad as ready only at this point, after its renderer has actually
         * loaded, and then shows the ad.
         */
        @Override
        public void onAdLoaded(AdDescriptor adDescriptor) {
            notifyAdReady();
            showAd(adDescriptor);
            notifyContentReady();
        }
    }

    /**
     * Shared by both renderer kinds. No-ad and error callbacks from a renderer lead to the same
     * reset and retry path as resolve failures.
     */
    private abstract class BillboardAdRendererListener implements AdRenderer.Listener {
        protected final AdRenderer renderer;
        protected final ViewGroup.LayoutParams layoutParams;

        public BillboardAdRendererListener(AdRenderer renderer, ViewGroup.LayoutParams layoutParams) {
            this.renderer = renderer;
            this.layoutParams = layoutParams;
        }

        @Override
        public void onNoAd(AdDescriptor adDescriptor, String message) {
            BillboardAdView.this.onNoAd(message, adDescriptor);
        }

        @Override
        public void onError(AdDescriptor adDescriptor, String message) {
            BillboardAdView.this.onFail(adDescriptor, message);
        }

        /**
         * Renderer callbacks may arrive off the main thread, so attaching the view and making it
         * visible are posted there. The renderer learns the ad is visible before the tracker is
         * notified.
         */
        protected void showAd(final AdDescriptor adDescriptor) {
            mainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    setAdView(renderer.getAdView(), layoutParams);
                    setVisibility(VISIBLE);
                    renderer.onAdVisibilityChanged(true);
                    trackerService.notifyAdVisible(adDescriptor.getResponse());
                }
            });
        }
    }
}
