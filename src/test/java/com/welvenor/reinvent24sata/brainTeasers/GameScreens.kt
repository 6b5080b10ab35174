package com.welvenor.reinvent24sata.brainTeasers

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver.api
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.isText
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.R
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import java.time.LocalDate

/** Small screen helpers for the games/pieces/news-tip job tests: switch tabs, open a game, find and tap texts. */
object GameScreens {
    fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idle(1500)
    }

    /** The web view of the brain-teaser screen (paywall template or game page). */
    fun pianoWebView(home: HomeActivity): WebView? =
        (screen(home) as? BrainTeaserFragment)?.view?.findViewById<View>(R.id.pianoContainer)?.let { find(it) { v -> v is WebView } as WebView? }

    /** Opens the Options tab, expands the "Games and fun" group and taps the entry named name. */
    fun openFromOptions(home: HomeActivity, name: String) {
        tab(home, R.id.options_graph)
        val list = screen(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val named = { text: String -> { v: View -> isText(v, text, false) } }
        val group = scrollTo(list) { v -> v is ViewGroup && find(v) { it.id == R.id.expandContainerView } != null && plainTexts(v, false).firstOrNull() == "Games and fun" }!!
        if (scrollTo(list, named(name)) == null) find(group) { it.id == R.id.expandContainerView }!!.performClick().also { idle(500) }
        check(tap(scrollTo(list, named(name)) ?: error("$name is not listed in Options"), name))
    }

    /** Scrolls the list one row at a time until a shown view passes test; returns it. */
    fun scrollTo(list: RecyclerView, test: (View) -> Boolean): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            find(list, test)?.let { return it }
            list.scrollToPosition(position)
            idle(30)
        }
        return find(list, test)
    }

    /** A field (the first of that name: the piece's own) of the piece the backend replacement serves for that day. */
    fun served(category: String, day: LocalDate, field: String = "title"): String =
        Regex("\"$field\"\\s*:\\s*\"?([^\",}]*)").find(api("GET", "pieces/$category/$day", null, null))!!.groupValues[1]

    fun shows(home: HomeActivity, text: String) = plainTexts(home, false).any { it.contains(text) }

    /** Taps the visible view showing exactly text (or its nearest clickable parent). */
    fun tap(root: View, text: String): Boolean {
        click(find(root) { isText(it, text, false) } ?: return false, false, 0, 800)
        return true
    }
}
