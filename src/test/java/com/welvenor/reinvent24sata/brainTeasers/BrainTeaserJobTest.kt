package com.welvenor.reinvent24sata.brainTeasers

import android.net.Uri
import android.view.View
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The daily Sudoku opens from Options behind the Piano paywall (unpaid) and moves between days. */
@RunWith(RobolectricTestRunner::class)
class BrainTeaserJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    private fun view(home: HomeActivity, id: Int): View = screen(home)!!.requireView().findViewById(id)

    /** The game page the paywall template was asked for, and the day shown above it. */
    private fun shown(home: HomeActivity): Pair<String?, String> {
        val web = GameScreens.pianoWebView(home)!!
        val url = shadowOf(web).lastLoadedUrl
        // The page "loads" (twice, as the screen waits for), then the screen shows its content.
        repeat(2) { shadowOf(web).webViewClient.onPageFinished(web, url) }
        idle(300)
        assertEquals("/piano/composer/template", Uri.parse(url).path)
        assertEquals("sudoku", Uri.parse(url).getQueryParameter("tag"))
        return Uri.parse(url).getQueryParameter("url") to plainTexts(view(home, R.id.dateTextView), false).joinToString()
    }

    @Test
    fun sudokuShowsPaywallForTodayAndMovesBetweenDays() {
        val home = AppDriver.startApp()
        GameScreens.openFromOptions(home, "Sudoku")
        assertTrue(until { GameScreens.pianoWebView(home)?.let { shadowOf(it).lastLoadedUrl } != null })
        val today = LocalDate.now()
        val page = "https://showcase.news.example/puzzles/sudoku/sudoku.html?date="
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy.")
        assertEquals(page + today to today.format(day), shown(home))
        // Unpaid: the paywall stands in for the game, so its options (random game, more days) stay hidden.
        assertFalse(view(home, R.id.randomBrainTeaserButton).isShown || view(home, R.id.moreBrainTeaserButton).isShown)
        assertFalse(view(home, R.id.getNextButton).isEnabled)

        view(home, R.id.getPreviousButton).performClick()
        assertTrue(until { shadowOf(GameScreens.pianoWebView(home)!!).lastLoadedUrl.contains(today.minusDays(1).toString()) })
        assertEquals(page + today.minusDays(1) to today.minusDays(1).format(day), shown(home))
        assertTrue(view(home, R.id.getNextButton).isEnabled)

        view(home, R.id.getNextButton).performClick()
        assertTrue(until { shadowOf(GameScreens.pianoWebView(home)!!).lastLoadedUrl.endsWith(today.toString()) })
        assertEquals(page + today to today.format(day), shown(home))
    }

    @Test
    fun aRandomDayWithOnlyOneDayKnownIsThatDay() {
        val dates = LandingPageDatesStore().apply { addDates(listOf(Date("2024-05-01"))) }
        // Drawn on a thread of its own, so that a draw that never ends fails the test and does not hang it.
        val draw = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }.submit<Date> { dates.getRandomDate() }
        assertEquals(Date("2024-05-01"), draw.get(10, TimeUnit.SECONDS))
    }
}
