/*
 * Seeds two followed keywords through the API, then opens Followed topics and removes one in edit
 * mode. The removed row leaves the list at once, but the server keeps both keywords until the undo
 * offer runs out. After that it drops only the removed one.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings

import android.view.ViewGroup
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.api
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.later
import com.welvenor.base.AppDriver.login
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.token
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.notifications.Screens
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The followed keywords, and unfollowing one. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionSettingsJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun followedKeywordsAreListedAndOneIsUnfollowedOnceTheUndoTimesOut() {
        val reader = AppDriver.server().user("reader@example.com")
        val token = token("reader@example.com", "Reader-pass-1")
        // Keywords "4" and "7" are posted for the reader; the list shows them as Football and
        // Film, and "4" is the one removed below.
        for (keyword in listOf("4", "7")) {
            api("POST", "users/${reader.id}/keywords", """{"data":{"type":"keyword","id":"$keyword"}}""", token)
        }
        // Keyword subscriptions use the same "u" plus id key as topic subscriptions and are
        // re-read on every call.
        fun followed() = AppDriver.server().keywordSubscriptions()["u${reader.id}"].orEmpty()
        login()
        val home = AppDriver.startApp()
        Screens.openSettings(home)
        assertTrue(Screens.tap(home.window.decorView, "Followed topics"))
        assertTrue(until { screen(home) is SubscriptionSettingsFragment && Screens.shows(home, "Football") && Screens.shows(home, "Film") })

        // Edit, then remove Football: it leaves the list at once, the server drops it when the undo offer is gone.
        home.findViewById<ViewGroup>(R.id.rightContainer).getChildAt(0).performClick()
        // Gives edit mode time to show the row action icons before one is tapped.
        idle(500)
        assertTrue(Screens.tapInRow(home.window.decorView, "Football", R.id.actionIconView))
        assertTrue(Screens.shows(home, "Undo") && !Screens.shows(home, "\u200dFootball\n"))
        // Right after the removal, the server still holds both keywords.
        assertTrue(followed().containsAll(setOf("4", "7")))
        // Lets the undo offer run out; only after this may the server drop the removed keyword.
        later(10000, 800)
        // Only "4" may go, and "7" must remain.
        assertTrue(until { "4" !in followed() && "7" in followed() })
    }
}
