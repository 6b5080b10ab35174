package com.welvenor.reinvent24sata.feed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.base.AppDriver
import com.welvenor.base.R
import com.welvenor.base.splash.view.SplashActivity
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Navigation helpers shared by the home/feed job tests (issue 10). */
object FeedScreens {
    fun idle(ms: Long) = AppDriver.idleUntil({ false }, ms)

    fun until(ms: Long = 10000, done: () -> Boolean): Boolean = AppDriver.idleUntil({ done() }, ms)

    /** The texts shown, without the molecules' leading zero-width joiner. */
    fun texts(root: View): List<String> = AppDriver.texts(root).map { it.replace("\u200D", "") }

    fun texts(home: HomeActivity): List<String> = texts(home.window.decorView)

    /** The fragment the current tab shows. */
    fun screen(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostContainer)?.childFragmentManager?.primaryNavigationFragment

    fun feed(home: HomeActivity): FeedFragment = screen(home) as FeedFragment

    fun list(home: HomeActivity): RecyclerView = feed(home).requireView().findViewById(R.id.recyclerView)

    /** Starts the app and waits until the home feed shows its first cards. */
    fun startHome(): HomeActivity {
        val home = AppDriver.startApp()
        check(until { (screen(home) as? FeedFragment)?.view?.let { list(home).childCount > 2 } == true }) { "home feed not shown" }
        return home
    }

    /** Starts the app as a tapped push notification does: SplashActivity with the push's extras, then the HomeActivity it opens. */
    fun startFromPush(vararg extras: Pair<String, String>): HomeActivity {
        AppDriver.server()
        val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        extras.forEach { (key, value) -> push.putExtra(key, value) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        var next: Intent? = null
        check(until(20000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }) { "splash did not open home" }
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /** Scrolls the list one row at a time until a shown view passes test; returns it. */
    fun scrollTo(home: HomeActivity, test: (View) -> Boolean): View? = scrollIn(list(home), test)

    fun scrollIn(list: RecyclerView, test: (View) -> Boolean): View? {
        var position = 0
        // The list may grow while scrolling (the next page loads near its end).
        while (position < (list.adapter?.itemCount ?: 0) || until(1500) { position < (list.adapter?.itemCount ?: 0) }) {
            find(list, test)?.let { return it }
            list.scrollToPosition(position++)
            idle(30)
        }
        return find(list, test)
    }

    fun scrollToText(home: HomeActivity, text: String): View? = scrollTo(home) { it is TextView && it.text?.toString()?.contains(text) == true }

    fun isText(view: View, text: String) = view is TextView && view.text.toString().replace("\u200D", "") == text

    /** Taps the view showing text (or its nearest clickable parent). */
    fun tap(root: View, text: String): Boolean {
        val view = find(root) { it is TextView && it.text?.toString()?.contains(text) == true } ?: return false
        click(view)
        return true
    }

    fun click(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        idle(500)
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Calls the backend replacement as another client would. */
    fun api(method: String, path: String, body: String, token: String? = null): String {
        val conn = URL(AppDriver.server().baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Content-Type", "application/json")
        token?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
        conn.doOutput = true
        conn.outputStream.use { it.write(body.toByteArray()) }
        return (if (conn.responseCode < 400) conn.inputStream else conn.errorStream).reader().readText()
    }

    fun token(email: String, password: String): String =
        Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(api("POST", "accounts/token/obtain", """{"email":"$email","password":"$password"}"""))!!.groupValues[1]

    /** Signs in before the app starts: the server's token stored where the app keeps it. */
    fun login(email: String = "reader@example.com", password: String = "Reader-pass-1") {
        val token = token(email, password)
        RuntimeEnvironment.getApplication().getSharedPreferences("app-preferences", Context.MODE_PRIVATE).edit()
            .putString("authorization_token",
                """{"access_token":"$token","refresh_token":"$token","expiration_time":${System.currentTimeMillis()}}""")
            .commit()
    }

    /** A browser on the device, so that links can open in a Custom Tab. */
    fun installBrowser() {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "com.example.browser.Main" }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW), info)
    }
}
