/*
 * Keeps one shared record of which NativeVideoView plays which URL for which lifecycle owner, and
 * moves playback between views when callers ask. play builds the new PlayingData and passes it,
 * with the previous record, to handlePlayingDataChange. That method moves this object's lifecycle
 * observer and view listener to the new owner and view, then starts, resumes or hands over
 * playback, before currentlyPlaying is replaced. Lifecycle stop and resume events, and release,
 * act only when they come from the owner stored in currentlyPlaying. View callbacks switch audio
 * focus through the delegated AudioFocus and send play, pause and finish tracking events for the
 * current URL.
 */
package com.welvenor.reinvent24sata.video

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.video.mappers.finishedMp4Trackable
import com.welvenor.reinvent24sata.video.mappers.pauseMp4Trackable
import com.welvenor.reinvent24sata.video.mappers.playMp4Trackable
import com.welvenor.uicomponents.cards.buildingblocks.views.NativeVideoView
import java.math.BigInteger
import java.security.MessageDigest
import javax.inject.Inject
import timber.log.Timber

/**
 * Scoped with PerApplication, so callers that get it from the same component share one
 * currentlyPlaying record.
 */
@PerApplication
class VideoPlayer @Inject constructor(
    private val context: Context,
    private val userSessionManager: UserSessionManager,
    dictionary: Dictionary,
) : NativeVideoView.Listener,
    LifecycleObserver,
    AudioFocus by AppAudioFocus(context) {

    /**
     * Field-injected after the constructor runs; trackInteraction reads it, so view callbacks must
     * not arrive before injection.
     */
    @Inject
    lateinit var tracker: Tracker

    /**
     * Null until the first play and again after a matching release; lifecycle and view callbacks
     * read it to decide whether they apply.
     */
    var currentlyPlaying: PlayingData? = null
    /**
     * Read once at construction and passed unchanged as disablePlayer to every
     * NativeVideoView.play call; toInt throws if the stored string is not a decimal integer, so
     * construction then fails.
     */
    var disableJWPlayer: Int = dictionary.getString("disable_mobile_JWPlayer").toInt()

    data class PlayingData(
        val videoUrl: String,
        val videoView: NativeVideoView,
        val lifecycleOwner: LifecycleOwner,
    )

    fun play(
        videoUrl: String,
        playerView: NativeVideoView,
        lifecycleOwner: LifecycleOwner,
        loop: Boolean = false,
        adTagUrl: String?,
        excludeAd: Boolean,
        showControls: Boolean = false,
        autostart: Boolean? = true,
    ) {
        val oldPlayingData = currentlyPlaying
        val newPlayingData = PlayingData(
            videoUrl = videoUrl,
            videoView = playerView,
            lifecycleOwner = lifecycleOwner,
        )

        handlePlayingDataChange(
            oldPlayingData = oldPlayingData,
            newPlayingData = newPlayingData,
            looped = loop,
            adTagUrl = adTagUrl,
            excludeAd = excludeAd,
            showControls = showControls,
            autostart = autostart,
        )
        // Assigned only after handlePlayingDataChange, so that method still sees the previous
        // record as oldPlayingData; from here on onStop, onResume and release match against this
        // lifecycleOwner.
        this.currentlyPlaying = newPlayingData
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        Timber.d("VideoPlayer onStop for owner $owner")
        // Only the owner of the current video pauses it; stop events from any other owner are
        // ignored.
        if (matchesCurrentlyPlayingVideoOwner(owner)) {
            Timber.d("Stop playing video due to onStop for owner $owner")
            currentlyPlaying?.videoView?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        Timber.d("VideoPlayer onResume for owner $owner")
        // Resuming also needs the view attached to a window, so a detached view is not restarted.
        if (matchesCurrentlyPlayingVideoOwner(owner) && isViewAttached()) {
            Timber.d("Resume playing video due to onResume for owner $owner")
            currentlyPlaying?.videoView?.resume()
        }
    }

    private fun isViewAttached(): Boolean {
        val view = currentlyPlaying?.videoView
        return view != null && view.isAttachedToWindow
    }

    /**
     * Stops, destroys and forgets the view, but only for the current owner; a call from any other
     * owner does nothing. The next play then sees oldPlayingData as null and starts its URL fresh.
     */
    fun release(owner: LifecycleOwner) {
        if (matchesCurrentlyPlayingVideoOwner(owner)) {
            Timber.d("Stop playing video due to release() call from owner $owner")
            currentlyPlaying?.videoView?.stop()
            currentlyPlaying?.videoView?.destroy()
            currentlyPlaying = null
        }
    }

    private fun matchesCurrentlyPlayingVideoOwner(lifecycleOwner: LifecycleOwner): Boolean {
        // When nothing is playing, the left side is null and this returns false for any owner.
        return currentlyPlaying?.lifecycleOwner == lifecycleOwner
    }

    private fun handlePlayingDataChange(
        oldPlayingData: PlayingData?,
        newPlayingData: PlayingData,
        looped: Boolean,
        adTagUrl: String?,
        excludeAd: Boolean,
        showControls: Boolean,
        autostart: Boolean? = true,
    ) {
        // A logged-in user gets an MD5 hex of the prefixed user id; a logged-out user gets null,
        // so play receives no PPID.
        val PPID = if (userSessionManager.isUserLoggedIn()) {
            generatePPID(userSessionManager.getUserId().toString())
        } else {
            null
        }

        // Adding an observer replays lifecycle events up to the owner's current state, but
        // currentlyPlaying still holds the old record here, so those replays act only when the
        // owner is unchanged.
        oldPlayingData?.lifecycleOwner?.lifecycle?.removeObserver(this)
        newPlayingData.lifecycleOwner.lifecycle.addObserver(this)
        oldPlayingData?.videoView?.removeListener(this)
        newPlayingData.videoView.addListener(this)

        when {
            // A different URL, or no previous record, starts the new URL in the new view without a
            // seek position.
            oldPlayingData?.videoUrl != newPlayingData.videoUrl -> {
                newPlayingData.videoView.play(
                    newPlayingData.videoUrl,
                    showControls = showControls,
                    loop = looped,
                    adTag = if (excludeAd) null else adTagUrl,
                    autostart = autostart,
                    ppid = PPID,
                    disablePlayer = disableJWPlayer,
                )
                // The new view starts before the old one is stopped, when the views differ.
                if (oldPlayingData?.videoView != newPlayingData.videoView) {
                    oldPlayingData?.videoView?.stop()
                }
            }

            // Reaching here means the old record exists with the same URL, so when the view is
            // also the same it only resumes.
            oldPlayingData.videoView == newPlayingData.videoView -> {
                newPlayingData.videoView.resume()
            }

            else -> {
                // Same URL in a different view continues where the old view was: for example,
                // position 42000 gives a play with seekPosition 42000 followed by seekTo(42000). A
                // position of 0 or less starts without one. The old view is stopped only after the
                // new one has started.
                val oldVideoCurrentPosition = oldPlayingData.videoView.currentPosition()
                if (oldVideoCurrentPosition > 0) {
                    newPlayingData.videoView.play(
                        newPlayingData.videoUrl,
                        showControls = showControls,
                        loop = looped,
                        adTag = if (excludeAd) null else adTagUrl,
                        autostart = autostart,
                        seekPosition = oldVideoCurrentPosition,
                        ppid = PPID,
                        disablePlayer = disableJWPlayer,
                    )
                    newPlayingData.videoView.seekTo(oldVideoCurrentPosition)
                } else {
                    newPlayingData.videoView.play(
                        newPlayingData.videoUrl,
                        showControls = showControls,
                        loop = looped,
                        adTag = if (excludeAd) null else adTagUrl,
                        autostart = autostart,
                        ppid = PPID,
                        disablePlayer = disableJWPlayer,
                    )
                }
                oldPlayingData.videoView.stop()
            }
        }
    }

    /**
     * Pause and complete give up audio focus and play takes it, each before the tracking event is
     * sent.
     */
    override fun onPause() {
        handleAudioFocus(false)
        trackInteraction { trackableVideoUrl ->
            pauseMp4Trackable(
                trackableVideoUrl,
            )
        }
    }

    override fun onPlay() {
        handleAudioFocus(true)
        trackInteraction { trackableVideoUrl ->
            playMp4Trackable(
                trackableVideoUrl,
            )
        }
    }

    override fun onComplete() {
        handleAudioFocus(false)
        trackInteraction { trackableVideoUrl ->
            finishedMp4Trackable(
                trackableVideoUrl,
            )
        }
    }

    override fun onAdPlay() {
        super.onAdPlay()
    }

    /**
     * Sends nothing when currentlyPlaying is null; otherwise the mapper builds the interaction
     * from the current URL.
     */
    private fun trackInteraction(trackable: (videoUrl: String) -> Trackable.Interaction) {
        currentlyPlaying?.videoUrl?.let { trackableVideoUrl -> tracker.track(trackable(trackableVideoUrl)) }
    }

    // Helper function to create MD5
    private fun md5(input: String): String {
        // Signum 1 makes BigInteger read the digest as positive; toString(16) drops leading zero
        // digits, so padStart restores 32 characters. For example, a digest starting with byte
        // 0x0a yields 31 digits and gets one leading '0'.
        return MessageDigest.getInstance("MD5").run {
            BigInteger(1, digest(input.toByteArray(Charsets.UTF_8))).toString(16).padStart(32, '0')
        }
    }

    /**
     * The prefix is constant and MD5 is deterministic, so a given user id always yields the same
     * PPID.
     */
    private fun generatePPID(userId: String): String {
        val prefix = "googletag-PPID-"
        val combined = "$prefix$userId"

        return md5(combined)
    }
}
