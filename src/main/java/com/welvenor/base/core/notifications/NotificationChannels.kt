/*
 * Registers the app's default notification channel on Android 8.0 (API 26) and later, and does
 * nothing on older versions, which have no channels. The channel ids and title are read from
 * string resources when the object is constructed. setup is the entry point: it removes the old
 * channel id and then creates the current one.
 */
package com.welvenor.base.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.welvenor.base.R
import timber.log.Timber

@Suppress("ComplexMethod")
class NotificationChannels(private val appContext: Context) {
    private val defaultChannelId: String =
        appContext.getString(R.string.default_notification_channel_id)
    /**
     * Id of an earlier channel that setup deletes so it stops appearing in the app's notification
     * settings.
     */
    private val oldChannelId: String =
        appContext.getString(R.string.depricated_notification_channel_id_v303)
    private val defaultChannelTitle: String =
        appContext.getString(R.string.default_notification_channel_title)

    fun setup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannels()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels() {
        val notificationsManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val channel =
            NotificationChannel(
                defaultChannelId,
                defaultChannelTitle,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        // Android lets the user own a channel's behaviour once it exists, so changes here mostly
        // reach channels created afresh.
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.setShowBadge(false)
        // When the service lookup fails, only an error is logged; neither the delete nor the
        // create happens.
        if (notificationsManager != null) {
            notificationsManager.deleteNotificationChannel(oldChannelId)
            notificationsManager.createNotificationChannel(channel)
        } else {
            Timber.e("Couldn't create notification channel, notificationManager was null!")
        }
    }
}
