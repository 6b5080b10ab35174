/*
 * Drives the push service under Robolectric the way the platform would. A data message goes into
 * onMessageReceived. The newest notification held by the NotificationManager shadow is checked for
 * its title. Its content intent is then replayed into a running HomeActivity through newIntent. A
 * second test calls onNewToken and waits for the matching topic subscriptions on the test server.
 * Each test starts the app through AppDriver first, and the After hook releases AppDriver's idle
 * loopers.
 */
package com.welvenor.base.core.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.notifications.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message is shown and its tap opens the article or the URL; a new push token subscribes to the default topics. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobsTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    /**
     * Builds a RemoteMessage whose data bundle holds each pair as a string, so a key given twice
     * keeps the later value. The returned intent is the one saved in the notification's
     * PendingIntent and has not been delivered yet.
     */
    private fun push(vararg data: Pair<String, String>): Intent {
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // last() takes the newest notification, so earlier pushes in the same test don't disturb
        // the check. It throws if the service posted none.
        val shown = shadowOf(manager).allNotifications.last()
        // The title key must be among the pairs. Otherwise the expected value is null, the shown
        // title reads as the text null, and the comparison fails.
        assertEquals(data.toMap()["title"], shown.extras.getCharSequence("android.title").toString())
        return shadowOf(shown.contentIntent).savedIntent
    }

    @Test
    fun pushIsShownAndItsTapOpensTheArticleOrTheUrl() {
        // The app is open (its settings loaded); the tap reaches the HomeActivity on top (single top).
        AppDriver.startApp()
        // A second HomeActivity is built through its controller so that newIntent can hand it the
        // tapped intent.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        val home = controller.get()
        val article = push("newsID" to "1001", "title" to "Night trams start today", "alert" to "Every thirty minutes")
        assertEquals(HomeActivity::class.java.name, article.component!!.className)
        // newIntent delivers the tapped intent to this existing instance instead of starting
        // another activity.
        controller.newIntent(article)
        // The pushed newsID 1001 must lead to the article with this title. until polls with 15000
        // as its limit.
        assertTrue(until(15000) {
            screen(home) is ArticlesPagerFragment && Screens.shows(home, "City opens its first night tram line")
        })

        // Called before the link push so that the URL's view intent can be started.
        Screens.installBrowser()
        val link = push("title" to "Live from the stadium", "url" to "https://www.newsportal.example/live", "open_in_browser" to "true")
        controller.newIntent(link)
        // Collects the data strings of the activities home started. The URL only has to be among
        // them, and the list is printed on failure.
        val started = Screens.started(home).map { it.dataString }
        assertTrue(started.toString(), "https://www.newsportal.example/live" in started)
    }

    @Test
    fun newTokenSubscribesAnAnonymousUserToTheDefaultTopics() {
        AppDriver.startApp()
        // onNewToken runs on a fresh service instance. The result is checked on the server side,
        // keyed by the token with an a: prefix.
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("push-token-1")
        // The new token names the anonymous user; the server's default-topic settings name breaking-news (8) and end-of-the-world (13).
        assertTrue(until { AppDriver.server().topicSubscriptions()["a:push-token-1"]?.containsAll(setOf("8", "13")) == true })
    }
}
