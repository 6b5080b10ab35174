package com.welvenor.reinvent24sata.settings.subscriptionsettings

import android.view.ViewGroup
import com.welvenor.base.AppDriver
import com.welvenor.base.R
import com.welvenor.reinvent24sata.notifications.Screens
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 57: the followed keywords, and unfollowing one. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionSettingsJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun job57_followedKeywordsAreListedAndOneIsUnfollowedOnceTheUndoTimesOut() {
        val reader = AppDriver.server().user("reader@example.com")
        val token = Screens.token("reader@example.com", "Reader-pass-1")
        for (keyword in listOf("4", "7")) {
            Screens.api("POST", "users/${reader.id}/keywords", """{"data":{"type":"keyword","id":"$keyword"}}""", token)
        }
        fun followed() = AppDriver.server().keywordSubscriptions()["u${reader.id}"].orEmpty()
        Screens.login()
        val home = AppDriver.startApp()
        Screens.openSettings(home)
        assertTrue(Screens.tap(home.window.decorView, "Followed topics"))
        assertTrue(Screens.until { Screens.screen(home) is SubscriptionSettingsFragment && Screens.shows(home, "Football") && Screens.shows(home, "Film") })

        // Edit, then remove Football: it leaves the list at once, the server drops it when the undo offer is gone.
        home.findViewById<ViewGroup>(R.id.rightContainer).getChildAt(0).performClick()
        Screens.idle(500)
        assertTrue(Screens.tapInRow(home.window.decorView, "Football", R.id.actionIconView))
        assertTrue(Screens.shows(home, "Undo") && !Screens.shows(home, "\u200dFootball\n"))
        assertTrue(followed().containsAll(setOf("4", "7")))
        Screens.later(10000)
        assertTrue(Screens.until { "4" !in followed() && "7" in followed() })
    }
}
