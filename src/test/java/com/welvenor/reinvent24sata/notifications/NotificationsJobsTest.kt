/*
 * Checks the notifications tab: reading single notifications and all of them, the login offer when
 * logged out, the options to unfollow a keyword, block a user and mute a thread, and the unread
 * badge. Test data is created through the app's API with api() and tokens of seeded users, then
 * read back from the in-process server. That server's state is shared with the other tests, so
 * counts are compared against a value taken before the action. openNotifications logs in, starts
 * the app and switches to the tab. dialogTap taps an option in the most recently added dialog
 * fragment.
 */
package com.welvenor.reinvent24sata.notifications

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.api
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.login
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.token
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.notifications.view.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications tab, its dialogs and the unread badge. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobsTest {
    private val server = AppDriver.server()

    @After
    fun release() = AppDriver.releaseIdleLoopers()

    /** MariaK mentions Reader under article 1001, which gives Reader a notification. */
    private fun mentionReader(text: String) =
        api("POST", "articles/1001/comments", """{"content":"@Reader $text"}""", token("maria@example.com", "Maria-pass-1"))

    private fun openNotifications(): HomeActivity {
        login()
        val home = AppDriver.startApp()
        Screens.tab(home, R.id.notifications_graph)
        assertTrue(until { screen(home) is NotificationsFragment })
        return home
    }

    private fun dialogTap(home: HomeActivity, text: String) {
        // The last DialogFragment in the manager's list is taken as the one just opened, and
        // last() throws if none is open.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue(Screens.tap(dialog.dialog!!.window!!.decorView, text))
    }

    /**
     * Two mentions are posted so that one can be read by tapping while another stays unread for
     * the mark-all step.
     */
    @Test
    fun listShowsNotificationsTapMarksReadAndAllRead() {
        mentionReader("the tram timetable is out")
        mentionReader("and the night buses too")
        val home = openNotifications()
        assertTrue(until { Screens.shows(home, "MariaK mentioned you") })
        val reader = server.user("reader@example.com")
        // Maria's mentions: the server is shared with the other tests of this class.
        fun unread() = server.notifications().count { it.userId == reader.id && !it.read && it.title.startsWith("MariaK") }
        // A baseline is used rather than a fixed count; for example, with 3 unread from earlier
        // tests, the tap must bring the count to 2.
        val before = unread()
        assertTrue(Screens.tap(home.window.decorView, "MariaK mentioned you"))
        assertTrue(until { unread() == before - 1 })

        // Tapping the notification navigated away, and back returns to the list where the options
        // icon sits.
        home.onBackPressed()
        assertTrue(until { screen(home) is NotificationsFragment })
        // The list options are the toolbar's right icon.
        home.findViewById<android.view.ViewGroup>(R.id.rightContainer).getChildAt(0).performClick()
        idle(800)
        // The option is found by the app's own string, so the test follows the displayed wording.
        dialogTap(home, home.getString(R.string.notifications_screen_list_options_dialog_option_mark_all_as_read))
        // Marking all as read must bring the count to zero whatever the baseline was.
        assertTrue(until { unread() == 0 })
    }

    /**
     * Without login(), the tab shows its logged-out title and login button.
     */
    @Test
    fun loggedOutTheTabOffersTheLogin() {
        val home = AppDriver.startApp()
        Screens.tab(home, R.id.notifications_graph)
        assertTrue(until {
            screen(home) is NotificationsFragment && Screens.shows(home, home.getString(R.string.notifications_screen_auth_state_title))
        })
        home.findViewById<View>(R.id.notificationLoginButton).performClick()
        assertTrue(until { screen(home) is AuthorizationOptionsFragment })
    }

    @Test
    fun notificationOptionsUnfollowTheKeyword() {
        val readerToken = token("reader@example.com", "Reader-pass-1")
        val reader = server.user("reader@example.com").id
        // Subscribes the reader to keyword id 10 through the API; the options of the Food row then
        // unsubscribe it.
        api("POST", "users/$reader/keywords", """{"data":{"type":"keyword","id":"10"}}""", readerToken)
        val home = openNotifications()
        assertTrue(Screens.tapInRow(home.window.decorView, "Food", R.id.notificationOptions))
        dialogTap(home, home.getString(R.string.notifications_screen_notification_options_dialog_option_unsubscribe_keyword))
        // Keyword subscriptions are keyed by the user id prefixed with u.
        assertTrue(until { "10" !in server.keywordSubscriptions()["u$reader"].orEmpty() })
    }

    @Test
    fun notificationOptionsBlockTheUserAndMuteTheThread() {
        val readerToken = token("reader@example.com", "Reader-pass-1")
        val mariaToken = token("maria@example.com", "Maria-pass-1")
        val mine = api("POST", "articles/1002/comments", """{"content":"Good to have the hall back"}""", readerToken)
        // The new comment's id is taken from the response by regex, which accepts it either quoted
        // or bare.
        val commentId = Regex("\"id\"\\s*:\\s*\"?(\\d+)").find(mine)!!.groupValues[1]
        // A reply to the reader's comment, posted once now and again after the mute to test it.
        fun mariaReplies() = api("POST", "comments/$commentId", """{"content":"Agreed"}""", mariaToken)
        mariaReplies()
        api("POST", "articles/1001/comments", """{"content":"@Reader see you at the match"}""", token("ivan@example.com", "Ivan-pass-1"))
        val reader = server.user("reader@example.com").id
        val home = openNotifications()
        assertTrue(until { Screens.shows(home, "IvanP mentioned you") && Screens.shows(home, "MariaK replied to your comment") })

        assertTrue(Screens.tapInRow(home.window.decorView, "IvanP mentioned you", R.id.notificationOptions))
        dialogTap(home, home.getString(R.string.notifications_screen_notification_options_dialog_option_block_user))
        // The reader's block list, read with the reader's own token, must name the blocked user.
        assertTrue(until { api("GET", "mentions/me/block", null, readerToken).contains("IvanP") })


        // Once unsubscribed, a further reply in the thread gives Reader no notification.
        assertTrue(Screens.tapInRow(home.window.decorView, "MariaK replied to your comment", R.id.notificationOptions))
        val mute = home.getString(R.string.notifications_screen_notification_options_dialog_option_unsubscribe_thread)
        dialogTap(home, mute)
        // The mute option's wording appearing on screen is taken as the sign that the mute took
        // effect.
        assertTrue(until { Screens.shows(home, mute) })
        fun replies() = server.notifications().count { it.userId == reader && it.group == "reply" }
        val before = replies()
        mariaReplies()
        // A reply after muting must add no reply-group notification for the reader.
        assertEquals(before, replies())

    }

    @Test
    fun unreadBadgeShowsTheCount() {
        // A mention posted before start gives the badge at least one unread notification.
        mentionReader("badge check")
        login()
        val home = AppDriver.startApp()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // A missing badge counts as 0, so the wait lasts until a positive number shows.
        assertTrue(until { (nav.getBadge(R.id.notifications_graph)?.number ?: 0) > 0 })
        // The badge must show while another tab is selected.
        assertFalse(screen(home) is NotificationsFragment)
    }
}
