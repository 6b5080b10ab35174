package com.welvenor.reinvent24sata.notifications

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.R
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Small screen helpers for the issue-13 job tests: sign in, switch tabs, find and tap texts. */
object Screens {
    /** Signs in as the person would end up: the server's token stored where the app keeps it. */
    fun login(email: String = "reader@example.com", password: String = "Reader-pass-1") {
        val token = token(email, password)
        RuntimeEnvironment.getApplication().getSharedPreferences("app-preferences", Context.MODE_PRIVATE).edit()
            .putString("authorization_token",
                """{"access_token":"$token","refresh_token":"$token","expiration_time":${System.currentTimeMillis()}}""")
            .commit()
    }

    /** Calls the backend replacement as another client would (e.g. a second user writing a comment). */
    fun api(method: String, path: String, body: String? = null, token: String? = null): String {
        val conn = URL(AppDriver.server().baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Content-Type", "application/json")
        token?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (conn.responseCode < 400) conn.inputStream else conn.errorStream)?.reader()?.readText().orEmpty()
    }

    fun token(email: String, password: String): String =
        Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(api("POST", "accounts/token/obtain", """{"email":"$email","password":"$password"}"""))!!
            .groupValues[1]

    /** A browser on the device, so that links may open in a (custom) tab. */
    fun installBrowser() = installApp(IntentFilter(Intent.ACTION_VIEW))

    /** An app on the device that answers the filter's intents. */
    fun installApp(filter: IntentFilter) {
        val app = ComponentName("org.other", "org.other.Main" + filter.getAction(0))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /** The activities the app asked to start, oldest first (the start-up permission request included). */
    fun started(home: HomeActivity): List<Intent> = generateSequence { shadowOf(home).nextStartedActivity }.toList()

    /** The general settings screen, from the options tab's toolbar action. */
    fun openSettings(home: HomeActivity) {
        tab(home, R.id.options_graph)
        home.findViewById<ViewGroup>(R.id.rightContainer).getChildAt(0).performClick()
        idle(1500)
    }

    fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idle(1500)
    }

    fun idle(ms: Long) = AppDriver.idleUntil({ false }, ms)

    fun until(ms: Long = 8000, done: () -> Boolean): Boolean = AppDriver.idleUntil({ done() }, ms)

    /** The fragment the current tab shows. */
    fun screen(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostContainer)?.childFragmentManager?.primaryNavigationFragment

    fun shows(home: HomeActivity, text: String) = AppDriver.textsOf(home).contains(text)

    /** The view showing text, scrolling the list down to it if need be. */
    fun reveal(root: View, text: String): View? {
        val shows = { v: View -> v is TextView && v.text?.toString()?.contains(text) == true }
        val list = find(root) { it is RecyclerView } as RecyclerView?
        while (find(root, shows) == null && list != null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            idle(100)
        }
        return find(root, shows)
    }

    /** Taps the visible view showing text (or its nearest clickable parent), scrolling lists down to it. */
    fun tap(root: View, text: String): Boolean {
        val view = reveal(root, text) ?: return false
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        // Let the 150 ms a selection sheet waits before it answers pass on the looper's clock.
        later(300)
        return true
    }

    /** The view with the given id in the row (list item) that shows text. */
    fun inRow(root: View, text: String, id: Int): View? {
        var row: View? = reveal(root, text)
        while (row != null) {
            find(row) { it.id == id }?.let { return it }
            row = row.parent as? View
        }
        return null
    }

    /** Taps the view with the given id in the row that shows text. */
    fun tapInRow(root: View, text: String, id: Int): Boolean {
        val target = inRow(root, text, id) ?: return false
        target.performClick()
        later(300)
        return true
    }

    /** Lets ms pass on the looper's clock (delayed work: tap effects, message timeouts), then idles. */
    fun later(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle(800)
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }
}
