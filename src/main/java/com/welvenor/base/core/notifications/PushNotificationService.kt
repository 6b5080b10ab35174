/*
 * Receives Firebase messages, turns each data map into a payload through the injected mapper, and
 * posts a system notification that opens the home screen for that article. The notification can
 * carry an image fetched with Glide, and is dropped if the payload has no title. When Firebase
 * issues a new token, the token is saved, and if no user is logged in the default topics are
 * switched on in the background. Injection must finish in onCreate before any callback reads the
 * lateinit fields.
 */
package com.welvenor.base.core.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.PushNotificationTokenService
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ActivateDefaultNotificationTopics

import dagger.Lazy
import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class PushNotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationTokenService: Lazy<PushNotificationTokenService>

    @Inject
    lateinit var activateDefaultNotificationTopics: dagger.Lazy<ActivateDefaultNotificationTopics>

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var userSessionManager: dagger.Lazy<UserSessionManager>

    @Inject
    lateinit var homeActivityIntentFactory: HomeActivityIntentFactory

    @Inject
    lateinit var mapper: NotificationDataPayloadMapper

    override fun onCreate() {
        // Injection runs before super.onCreate so every lateinit field is set before Firebase can
        // deliver a message or token.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("onMessageReceived from ${remoteMessage.from}")
        // The mapper turns the raw key-value data into a payload, and apply hands that payload
        // straight to showNotification.
        mapper.map(data = remoteMessage.data).apply {
            showNotification(this)
        }
    }

    private fun showNotification(payload: NotificationDataPayload) {
        // A null or empty title means nothing is posted.
        if (payload.title.isNullOrEmpty()) {
            Timber.e("Cannot show notification without title")
            return
        }
        val intent = createContentIntent(payload)

        // The article id doubles as the notification id; non-numeric ids fall back to 0
        var notificationId = 0
        try {
            // For example, "12345" gives id 12345, and a null article id also gives 0.
            notificationId = payload.articleId?.toInt() ?: 0
        } catch (ignored: NumberFormatException) {
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // This blocks until Glide finishes loading; a null result decides the expanded style
        // below.
        val notificationImage = getBitmapFromUrl(payload.mediaUrl)

        val notificationChannelId = dictionary.getString(R.string.default_notification_channel_id)

        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(notificationImage)
            .setColor(ContextCompat.getColor(this, R.color.section_news_and_breaking))
            .setContentTitle(payload.title)
            .setContentText(payload.message)
            .setSound(defaultSoundUri)
            .setContentIntent(intent)

        // With an image, the expanded view shows the picture; without one, it shows the full
        // message text.
        notificationImage?.let { itImage ->
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(itImage)
            )
        } ?: run {
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(payload.message)
            )
        }

        val notification = notificationBuilder.build()
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

        // If the service cannot be cast to NotificationManager, the notification is not posted.
        val notificationManager: NotificationManager? =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager?

        notificationManager?.notify(notificationId, notification)
    }

    @Suppress("unused") private fun hasLollipop() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    private fun createContentIntent(payload: NotificationDataPayload): PendingIntent {
        val intentToResolve = resolvePayload(payload = payload)
        // The request code comes from the article id's hash, and a null id hashes to 0, so each
        // article gets its own PendingIntent. FLAG_CANCEL_CURRENT replaces an existing one with
        // the same code, so the newest extras are used.
        return PendingIntent.getActivity(
            this, payload.articleId.hashCode(),
            intentToResolve,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun resolvePayload(
        payload: NotificationDataPayload
    ): Intent = homeActivityIntentFactory.create(
        articleId = payload.articleId,
        openInBrowser = payload.openInBrowser,
        url = payload.url
    )

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("NEW TOKEN: $token")
        // The token is stored on every refresh, whether or not a user is logged in.
        pushNotificationTokenService.get().saveToken(token)

        // Default topics are only activated for logged-out users; GlobalScope lets this callback
        // return without waiting for the activation.
        if (!userSessionManager.get().isUserLoggedIn()) {
            GlobalScope.launch {
                activateDefaultNotificationTopics.get().invoke()
            }
        }
    }

    private fun getBitmapFromUrl(mediaUrl: String?): Bitmap? {
        return try {
            // Glide is asked for a 200 by 200 bitmap, and get() waits for it. Any exception, such
            // as one from a null or unreachable URL, gives null, and the notification is then
            // shown without an image.
            Glide.with(this)
                .asBitmap()
                .load(mediaUrl)
                .submit(200, 200)
                .get()
        } catch (e: Exception) {
            null
        }
    }
}
