/*
 * Routes tracking calls to trackers held in an injected collection, and is itself a Tracker that
 * callers can use in their place. Screen, interaction and impression events are handled only on
 * the UI thread. Each event is checked against GemiusEvent, GoogleEvent and MidasEvent one after
 * another, so an event that implements several of them reaches each matching tracker in that
 * order. For each match, a linear scan picks the first tracker of the right class, and the call is
 * skipped silently if there is none. The four Bundle calls skip the thread check and go only to
 * the analytics tracker.
 */
package com.welvenor.base.tracking

import android.os.Bundle
import com.welvenor.android.common.extensions.isOnUiThread
import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.MidasEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.base.tracking.trackers.AnalyticsTracker
import com.welvenor.base.tracking.trackers.GemiusTracker
import com.welvenor.base.tracking.trackers.MidasTracker
import javax.inject.Inject

/**
 * The collection is scanned again on every call, and if it holds two trackers of the same class,
 * only the first one ever receives events.
 */
class TrackerGateway @Inject constructor(private val trackers: Collection<Tracker>) : Tracker {

    /**
     * Each new gateway overwrites instance, so if more than one is built, the field refers to the
     * most recent.
     */
    init {
        instance = this
    }

    companion object {
        /**
         * Stays null until a gateway has been constructed, so any reader must handle null.
         */
        var instance: TrackerGateway? = null
    }

    override fun track(screen: Trackable.Screen) {
        // Calls from any other thread are dropped, with no logging and no queuing.
        if (isOnUiThread()) {
            // These are three separate when blocks rather than one, because a single when would
            // run only its first matching branch; an event that is both a GemiusEvent and a
            // GoogleEvent goes to GemiusTracker, then to AnalyticsTracker.
            when (screen) {
                is GemiusEvent -> trackers.firstOrNull { it is GemiusTracker }
                    ?.let { it.track(screen) }
            }
            when (screen) {
                is GoogleEvent -> trackers.firstOrNull { it is AnalyticsTracker }
                    ?.let { it.track(screen) }
            }
            when (screen) {
                is MidasEvent -> trackers.firstOrNull { it is MidasTracker }
                    ?.let { it.track(screen) }
            }
        }
    }

    override fun track(interaction: Trackable.Interaction) {
        if (isOnUiThread()) {
            when (interaction) {
                is GemiusEvent -> trackers.firstOrNull { it is GemiusTracker }
                    ?.let { it.track(interaction) }
            }
            when (interaction) {
                is GoogleEvent -> trackers.firstOrNull { it is AnalyticsTracker }
                    ?.let { it.track(interaction) }
            }
            when (interaction) {
                is MidasEvent -> trackers.firstOrNull { it is MidasTracker }
                    ?.let { it.track(interaction) }
            }
        }
    }

    override fun track(impression: Trackable.Impression) {
        if (isOnUiThread()) {
            when (impression) {
                is GemiusEvent -> trackers.firstOrNull { it is GemiusTracker }
                    ?.let { it.track(impression) }
            }
            when (impression) {
                is GoogleEvent -> trackers.firstOrNull { it is AnalyticsTracker }
                    ?.let { it.track(impression) }
            }
            when (impression) {
                is MidasEvent -> trackers.firstOrNull { it is MidasTracker }
                    ?.let { it.track(impression) }
            }
        }
    }

    /**
     * There is no isOnUiThread check here, so these calls run on whatever thread makes them.
     */
    override fun log24PlusSubscriptionShowOffer(bundle: Bundle) {
        trackers.firstOrNull { it is AnalyticsTracker }?.let { it.log24PlusSubscriptionShowOffer(bundle) }
     }

    override fun log24PlusSubscriptionSelected(bundle: Bundle) {
        trackers.firstOrNull { it is AnalyticsTracker }?.let { it.log24PlusSubscriptionSelected(bundle) }
    }

    override fun log24PlusSubscriptionPurchased(bundle: Bundle) {
        trackers.firstOrNull { it is AnalyticsTracker }?.let { it.log24PlusSubscriptionPurchased(bundle) }
    }

    override fun log24PlusClickToWeb(bundle: Bundle) {
        trackers.firstOrNull { it is AnalyticsTracker }?.let { it.log24PlusClickToWeb(bundle) }
    }
}
