/*
 * Full-screen activity that plays one YouTube video by id with the android-youtube-player library
 * and reports play, pause and end as tracking events. createIntent puts the id in the extras.
 * onCreate inflates the layout, blackens the status and navigation bars, reads the id and calls
 * initPlayer only when the id is present. initPlayer ties the player view to the activity
 * lifecycle and adds a listener that loads the video once ready, closes the screen on error and
 * maps state changes to tracker calls.
 */
package com.welvenor.reinvent24sata.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.welvenor.android.common.extensions.setNavigationBarColor
import com.welvenor.android.common.extensions.setStatusBarColor
import com.welvenor.android.common.extensions.toast
import com.welvenor.android.common.view.BaseActivity
import com.welvenor.base.R
import com.welvenor.base.databinding.ActivityYoutubeVideoBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.video.mappers.finishedYoutubeTrackable
import com.welvenor.reinvent24sata.video.mappers.pauseYoutubeTrackable
import com.welvenor.reinvent24sata.video.mappers.playYoutubeTrackable
import javax.inject.Inject
import timber.log.Timber

internal class YoutubeVideoActivity : BaseActivity() {

    /**
     * Set in onCreate and never cleared here; reading binding before inflate throws.
     */
    private var _binding: ActivityYoutubeVideoBinding? = null
    private val binding: ActivityYoutubeVideoBinding
        get() = _binding!!

    @Inject
    lateinit var tracker: Tracker

    private lateinit var videoId: String

    companion object {
        private const val VIDEO_ID = "videoId"

        /**
         * Stores the id under VIDEO_ID, the key onCreate reads back.
         */
        fun createIntent(context: Context, videoId: String): Intent {
            val intent = Intent(context, YoutubeVideoActivity::class.java)
            intent.putExtra(VIDEO_ID, videoId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityYoutubeVideoBinding.inflate(layoutInflater)

        this.setStatusBarColor(Color.BLACK)
        this.setNavigationBarColor(Color.BLACK)

        setContentView(binding.root)

        val videoId = intent.getStringExtra(VIDEO_ID)
        // A missing extra logs and finishes, and the return keeps initPlayer from running, so the
        // lateinit videoId is never read unset.
        if (videoId == null) {
            Timber.e("YoutubeVideoActivity started without videoId extra.")
            finish()
            return
        } else {
            this.videoId = videoId
        }

        initPlayer()
    }

    private fun initPlayer() {
        // Bind the player to the activity lifecycle and listen for playback events
        lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The player instance only arrives here, so the video is loaded now, starting at 0
                // seconds.
                youTubePlayer.loadVideo(videoId, 0F)
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                // Any player error shows the generic message and closes the screen, with no retry.
                toast(this@YoutubeVideoActivity, getString(R.string.generic_error_message))
                finish()
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState,
            ) {
                // Only PLAYING, ENDED and PAUSED produce tracking events; every other state is
                // ignored.
                when (state) {
                    PlayerConstants.PlayerState.PLAYING -> tracker.track(playYoutubeTrackable(videoId))
                    PlayerConstants.PlayerState.ENDED -> tracker.track(finishedYoutubeTrackable(videoId))
                    PlayerConstants.PlayerState.PAUSED -> tracker.track(pauseYoutubeTrackable(videoId))
                    else -> {
                        // Do nothing
                    }
                }
            }
        })
    }
}
