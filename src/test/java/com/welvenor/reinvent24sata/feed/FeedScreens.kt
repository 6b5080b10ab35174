package com.welvenor.reinvent24sata.feed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.base.splash.view.SplashActivity
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.notifications.Screens
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Navigation helpers shared by the home/feed tests. */
object FeedScreens {
    fun feed(home: HomeActivity): FeedFragment = screen(home) as FeedFragment

    fun list(home: HomeActivity): RecyclerView = feed(home).requireView().findViewById(R.id.recyclerView)

    /** Starts the app and waits until the home feed shows its first cards. */
    fun startHome(): HomeActivity {
        val home = AppDriver.startApp()
        check(until(10000) { (screen(home) as? FeedFragment)?.view?.let { list(home).childCount > 2 } == true }) { "home feed not shown" }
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

    /** Taps the view showing text (or its nearest clickable parent). */
    fun tap(root: View, text: String): Boolean {
        click(find(root) { it is TextView && it.text?.toString()?.contains(text) == true } ?: return false, false, 0, 500)
        return true
    }

    /** A browser on the device, so that links can open in a Custom Tab. */
    fun installBrowser() = Screens.installBrowser()
}
