/*
 * Opens the settings hub from the options tab and checks that it lists its rows and hides the
 * bottom navigation. It then checks that Privacy preferences opens the preferences dialog of the
 * Didomi consent library.
 */
package com.welvenor.reinvent24sata.settings.generalsettings

import android.view.View
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.notifications.Screens
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings hub reached from the options tab, and the privacy (consent) preferences it opens. */
@RunWith(RobolectricTestRunner::class)
class GeneralSettingsJobsTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun settingsListTheirRowsAndOpenTheConsentPreferences() {
        val home = AppDriver.startApp()
        Screens.openSettings(home)
        assertTrue(screen(home) is GeneralSettingsFragment)
        // Each row name doubles as the assertion message, so a failure names the missing row.
        for (row in listOf("Notifications", "Followed topics", "Send feedback", "Privacy preferences", "Impressum", "Terms of use")) {
            assertTrue(row, Screens.shows(home, row))
        }
        // GONE rather than INVISIBLE: the navigation bar takes no space on the settings screen.
        assertEquals(View.GONE, home.findViewById<View>(R.id.bottom_navigation).visibility)

        assertTrue(Screens.tap(home.window.decorView, "Privacy preferences"))
        // The dialog is detected by the fragment tag the consent library gives it, so the check
        // does not depend on the dialog's layout.
        assertTrue(until { home.supportFragmentManager.findFragmentByTag("io.didomi.dialog.PREFERENCES") != null })
    }
}
