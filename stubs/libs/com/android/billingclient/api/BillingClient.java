// Stand-in for Play Billing v5 (com.android.billingclient:billing, not served): answers unpaid. The client from
// newBuilder() connects, finds no products and no purchases, and every purchase flow ends cancelled; all answers
// arrive on the main looper. It has no paid switch: only a test may stand in a paid client of its own (a subclass).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

public abstract class BillingClient {

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    private BillingResponseCode() {}
  }

  public static final class SkuType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    private SkuType() {}
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public abstract void startConnection(BillingClientStateListener listener);

  public abstract void endConnection();

  public abstract void queryProductDetailsAsync(
      QueryProductDetailsParams params, ProductDetailsResponseListener listener);

  public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

  public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

  public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

  public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

  public abstract void acknowledgePurchase(
      AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {}

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    /**
     * Builds even if enablePendingPurchases was never called, unlike Play Billing, which throws;
     * the context is ignored and the result is always the unpaid client.
     */
    public BillingClient build() {
      return new UnpaidBillingClient(listener);
    }
  }

  /** The store as an unpaid user sees it: nothing to buy, nothing bought. */
  private static final class UnpaidBillingClient extends BillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    UnpaidBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
      this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
      return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult ok() {
      return result(BillingResponseCode.OK, "");
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
      // Setup always succeeds and onBillingServiceDisconnected is never called, unlike Play
      // Billing, which binds to the store app and can fail or disconnect.
      mainHandler.post(() -> listener.onBillingSetupFinished(ok()));
    }

    @Override
    public void endConnection() {}

    @Override
    public void queryProductDetailsAsync(
        QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
      mainHandler.post(() -> listener.onProductDetailsResponse(ok(), Collections.emptyList()));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
      mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), Collections.emptyList()));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
      mainHandler.post(() -> listener.onSkuDetailsResponse(ok(), Collections.emptyList()));
    }

    /** The purchase sheet closes without a purchase, as when the user cancels it. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
      // Play Billing returns OK when the sheet opens and reports the outcome to the listener
      // later; here the cancel is both returned and posted.
      BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "No purchase is made here.");
      if (purchasesUpdatedListener != null) {
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(cancelled, null));
      }
      return cancelled;
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
      // Any token, null included, gets ITEM_NOT_OWNED without a store lookup.
      mainHandler.post(() -> listener.onConsumeResponse(
          result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing is owned."), params.getPurchaseToken()));
    }

    @Override
    public void acknowledgePurchase(
        AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
      mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(
          result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing is owned.")));
    }
  }
}
