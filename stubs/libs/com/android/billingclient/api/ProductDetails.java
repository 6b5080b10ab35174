// Stand-in for Play Billing v5 (not served): a product with its prices; the stand-in client finds none.
package com.android.billingclient.api;

import java.util.List;

public abstract class ProductDetails {
  public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

  public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

  public abstract static class OneTimePurchaseOfferDetails {
    public abstract String getFormattedPrice();
  }

  public abstract static class SubscriptionOfferDetails {
    public abstract PricingPhases getPricingPhases();
  }

  public abstract static class PricingPhases {
    public abstract List<PricingPhase> getPricingPhaseList();
  }

  public abstract static class PricingPhase {
    public abstract String getFormattedPrice();
  }
}
