package com.welvenor.reinvent24sata.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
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

/** Jobs 5 and 6: section, subsection, special and column feeds from the options menu; keyword feed from an article; search. */
@RunWith(RobolectricTestRunner::class)
class FeedTypesTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    private fun openFeedFromOptions(home: HomeActivity, parent: String?, name: String): FeedFragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.options_graph
        FeedScreens.idle(1000)
        val options = FeedScreens.find(FeedScreens.screen(home)!!.requireView()) { it is RecyclerView } as RecyclerView
        val shown = { FeedScreens.scrollIn(options) { FeedScreens.isText(it, name) } }
        if (parent != null && shown() == null) {
            val row = FeedScreens.scrollIn(options) { v -> v.id == R.id.expandContainerView && FeedScreens.texts(v.parent as View).contains(parent) }!!
            FeedScreens.click(row)
            // The row remembers it was open: a closed-looking remembered row opens on the second tap.
            if (shown() == null) FeedScreens.click(FeedScreens.scrollIn(options) { v -> v.id == R.id.expandContainerView && FeedScreens.texts(v.parent as View).contains(parent) }!!)
        }
        FeedScreens.click(shown() ?: throw AssertionError("$name listed"))
        assertTrue("$name feed opens", FeedScreens.until { (FeedScreens.screen(home) as? FeedFragment)?.feedType() != FeedType.Home && FeedScreens.screen(home)?.view != null && FeedScreens.list(home).childCount > 1 })
        return FeedScreens.feed(home)
    }

    @Test
    fun optionsOpenSectionSubsectionSpecialAndColumnFeeds() {
        val home = FeedScreens.startHome()

        assertTrue(openFeedFromOptions(home, null, "Sport").feedType() is FeedType.Section)
        assertNotNull(FeedScreens.scrollToText(home, "Basketball: home team reaches the cup final"))
        home.onBackPressed(); FeedScreens.idle(500)

        assertTrue(openFeedFromOptions(home, "News", "Politics").feedType() is FeedType.Subsection)
        assertNotNull(FeedScreens.scrollToText(home, "Election night: follow the count live"))
        home.onBackPressed(); FeedScreens.idle(500)

        assertTrue(openFeedFromOptions(home, "News", "Election 2024").feedType() is FeedType.Special)
        assertNotNull(FeedScreens.scrollToText(home, "Five things to know before you vote"))
        home.onBackPressed(); FeedScreens.idle(500)

        assertTrue(openFeedFromOptions(home, "Columns", "Maja Kralj").feedType() is FeedType.Columns)
        assertNotNull(FeedScreens.scrollToText(home, "Column:"))
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun articleKeywordOpensTheKeywordFeed() {
        val home = ArticleScreens.openFromFeed("City opens its first night tram line")
        ArticleScreens.tapText(ArticleScreens.shown(home), "City council")
        ArticleScreens.tapText(ArticleScreens.dialogView(), "Show all articles on this topic")
        assertTrue("keyword feed opens", FeedScreens.until { (FeedScreens.screen(home) as? FeedFragment)?.feedType() is FeedType.KeywordArticles && FeedScreens.screen(home)?.view != null && FeedScreens.list(home).childCount > 1 })

        for (title in listOf("City opens its first night tram line", "Old market hall reopens after two years of repairs",
                "New arena plans presented to the public", "Column: the market stall that knows my name"))
            assertNotNull(title, FeedScreens.scrollToText(home, title))
        assertNull(FeedScreens.scrollToText(home, "Election night: follow the count live"))
    }

    @Test
    fun searchFromTheHomeToolbarShowsMatchingArticles() {
        val home = FeedScreens.startHome()
        val toolbarIcon = FeedScreens.find(home.findViewById(R.id.rightContainer)) { it.isClickable }!!
        FeedScreens.click(toolbarIcon)
        assertTrue(FeedScreens.until { (FeedScreens.screen(home) as? FeedFragment)?.feedType() is FeedType.SearchResults })

        val query = home.searchEditText()
        query.setText("derby")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("results shown", FeedScreens.until { FeedScreens.texts(home).any { it.startsWith("Search for") } })
        assertTrue(FeedScreens.texts(home).contains("Search for  \"derby\"  found  2  results."))
        assertNotNull(FeedScreens.scrollToText(home, "Live: City FC vs Harbour United"))
        assertNotNull(FeedScreens.scrollToText(home, "City FC beat Harbour United in a dramatic derby"))
    }
}
