/*
 * Drives the article screens of the running app under Robolectric, on a 400 by 3000 dp screen,
 * through the helpers in AppDriver and ArticleScreens. Each test opens the night-tram article from
 * a feed card. It then swipes the pager by setting ViewPager2's currentItem, taps views by text or
 * id, and waits for texts, log lines or server state to appear. Most checks read the flattened
 * texts of the current page. The expected titles, ids and counts come from the test server's data.
 * The After hook releases AppDriver's idle loopers after each test.
 */
package com.welvenor.reinvent24sata.articledetails

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.api
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.isText
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.server
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.await
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.dialogView
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.openFromFeed
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.page
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.shown
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.tapId
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.tapText
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment
import com.welvenor.reinvent24sata.articledetails.view.ImageFragment
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** Reading an article: the pager from a feed card, standalone pages, live blogs, images, sharing, reactions, topics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ArticleDetailsJobsTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    /**
     * Title of the article that every test opens from the feed.
     */
    private val tram = "City opens its first night tram line"

    @Test
    fun feedCardOpensTheArticleAndASwipeShowsTheNextArticleOfItsFeed() {
        val home = openFromFeed(tram)
        val pager = screen(home) as ArticlesPagerFragment
        // The body paragraph is matched by its opening words only, since it continues past them.
        assertTrue(plainTexts(page(pager), true).any { it.startsWith("The new night line connects the main station") })

        // Index 1 is the article after the tapped one in the same feed.
        pager.requireView().findViewById<ViewPager2>(R.id.articlesPager).currentItem = 1
        waitFor("the next article of the news feed") { plainTexts(page(pager), true).contains("Election night: follow the count live") }
        // The previous article's title must no longer appear on the current page.
        assertTrue(plainTexts(page(pager), true).none { it == tram })
    }

    @Test
    fun mostReadLinkOpensAStandaloneArticle() {
        val home = openFromFeed(tram)
        tapText(shown(home), "Live: City FC vs Harbour United")
        val article = await<ArticleDetailsFragment>(home)
        waitFor("the standalone article") { plainTexts(article.requireView(), true).contains("Live: City FC vs Harbour United") }
        // The standalone article carries the id 1012 on the test server.
        assertEquals("1012", article.articlePageId())
    }

    @Test
    fun liveBlogSortsOldestFirstAndFiltersHighlights() {
        val home = openFromFeed(tram)
        val pager = screen(home) as ArticlesPagerFragment
        pager.requireView().findViewById<ViewPager2>(R.id.articlesPager).currentItem = 1
        waitFor("live events") { plainTexts(page(pager), true).contains("21:15 Update") }
        // A live event is any text that starts with a clock time and a space, e.g. 21:15 Update.
        // Other texts on the page are ignored.
        fun events() = plainTexts(page(pager), true).filter { Regex("\\d\\d:\\d\\d .*").matches(it) }
        // The default order is newest first.
        assertEquals(listOf("21:15 Update", "20:30 Reaction", "19:50 First results", "19:20 Turnout", "19:00 Polls closed"), events())

        tapText(page(pager), "Newest first")
        // The order is chosen in a dialog that the Newest first control opens.
        tapText(dialogView(), "Oldest first")
        waitFor("oldest first") { events().firstOrNull() == "19:00 Polls closed" }
        assertEquals(listOf("19:00 Polls closed", "19:20 Turnout", "19:50 First results", "20:30 Reaction", "21:15 Update"), events())

        tapText(page(pager), "Highlights only")
        // Two of the five events are highlights: 19:00 and 19:50.
        waitFor("highlights only") { events().size == 2 }
        assertEquals(listOf("19:00 Polls closed", "19:50 First results"), events())
    }

    @Test
    fun liveBlogEndsWithItsTopics() {
        val home = openFromFeed(tram)
        val pager = screen(home) as ArticlesPagerFragment
        pager.requireView().findViewById<ViewPager2>(R.id.articlesPager).currentItem = 1
        waitFor("live events") { plainTexts(page(pager), true).contains("19:00 Polls closed") }
        // The topics card follows the last live event.
        waitFor("the topics card") { plainTexts(page(pager), true).contains("Elections") }
        val texts = plainTexts(page(pager), true)
        // Compares positions in the flattened text list. Both texts are present after the waits
        // above, so neither index is -1.
        assertTrue(texts.toString(), texts.indexOf("Elections") > texts.indexOf("19:00 Polls closed"))
    }

    @Test
    fun openingAnArticlesGalleryTracksAnArticlePageWithGalleryContent() {
        // Each analytics event goes to the app's log, read here through a planted tree.
        val log = Timber.DebugTree()
        // DebugTree writes through android.util.Log, which Robolectric's ShadowLog captures by
        // tag. The tree is uprooted in finally so it does not outlive the test.
        Timber.plant(log)
        try {
            val home = openFromFeed(tram)
            val pager = screen(home) as ArticlesPagerFragment
            // Swiped page by page to the rail agreement in the same feed; its photo opens its gallery.
            val ids = Regex("\"id\"\\s*:\\s*\"?(\\d+)").findAll(api("GET", "articles/1001/feed/ids", null, null)).map { it.groupValues[1] }.toList()
            // Sets the pager to each index from 1 up to the position of 1005 in the fetched id
            // list plus one, idling 300 between steps. With 1005 at index 3, items 1 to 4 are
            // shown in turn. If 1005 is missing, indexOf gives -1, the loop is empty, and the wait
            // below fails.
            for (i in 1..ids.indexOf("1005") + 1) {
                ArticleScreens.pagerView(pager).currentItem = i
                idle(300)
            }
            waitFor("the rail agreement") { plainTexts(page(pager), true).contains("Northern countries agree on a shared rail timetable") }
            tapId(page(pager), R.id.imageHolder)
            await<ArticleDetailsFragment>(home)
            // Each Analytics log message is cut after the text ): and split on comma and space
            // into key=value entries. Only the gallery's screen views are kept.
            fun galleryViews() = ShadowLog.getLogsForTag("Analytics").map { it.msg.substringAfter("): ").split(", ") }
                .filter { "screen_name=galleries - 705" in it }
            waitFor("the gallery's screen view") { galleryViews().isNotEmpty() }
            // single requires the gallery to be tracked exactly once.
            val view = galleryViews().single()
            assertTrue(view.toString(), "pageType=article" in view)
            assertTrue(view.toString(), "contentType=gallery" in view)
        } finally {
            Timber.uproot(log)
        }
    }

    @Test
    fun tappingAPhotoShowsItFullScreen() {
        val home = openFromFeed(tram)
        tapId(shown(home), R.id.imageHolder)
        val image = await<ImageFragment>(home)
        // The full-screen image gets its URL as an argument, and that URL must point at the test
        // server.
        assertTrue(image.requireArguments().getString("image_url")!!.startsWith(server().baseUrl()))
    }

    @Test
    fun shareSendsTheArticleLink() {
        val home = openFromFeed(tram)
        // A messenger app that takes shared text.
        val messenger = ComponentName("org.example.messenger", "org.example.messenger.Share")
        // Registers an activity for ACTION_SEND of text/plain so that the share intent resolves to
        // it.
        shadowOf(home.packageManager).addActivityIfNotPresent(messenger)
        shadowOf(home.packageManager).addIntentFilterForActivity(messenger,
            IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain"); addCategory(Intent.CATEGORY_DEFAULT) })
        tapId(shown(home), R.id.shareEngagementBox)
        // Drains started activities until one with ACTION_SEND appears, stopping at null. Each
        // call consumes intents, so the second check only sees what the card started.
        fun sent() = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }
        val link = "https://www.news-portal.example/news/city-opens-its-first-night-tram-line-1001"
        assertEquals(link, sent()?.getStringExtra(Intent.EXTRA_TEXT))

        // Back on the home feed, the article's card shares the same link.
        home.onBackPressedDispatcher.onBackPressed()
        val feed = await<FeedFragment>(home).requireView()
        // The card's rows follow its title; its engagement row holds the share button.
        var title = find(feed) { isText(it, tram, true) }!!
        // Climbs from the title view up to the RecyclerView's direct child that holds it.
        while (title.parent !is RecyclerView) title = title.parent as View
        // Takes the rows from the title's row to the end of the list. The first of them with a
        // share box belongs to this card.
        val rows = (title.parent as RecyclerView).let { list -> (list.indexOfChild(title) until list.childCount).map { list.getChildAt(it) } }
        tapId(rows.first { find(it) { v -> v.id == R.id.shareEngagementBox } != null }, R.id.shareEngagementBox)
        assertEquals(link, sent()?.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun reactionIsSentAndCounted() {
        val home = openFromFeed(tram)
        tapId(shown(home), R.id.reactionEngagementBox)
        // The reaction overlay is searched in the window's whole view tree, not just the page. Its
        // first child is the first reaction.
        val overlay = find(home.window.decorView) { it.id == R.id.reactionsContainer } as android.view.ViewGroup
        click(overlay.getChildAt(0))
        // The test server keys reactions by article-1001.
        waitFor("the reaction on the server") { server().reactions()["article-1001"]?.isNotEmpty() == true }
        waitFor("the count on the engagement bar") {
            plainTexts(find(shown(home)) { it.id == R.id.reactionEngagementBox }!!, true).contains("1")
        }
    }

    @Test
    fun reactionOverlayOpenedAgainShowsTheReactionsCount() {
        val home = openFromFeed(tram)
        fun like() = (find(home.window.decorView) { it.id == R.id.reactionsContainer } as ViewGroup).getChildAt(0)
        tapId(shown(home), R.id.reactionEngagementBox)
        click(like())
        waitFor("the count on the engagement bar") {
            plainTexts(find(shown(home)) { it.id == R.id.reactionEngagementBox }!!, true).contains("1")
        }

        tapId(shown(home), R.id.reactionEngagementBox)
        // When the overlay is opened again, the first reaction shows the count 1 as its only text.
        assertEquals(listOf("1"), plainTexts(like(), true))
    }

    @Test
    fun followingAndUnfollowingATopic() {
        val home = openFromFeed(tram)
        // True while any keyword subscription on the server holds the id 2.
        fun followed() = server().keywordSubscriptions().values.any { "2" in it }
        tapText(shown(home), "City council")
        waitFor("the topic followed on the server") { followed() }
        // The dialog's first text confirms which topic is now followed.
        assertEquals("Following “City council”", plainTexts(dialogView(), true).first())

        tapText(dialogView(), "Stop following this topic")
        waitFor("the topic no longer followed on the server") { !followed() }
    }

    @Test
    fun lockedArticleShowsThePaywallTemplateAndTheUnpaidStoreLeavesItLocked() {
        val home = openFromFeed(tram)
        val pager = screen(home) as ArticlesPagerFragment
        // Swiped page by page to the locked analysis in the same feed.
        val ids = Regex("\"id\"\\s*:\\s*\"?(\\d+)").findAll(api("GET", "articles/1001/feed/ids", null, null)).map { it.groupValues[1] }.toList()
        // Same page-by-page stepping as in the gallery test, here up to the position of 1008.
        for (i in 1..ids.indexOf("1008") + 1) {
            ArticleScreens.pagerView(pager).currentItem = i
            idle(300)
        }
        waitFor("the locked article") { plainTexts(page(pager), true).contains("Analysis: what the new budget means for your household") }
        val web = { find(page(pager)) { it is WebView } as WebView? }
        // Waits until the page's WebView has loaded any URL, then checks that it is the test
        // server's paywall template path.
        waitFor("the paywall template") { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertTrue(shadowOf(web()!!).lastLoadedUrl.startsWith(server().baseUrl() + "piano/composer/template"))
        val opening = "The budget raises the tax-free allowance for the first time in six years."
        val locked = "Energy subsidies, however, end in March, which will cancel out much of the gain for many households."
        // The opening paragraph is visible, while the locked paragraph is absent.
        assertTrue(plainTexts(page(pager), true).contains(opening))
        assertTrue(plainTexts(page(pager), true).none { it == locked })

        // The template's "3 days" button; the store stand-in ends every purchase unpaid, and restoring finds nothing.
        val template = shadowOf(web()!!).getJavascriptInterface("MobileJavascriptInterface") as PianoWebViewCard.Presenter
        template.threeDaysPurchase()
        // Gives the purchase flow time to finish. Afterwards the same two checks show the article
        // still locked.
        idle(1500)
        assertTrue(plainTexts(page(pager), true).contains(opening))
        assertTrue(plainTexts(page(pager), true).none { it == locked })
    }
}
