/*
 * Loads and shows a fullscreen ad that the SDK either renders in its own activity or fetches
 * through Google AdMob. load resolves the ad on a single background thread and branches on the
 * descriptor type; an AdMob descriptor triggers a second load on the main thread. open shows an ad
 * that is already loaded, or sets openAfterLoad so the load path opens it when it completes. State
 * changes reach the AdStateListener as tasks posted to the main-thread executor. SDK-rendered ads
 * are kept in a static map by ad id while open, so close callbacks can find the instance that owns
 * them.
 */
package com.gemius.sdk.adocean.internal.interstitial;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.gemius.sdk.adocean.AdStateListener;
import com.gemius.sdk.adocean.internal.AdOceanDependencies;
import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.common.AdType;
import com.gemius.sdk.adocean.internal.common.util.AdMobUtils;
import com.gemius.sdk.adocean.internal.communication.TrackerService;
import com.gemius.sdk.adocean.internal.communication.adresolver.AdResolver;
import com.gemius.sdk.adocean.internal.communication.dto.AdRequest;
import com.gemius.sdk.adocean.internal.renderer.AdRenderer;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.IncrementallyNamedThreadFactory;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fullscreen ad that is either rendered by the SDK or loaded through Google AdMob.
 */
public class InterstitialAd {
  private static final String TAG = "InterstitialAd";
  // Opened interstitial ads by ad id, used to route close notifications back to their owner.
  private static final Map<Long, InterstitialAd> runningAds = new ConcurrentHashMap<Long, InterstitialAd>();

  /**
   * Read only when an SDK-rendered ad is opened, so a change takes effect on the next open, not on
   * an ad already showing.
   */
  private  Integer webViewLayerType = WebView.LAYER_TYPE_SOFTWARE;

  private final Activity activity;
  private final Executor mainThreadExecutor;
  private final AdResolver adResolver;
  private final TrackerService trackerService;
  /**
   * Evaluated once in the constructor; when false, every load returns early with a warning and
   * nothing is requested.
   */
  private final boolean isEnabled;
  private AdRequest adRequest;
  private AdStateListener adStateListener;

  /**
   * Set only by the AdMob load callback and cleared on load failure, dismissal or show failure, so
   * an AdMob ad can be shown at most once per load.
   */
  private com.google.android.gms.ads.interstitial.InterstitialAd adMobAd;

  /**
   * Set by open when nothing is loaded and cleared by open(AdDescriptor), close and both failure
   * paths; the load-completion handlers read it to decide whether to show at once.
   */
  private boolean openAfterLoad;

  /**
   * The pending resolution task: load refuses to start another while it is not done, and close
   * cancels it.
   */
  private Future<?> requestFuture;
  private final ExecutorService requestExecutor;

  /**
   * Written on the request thread and read from other threads; nulled at the start of each load
   * and on a no-ad result.
   */
  private AdDescriptor adDescriptor;

  private final ErrorReporter errorReporter;

  private final AdRenderer.Listener adRendererListener;


