// Stand-in for Play Billing v5 (not served): which SKUs to look up; the stand-in client
// finds none, so it keeps nothing.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
  private SkuDetailsParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {}

    public Builder setSkusList(List<String> skusList) {
      return this;
    }

    public Builder setType(String type) {
      return this;
    }

    public SkuDetailsParams build() {
      return new SkuDetailsParams();
    }
  }
}
