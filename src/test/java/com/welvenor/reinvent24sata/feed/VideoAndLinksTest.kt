/*
 * Checks three things. A native video card starts VideoActivity with its clip's URL. A YouTube
 * embed card and the full-screen YouTube activity each hold a YouTubePlayerView. Feed links start
 * an ACTION_VIEW intent. Started activities are read from the home activity's shadow through
 * nextStartedActivity. The video activities are then built directly with
 * Robolectric.buildActivity, so their own setup and close behaviour can be checked apart from the
 * feed. The link test registers a browser before start so the view intent has an activity to
 * resolve to.
 */
package com.welvenor.reinvent24sata.feed

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.ArticleScreens
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlesPagerFragment
import com.welvenor.reinvent24sata.feed.view.FeedFragment
import com.welvenor.reinvent24sata.video.VideoActivity
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo
import com.welvenor.uicomponents.cards.buildingblocks.EmbedYoutubeVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Native and YouTube videos play from the feed; links open in a Custom Tab. */
@RunWith(RobolectricTestRunner::class)
class VideoAndLinksTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun nativeVideoCardPlaysFullScreen() {
        val home = FeedScreens.startHome()
        // The Sport feed is reached from the options tab and lists a native video card.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.options_graph
        idle(1000)
        FeedScreens.tap(screen(home)!!.requireView(), "Sport")
        assertTrue(until(10000) { screen(home) is FeedFragment && screen(home)?.view != null && FeedScreens.list(home).childCount > 1 })

        // scrollTo returns the first NativeVideo found while scrolling, and the cast fails if none
        // appears.
        val video = FeedScreens.scrollTo(home) { it is NativeVideo } as NativeVideo
        click(video.findViewById(R.id.videoActionButton), false, 0, 500)
        // The play button starts VideoActivity rather than playing inside the card; the stream URL
        // travels as the videoUrl extra.
        val play = shadowOf(home).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, play?.component?.className)
        val url = play!!.getStringExtra("videoUrl")

        assertEquals("https://cdn.jwplayer.com/manifests/Xy98Zw76.m3u8", url)
        // JW Player streams are HLS, whose media3 module is not served here: the player is shown a progressive file.
        val file = "https://media.news-portal.example/videos/night-tram.mp4"
        // The activity is built from a copy of the started intent with only videoUrl replaced, so
        // the other extras stay as the card set them.
        val player = Robolectric.buildActivity(VideoActivity::class.java, Intent(play).putExtra("videoUrl", file)).setup().get()
        idle(500)
        assertFalse(player.isFinishing)
        // The URL of currentlyPlaying shows that the player took the file it was given.
        assertEquals(file, player.videoPlayer.currentlyPlaying?.videoUrl)
        player.findViewById<android.view.View>(R.id.closeImage).performClick()
        // The close image finishes the activity.
        assertTrue(player.isFinishing)

        // A video article of the feed shows its video on its page, and play opens it full screen.
        click(FeedScreens.scrollToText(home, "Watch: the best goals of the round")!!, false, 0, 500)
        assertTrue(until(10000) { (screen(home) as? ArticlesPagerFragment)?.view != null })
        val page = { ArticleScreens.page(screen(home) as ArticlesPagerFragment) }
        assertTrue(until(10000) { find(page()) { it is NativeVideo } != null })
        // The play button is looked up inside the page's video view, not across the whole page.
        click(find(find(page()) { it is NativeVideo }!!) { it.id == R.id.videoActionButton }!!, false, 0, 500)
        val article = shadowOf(home).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, article?.component?.className)
        // The article's clip URL differs from the feed card's, so the page passes its own video.
        assertEquals("https://media.news-portal.example/videos/best-goals.mp4", article!!.getStringExtra("videoUrl"))
    }

    @Test
    fun youtubeVideoOfTheFeedPlaysInItsPlayer() {
        val home = FeedScreens.startHome()
        // The feed's embed card cues the video of the server's embed code in its own YouTube player.
        val embed = FeedScreens.scrollTo(home) { it is EmbedYoutubeVideo } as EmbedYoutubeVideo
        // The id comes from the server's embed code, as parsed into the card's view model.
        assertEquals("M7lc1UVf-VE", embed.attachedViewModel?.videoId)
        assertTrue(find(embed) { it is YouTubePlayerView } != null)

        // The full-screen player (as a video card opens it) plays the id it is given; without one it closes.
        val youtube = Class.forName("com.welvenor.reinvent24sata.video.YoutubeVideoActivity").asSubclass(android.app.Activity::class.java)
        val player = Robolectric.buildActivity(youtube, Intent(home, youtube).putExtra("videoId", "M7lc1UVf-VE")).setup().get()
        assertFalse(player.isFinishing)
        assertTrue(find(player.window.decorView) { it is YouTubePlayerView } != null)
        // Without a videoId extra, the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(youtube, Intent(home, youtube)).setup().get().isFinishing)
    }

    @Test
    fun feedLinksOpenInACustomTab() {
        FeedScreens.installBrowser()
        val home = FeedScreens.startHome()
        click(FeedScreens.scrollToText(home, "https://www.facebook.com/newsportal.example")!!, false, 0, 500)
        val tab = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab?.action)
        // The intent's data is the same URL as the tapped link text.
        assertEquals("https://www.facebook.com/newsportal.example", tab?.dataString)
    }
}
