// Stand-in for Google Mobile Ads (play-services-ads, not served): banner ad events; only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
