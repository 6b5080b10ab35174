/*
 * Drives the joke-of-the-day piece against the backend replacement. It opens the piece from the
 * options tab and checks the text and date served for today. It then steps back one day and checks
 * yesterday's. Finally it reacts, checks that the server records the reaction on yesterday's
 * piece, and checks that the box shows the count. Expected texts come from GameScreens.served,
 * keyed by the piece slug and a date, so the assertions follow whatever the server picks for each
 * day.
 */
package com.welvenor.reinvent24sata.pieceLandingPage

import android.view.View
import android.view.ViewGroup
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.brainTeasers.GameScreens
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The piece landing page shows the day's piece as the server serves it, moves by day and takes a reaction. */
@RunWith(RobolectricTestRunner::class)
class PieceJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    /**
     * Looks the view up afresh on every call rather than keeping one, so it reflects the fragment
     * shown at that moment; the cast throws if the top screen is not the landing page.
     */
    private fun page(home: HomeActivity): View = (screen(home) as LandingPagePieceFragment).requireView()

    @Test
    fun jokeOfTheDayMovesByDayAndTakesAReaction() {
        val home = AppDriver.startApp()
        GameScreens.openFromOptions(home, "Joke of the day")
        val today = LocalDate.now()
        // The page's date label: zero-padded day and month, then the four-digit year, each
        // followed by a dot, including the last.
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy.")
        assertTrue(until { screen(home) is LandingPagePieceFragment && GameScreens.shows(home, GameScreens.served("vic-dana", today)) })
        assertTrue(GameScreens.shows(home, today.format(day)))

        find(page(home)) { it.id == R.id.getPreviousButton }!!.performClick()
        val yesterday = today.minusDays(1)
        assertTrue(until { GameScreens.shows(home, GameScreens.served("vic-dana", yesterday)) })
        assertTrue(GameScreens.shows(home, yesterday.format(day)))

        find(page(home)) { it.id == R.id.reactionEngagementBox }!!.performClick()
        // Gives the reactions container time to appear before its first child is clicked; it is
        // searched for in the whole window, not inside the page view.
        idle(500)
        (find(home.window.decorView) { it.id == R.id.reactionsContainer } as ViewGroup).getChildAt(0).performClick()
        // The server keys reactions by "piece-" plus the id served for yesterday, so the reaction
        // must land on the piece shown after moving back, not on today's.
        assertTrue(until { AppDriver.server().reactions()["piece-" + GameScreens.served("vic-dana", yesterday, "id")]?.isNotEmpty() == true })
        // The engagement box is found again on the current page, and "1" is the single reaction
        // just made.
        assertTrue(until { plainTexts(find(page(home)) { it.id == R.id.reactionEngagementBox }!!, false).contains("1") })
    }
}
