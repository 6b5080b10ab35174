package com.welvenor.reinvent24sata.options

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.notifications.Screens
import com.welvenor.reinvent24sata.options.view.OptionsFragment
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The options tab lists the server's menus and opens a section, a piece, an external link and the UGC tab. */
@RunWith(RobolectricTestRunner::class)
class OptionsJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    private fun back(home: com.welvenor.reinvent24sata.home.view.HomeActivity) {
        home.onBackPressed()
        assertTrue(until { screen(home) is OptionsFragment })
    }

    @Test
    fun optionsOpenSectionsGamesLinksAndUgc() {
        val home = AppDriver.startApp()
        Screens.installBrowser()
        Screens.tab(home, R.id.options_graph)
        assertTrue(until { listOf("News", "Sport", "Show", "Columns", "Games and fun").all { Screens.shows(home, it) } })

        assertTrue(Screens.tap(home.window.decorView, "Sport"))
        assertTrue(until { screen(home) is FeedFragment && Screens.shows(home, "Live: City FC vs Harbour United") })
        back(home)

        // A group of the secondary menu expands; its entries open pieces, games and comics.
        assertTrue(Screens.tap(home.window.decorView, "Games and fun"))
        assertTrue(Screens.shows(home, "Sudoku"))
        assertTrue(Screens.tap(home.window.decorView, "Joke of the day"))
        // The day's joke: the server takes its jokes in turn, one a day.
        val jokes = listOf("The calendar", "The baker", "The skeleton", "The bicycle", "The scarecrow", "The coffee", "The mathematician")
        assertTrue(until { screen(home) is LandingPagePieceFragment && jokes.any { Screens.shows(home, it) } })
        back(home)

        Screens.started(home) // forget what started before (the permission request)
        assertTrue(Screens.tap(home.window.decorView, "Subscribe"))
        assertTrue(Screens.started(home).any { it.dataString == "https://www.news-portal.example/subscribe/" })

        assertTrue(Screens.tap(home.window.decorView, home.getString(R.string.options_screen_ugc_option_button)))
        assertEquals(R.id.ugc_graph, home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    /**
     * Stops the backend replacement; until the returned server is stopped, its port answers every call with 503:
     * the main menu with an API error, the rest with a plain-text page.
     */
    private fun outage(): HttpServer {
        AppDriver.stopServer()
        return HttpServer.create(InetSocketAddress("localhost", Integer.getInteger("stubserver.port", 8089)), 0).apply {
            createContext("/") { call ->
                val api = call.requestURI.path.endsWith("main_menu")
                val body = (if (api) """{"errors":[{"status":"503","detail":"Try again later."}]}""" else "Service Unavailable").toByteArray()
                call.responseHeaders.set("Content-Type", if (api) "application/vnd.api+json" else "text/plain")
                call.sendResponseHeaders(503, body.size.toLong())
                call.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    @Test
    fun retryAfterAFailedLoadShowsTheMenus() {
        val home = AppDriver.startApp()
        val outage = outage()
        Screens.tab(home, R.id.options_graph)
        val retry = home.findViewById<View>(R.id.errorRetryButton)
        assertTrue("the error screen", until { retry.isShown })

        // The server answers again; the user taps retry.
        outage.stop(0)
        AppDriver.server()
        AppDriver.click(retry)
        assertTrue("the menus after retry", until { listOf("News", "Sport", "Games and fun").all { Screens.shows(home, it) } })
    }
}
