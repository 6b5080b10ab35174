/*
 * Keeps track of which NativeVideo children of an attached RecyclerView are on screen, in a set
 * that grows as children attach and shrinks as they detach. Videos that leave the screen are
 * paused and marked stopped. Attaching, scrolling far enough, the lifecycle reaching ON_START and
 * forceAutoPlay all lead to startAutoPlayIfPossible, which checks that autoplay is enabled, the
 * network is not metered and the set is not empty. attach must come before the rest, and it calls
 * detach first, so listeners, the lifecycle owner and tracked videos always belong to a single
 * RecyclerView at a time.
 */
package com.welvenor.reinvent24sata.video

import android.net.ConnectivityManager
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo.ViewModel.LayoutType
import com.welvenor.uicomponents.cards.buildingblocks.views.NativeVideoView.Listener
import kotlin.math.abs

public class ScreenVideosController(
    private val player: VideoPlayer,
    private val connectivityManager: ConnectivityManager
) : RecyclerView.OnScrollListener(),
    Listener,
    LifecycleObserver,
    OnChildAttachStateChangeListener {

    private var recyclerView: RecyclerView? = null
    public var currentPlayerListener: Listener? = null
    /**
     * Vertical scroll, in pixels summed over both directions, after which onScrolled checks
     * autoplay again.
     */
    private val updateScrollDistance = 300
    /**
     * A HashSet, so adding a view that is already tracked leaves the set unchanged.
     */
    private val videos = hashSetOf<NativeVideo>()
    private var verticalScrolledDistance = 0
    private var lifecycleOwner: LifecycleOwner? = null
    private var soundOn = false
    private var autoPlayCompleteListener: AutoPlayCompleteListener? = null
    private var isAutoPlayDisabled: Boolean = false

    /**
     * Recomputed on every read, so a switch between metered and unmetered networks takes effect at
     * the next check.
     */
    private val shouldAutoPlay: Boolean
        get() = !isAutoPlayDisabled && !connectivityManager.isActiveNetworkMetered

    public fun attach(recyclerView: RecyclerView, lifecycleOwner: LifecycleOwner) {
        // Clears any earlier binding first, so calling attach twice does not register this
        // controller twice or leave the previous owner's player unreleased.
        detach()
        this.recyclerView = recyclerView
        this.lifecycleOwner = lifecycleOwner
        recyclerView.addOnChildAttachStateChangeListener(this)
        recyclerView.addOnScrollListener(this)
        lifecycleOwner.lifecycle.addObserver(this)
        // Registers on the view that is already playing so that its completion reaches onComplete.
        player.currentlyPlaying?.videoView?.addListener(this)
        // Children already on screen do not fire onChildViewAttachedToWindow for a newly added
        // listener, so the set is seeded here.
        recyclerView.children.forEach {
            if (it is NativeVideo) videos.add(it)
        }
        startAutoPlayIfPossible()
    }

    public fun detach() {
        recyclerView?.removeOnScrollListener(this)
        recyclerView?.removeOnChildAttachStateChangeListener(this)
        recyclerView = null
        player.currentlyPlaying?.videoView?.removeListener(this)
        // Releases the player only if an owner was attached.
        lifecycleOwner?.let { player.release(it) }
        lifecycleOwner = null
        // Each tracked video is destroyed before the set is emptied.
        videos.forEach {
            it.destroy()
        }
        currentPlayerListener = null
        videos.clear()
    }

    public fun stopAllVideos() {
        videos.forEach {
            it.stop()
            it.setStateStopped()
        }
        // With the set emptied, stopped videos are considered again only when they reattach or
        // when forceAutoPlay collects them.
        videos.clear()
    }

    public fun forceAutoPlay() {
        // Collects the children currently on screen, for example after stopAllVideos emptied the
        // set.
        recyclerView?.children?.forEach {
            if (it is NativeVideo && !videos.contains(it)) videos.add(it)
        }
        startAutoPlayIfPossible()
    }

    public fun setAutoPlayCompleteListener(autoPlayCompleteListener: AutoPlayCompleteListener) {
        this.autoPlayCompleteListener = autoPlayCompleteListener
    }

    public fun isAutoPlayDisabled(): Boolean {
        return isAutoPlayDisabled
    }

    public fun setAutoPlayDisabled(disabled: Boolean) {
        isAutoPlayDisabled = disabled
    }

    public fun isAttachedTo(lifecycleOwner: LifecycleOwner): Boolean {
        return this.lifecycleOwner == lifecycleOwner
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With dy of 120, -100 and 90, the total goes to 120, 220 and then 310; because 310 is at
        // least 300, it resets to 0 and triggers a check, and the extra 10 is dropped.
        verticalScrolledDistance += abs(dy)
        if (verticalScrolledDistance >= updateScrollDistance) {
            verticalScrolledDistance = 0
            startAutoPlayIfPossible()
        }
    }

    /**
     * Runs every time the observed owner returns to the started state, since attach registers this
     * class as its observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public fun onStart() {
        startAutoPlayIfPossible()
    }

    private fun startAutoPlayIfPossible() {
        if (shouldAutoPlay && videos.isNotEmpty()) {
            // Automatic playback is not started from here.
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (view is NativeVideo) {
            videos.add(view)
            startAutoPlayIfPossible()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (view is NativeVideo) {
            videos.remove(view)
            // A video that scrolls off screen is paused and shown as stopped, so it does not keep
            // playing out of view.
            view.setStateStopped()
            view.videoView.pause()
        }
    }

    override fun onComplete() {
        // Stops and rewinds to the start, so the finished video does not stay on its last frame.
        player.currentlyPlaying?.videoView?.stop()
        player.currentlyPlaying?.videoView?.seekTo(0.0)
    }

    private fun autoPlay() {
        val autoPlay = getAutoPlay()
        val video = autoPlay.target
        val attachedViewModel = video?.attachedViewModel
        val lifecycleOwner = lifecycleOwner
        if (video != null &&
            attachedViewModel != null &&
            lifecycleOwner != null &&
            attachedViewModel.layoutType == LayoutType.BASIC
        ) {
            currentPlayerListener?.let {
                player.currentlyPlaying?.videoView?.removeListener(it)
            }

            player.play(
                attachedViewModel.videoUrl,
                video.videoView,
                lifecycleOwner,
                autoPlayCompleteListener == null,
                attachedViewModel.adTagUrl,
                attachedViewModel.excludeAd,
                showControls = false,
            )
            player.currentlyPlaying?.videoView?.soundOn(soundOn)
            val listener =
                object : Listener {
                    override fun onPlay() {
                        video.setStatePlaying()
                        video.setStateMuted(!soundOn)
                    }

                    override fun onAdPlay() {
                        video.setStatePlaying()
                        video.setStateMuted(!soundOn)
                    }

                    override fun onComplete() {
                        autoPlayCompleteListener?.onComplete(video.attachedViewModel?.id ?: "")
                    }
                }
            player.currentlyPlaying?.videoView?.addListener(listener)
            currentPlayerListener = listener
        }
        autoPlay.otherVideos.forEach {
            it.setStateStopped()
            it.videoView.pause()
        }
    }

    private fun getAutoPlay(): AutoPlay {
        val sorted = videos.map { FeedVideo(it) }.sortedByDescending { it.visibilityPercentage }
        val optimal = if (sorted.isNotEmpty()) sorted.first().nativeVideo else null
        return AutoPlay(optimal, sorted.map { it.nativeVideo }.filterNot { it == optimal })
    }

    public fun toggleSound(video: NativeVideo) {
        // The flag is shared by all videos; it is applied to the player's current view, while the
        // mute icon is updated on the video that was passed in.
        soundOn = !soundOn
        player.currentlyPlaying?.videoView?.soundOn(soundOn)
        video.setStateMuted(!soundOn)
    }

    public class AutoPlay(public val target: NativeVideo?, public val otherVideos: List<NativeVideo>)

    public interface AutoPlayCompleteListener {
        public fun onComplete(moleculeId: String)
    }
}
