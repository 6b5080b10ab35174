/*
 * Declares the purchase operations the app calls: restoring purchases, buying a subscription or a
 * consumable product, loading prices, and an optional activity-result hook that does nothing by
 * default.
 */
package com.welvenor.base.inapppurchase

import android.app.Activity
import android.content.Intent

interface InAppPurchaseService {
    fun restorePurchases(activity: Activity, purchaseResult: (Any) -> Unit = {})
    fun purchaseSubscription(product: Product, activity: Activity, purchaseResult: (Any) -> Unit = {})
    fun purchaseConsumable(product: Product, activity: Activity, purchaseResult: (Any) -> Unit = {})
    fun fetchPrices(activity: Activity)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
