/*
 * Sends feed card click and impression events to the network service as tracking requests. Each
 * track overload matches the event type, reads a URL string from the event's arguments under a
 * fixed key, and passes only non-blank URLs to logEvent. logEvent launches a coroutine that makes
 * the network call through the background runner, so track returns without waiting for the
 * request.
 */
package com.welvenor.base.tracking.trackers

import android.os.Bundle
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.tracking.Tracker
import com.welvenor.uicomponents.trackables.feed.MidasCardImpression
import com.welvenor.uicomponents.trackables.feed.MidasCardInteraction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * CoroutineRunner is implemented by delegation to a BackgroundRunner built from backgroundContext;
 * that delegate supplies runInBackground used in logEvent.
 */
class MidasTracker(
    private val networkService: NetworkService,
    backgroundContext: BackgroundContext
) : Tracker, CoroutineRunner by BackgroundRunner(backgroundContext) {
    override fun track(interaction: Trackable.Interaction) {
        when (interaction) {
            is MidasCardInteraction -> {
                // A missing key gives null through the nullable cast, but a non-String value under
                // the key throws ClassCastException.
                val url = interaction.arguments["keyMidasCardClick"] as String?
                if (!url.isNullOrBlank()) {
                    Timber.d("Midas card click event: $url")
                    logEvent(interaction.arguments["keyMidasCardClick"] as String? ?: "")
                }
            }
        }
    }

    override fun track(screen: Trackable.Screen) {
    }

    override fun track(impression: Trackable.Impression) {
        when (impression) {
            is MidasCardImpression -> {
                // Same lookup as for clicks, under the impression key instead.
                val url = impression.arguments["keyMidasCardImpression"] as String?
                if (!url.isNullOrBlank()) {
                    Timber.d("Midas card impression event: $url}")
                    logEvent(url)
                }
            }
        }
    }

    override fun log24PlusSubscriptionShowOffer(bundle: Bundle) {
        TODO("Not yet implemented")
    }

    override fun log24PlusSubscriptionSelected(bundle: Bundle) {
        TODO("Not yet implemented")
    }

    override fun log24PlusSubscriptionPurchased(bundle: Bundle) {
        TODO("Not yet implemented")
    }

    override fun log24PlusClickToWeb(bundle: Bundle) {
        TODO("Not yet implemented")
    }

    /**
     * The coroutine is launched in GlobalScope, so it is not tied to this tracker, and no result
     * reaches the caller of track.
     */
    private fun logEvent(url: String) {
        GlobalScope.launch {
            runInBackground {
                networkService.midasTracking(url)
            }
        }
    }
}
