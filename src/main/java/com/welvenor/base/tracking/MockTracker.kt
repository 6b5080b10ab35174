/*
 * Implements Tracker by writing each screen, interaction and impression event to the Timber debug
 * log instead of sending it to any analytics service.
 */
package com.welvenor.base.tracking

import android.os.Bundle
import com.welvenor.android.common.tracking.Trackable
import timber.log.Timber

class MockTracker : Tracker {
    /**
     * The event is placed into the message through string interpolation, so the log shows whatever
     * its toString returns; Timber drops the line if no tree is planted.
     */
    override fun track(screen: Trackable.Screen) {
        Timber.d("Screen tracking for: $screen")
    }

    override fun track(interaction: Trackable.Interaction) {
        Timber.d("Interaction tracking for: $interaction")
    }

    override fun track(impression: Trackable.Impression) {
        Timber.d("Impression tracking for: $impression")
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
}
