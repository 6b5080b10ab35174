package com.welvenor.reinvent24sata.brainTeasers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.R
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** Small screen helpers for the games/pieces/news-tip job tests: switch tabs, find the shown screen, find and tap texts. */
object GameScreens {
    fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idle(1500)
    }

    /** The web view of the brain-teaser screen (paywall template or game page). */
    fun pianoWebView(home: HomeActivity): WebView? =
        (screen(home) as? BrainTeaserFragment)?.view?.findViewById<View>(R.id.pianoContainer)?.let { find(it) { v -> v is WebView } as WebView? }

    /** Signs in before the app starts, as the person would end up: the server's token stored where the app keeps it. */
    fun login(email: String, password: String) {
        val conn = URL(AppDriver.server().baseUrl() + "accounts/token/obtain").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("Content-Type", "application/json")
        conn.doOutput = true
        conn.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(conn.inputStream.reader().readText())!!.groupValues[1]
        RuntimeEnvironment.getApplication().getSharedPreferences("app-preferences", Context.MODE_PRIVATE).edit()
            .putString("authorization_token",
                """{"access_token":"$token","refresh_token":"$token","expiration_time":${System.currentTimeMillis()}}""")
            .commit()
    }

    /** Opens the Options tab, expands the "Games and fun" group and taps the entry named name. */
    fun openFromOptions(home: HomeActivity, name: String) {
        tab(home, R.id.options_graph)
        val list = screen(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val named = { text: String -> { v: View -> v is TextView && v.text.toString().replace("\u200D", "") == text } }
        val group = scrollTo(list) { v -> v is ViewGroup && find(v) { it.id == R.id.expandContainerView } != null && texts(v).firstOrNull() == "Games and fun" }!!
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
        Regex("\"$field\"\\s*:\\s*\"?([^\",}]*)").find(URL(AppDriver.server().baseUrl() + "pieces/$category/$day").readText())!!.groupValues[1]

    fun texts(root: View): List<String> = AppDriver.texts(root).map { it.replace("\u200D", "") }

    fun idle(ms: Long) = AppDriver.idleUntil({ false }, ms)

    fun until(ms: Long = 8000, done: () -> Boolean): Boolean = AppDriver.idleUntil({ done() }, ms)

    /** The fragment the current tab shows. */
    fun screen(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostContainer)?.childFragmentManager?.primaryNavigationFragment

    fun shows(home: HomeActivity, text: String) = texts(home.window.decorView).any { it.contains(text) }

    /** Taps the visible view showing exactly text (or its nearest clickable parent). */
    fun tap(root: View, text: String): Boolean {
        val view = find(root) { it is TextView && it.text?.toString()?.replace("\u200D", "") == text } ?: return false
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        idle(800)
        return true
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
