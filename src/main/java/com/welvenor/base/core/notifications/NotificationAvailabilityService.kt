/*
 * Reports whether the user allows this app to post notifications, through
 * NotificationManagerCompat.
 */
package com.welvenor.base.core.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationAvailabilityService(
    private val context: Context
) {
    fun notificationsEnabledForThisApp(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