  public InterstitialAd(Activity activity, String placementId) throws IllegalArgumentException {
    Context appContext = activity.getApplicationContext();
    AdOceanDependencies adOceanDependencies = AdOceanDependencies.init(appContext);
    Dependencies coreDependencies = adOceanDependencies.getCoreDependencies();
    mainThreadExecutor = coreDependencies.getMainThreadExecutor();
    adResolver = adOceanDependencies.getAdResolver();
    trackerService = adOceanDependencies.getTrackerService();
    errorReporter = coreDependencies.getErrorReporter();

    // The dependencies above are fetched outside the try so errorReporter is already assigned when
    // the catch block reports a failure.
    try {
      // A single thread runs resolutions one at a time.
      requestExecutor = Executors.newSingleThreadExecutor(
          new IncrementallyNamedThreadFactory("GSDK.InterstitialAd", coreDependencies.getThreadFactory()));

      AdMobUtils.initializeAdMob(appContext);

      SDKLog.d(TAG, "Ad placement ID: " + placementId);
      this.activity = activity;
      isEnabled = Utils.isRunningOnValidDevice(getAppContext());

      // Handed to the callback receiver for SDK-rendered ads; each callback forwards to the
      // matching handler and reports any throwable as fatal before rethrowing it.
      adRendererListener = new AdRenderer.Listener() {
        @Override
        public void onAdLoaded(AdDescriptor adDescriptor) {
          try {
            notifyContentReady();
          } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
          }
        }

        @Override
        public void onNoAd(AdDescriptor adDescriptor, String reason) {
          try {
            handleNoAd(reason);
          } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
          }
        }

        @Override
        public void onError(AdDescriptor adDescriptor, String reason) {
          try {
            handleAdError(reason);
          } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
          }
        }
      };

      onClosedListener = new InterstitialCallbackReceiver.OnClosedListener() {
        @Override
        public void onInterstitialClosed(AdDescriptor adDescriptor) {
          try {
            handleInterstitialClosed(adDescriptor);
          } catch (Throwable e) {
            errorReporter.reportFatalError(e);
            throw e;
          }
        }
      };
    } catch (Throwable t) {
      errorReporter.reportFatalError(t);
      throw t;
    }
  }

  private final InterstitialCallbackReceiver.OnClosedListener onClosedListener;

  /**
   * The close is tracked before the lookup, so it is recorded even when no owner is found.
   * Removing the entry means a repeated close for the same id only logs. The notification goes to
   * the instance registered under that id, not necessarily this one.
   */
  private void handleInterstitialClosed(final AdDescriptor adDescriptor) {
    trackerService.notifyClose(adDescriptor.getResponse());
    final InterstitialAd interstitialAd = runningAds.remove(adDescriptor.getId());
    if (interstitialAd == null) {
      SDKLog.d("Cannot find InterstitialAd with running ad: " + adDescriptor.getId());
      return;
    }

    interstitialAd.notifyAdClosed();
  }

  public void setAdStateListener(final AdStateListener adStateListener) {
    this.adStateListener = adStateListener;
  }

  /**
   * Sets the layer type used by the ad WebView.
   *
   * @param status if true allows WebView to use HARDWARE acceleration, SOFTWARE otherwise
   */
  public void setHardwareAcceleration(final boolean status) {
    webViewLayerType = status ? WebView.LAYER_TYPE_HARDWARE : WebView.LAYER_TYPE_SOFTWARE;
  }

  /**
   * Example: the first call with nothing loaded sets openAfterLoad and loads; when resolution
   * yields an SDK-rendered ad, handleInterstitialAd sees the flag and opens it. If a request is
   * already running, load returns early, but the flag stays set, so the running request opens the
   * ad.
   */
  protected void open(final AdRequest request) {
    try {
      SDKLog.v(TAG,"open" );
      if (!isAdLoaded()) {
        openAfterLoad = true;
        load(request);
      } else {
        open(adDescriptor);
      }

    } catch (Throwable e) {
      errorReporter.reportFatalError(e);
      throw e;
    }
  }

  /**
   * An SDK-rendered ad counts as loaded as soon as its descriptor exists. An AdMob ad also needs
   * the second-stage adMobAd, so while that load is pending this returns false and open goes
   * through load again.
   */
  private boolean isAdLoaded() {
    if (null == adDescriptor) {
      return false;
    }
    final AdType adType = adDescriptor.getType();
    return adType == AdType.INTERSTITIAL || (adType == AdType.GOOGLE_ADMOB && adMobAd != null);
  }

  /**
   * The flag is cleared first so a later load completion does not open the ad a second time. An
   * unknown type is reported as no ad, which also drops the descriptor.
   */
  private void open(AdDescriptor adDescriptor) {
    openAfterLoad = false;
    switch (adDescriptor.getResponse().getType()) {
      case INTERSTITIAL:
        openInterstitialAd(adDescriptor);
        break;
      case GOOGLE_ADMOB:
        openAdMobAd();
        break;
      default:
        handleNoAd("Invalid ad type: " + adDescriptor.getResponse().getType());
    }
  }

  private void openAdMobAd() {
    // Read once into a local so the null check and show use the same reference.
    final com.google.android.gms.ads.interstitial.InterstitialAd ad = adMobAd;
    if (ad == null) {
      SDKLog.e(TAG, "Can't show AdMob ad, it's null");

      return;
    }
    SDKLog.v(TAG, "open AdMob: " + ad);

    ad.show(activity);
  }

  /**
   * Clears any pending open and cancels the request in both branches. A descriptor that is already
   * loaded is kept, so a later open can still show it.
   */
  public void close() {
    try {
      AdDescriptor adDescriptor = this.adDescriptor;
      if (adDescriptor == null) {
        UserLog.w(TAG, "No ad loaded, cannot close.");
        openAfterLoad = false;
        cancelRequestFuture();
        return;
      }
      SDKLog.v(TAG, "Request close " + adDescriptor.getId());
      openAfterLoad = false;
      cancelRequestFuture();

      InterstitialAdActivity.closeRunningAd(getAppContext(), adDescriptor);

    } catch (Throwable e) {
      errorReporter.reportFatalError(e);
      throw e;
    }
  }

  /**
   * Video playback is enabled only by switching the WebView to hardware layering.
   */
  public void enableVideo() {
    try {
      setHardwareAcceleration(true);
    } catch (Throwable e) {
      errorReporter.reportFatalError(e);
      throw e;
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{adRequest=" + adRequest + ", adResponse=" + adDescriptor + '}';
  }

  private Context getContext() {
    return activity;
  }

  private Context getAppContext() {
    return activity.getApplicationContext();
  }

  private void openInterstitialAd(AdDescriptor adDescriptor) {
    long adId = adDescriptor.getId();
    SDKLog.v(TAG,"open interstitial: " + adId);
    // Registered before the activity starts so the close handler can find this owner; each failure
    // path below removes the entry again so no stale mapping remains.
    runningAds.put(adId, this);

    try {
      if (isNetworkAvailable()) {
        SDKLog.v("Opening full screen ad");
        // Listeners are registered before the activity is started.
        InterstitialCallbackReceiver.registerListeners(getAppContext(), adDescriptor.getId(), adRendererListener, onClosedListener);
        InterstitialAdActivity.start(getContext(), adDescriptor, webViewLayerType);
      } else {
        runningAds.remove(adId);
        handleAdError("Cannot open full screen ad. No network available.");
      }
    } catch (ActivityNotFoundException e) {
      runningAds.remove(adId);
      handleAdError(e);
      UserLog.e(TAG, "Cannot open full screen ad - activity com.gemius.sdk.adocean.AdActivity has to be declared in AndroidManifest.xml", e);
    } catch (Exception e) {
      runningAds.remove(adId);
      handleAdError(e);
      errorReporter.reportNonFatalError(e);
      SDKLog.e(TAG, "Unknown exception while opening full screen ad", e);
    }
  }

  private boolean isNetworkAvailable() {
    return Utils.isNetworkAvailable(getAppContext());
  }

  /**
   * The request is stored even when a guard below skips the load; the AdMob completion path later
   * reopens with this stored request.
   */
  protected void load(final AdRequest request) {
    try {
      adRequest = request;

      final String placementId = request.getPlacementId();
      if (TextUtils.isEmpty(placementId)) {
        UserLog.w(TAG, "placement id not set, skipping load");
        return;
      }

      if (!isEnabled) {
        UserLog.w(TAG, "Cannot request rich ads on low memory devices");
        return;
      }

      // A duplicate load while resolution is still running is dropped, not queued.
      if (requestFuture != null && !requestFuture.isDone()) {
        SDKLog.v(TAG, "Request thread already running");
        return;
      }

      // Cleared before submitting so isAdLoaded stays false until the new result arrives.
      adDescriptor = null;
      requestFuture = requestExecutor.submit(new Runnable() {
        @Override
        public void run() {
          try {
            SDKLog.v(TAG, "starting request thread");
            loadAd(request);
            SDKLog.v(TAG, "finishing ad request thread");
          } catch (Throwable t) {
            // loadAd already turns failures into onFail, so anything reaching here is only logged.
            SDKLog.e(TAG, "Handling exception in ad request thread", t);
          }
        }
      });


    }catch (Throwable t){
      errorReporter.reportFatalError(t);
      throw t;
    }
  }

  private void cancelRequestFuture() {
    if (requestFuture != null) {
      // true interrupts the resolving thread if it is running; nulling the field lets the next
      // load start at once.
      requestFuture.cancel(true);
      requestFuture = null;
    }
  }

  /**
   * Runs on the request thread. A null descriptor counts as a failure, while an empty one counts
   * as no ad. Any throwable from resolving, tracking or dispatch ends in onFail.
   */
  private void loadAd(AdRequest request) {
    try {
      AdDescriptor adDescriptor = adResolver.resolveAd(request);
      if(adDescriptor==null) {
        handleAdError("Empty server response. Is placementId correct?.");
        return;
      }
      // Stored before dispatch so isAdLoaded sees the new descriptor when an open follows.
      this.adDescriptor = adDescriptor;

      SDKLog.v(TAG, "response received: " + adDescriptor);

      trackerService.notifyAdLoaded(adDescriptor.getResponse());
      handleAd(adDescriptor);

    } catch (Throwable e) {
      handleAdError(e);
    }
  }

  private void handleAd(final AdDescriptor adDescriptor) {
    SDKLog.v(TAG, "Show content: " + adDescriptor);
    // Both an empty descriptor and an EMPTY type are reported as no ad.
    if (adDescriptor.isEmpty()) {
      handleNoAd("Received empty ad.");
      return;
    }
    AdType adType = adDescriptor.getType();
    switch (adType) {
      case EMPTY:
        handleNoAd("Received empty placement.");
        break;
      case INTERSTITIAL:
        handleInterstitialAd(adDescriptor);
        break;
      case GOOGLE_ADMOB:
        handleAdMobAd(adDescriptor);
        break;
      default:
        handleNoAd("Invalid ad type: " + adType);
    }

  }

  private void handleInterstitialAd(AdDescriptor adDescriptor) {
    SDKLog.v(TAG, "Show interstitial ad: " + adDescriptor);
    // For SDK-rendered ads only readiness is reported here; content readiness arrives later
    // through the renderer listener's onAdLoaded.
    notifyAdReady();
    if (openAfterLoad) {
      open(adDescriptor);
    }
  }

  private void handleAdMobAd(AdDescriptor adDescriptor) {
    String adMobAdUnitId = adDescriptor.getResponse().getAdMobAdUnitId();

    SDKLog.v(TAG, "Loading AdMob ad, adUnitId: " + adMobAdUnitId);
    // A missing ad unit id counts as a failure, not as no ad.
    if (TextUtils.isEmpty(adMobAdUnitId)) {
      handleAdError("Cannot use Google AdMob. Reason: null or empty ad unit id.");
    } else {
      loadAdMobAd(adDescriptor, adMobAdUnitId);
    }
  }

  private void loadAdMobAd(final AdDescriptor adDescriptor, final String adUnitId) {
    // The AdMob load is started from the main-thread executor, and its callbacks mutate this
    // object.
    mainThreadExecutor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          loadAdMobAdMainThread(adDescriptor, adUnitId);
        } catch (Throwable e) {
          errorReporter.reportFatalError(e);
          throw e;
        }
      }
    });
  }

  private void loadAdMobAdMainThread(final AdDescriptor adDescriptor, final String adUnitId) {
    final com.google.android.gms.ads.AdRequest adMobRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId,
        adMobRequest, new InterstitialAdLoadCallback() {
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            adMobAd = null;
            // Only NO_FILL counts as no ad, which also drops the descriptor; every other code goes
            // to onFail, and the descriptor stays.
            if (loadAdError.getCode() == com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL) {
              handleNoAd(loadAdError.toString());
            } else {
              handleAdError(loadAdError.toString());
            }
          }

          @Override
          public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            adMobAd = interstitialAd;
            // The callback is attached before any show so that dismissal, show failure and
            // visibility are tracked.
            adMobAd.setFullScreenContentCallback(getAdMobFullscreenContentCallback(adDescriptor));
            // The AdMob ad is fully loaded here, so readiness and content readiness are reported
            // together.
            notifyAdReady();
            notifyContentReady();
            SDKLog.v(TAG, "On AdMob ad loaded: " + adDescriptor);
            if (openAfterLoad) {
              // With adMobAd now set, isAdLoaded is true, so this open reaches openAdMobAd and
              // does not load again.
              open(adRequest);
            }
          }
        });
  }

  private FullScreenContentCallback getAdMobFullscreenContentCallback(final AdDescriptor adDescriptor) {
    return new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        // Nulling on dismissal means the next open reloads instead of reshowing the consumed ad.
        adMobAd = null;
        trackerService.notifyClose(adDescriptor.getResponse());
        notifyAdClosed();
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
        adMobAd = null;
        handleAdError(String.valueOf(adError));
      }

      @Override
      public void onAdShowedFullScreenContent() {
        trackerService.notifyAdVisible(adDescriptor.getResponse());
      }
    };
  }

  private void handleAdError(String reason) {
    SDKLog.w(TAG, reason);
    // Wrapping the text keeps a single failure path that always hands the listener a Throwable.
    handleAdError(new RuntimeException(reason));
  }

  private void handleAdError(Throwable cause) {
    SDKLog.w(TAG, "Loading interstitial ad failed", cause);
    // Unlike handleNoAd, the descriptor is kept.
    openAfterLoad = false;
    notifyFail(cause);
  }

  private void handleNoAd(String reason) {
    SDKLog.w("No ad present: " + reason);
    openAfterLoad = false;
    // Dropping the descriptor makes isAdLoaded false, so the next open loads again.
    adDescriptor = null;
    notifyNoAd();
  }

  private void notifyAdReady() {
    notifyAdResolved(true);

  }

  private void notifyNoAd() {
    notifyAdResolved(false);
  }

  /**
   * Events raised while no listener is set are dropped, not replayed later. Posting keeps listener
   * calls on the main thread whether the event comes from the request thread or from an AdMob
   * callback.
   */
  private void notifyAdResolved(final boolean hasAd) {
    if (adStateListener != null) {
      mainThreadExecutor.execute(new Runnable() {
        @Override
        public void run() {
          adStateListener.onAdReady(hasAd);
        }
      });
    }
  }

  private void notifyContentReady() {
    if (adStateListener != null) {
      mainThreadExecutor.execute(new Runnable() {
        @Override
        public void run() {
          adStateListener.onContentReady();
        }
      });
    }
  }

  /**
   * The cause is either the thrown exception or a RuntimeException wrapping the message text.
   */
  private void notifyFail(final Throwable cause) {
    if (adStateListener != null) {
      mainThreadExecutor.execute(new Runnable() {
        @Override
        public void run() {
          adStateListener.onFail(cause);
        }
      });
    }
  }

  /**
   * Reached from the SDK close path through the running-ads map and from AdMob dismissal.
   */
  private void notifyAdClosed() {
    if (adStateListener != null) {
      mainThreadExecutor.execute(new Runnable() {
        @Override
        public void run() {
          adStateListener.onAdClosed();
        }
      });
    }
  }

}
