/*
 * Opens each legal page from settings in turn. Each must load its URL constant in the in-app
 * WebView with the row name shown, then go back to settings before the next row is tapped.
 */
package com.welvenor.reinvent24sata.web

import android.webkit.WebView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.reinvent24sata.notifications.Screens
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsFragment
import com.welvenor.reinvent24sata.web.view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The impressum, terms, privacy and cookies pages open in the in-app web view. */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun settingsOpenTheLegalPagesInTheWebView() {
        val home = AppDriver.startApp()
        Screens.openSettings(home)
        // mapOf keeps insertion order, so the pages are visited in the listed order, each starting
        // from the settings screen.
        val pages = mapOf(
            "Impressum" to IMPRESSUM_URL,
            "Terms of use" to TERMS_OF_USE_URL,
            "Privacy policy" to PRIVACY_POLICY_URL,
            "Cookie policy" to COOKIES_URL,
        )
        for ((row, url) in pages) {
            assertTrue(row, Screens.tap(home.window.decorView, row))
            assertTrue(row, until { screen(home) is WebViewFragment })
            val web = find(home.window.decorView) { it is WebView } as WebView
            // lastLoadedUrl is Robolectric's record of the last URL given to the WebView; no page
            // is actually fetched or rendered.
            assertTrue(until { shadowOf(web).lastLoadedUrl == url })
            // The row's name must also be visible on the web view screen.
            assertTrue(Screens.shows(home, row))
            // Back must return to settings, or the next row could not be tapped.
            home.onBackPressed()
            assertTrue(until { screen(home) is GeneralSettingsFragment })
        }
    }
}
