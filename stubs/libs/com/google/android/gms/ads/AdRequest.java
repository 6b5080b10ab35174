// Stand-in for Google Mobile Ads (play-services-ads, not served): an ad request; every request ends in no fill.
package com.google.android.gms.ads;

public class AdRequest {
  public static final int ERROR_CODE_NO_FILL = 3;

  protected AdRequest() {}

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
