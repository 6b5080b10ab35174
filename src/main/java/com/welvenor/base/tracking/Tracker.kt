/*
 * Declares the tracking contract: three track overloads, picked at compile time by the Trackable
 * subtype, plus four calls that each take a Bundle.
 */
package com.welvenor.base.tracking

import android.os.Bundle
import com.welvenor.android.common.tracking.Trackable

interface Tracker {
    fun track(screen: Trackable.Screen)
    fun track(interaction: Trackable.Interaction)
    fun track(impression: Trackable.Impression)
    /**
     * The gateway forwards each of these Bundle calls to the analytics tracker only.
     */
    fun log24PlusSubscriptionShowOffer(bundle: Bundle)
    fun log24PlusSubscriptionSelected(bundle: Bundle)
    fun log24PlusSubscriptionPurchased(bundle: Bundle)
    fun log24PlusClickToWeb(bundle: Bundle)

}
