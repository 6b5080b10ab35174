package com.welvenor.reinvent24sata.notifications

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.later
import com.welvenor.base.R
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Small screen helpers for the tests: switch tabs, find and tap texts. */
object Screens {
    /** A browser on the device: it answers web links, so that they may open in a (custom) tab. */
    fun installBrowser() = installApp(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https"); addDataScheme("http") })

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
        // Let the 150 ms a selection sheet waits before it answers pass on the looper's clock.
        click(reveal(root, text) ?: return false, false, 300, 800)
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
        later(300, 800)
        return true
    }
}
