// Stand-in for Google Mobile Ads (play-services-ads, not served): a banner view whose loadAd ends
// in no fill, told to the listener on the main looper.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerAdView extends FrameLayout {
  private String adUnitId;
  private AdListener adListener;
  private boolean destroyed;

  public AdManagerAdView(Context context) {
    super(context);
  }

  public void setAdSizes(AdSize... adSizes) {}

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** The listener set when the answer arrives is told; a destroyed view tells nobody. */
  public void loadAd(AdManagerAdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed && adListener != null) {
        adListener.onAdFailedToLoad(
            new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
      }
    });
  }

  public void destroy() {
    destroyed = true;
  }
}
