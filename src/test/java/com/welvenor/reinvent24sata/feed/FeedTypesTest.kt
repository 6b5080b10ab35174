/*
 * Drives the home screen under Robolectric to check three paths: options-menu entries open feeds
 * of the expected FeedType, an article keyword opens the keyword feed, and the toolbar search
 * lists matching articles. Each test starts the home activity and taps views through the AppDriver
 * and FeedScreens helpers. It then polls with until for the fragment returned by screen(home) to
 * change, and asserts on texts it finds by scrolling. openFeedFromOptions switches to the options
 * tab and expands a parent group when needed, then taps the entry and returns the FeedFragment
 * once a non-home feed shows more than one row.
 */
package com.welvenor.reinvent24sata.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.isText
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.ArticleScreens
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Section, subsection, special and column feeds from the options menu; keyword feed from an article; search. */
@RunWith(RobolectricTestRunner::class)
class FeedTypesTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    /**
     * parent is the label of the group holding name, or null for a top-level entry. A missing
     * entry throws an AssertionError naming it, and a feed that doesn't open within 10 s fails the
     * assertion.
     */
    private fun openFeedFromOptions(home: HomeActivity, parent: String?, name: String): FeedFragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.options_graph
        idle(1000)
        // The first RecyclerView under the options screen holds the menu rows, and the cast throws
        // if none is found.
        val options = find(screen(home)!!.requireView()) { it is RecyclerView } as RecyclerView
        // This is a lambda so that each call searches again, since expanding a group adds rows. It
        // yields null when no matching view can be scrolled into view.
        val shown = { FeedScreens.scrollIn(options) { isText(it, name, false) } }
        // The group is expanded only when the entry isn't already reachable, so a group left open
        // by an earlier feed isn't collapsed by a tap.
        if (parent != null && shown() == null) {
            // The expand control is matched through its parent's texts, which must include the
            // group label.
            val row = FeedScreens.scrollIn(options) { v -> v.id == R.id.expandContainerView && plainTexts(v.parent as View, false).contains(parent) }!!
            click(row, false, 0, 500)
            // The row remembers it was open: a closed-looking remembered row opens on the second tap.
            if (shown() == null) click(FeedScreens.scrollIn(options) { v -> v.id == R.id.expandContainerView && plainTexts(v.parent as View, false).contains(parent) }!!, false, 0, 500)
        }
        click(shown() ?: throw AssertionError("$name listed"), false, 0, 500)
        // Requiring more than one child row makes the wait last until the feed has content, not
        // just a fragment with an empty list.
        assertTrue("$name feed opens", until(10000) { (screen(home) as? FeedFragment)?.feedType() != FeedType.Home && screen(home)?.view != null && FeedScreens.list(home).childCount > 1 })
        return FeedScreens.feed(home)
    }

    /**
     * Each entry is opened, checked by its FeedType subclass and one title it lists, then left
     * with back so the next entry starts from the options screen.
     */
    @Test
    fun optionsOpenSectionSubsectionSpecialAndColumnFeeds() {
        val home = FeedScreens.startHome()

        // This is a top-level entry, so there is no group to expand.
        assertTrue(openFeedFromOptions(home, null, "Sport").feedType() is FeedType.Section)
        assertNotNull(FeedScreens.scrollToText(home, "Basketball: home team reaches the cup final"))
        home.onBackPressed(); idle(500)

        // Politics and Election 2024 both sit under News, so the second of these calls may find
        // the group already open.
        assertTrue(openFeedFromOptions(home, "News", "Politics").feedType() is FeedType.Subsection)
        assertNotNull(FeedScreens.scrollToText(home, "Election night: follow the count live"))
        home.onBackPressed(); idle(500)

        assertTrue(openFeedFromOptions(home, "News", "Election 2024").feedType() is FeedType.Special)
        assertNotNull(FeedScreens.scrollToText(home, "Five things to know before you vote"))
        home.onBackPressed(); idle(500)

        assertTrue(openFeedFromOptions(home, "Columns", "Maja Kralj").feedType() is FeedType.Columns)
        assertNotNull(FeedScreens.scrollToText(home, "Column:"))
    }

    /**
     * The 3000dp-tall screen qualifier gives the article page room to lay out more of its content
     * at once, including the keyword tapped below.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun articleKeywordOpensTheKeywordFeed() {
        val home = ArticleScreens.openFromFeed("City opens its first night tram line")
        // Tapping the keyword opens a dialog whose action leads to the feed of articles under that
        // keyword.
        ArticleScreens.tapText(ArticleScreens.shown(home), "City council")
        ArticleScreens.tapText(ArticleScreens.dialogView(), "Show all articles on this topic")
        assertTrue("keyword feed opens", until(10000) { (screen(home) as? FeedFragment)?.feedType() is FeedType.KeywordArticles && screen(home)?.view != null && FeedScreens.list(home).childCount > 1 })

        // All four titles, a column among them, must be in the keyword feed.
        for (title in listOf("City opens its first night tram line", "Old market hall reopens after two years of repairs",
                "New arena plans presented to the public", "Column: the market stall that knows my name"))
            assertNotNull(title, FeedScreens.scrollToText(home, title))
        // An article without the keyword must not appear in this feed.
        assertNull(FeedScreens.scrollToText(home, "Election night: follow the count live"))
    }

    @Test
    fun searchFromTheHomeToolbarShowsMatchingArticles() {
        val home = FeedScreens.startHome()
        // The first clickable view in the toolbar's right container is taken as the search icon.
        val toolbarIcon = find(home.findViewById(R.id.rightContainer)) { it.isClickable }!!
        click(toolbarIcon, false, 0, 500)
        assertTrue(until(10000) { (screen(home) as? FeedFragment)?.feedType() is FeedType.SearchResults })

        val query = home.searchEditText()
        query.setText("derby")
        // Setting the text alone doesn't search; the IME_ACTION_SEARCH editor action submits the
        // query as the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("results shown", until(10000) { plainTexts(home, false).any { it.startsWith("Search for") } })
        // The summary is compared whole, double spaces included, so both its format and the count
        // of 2 results are pinned.
        assertTrue(plainTexts(home, false).contains("Search for  \"derby\"  found  2  results."))
        assertNotNull(FeedScreens.scrollToText(home, "Live: City FC vs Harbour United"))
        assertNotNull(FeedScreens.scrollToText(home, "City FC beat Harbour United in a dramatic derby"))
    }
}
