/*
 * Opens the comic-strip page from the options menu and checks three things: both strips show
 * today's date, a reaction on the sport strip reaches the server, and the strip's comments button
 * opens the comment list for that strip. The strip helper returns null until the page at a
 * position is bound. The waits use it with return@until false, so a page not yet laid out keeps
 * the poll going instead of failing. The expected piece id is built from what GameScreens reports
 * the server served for today's sport strip.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.brainTeasers.GameScreens
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The comic-strip page shows the day's regular and sport strips, takes a reaction and opens the strip's comments. */
@RunWith(RobolectricTestRunner::class)
class NikTitanikJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    /** The page of the pager at position (0 regular, 1 sport), once the pager has laid it out. */
    private fun strip(home: HomeActivity, position: Int): View? {
        val pager = screen(home)!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // ViewPager2 keeps its pages in a RecyclerView at child 0, and
        // findViewHolderForAdapterPosition returns null for a page not laid out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun comicStripShowsBothStripsTakesAReactionAndOpensComments() {
        val home = AppDriver.startApp()
        GameScreens.openFromOptions(home, "Comic strip")
        // The date is shown as day.month.year with a trailing dot after the year, and each strip
        // page must contain it.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy."))
        assertTrue(until { screen(home) is NikTitanikFragment && plainTexts(strip(home, 0) ?: return@until false, false).contains(today) })
        val root = screen(home)!!.requireView()
        assertEquals("the regular strip opens first", 0, root.findViewById<ViewPager2>(R.id.viewPager).currentItem)

        // Selecting the second tab moves the pager to position 1, the sport strip.
        root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(until { root.findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 && plainTexts(strip(home, 1) ?: return@until false, false).contains(today) })
        // Both the reaction and the comment thread are keyed by the sport strip's served id with
        // the piece- prefix.
        val sport = "piece-" + GameScreens.served("sport", LocalDate.now(), "id")
        find(strip(home, 1)!!) { it.id == R.id.reactionEngagementBox }!!.performClick()
        // The idle gives the reactions popup time to attach to the window before its first choice
        // is tapped.
        idle(500)
        (find(home.window.decorView) { it.id == R.id.reactionsContainer } as ViewGroup).getChildAt(0).performClick()
        // The server must record a reaction under the sport piece.
        assertTrue(until { AppDriver.server().reactions()[sport]?.isNotEmpty() == true })

        // This is the comments label of the sport strip with zero comments; its double spaces are
        // part of the text.
        assertTrue(GameScreens.tap(home.window.decorView, "Comments  0"))
        assertTrue(until { screen(home) is CommentListFragment })
        // The comment list's argument names the parent whose thread it shows, and its parentId
        // must be the sport strip's id.
        val thread = screen(home)!!.requireArguments().getParcelable<CommentListType>("commentsParentType")!!
        assertEquals("the sport strip's comments", sport, "piece-" + thread.parentId)
    }
}
