package com.welvenor.reinvent24sata.articledetails

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welvenor.base.AppDriver
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL

/** Navigation helpers shared by the article and comment job tests (issue 11). */
object ArticleScreens {
    val server get() = AppDriver.server()

    fun idle(ms: Long = 500) = AppDriver.idleUntil({ false }, ms)

    fun waitFor(what: String, ms: Long = 15000, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", AppDriver.idleUntil({ done() }, ms))

    /** The texts shown under root, without the molecules' leading zero-width joiner. */
    fun texts(root: View): List<String> = AppDriver.texts(root).map { it.replace("\u200D", "").trim() }

    fun texts(home: HomeActivity): List<String> = texts(home.window.decorView)

    /** The fragment the current tab shows. */
    fun screen(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostContainer)?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified T : Fragment> await(home: HomeActivity): T {
        waitFor(T::class.java.simpleName + " in " + screen(home)) { screen(home) is T && screen(home)!!.view != null }
        idle()
        return screen(home) as T
    }

    /** Signs in as the app keeps it after login: the server's token stored in the app's preferences. */
    fun login(email: String = "reader@example.com", password: String = "Reader-pass-1", userId: String = "2") {
        AppDriver.server()
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"")
            .find(api("POST", "accounts/token/obtain", """{"email":"$email","password":"$password"}"""))!!.groupValues[1]
        RuntimeEnvironment.getApplication().getSharedPreferences("app-preferences", Context.MODE_PRIVATE).edit()
            .putString("authorization_token",
                """{"access_token":"$token","refresh_token":"$token","expiration_time":${System.currentTimeMillis()}}""")
            .putString("user_id", userId)
            .commit()
    }

    fun api(method: String, path: String, body: String? = null, token: String? = null): String {
        val conn = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        token?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
        conn.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (conn.responseCode < 400) conn.inputStream else conn.errorStream)?.reader()?.readText().orEmpty()
    }

    /** Starts the app, taps the home-feed card titled title and waits for the article pager to show it. */
    fun openFromFeed(title: String): HomeActivity {
        // A new process starts with no last tap; the sandbox keeps this static between tests while its clock restarts.
        Class.forName("com.welvenor.android.common.utils.SafeInteractionKtKt").getDeclaredField("lastInteractionTime")
            .apply { isAccessible = true }.setLong(null, 0)
        val home = AppDriver.startApp()
        waitFor("feed card $title") { find(home.window.decorView) { it.isText(title) } != null }
        tapText(home.window.decorView, title)
        val pager = await<ArticlesPagerFragment>(home)
        waitFor("article $title") { texts(page(pager)).contains(title) }
        return home
    }

    fun pagerView(pager: ArticlesPagerFragment): ViewPager2 = pager.requireView().findViewById(R.id.articlesPager)

    /** The page the pager shows now. */
    fun page(pager: ArticlesPagerFragment): View =
        pager.childFragmentManager.findFragmentByTag("f" + pagerView(pager).currentItem)!!.requireView()

    /** The article now shown: the pager's current page, or the screen itself. */
    fun shown(home: HomeActivity): View = (screen(home) as? ArticlesPagerFragment)?.let { page(it) } ?: screen(home)!!.requireView()

    fun View.isText(text: String) = this is TextView && this.text?.toString()?.replace("\u200D", "")?.trim() == text

    /** Taps the view showing exactly text (or its nearest clickable parent). */
    fun tapText(root: View, text: String) {
        val view = find(root) { it.isText(text) } ?: throw AssertionError("no \"$text\" in " + texts(root))
        click(view)
    }

    fun tapId(root: View, id: Int) = click(find(root) { it.id == id } ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)}"))

    fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
        // A person's pace on the paused main looper's clock: a bottom sheet's closing delay passes, and the
        // app's one-second guard against double taps lets the next tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        idle()
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The dialog or bottom sheet shown last. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogView(): View = dialog()?.window?.decorView ?: throw AssertionError("no dialog shown")
}
