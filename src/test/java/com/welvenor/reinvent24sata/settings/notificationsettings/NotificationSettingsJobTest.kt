/*
 * Signs the reader in and opens notification settings. Toggling the row described "Results and
 * transfers." must add topic "3" to the reader's subscriptions on the server and then remove it
 * again. In between, the switch must show as checked.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings

import android.widget.CompoundButton
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.login
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.notifications.Screens
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing push topics in the notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun switchingATopicOnAndOffSubscribesAndUnsubscribesTheUser() {
        // Logging in happens before the app starts, so the app opens as the signed-in reader.
        login()
        val home = AppDriver.startApp()
        Screens.openSettings(home)
        assertTrue(Screens.tap(home.window.decorView, "Notifications"))
        assertTrue(until { screen(home) is NotificationSettingsFragment && Screens.shows(home, "Results and transfers.") })
        // The server keys topic subscriptions by "u" followed by the user id, so an id of 12 would
        // give "u12".
        val reader = "u" + AppDriver.server().user("reader@example.com").id
        // A local function, so each until re-reads the server; orEmpty turns a reader with no
        // entry yet into an empty collection.
        fun topics() = AppDriver.server().topicSubscriptions()[reader].orEmpty()
        // Sport (topic 3) on, then off again.
        assertTrue(Screens.tapInRow(home.window.decorView, "Results and transfers.", R.id.switchView))
        assertTrue(until { "3" in topics() })
        // The switch's checked state is read back from the same row after the server has recorded
        // the topic.
        assertTrue((Screens.inRow(home.window.decorView, "Results and transfers.", R.id.switchView) as CompoundButton).isChecked)
        assertTrue(Screens.tapInRow(home.window.decorView, "Results and transfers.", R.id.switchView))
        assertTrue(until { "3" !in topics() })
    }
}
