/*
 * Runs SplashActivity against the test server with the android_app_version and android_os_version
 * settings changed. It checks the two outcomes. First, a blocking update dialog whose button opens
 * a store link. Second, home, once the device's SDK level is no longer above the server's OS
 * setting. setSetting hands back the previous values, and the finally block puts them back, so the
 * server keeps its original settings even when an assertion fails.
 */
package com.welvenor.base.splash

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Button
import com.welvenor.base.AppDriver
import com.welvenor.base.splash.view.SplashActivity
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The splash's minimum-version check against the server's settings (E69). */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    @After
    fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun aMinimumVersionAboveTheCheckedOneForcesTheUpdateOnDevicesAboveTheServersOsVersion() {
        val server = AppDriver.server()
        // setSetting returns the previous value, which is kept here for the finally block.
        val appVersion = server.setSetting("android_app_version", "4310003") // above the version the check names
        // One below the running SDK level, so the device counts as above the server's OS version
        // and the update is enforced.
        val osVersion = server.setSetting("android_os_version", (Build.VERSION.SDK_INT - 1).toString())
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The dialog appears asynchronously. idleUntil runs the loopers until it shows, with
            // 20000 as its limit.
            assertTrue("update dialog shown", AppDriver.idleUntil({ ShadowDialog.getLatestDialog()?.isShowing == true }, 20000))
            val dialog = ShadowDialog.getLatestDialog()
            val texts = AppDriver.texts(dialog.window!!.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("Update required",
                "A new version of the app is available. Please update to continue.", "Update")))
            // Not cancelable, no activity started and the splash not finishing: the splash cannot
            // be left without updating.
            assertFalse(shadowOf(dialog).isCancelable)
            assertNull("home is not opened", shadowOf(splash).nextStartedActivity)
            assertFalse(splash.isFinishing)

            // The button opens the store listing; the dialog stays.
            val store = ComponentName("com.android.vending", "Store")
            // Registers an activity that answers https view intents, so the button's intent
            // resolves to it.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
                addActivityIfNotPresent(store)
                addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataScheme("https")
                })
            }
            dialog.findViewById<Button>(android.R.id.button1).performClick()
            val opened = shadowOf(splash).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertTrue(opened.dataString, opened.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
            // The dialog stays open after the click. It is dismissed by hand before the second
            // splash is built.
            assertTrue(dialog.isShowing)
            dialog.dismiss()

            // A device whose system is not above the server's android_os_version goes on to home.
            server.setSetting("android_os_version", Build.VERSION.SDK_INT.toString())
            // A new splash reads the changed setting. SDK_INT now equals android_os_version rather
            // than exceeding it, so home is started.
            val next = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue("home opened", AppDriver.idleUntil({ shadowOf(next).peekNextStartedActivity() != null }, 20000))
            assertEquals(HomeActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
        } finally {
            server.setSetting("android_app_version", appVersion)
            server.setSetting("android_os_version", osVersion)
        }
    }
}
