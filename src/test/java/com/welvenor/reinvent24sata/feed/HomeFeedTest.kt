/*
 * Checks home-feed paging and pull-to-refresh, the error screen and its retry, the interstitial
 * shown before an article, and the rating prompt that turns a low rating into a feedback mail. The
 * tests reach into private state by reflection. They fetch the SwipeRefreshLayout's listener to
 * refresh without a gesture, and they set InterstitialAdService's ad field to a local
 * InterstitialAd that records where it is shown. AppDriver stops and restarts the server to force
 * a failed load. The After hook clears the published review-popup flag and releases the idle
 * loopers, so the flag set by the rating test doesn't leak into the next test.
 */
package com.welvenor.reinvent24sata.feed

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialDailyCounterRepository.InterstitialAdsCounter
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.feed.view.SelectedRating
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The home feed pages and refreshes; the interstitial and rating-prompt rules. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @After fun release() {
        // Publishing null clears the flag that the rating test sets to true.
        FirebaseRemoteConfig.publish(com.welvenor.reinvent24sata.feed.service.RatingService.ENABLE_REVIEW_POPUP, null)
        AppDriver.releaseIdleLoopers()
    }

    @Test
    fun homeFeedLoadsTheNextPageOnScrollAndPullToRefreshReloadsTheFirst() {
        val home = FeedScreens.startHome()
        val list = FeedScreens.list(home)
        // The item count of the first page is the baseline for both the paging check and the
        // refresh check.
        val firstPage = list.adapter!!.itemCount
        assertNotNull(FeedScreens.scrollToText(home, "City opens its first night tram line"))

        // Scrolling to the last item of the first page triggers the next-page load, after which
        // the count must grow.
        list.scrollToPosition(firstPage - 1)
        assertTrue("scrolling to the end loads the next page", until(10000) { list.adapter!!.itemCount > firstPage })

        // Pulled down at the top of the list.
        list.scrollToPosition(0)
        idle(300)
        val refresh = FeedScreens.feed(home).requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // mListener is the private field of SwipeRefreshLayout that holds its refresh listener;
        // calling it directly runs the refresh a pull-down would, without simulated touches.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh drops the later pages, so the count falls back to exactly the first page's
        // size rather than the larger paged count.
        assertTrue("pull to refresh shows the first page again", until(10000) { list.adapter!!.itemCount == firstPage })
        // The spinner must be hidden once the reload finishes.
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun aFailedReloadShowsTheErrorScreenWhoseRetryLoadsTheFeed() {
        val home = FeedScreens.startHome()
        val list = FeedScreens.list(home)
        val refresh = FeedScreens.feed(home).requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)

        // With the server down, the reload fails and the feed gives way to the error view.
        AppDriver.stopServer()
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val error = home.findViewById<View>(R.id.errorView)
        assertTrue("error screen shown", until(10000) { error.visibility == View.VISIBLE })

        // Calling server() again is relied on to serve requests once more, so the retry below can
        // load.
        AppDriver.server()
        home.findViewById<View>(R.id.errorRetryButton).performClick()
        // All three conditions must hold together: the error view is hidden, the list is shown and
        // a known title is reachable.
        assertTrue("feed shown again", until(10000) { error.visibility != View.VISIBLE && list.isShown &&
            FeedScreens.scrollToText(home, "City opens its first night tram line") != null })
    }

    @Test
    fun aLoadedInterstitialShowsOnceADayBeforeAnArticleForBasicUsers() {
        val home = FeedScreens.startHome()
        val feed = FeedScreens.feed(home)
        val shownOn = mutableListOf<Activity>()
        // The ad network filled the request (the stand-in never fills).
        val ad = object : InterstitialAd() {
            // The callback is ignored, so no dismiss event reaches the service; show only records
            // the activity.
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
            override fun show(activity: Activity) { shownOn += activity }
        }
        // The service's private interstitialAd field holds the loaded ad, and setting it makes the
        // service act as if a request had been filled.
        val loaded = InterstitialAdService::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        loaded.set(feed.interstitialAdService, ad)

        click(FeedScreens.scrollToText(home, "City opens its first night tram line")!!, false, 0, 500)
        assertTrue("the article opens", until(10000) { screen(home) is ArticlesPagerFragment })
        // There must be exactly one show, on the home activity, on the way to the pager.
        assertEquals(listOf<Activity>(home), shownOn)
        // The daily counter stored under InterstitialAdsCounter reads 1 after the single show.
        assertEquals(1, feed.preferenceProvider.get(InterstitialAdsCounter))

        // The shown ad is one-shot, so it is given up and not shown again.
        home.onBackPressed()
        assertTrue(until(10000) { screen(home) is FeedFragment && screen(home)?.view != null })
        idle(500)
        // Back on the feed, the field is null again, so this ad can't be shown a second time.
        assertNull(loaded.get(feed.interstitialAdService))
    }

    @Test
    fun ratingPromptShowsWhenEnabledAndALowRatingSendsWrittenFeedbackByMail() {
        // The flag is published before startHome because the prompt is checked right after start.
        FirebaseRemoteConfig.publish(com.welvenor.reinvent24sata.feed.service.RatingService.ENABLE_REVIEW_POPUP, true)
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Compose" } }
        // A mail app is registered for ACTION_SEND with type plain/text, so the feedback send has
        // an activity to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("plain/text"), mail)
        val home = FeedScreens.startHome()

        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue("rating prompt shown", prompt?.isShowing == true)
        val stars = prompt.findViewById<RatingBar>(R.id.ratingBar)
        // The listener is called with 2 stars and fromUser true, as a tap would call it. This low
        // rating closes the prompt and opens a written-feedback dialog in its place.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 2f, true)
        idle(300)
        assertFalse(prompt.isShowing)

        val notes = ShadowAlertDialog.getLatestAlertDialog()
        // The !== check makes sure this is a new dialog, not the prompt that is still referenced.
        assertTrue("written feedback asked for", notes !== prompt && notes.isShowing)
        assertEquals("Your message", notes.findViewById<EditText>(R.id.input).hint.toString())
        assertEquals("Send", notes.findViewById<TextView>(R.id.sendBtn).text.toString())
        notes.findViewById<EditText>(R.id.input).setText("The font is too small")
        notes.findViewById<TextView>(R.id.sendBtn).performClick()
        idle(300)

        // The send started an ACTION_SEND intent whose text begins with the typed feedback; more
        // text may follow it.
        val sent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent?.action)
        assertTrue(sent?.getStringExtra(Intent.EXTRA_TEXT).orEmpty().startsWith("The font is too small"))
        // SelectedRating is stored as true once a rating has been given.
        assertEquals(true, FeedScreens.feed(home).preferenceProvider.get(SelectedRating))
    }
}
