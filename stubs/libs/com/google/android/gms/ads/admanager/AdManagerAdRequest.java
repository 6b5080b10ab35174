// Stand-in for Google Mobile Ads (play-services-ads, not served): an Ad Manager request; its
// targeting is taken and not used, as every request ends in no fill.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;
import java.util.List;

public final class AdManagerAdRequest extends AdRequest {
  private AdManagerAdRequest() {}

  public static final class Builder {
    public Builder setNeighboringContentUrls(List<String> urls) {
      return this;
    }

    public Builder setContentUrl(String url) {
      return this;
    }

    public Builder addCustomTargeting(String key, String value) {
      return this;
    }

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest();
    }
  }
}
