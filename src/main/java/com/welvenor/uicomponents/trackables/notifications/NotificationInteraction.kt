/*
 * Declares an open, subclassable notifications-menu interaction event with a fixed label, marked
 * as GoogleEvent but not GemiusEvent.
 */
package com.welvenor.uicomponents.trackables.notifications

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class NotificationInteraction : Trackable.Interaction(
    "Obavijesti",
    "eventCategory" to "Obavijesti",
    "eventAction" to "menu",
    "eventLabel" to "prestani pratiti"
), GoogleEvent
