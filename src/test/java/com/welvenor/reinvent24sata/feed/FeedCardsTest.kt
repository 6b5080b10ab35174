/*
 * Checks cards of the home feed by driving the app: a card's button opens a selection sheet or a
 * page, a choice is tapped, and the test waits for the card, the page or a server record to
 * change. Scrolling and tapping go through FeedScreens, which walks the list row by row until a
 * view matches. Release turns the coupons switch back off after every test.
 */
package com.welvenor.reinvent24sata.feed

import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.login
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.coupons.view.CouponFragment
import com.welvenor.reinvent24sata.web.view.WebViewFragment
import com.welvenor.uicomponents.cards.buildingblocks.Coupons
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The weather, horoscope, joke-of-the-day and coupons cards of the home feed; a plain article card's engagement row. */
@RunWith(RobolectricTestRunner::class)
class FeedCardsTest {
    @After fun release() {
        // Switched off after every test, even a failed one, so only the tests that turn it on see
        // the coupons card.
        AppDriver.server().setSetting("palm_widget_enabled", "0")
        AppDriver.releaseIdleLoopers()
    }

    private fun pick(home: com.welvenor.reinvent24sata.home.view.HomeActivity, option: String) {
        // The selection sheet is found by the fragment tag "tag"; null means no sheet opened.
        val dialog = home.supportFragmentManager.findFragmentByTag("tag") as DialogFragment?
        assertNotNull("selection sheet shown", dialog)
        idle(300)
        // The option is tapped inside the sheet's own view, so a matching text elsewhere in the
        // feed cannot be hit.
        assertTrue("$option offered", FeedScreens.tap(dialog!!.requireView(), option))
    }

    @Test
    fun weatherCityChangeShowsItsForecastAndIsSavedToTheProfile() {
        login()
        val home = FeedScreens.startHome()
        click(FeedScreens.scrollToText(home, "Change city")!!, false, 0, 500)
        pick(home, "Split")
        assertTrue("forecast for Split", until(10000) { FeedScreens.scrollToText(home, "Split") != null })
        // The test expects the chosen city to be saved on the server as the reader's location id
        // 45.
        assertEquals("45", AppDriver.server().user("reader@example.com").locationId)
    }

    @Test
    fun horoscopeSignChangeAndFullTextPage() {
        val home = FeedScreens.startHome()
        click(FeedScreens.scrollToText(home, "Change sign")!!, false, 0, 500)
        pick(home, "Aries")
        assertTrue("Aries shown", until(10000) { FeedScreens.scrollToText(home, "Aries") != null })

        // Tapping the chosen sign opens its full text in the in-app web screen, and the URL it
        // loads is compared exactly.
        click(FeedScreens.scrollToText(home, "Aries")!!, false, 0, 500)
        assertTrue(until(10000) { screen(home) is WebViewFragment })
        val page = find(screen(home)!!.requireView()) { it is WebView } as WebView
        assertEquals("https://www.daily-portal.example/horoskop/dnevni/ovan", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun anotherJokeShowsADifferentJokeOfTheDay() {
        val home = FeedScreens.startHome()
        val jokes = listOf("The calendar", "The baker", "The skeleton", "The bicycle", "The scarecrow", "The coffee", "The mathematician")
        FeedScreens.scrollToText(home, "Another joke")!!
        // The first joke shown on the card, recognised by its opening words.
        val first = plainTexts(home, false).first { it in jokes }
        // The joke is drawn at random from the server's jokes: another one comes within a few draws.
        var tries = 0
        // Draws are random and may repeat the first joke, so there are up to ten taps, each
        // waiting up to three seconds, before the final check.
        while (tries++ < 10 && plainTexts(home, false).none { it in jokes && it != first }) {
            FeedScreens.tap(FeedScreens.list(home), "Another joke")
            until(3000) { plainTexts(home, false).any { it in jokes && it != first } }
        }
        assertTrue(plainTexts(home, false).any { it in jokes && it != first })
    }

    @Test
    fun couponsCardOpensTheCouponsSheet() {
        // The switch is set on the server before the app starts, so the feed built at start
        // includes the coupons card.
        AppDriver.server().setSetting("palm_widget_enabled", "1")
        login()
        val home = FeedScreens.startHome()
        val card = FeedScreens.scrollTo(home) { it is Coupons }
        assertNotNull("coupons card shown while the switch is on", card)
        click(card!!.findViewById(R.id.secondButton), false, 0, 500)

        // The sheet is added to the feed fragment's parent fragment manager under the tag Coupons.
        val sheet = FeedScreens.feed(home).parentFragmentManager.findFragmentByTag("Coupons") as CouponFragment?
        assertNotNull("coupons sheet shown", sheet)
        val page = find(sheet!!.requireView()) { it is WebView } as WebView
        // The loaded URL must end in a palm_hash of lowercase hex digits; the URL is also the
        // failure message.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.matches(Regex("https://www\\.news-portal\\.example/kuponi\\?palm_hash=[0-9a-f]+")))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun couponsCardOnA400dpWideScreenBreaksItsButtonTitleOverTwoLines() {
        AppDriver.server().setSetting("palm_widget_enabled", "1")
        // The qualifier's 400 dp width falls inside the band named below. No login is done,
        // because only the layout is checked.
        val home = FeedScreens.startHome()
        val card = FeedScreens.scrollTo(home) { it is Coupons }
        assertNotNull("coupons card shown while the switch is on", card)
        // Widths from 390 up to 430 dp get the 390 layout, whose button title breaks before "Oranž".
        assertEquals("Iskoristi svoj \nOranž", card!!.findViewById<Button>(R.id.secondButton).text.toString())
    }

    @Test
    fun gradeCArticleCardShowsItsEngagementRow() {
        val home = FeedScreens.startHome()
        val list = FeedScreens.list(home)
        // A grade C article card: headline and lead, then the engagement row as the next row of the list.
        val title = FeedScreens.scrollToText(home, "Glacier melt sets a new record")
        assertNotNull("grade C card shown", title)
        // The row just after the one holding the headline is expected to be the engagement row.
        val next = list.getChildAdapterPosition(list.findContainingItemView(title!!)!!) + 1
        // Scrolling there first makes a view holder exist, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        list.scrollToPosition(next)
        idle(300)
        assertNotNull("engagement row under the card", find(list.findViewHolderForAdapterPosition(next)!!.itemView) { it is Engagement })
    }
}
