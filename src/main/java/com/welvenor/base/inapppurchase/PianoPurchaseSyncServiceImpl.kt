/*
 * Reports a finished Google Play purchase to Piano's conversion API and, once Piano accepts it,
 * completes the purchase with Play Billing and marks the user premium. invoke sends auto-renewing
 * purchases down the subscription path and all others down the custom-conversion path. Each path
 * launches a coroutine, runs the blocking HTTP call in the background, and touches the shared
 * billing client only after a successful response. Both paths end in activatePremium. Every URL,
 * app id, API token and term id is read from dictionary.
 */
package com.welvenor.base.inapppurchase

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.R
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class PianoPurchaseSyncServiceImpl @Inject constructor(
    private val dictionary: Dictionary,
    private val networkService: NetworkService,
    private val userSessionManager: UserSessionManager,
    private val pianoUserService: PianoUserService,
    backgroundContext: BackgroundContext
) : PianoPurchaseSyncService(), CoroutineRunner by BackgroundRunner(
    backgroundContext
) {

    /**
     * Term ids are read once, when the service is constructed, rather than on each purchase.
     */
    override val threeDayTermId: String = dictionary.getString(R.string.piano_three_day_term_id)
    override val oneMonthTermId: String = dictionary.getString(R.string.piano_one_month_term_id)
    override val oneYearTermId: String = dictionary.getString(R.string.piano_one_year_term_id)

    /**
     * Appended to the piano_url base string; syncWithPiano uses the custom/create path instead.
     */
    private val syncSubscriptionEndpoint = "api/v3/publisher/conversion/external/create"

    override suspend fun invoke(
        activity: Activity,
        data: Any?,
        presenter: Presenter
    ) {
        // Subscriptions are acknowledged, one-time products are consumed
        (data as? Purchase)?.run {
            // If data is null or not a Purchase, the safe cast yields null and nothing happens.
            if (isAutoRenewing) {
                syncNonConsumablePurchase(this, presenter)
            } else if (!isAutoRenewing) {
                syncConsumablePurchases(this, presenter)
            }
        }
    }

    private suspend fun syncConsumablePurchases(purchase: Purchase, presenter: Presenter) {
        // launch returns at once. Any exception in the block, including a network failure from
        // execute, goes to onError and is only logged, so premium is not activated.
        launch(
            block = {
                val response = runInBackground {
                    // runInBackground keeps the synchronous Retrofit execute off the calling
                    // context.
                    syncWithPiano(purchase)
                }

                if (response.isSuccessful) {
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                    // The billing client is shared through a static field; when it is null, no
                    // consume happens and activatePremium is never reached.
                    InAppPurchaseServiceImpl.client?.consumeAsync(consumeParams) { billingResult, _ ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Timber.i("Piano is notified and product is consumed!")
                            // Runs only when the consume result is OK; any other response code
                            // leaves the user type unchanged.
                            activatePremium(presenter)
                        }
                    }
                }
            },
            onError = { Timber.d(it) }
        )
    }

    private fun activatePremium(
        presenter: Presenter
    ) {
        // Saves the user type first, so the composer refresh that follows can pick up the PREMIUM
        // state.
        pianoUserService.saveUserType(PianoUserType.PREMIUM)
        presenter.refreshPianoComposer()
    }

    private suspend fun syncNonConsumablePurchase(
        purchase: Purchase,
        presenter: Presenter
    ) {
        launch(
            block = {
                val response = runInBackground {
                    syncSubscriptionWithPiano(purchase)
                }

                if (response.isSuccessful) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                    // activatePremium is called from the acknowledge callback after the result is
                    // logged.
                    InAppPurchaseServiceImpl.client?.acknowledgePurchase(
                        acknowledgePurchaseParams
                    ) {
                        Timber.i("Acknowledged purchase $it")
                        activatePremium(presenter)
                    }
                }
            },
            onError = { Timber.d(it) }
        )
    }

    /**
     * Blocks until the HTTP call completes, so it must run off the main thread. A purchase with an
     * empty skus list throws here, and that exception reaches onError.
     */
    internal fun syncWithPiano(purchase: Purchase): Response<Any> {
        val pianoApi = dictionary.getString(R.string.piano_api_token)
        // Arguments are positional, so their order must match the purchaseSync parameters: URL,
        // app id, token, user id, term id.
        return networkService.purchaseSync(
            dictionary.getString(R.string.piano_url) + "api/v3/publisher/conversion/custom/create",
            dictionary.getString(R.string.piano_app_id),
            pianoApi,
            userSessionManager.getUserId().orEmpty(),
            termIdFor(purchase.skus[0])
        ).execute()
    }

    internal fun syncSubscriptionWithPiano(purchase: Purchase): Response<Any> {
        // The trailing true is passed straight through to googleSubscriptionPurchaseSync.
        return networkService.googleSubscriptionPurchaseSync(
            dictionary.getString(R.string.piano_url) + syncSubscriptionEndpoint,
            dictionary.getString(R.string.piano_api_token),
            dictionary.getString(R.string.piano_app_id),
            termIdFor(purchase.skus[0]),
            userSessionManager.getUserId().orEmpty(),
            createSubscriptionFields(purchase),
            true
        ).execute()
    }

    /**
     * Builds the body by concatenating strings. INAPP_PURCHASE_DATA holds a JSON string whose
     * inner quotes are escaped, for example
     * {"INAPP_PURCHASE_DATA":"{\"autoRenewing\":true,\"packageName\":\"p\",...}","INAPP_DATA_SIGNATURE":
     * "s"}, and INAPP_DATA_SIGNATURE holds the purchase signature.
     */
    private fun createSubscriptionFields(purchase: Purchase): String {
        return "{\"INAPP_PURCHASE_DATA\":" +
                "\"{" +
                "\\\"autoRenewing\\\":${purchase.isAutoRenewing}," +
                "\\\"packageName\\\":\\\"${purchase.packageName}\\\"," +
                "\\\"productId\\\":\\\"${purchase.skus[0]}\\\"," +
                "\\\"purchaseToken\\\":\\\"" +
                "${purchase.purchaseToken}\\\"," +
                "\\\"orderId\\\":\\\"${purchase.orderId}\\\"" +
                "}\"," +
                "" +
                "\"INAPP_DATA_SIGNATURE\": \"${purchase.signature}\"}"
    }
}
