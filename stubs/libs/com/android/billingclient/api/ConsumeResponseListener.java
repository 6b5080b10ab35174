// Stand-in for Play Billing v5 (not served): the answer to consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
  void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
