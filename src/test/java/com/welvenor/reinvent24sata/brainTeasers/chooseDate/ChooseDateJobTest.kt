/*
 * Drives the whole app under Robolectric as a subscriber who opens the daily Sudoku from Options,
 * then opens the list of older days and pages through it. Each test sets the reader account's
 * subscription on the test server, logs in and waits until the game web view has been asked for
 * today's page. The game helper reports the page as finished twice, because the screen waits for
 * that before it shows the game. Release sets the account back to member after every test.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.login
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.brainTeasers.GameScreens
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateFragment
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A subscriber (set so by the test; Piano grants only such users) picks an older day's Sudoku from the date list. */
@RunWith(RobolectricTestRunner::class)
class ChooseDateJobTest {
    /**
     * This runs after every test, even a failing one, so the subscriber status never leaks into
     * later tests.
     */
    @After
    fun release() {
        AppDriver.server().setSubscription("reader@example.com", "member")
        AppDriver.releaseIdleLoopers()
    }

    private fun view(home: HomeActivity, id: Int): View = screen(home)!!.requireView().findViewById(id)

    /** The game page loaded, once the screen has let it finish loading (twice, as the screen waits for). */
    private fun game(home: HomeActivity): String {
        val web = GameScreens.pianoWebView(home)!!
        // The web view client is called directly because Robolectric's web view does not really
        // load pages. The call is made twice because the screen waits for two finished loads.
        repeat(2) { shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl) }
        idle(300)
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun subscriberPicksAnOlderSudokuFromTheDateList() {
        // This is set before login and app start, so the first load of the game already sees a
        // subscriber.
        AppDriver.server().setSubscription("reader@example.com", "subscriber")
        login("reader@example.com", "Reader-pass-1", null)
        val home = AppDriver.startApp()
        GameScreens.openFromOptions(home, "Sudoku")
        val page = "https://showcase.news.example/puzzles/sudoku/sudoku.html?date="
        val today = LocalDate.now()
        // until polls this condition. The URL must equal the page address with today's date in ISO
        // form, as LocalDate prints it.
        assertTrue(until { GameScreens.pianoWebView(home)?.let { shadowOf(it).lastLoadedUrl } == page + today })
        assertEquals(page + today, game(home))

        view(home, R.id.moreBrainTeaserButton).performClick()
        assertTrue(until { screen(home) is ChooseDateFragment })
        val list = view(home, R.id.recyclerView) as RecyclerView
        // The first page of the date list holds ten days, and the more-dates button adds the next
        // ten.
        assertTrue(until { list.adapter!!.itemCount == 10 })
        view(home, R.id.moreDatesButton).performClick()
        assertTrue("the next page of days", until { list.adapter!!.itemCount == 20 })

        // Row 0 is today (see the last test), so the day twelve days back is row 12. Scrolling
        // there first makes the row laid out, so it can be tapped by its dd.MM.yyyy. text.
        val picked = today.minusDays(12)
        list.scrollToPosition(12)
        idle(300)
        assertTrue(GameScreens.tap(list, picked.format(DateTimeFormatter.ofPattern("dd.MM.yyyy."))))
        // Picking a day goes back to the game screen, which must load the page for that day.
        assertTrue(until { screen(home) is BrainTeaserFragment && GameScreens.pianoWebView(home)?.let { shadowOf(it).lastLoadedUrl } == page + picked })
        assertEquals(page + picked, game(home))
        // The date label above the game must show the picked day in the same format as the list.
        assertEquals(picked.format(DateTimeFormatter.ofPattern("dd.MM.yyyy.")), plainTexts(view(home, R.id.dateTextView), false).joinToString())
    }

    @Test
    fun dateListShowsEachDayOnceAfterLeavingTheTabAndComingBack() {
        AppDriver.server().setSubscription("reader@example.com", "subscriber")
        login("reader@example.com", "Reader-pass-1", null)
        val home = AppDriver.startApp()
        GameScreens.openFromOptions(home, "Sudoku")
        assertTrue(until { GameScreens.pianoWebView(home)?.let { shadowOf(it).lastLoadedUrl }?.endsWith("date=" + LocalDate.now()) == true })
        game(home)

        view(home, R.id.moreBrainTeaserButton).performClick()
        assertTrue(until { screen(home) is ChooseDateFragment })
        assertTrue(until { (view(home, R.id.recyclerView) as RecyclerView).adapter!!.itemCount == 10 })
        view(home, R.id.moreDatesButton).performClick()
        assertTrue("the next page of days", until { (view(home, R.id.recyclerView) as RecyclerView).adapter!!.itemCount == 20 })

        // Another tab and back: the date list is drawn anew, with the days loaded so far.
        GameScreens.tab(home, R.id.feed_graph)
        // Coming back to Options must bring up the date list again, not the game or the Options
        // menu.
        GameScreens.tab(home, R.id.options_graph)
        assertTrue(screen(home) is ChooseDateFragment)
        val list = view(home, R.id.recyclerView) as RecyclerView
        // Exactly 20 rows are expected, so a list that reloaded a page on top of the kept days, or
        // started over at ten, would fail here.
        assertEquals("rows of the 20 loaded days", 20, list.adapter!!.itemCount)
        assertTrue("the first row", until { find(list) { it.id == R.id.dateTextView } != null })
        // The first row must still be today after the list is drawn again.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy.")), plainTexts(find(list) { it.id == R.id.dateTextView }!!, false).joinToString())
    }
}
