/*
 * Wraps the Google Play Billing client to start purchases, restore owned purchases and cache
 * localized prices. One BillingClient is kept in the companion object and shared by every
 * instance. It is created only when missing, with purchaseUpdateListener attached. A purchase
 * connects, queries SKU details and then launches the billing flow. Its result arrives in
 * purchaseUpdateListener, which passes valid purchases to the callback stored by the most recent
 * purchase or restore call. fetchPrices connects, queries three products, stores their formatted
 * prices in a static map that getPrice reads, then ends the connection and clears the client.
 */
package com.welvenor.base.inapppurchase

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import javax.inject.Inject
import timber.log.Timber

class InAppPurchaseServiceImpl @Inject constructor() :
    InAppPurchaseService {

    /**
     * Only one callback is kept, and each purchase or restore call replaces it, so later listener
     * deliveries go to whichever caller came last.
     */
    private var purchaseCallback: (Any) -> Unit = {}

    /**
     * On OK with a list, each purchased and unacknowledged item is forwarded. ITEM_ALREADY_OWNED
     * queries owned items again so they still reach the callback. Any other result is only logged.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (purchases != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                if (isPurchaseValid(purchase)) {
                    purchaseCallback(purchase)
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            redeliverPurchases()
        } else {
            Timber.e("Billing result error: ${billingResult.debugMessage}")
        }
    }

    /**
     * The callback is stored before querying, so results from both purchase queries in
     * redeliverPurchases reach it.
     */
    override fun restorePurchases(activity: Activity, purchaseResult: (Any) -> Unit) {
        purchaseCallback = purchaseResult
        if (client == null) {
            createClient(activity)
        }
        redeliverPurchases()
    }

    override fun purchaseSubscription(product: Product, activity: Activity, purchaseResult: (Any) -> Unit) {
        purchaseCallback = purchaseResult
        startPurchase(activity, product, BillingClient.SkuType.SUBS)
    }

    override fun purchaseConsumable(product: Product, activity: Activity, purchaseResult: (Any) -> Unit) {
        purchaseCallback = purchaseResult
        startPurchase(activity, product, BillingClient.SkuType.INAPP)
    }

    override fun fetchPrices(activity: Activity) {
        if (client == null) {
            createClient(activity)
        }

        // Setup finishes asynchronously. client!! relies on createClient having just run when no
        // client existed.
        client!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    try {
                        queryProductDetails(Product.YEAR_CONSUMABLE, true)
                        queryProductDetails(Product.MONTH_SUBSCRIPTION, false)
                        queryProductDetails(Product.THREE_DAY_CONSUMABLE, true)
                    } catch (e: Exception) {
                        println("DEVTEST - Failed fetching price $e")
                    }
                    // The shared client is ended and cleared only when setup returned OK, so the
                    // next purchase or restore builds a fresh one.
                    client!!.endConnection()
                    client = null
                }
            }

            override fun onBillingServiceDisconnected() {
                client!!.endConnection()
                client = null
            }
        })
    }

    /**
     * One-time products read oneTimePurchaseOfferDetails. Subscriptions read the first offer's
     * first pricing phase. Only the first returned detail is used, and nothing is stored when the
     * price resolves to null.
     */
    private fun queryProductDetails(product: Product, oneTimePurchase: Boolean) {
        val productType = if (oneTimePurchase) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(product.id)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()

        client!!.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                productDetailsList.isNotEmpty()
            ) {
                val productDetails = productDetailsList[0]
                val formattedPrice: String? = if (oneTimePurchase) {
                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                } else {
                    productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                }
                println("DEVTEST - Price in - $product - local currency: $formattedPrice")
                if (formattedPrice != null) {
                    // The price is keyed by the enum name, not the store id. For example,
                    // MONTH_SUBSCRIPTION is stored under "MONTH_SUBSCRIPTION", not
                    // "one_month_content", so getPrice must be called with the name.
                    setPrice(product.name, formattedPrice)
                    println("DEVTEST - Price in - $product - local currency: $formattedPrice")
                }
            } else {
                println("DEVTEST - Failed to get product details - $product: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Runs two independent async queries whose callbacks may arrive in either order. One-time
     * items must also be unacknowledged, while subscriptions only need PURCHASED. As a result, an
     * acknowledged active subscription is reported on every restore, but an acknowledged
     * consumable is not.
     */
    private fun redeliverPurchases() {
        client?.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { queryResult, purchases ->
            if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    if (isPurchaseValid(purchase)) {
                        purchaseCallback(purchase)
                    }
                }
            }
        }

        client?.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { queryResult, purchases ->
            if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    if (isSubscriptionValid(purchase)) {
                        purchaseCallback(purchase)
                    }
                }
            }
        }
    }

    /**
     * Reuses an existing client and only builds one when none is held.
     */
    private fun startPurchase(activity: Activity, product: Product, type: String) {
        if (client == null) {
            createClient(activity)
        }
        startPurchaseProcess(product, activity, type)
    }

    /**
     * Attaching purchaseUpdateListener routes every billing-flow result through the shared
     * callback.
     */
    private fun createClient(activity: Activity) {
        client = BillingClient.newBuilder(activity)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * A new connection is started for each purchase. If setup returns any code other than OK, no
     * flow is launched and the callback is never called.
     */
    private fun startPurchaseProcess(product: Product, activity: Activity, type: String) {
        client!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.i("Google billing setup is done!")
                    getProduct(product, activity, type)
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.e("Google billing client is disconnected")
            }
        })
    }

    private fun getProduct(product: Product, activity: Activity, type: String) {
        val productIds = listOf(product.id)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(productIds).setType(type)
        // The result code is ignored. A null or empty list yields null, which purchaseProduct
        // silently skips.
        client!!.querySkuDetailsAsync(params.build()) { _, skuDetailList ->
            purchaseProduct(skuDetailList?.firstOrNull(), activity)
        }
    }

    private fun purchaseProduct(skuDetails: SkuDetails?, activity: Activity) {
        if (skuDetails != null) {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            client!!.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * A purchase counts only if it is PURCHASED and not yet acknowledged, so pending items and
     * already acknowledged items are both excluded.
     */
    private fun isPurchaseValid(purchase: Purchase): Boolean {
        return purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged
    }

    private fun isSubscriptionValid(purchase: Purchase): Boolean {
        return purchase.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    /**
     * These members are static, so the client and price cache outlive any instance and the
     * Activity used to build the client.
     */
    companion object {
        var client: BillingClient? = null

        private val prices = mutableMapOf<String, String>()

        /**
         * Each later fetch overwrites the stored price for the same product name.
         */
        internal fun setPrice(product: String, price: String) {
            prices[product] = price
        }

        /**
         * Returns null until a price fetch for that product name has succeeded.
         */
        fun getPrice(product: String): String? {
            return prices[product]
        }
    }
}
