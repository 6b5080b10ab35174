// Stand-in for Play Billing v5 (not served): details of a product for sale; the stand-in client finds none.
package com.android.billingclient.api;

public abstract class SkuDetails {}
