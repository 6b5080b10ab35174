package com.welvenor.reinvent24sata.home

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.feed.FeedScreens
import io.didomi.sdk.Didomi
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.welvenor.base.App

/** The home shell opens what a push carries and shows the consent notice (its tabs: StartTest; its unread badge: NotificationsJobsTest). */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    // The consent SDK is a process-wide singleton: a notice left open by an earlier test keeps it from initialising
    // again, so the app's start-up step runs once more against a fresh one, as in a new process.
    @Before fun freshConsentSdk() {
        Didomi.clearInstance()
        val app = RuntimeEnvironment.getApplication() as App
        app.initServiceDependencies(app)
    }

    @Test
    fun pushedArticleOpensInThePagerUnderTheConsentNotice() {
        val home = FeedScreens.startFromPush("newsID" to "1002")

        assertTrue("pushed article opens in the pager",
            until(10000) { screen(home) is ArticlesPagerFragment &&
                plainTexts(home, false).contains("Old market hall reopens after two years of repairs") })
        assertTrue("consent notice shown at start",
            until(10000) { home.supportFragmentManager.findFragmentByTag("ConsentNoticeBottomFragment") is DialogFragment })
    }

    @Test
    fun pushedUrlOpensInACustomTab() {
        FeedScreens.installBrowser()
        val url = "https://www.news-portal.example/promo/summer"
        val home = FeedScreens.startFromPush("url" to url, "open_in_browser" to "true")

        val tab = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab?.action)
        assertEquals(url, tab?.dataString)
    }
}
