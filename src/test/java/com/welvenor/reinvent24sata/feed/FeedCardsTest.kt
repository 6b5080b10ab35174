package com.welvenor.reinvent24sata.feed

import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.welvenor.base.AppDriver
import com.welvenor.base.R
import com.welvenor.reinvent24sata.coupons.view.CouponFragment
import com.welvenor.reinvent24sata.web.view.WebViewFragment
import com.welvenor.uicomponents.cards.buildingblocks.Coupons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 21-24: the weather, horoscope, joke-of-the-day and coupons cards of the home feed. */
@RunWith(RobolectricTestRunner::class)
class FeedCardsTest {
    @After fun release() {
        AppDriver.server().setSetting("palm_widget_enabled", "0")
        AppDriver.releaseIdleLoopers()
    }

    private fun pick(home: com.welvenor.reinvent24sata.home.view.HomeActivity, option: String) {
        val dialog = home.supportFragmentManager.findFragmentByTag("tag") as DialogFragment?
        assertNotNull("selection sheet shown", dialog)
        FeedScreens.idle(300)
        assertTrue("$option offered", FeedScreens.tap(dialog!!.requireView(), option))
    }

    @Test
    fun weatherCityChangeShowsItsForecastAndIsSavedToTheProfile() {
        FeedScreens.login()
        val home = FeedScreens.startHome()
        FeedScreens.click(FeedScreens.scrollToText(home, "Change city")!!)
        pick(home, "Split")
        assertTrue("forecast for Split", FeedScreens.until { FeedScreens.scrollToText(home, "Split") != null })
        assertEquals("45", AppDriver.server().user("reader@example.com").locationId)
    }

    @Test
    fun horoscopeSignChangeAndFullTextPage() {
        val home = FeedScreens.startHome()
        FeedScreens.click(FeedScreens.scrollToText(home, "Change sign")!!)
        pick(home, "Aries")
        assertTrue("Aries shown", FeedScreens.until { FeedScreens.scrollToText(home, "Aries") != null })

        FeedScreens.click(FeedScreens.scrollToText(home, "Aries")!!)
        assertTrue(FeedScreens.until { FeedScreens.screen(home) is WebViewFragment })
        val page = FeedScreens.find(FeedScreens.screen(home)!!.requireView()) { it is WebView } as WebView
        assertEquals("https://www.daily-portal.example/horoskop/dnevni/ovan", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun anotherJokeShowsADifferentJokeOfTheDay() {
        val home = FeedScreens.startHome()
        val jokes = listOf("The calendar", "The baker", "The skeleton", "The bicycle", "The scarecrow", "The coffee", "The mathematician")
        FeedScreens.scrollToText(home, "Another joke")!!
        val first = FeedScreens.texts(home).first { it in jokes }
        // The joke is drawn at random from the server's jokes: another one comes within a few draws.
        var tries = 0
        while (tries++ < 10 && FeedScreens.texts(home).none { it in jokes && it != first }) {
            FeedScreens.tap(FeedScreens.list(home), "Another joke")
            FeedScreens.until(3000) { FeedScreens.texts(home).any { it in jokes && it != first } }
        }
        assertTrue(FeedScreens.texts(home).any { it in jokes && it != first })
    }

    @Test
    fun couponsCardOpensTheCouponsSheet() {
        AppDriver.server().setSetting("palm_widget_enabled", "1")
        FeedScreens.login()
        val home = FeedScreens.startHome()
        val card = FeedScreens.scrollTo(home) { it is Coupons }
        assertNotNull("coupons card shown while the switch is on", card)
        FeedScreens.click(card!!.findViewById(R.id.secondButton))

        val sheet = FeedScreens.feed(home).parentFragmentManager.findFragmentByTag("Coupons") as CouponFragment?
        assertNotNull("coupons sheet shown", sheet)
        val page = FeedScreens.find(sheet!!.requireView()) { it is WebView } as WebView
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.matches(Regex("https://www\\.news-portal\\.example/kuponi\\?palm_hash=[0-9a-f]+")))
    }
}
