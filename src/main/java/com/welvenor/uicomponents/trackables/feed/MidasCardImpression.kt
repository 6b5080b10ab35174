/*
 * Carries one Midas card impression as a single pair, keyMidasCardImpression to the given URL,
 * marked as a MidasEvent.
 */
package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.MidasEvent
import com.welvenor.android.common.tracking.Trackable

data class MidasCardImpression(val impressionUrl: String) : Trackable.Impression(
    name = "midasImpression",
    Pair("keyMidasCardImpression", impressionUrl)
), MidasEvent
