package com.welvenor.reinvent24sata.articledetails

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.isText
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.robolectric.shadows.ShadowDialog

/** Navigation helpers shared by the article and comment tests. */
object ArticleScreens {
    inline fun <reified T : Fragment> await(home: HomeActivity): T {
        waitFor(T::class.java.simpleName + " in " + screen(home)) { screen(home) is T && screen(home)!!.view != null }
        idle(500)
        return screen(home) as T
    }

    /** Starts the app, taps the home-feed card titled title and waits for the article pager to show it. */
    fun openFromFeed(title: String): HomeActivity {
        // A new process starts with no last tap; the sandbox keeps this static between tests while its clock restarts.
        Class.forName("com.welvenor.android.common.utils.SafeInteractionKtKt").getDeclaredField("lastInteractionTime")
            .apply { isAccessible = true }.setLong(null, 0)
        val home = AppDriver.startApp()
        waitFor("feed card $title") { find(home.window.decorView) { isText(it, title, true) } != null }
        tapText(home.window.decorView, title)
        val pager = await<ArticlesPagerFragment>(home)
        waitFor("article $title") { plainTexts(page(pager), true).contains(title) }
        return home
    }

    fun pagerView(pager: ArticlesPagerFragment): ViewPager2 = pager.requireView().findViewById(R.id.articlesPager)

    /** The page the pager shows now. */
    fun page(pager: ArticlesPagerFragment): View =
        pager.childFragmentManager.findFragmentByTag("f" + pagerView(pager).currentItem)!!.requireView()

    /** The article now shown: the pager's current page, or the screen itself. */
    fun shown(home: HomeActivity): View = (screen(home) as? ArticlesPagerFragment)?.let { page(it) } ?: screen(home)!!.requireView()

    /** Taps the view showing exactly text (or its nearest parent with a click listener). */
    fun tapText(root: View, text: String) = click(find(root) { isText(it, text, true) } ?: throw AssertionError("no \"$text\" in " + plainTexts(root, true)))

    fun tapId(root: View, id: Int) = click(find(root) { it.id == id } ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)}"))

    /** The dialog or bottom sheet shown last. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogView(): View = dialog()?.window?.decorView ?: throw AssertionError("no dialog shown")
}
