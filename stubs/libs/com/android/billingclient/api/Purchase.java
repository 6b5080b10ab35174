// Stand-in for Play Billing v5 (not served): a purchase. The stand-in client never makes one (the user is unpaid);
// a test that needs a paid user subclasses it.
package com.android.billingclient.api;

import java.util.ArrayList;

public abstract class Purchase {

  public static final class PurchaseState {
    public static final int PURCHASED = 1;

    private PurchaseState() {}
  }

  public abstract int getPurchaseState();

  public abstract boolean isAcknowledged();

  public abstract boolean isAutoRenewing();

  public abstract String getPurchaseToken();

  public abstract ArrayList<String> getSkus();

  public abstract String getPackageName();

  public abstract String getOrderId();

  public abstract String getSignature();
}
