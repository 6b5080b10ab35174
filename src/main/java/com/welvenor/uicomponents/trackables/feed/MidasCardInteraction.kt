package com.welvenor.uicomponents.trackables.feed

import com.welvenor.android.common.tracking.MidasEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * The class is open, unlike the data classes around it, so that subclasses can reuse the click
 * pair keyMidasCardClick to clickUrl.
 */
open class MidasCardInteraction(val clickUrl: String) : Trackable.Interaction(
    name = "midas",
    Pair("keyMidasCardClick", clickUrl)
), MidasEvent
