// Stand-in for Google Mobile Ads (play-services-ads, not served): full-screen ad events; never called, as no ad ever loads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}

  public void onAdShowedFullScreenContent() {}
}
