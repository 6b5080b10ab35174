/*
 * Wraps a media3 ExoPlayer and its PlayerView in one layout, with optional IMA ads, and forwards
 * playback changes to registered Listener objects. init builds a placeholder player. Each play
 * call releases the current player and builds a new one whose media source factory sends ad tags
 * through the shared ImaAdsLoader. The same playerListener is attached to every player, so
 * listeners carry over when the player is replaced. stop, pause and resume act on whichever player
 * is current, and destroy releases both the player and the ads loader.
 */
package com.welvenor.uicomponents.cards.buildingblocks.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

class NativeVideoView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var AdsManager: AdsManager? = null
    private var ImaSdkFactory: ImaSdkFactory? = null

    private var adLoader: ImaAdsLoader? = null
    private var currentVolume = 0F
    private var shouldBePlaying = false
    private val listeners = ArrayList<Listener>()

    private lateinit var playerView: PlayerView
    private lateinit var player: ExoPlayer
    private lateinit var playerListener: Player.Listener

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        playerView = PlayerView(context)
        addView(playerView)

        player =
            ExoPlayer
                .Builder(context)
                .build()
                .also {
                    it.playWhenReady = false
                }

        playerView.player = player

        adLoader =
            ImaAdsLoader.Builder(context)
                .setAdEventListener(buildAdEventListener())
                .build()

        playerListener =
            object : Player.Listener {
                // STATE_READY and onIsPlayingChanged(true) both call onPlay, so a listener can get
                // onPlay twice for one start.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        ExoPlayer.STATE_READY -> {
                            listeners.forEach { it.onPlay() }
                        }
                        ExoPlayer.STATE_ENDED -> {
                            listeners.forEach { it.onComplete() }
                        }
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        listeners.forEach { it.onPlay() }
                    } else {
                        listeners.forEach { it.onPause() }
                    }
                }
            }
        player.addListener(playerListener)

        // Read from the first player only; soundOn(true) restores this level on any later player
        // too.
        currentVolume = player.volume
    }

    fun play(
        url: String,
        showControls: Boolean = true,
        loop: Boolean = false,
        adTag: String? = null,
        autostart: Boolean? = true,
        seekPosition: Double? = 0.0,
        disablePlayer: Int? = 0,
        ppid: String? = null,
    ) {
        playerView.useController = showControls

        player.repeatMode =
            if (loop) {
                Player.REPEAT_MODE_ONE
            } else {
                Player.REPEAT_MODE_OFF
            }

        // The lambda returns the loader field when ads are requested, and playerView supplies the
        // views that ads are shown in.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
                .setLocalAdInsertionComponents(
                    { adLoader },
                    playerView,
                )

        // Without adTag the item has no ads configuration, so the loader is not asked for ads.
        val mediaItem =
            MediaItem.Builder()
                .setUri(Uri.parse(url))
                .apply {
                    if (adTag != null) {
                        setAdsConfiguration(
                            MediaItem.AdsConfiguration.Builder(Uri.parse(adTag)).build(),
                        )
                    }
                }
                .build()

        // The old player is released before the new one is assigned. The media source factory can
        // only be set on the builder, so a fresh player is built on each call.
        player.release()
        player =
            ExoPlayer
                .Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()
        // Reattaching the shared listener keeps Listener callbacks flowing from the new player.
        player.addListener(playerListener)

        playerView.player = player
        // The ads loader needs its player set before prepare runs, so this call comes first. A
        // null autostart below counts as true.
        adLoader?.setPlayer(player)
        player.setMediaItem(mediaItem)
        player.playWhenReady = autostart ?: true
        if (seekPosition != null) {
            // seekPosition is in milliseconds as a Double and is truncated, so 1500.9 becomes
            // 1500. A null value leaves the default start position.
            player.seekTo(seekPosition.toLong())
        }

        player.prepare()
        shouldBePlaying = autostart ?: true
    }

    /**
     * Milliseconds from the current player, returned as a Double.
     */
    fun currentPosition(): Double {
        return player.currentPosition.toDouble()
    }

    fun seekTo(position: Double) {
        player.seekTo(position.toLong())
    }

    fun stop() {
        player.stop()
        shouldBePlaying = false
    }

    fun soundOn(soundOn: Boolean) {
        // Muting writes 0 to the player volume, and unmuting writes back the captured level.
        player.volume = if (soundOn) currentVolume else 0F
    }

    fun addListener(listener: Listener) {
        // Duplicates are ignored, so each listener gets one call per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun resume() {
        player.play()
        shouldBePlaying = true
    }

    fun pause() {
        player.pause()
        shouldBePlaying = false
    }

    fun destroy() {
        player.stop()
        player.release()
        adLoader?.setPlayer(null)
        adLoader?.release()
        shouldBePlaying = false
    }

    fun buildAdEventListener(): AdEvent.AdEventListener =
        AdEvent.AdEventListener { adEvent ->
            // Ad events are not acted upon yet
            when (adEvent.type) {
                AdEvent.AdEventType.STARTED -> {}
                AdEvent.AdEventType.PAUSE -> {}
                AdEvent.AdEventType.RESUME -> {}
                AdEvent.AdEventType.ALL_ADS_COMPLETED -> {}
                else -> {}
            }
        }

    /**
     * Every callback has an empty default, so implementers override only the ones they need.
     */
    interface Listener {
        fun onPlay() {}

        fun onPause() {}

        fun onComplete() {}

        fun onAdPlay() {}
    }
}
