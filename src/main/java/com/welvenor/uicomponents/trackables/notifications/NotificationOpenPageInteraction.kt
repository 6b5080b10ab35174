/*
 * Declares a notifications-menu interaction with its own label; it stands apart from
 * NotificationInteraction and marks only GoogleEvent.
 */
package com.welvenor.uicomponents.trackables.notifications

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

class NotificationOpenPageInteraction : Trackable.Interaction(
    "Obavijesti",
    "eventCategory" to "Obavijesti",
    "eventAction" to "menu",
    "eventLabel" to "otvaranje obavijesti"
), GoogleEvent
