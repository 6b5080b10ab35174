/*
 * Shows a full-screen video: it reads the URL, ad tag and ad flag from the extras set by
 * createIntent and starts playback with controls shown and sound on. If the URL is missing, it
 * closes right away. The mute button flips soundOn and updates both the player and the icon. The
 * player is released on destroy unless the activity is only being recreated for a configuration
 * change.
 */
package com.welvenor.reinvent24sata.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.welvenor.android.common.extensions.setNavigationBarColor
import com.welvenor.android.common.extensions.setStatusBarColor
import com.welvenor.android.common.view.BaseActivity
import com.welvenor.base.databinding.ActivityVideoBinding
import com.welvenor.base.tracking.trackers.GemiusTracker
import com.welvenor.uicomponents.trackables.videos.VideoScreen
import javax.inject.Inject
import timber.log.Timber

class VideoActivity : BaseActivity() {

    private var _binding: ActivityVideoBinding? = null

    @Inject
    lateinit var videoPlayer: VideoPlayer

    /**
     * Created in onCreate rather than injected.
     */
    lateinit var tracker: GemiusTracker

    /**
     * Only valid after onCreate has inflated the binding; reading it earlier throws.
     */
    private val binding: ActivityVideoBinding
        get() = _binding!!

    private var soundOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityVideoBinding.inflate(layoutInflater)

        setStatusBarColor(Color.BLACK)
        setNavigationBarColor(Color.BLACK)

        setContentView(binding.root)
        tracker = GemiusTracker(this)

        val videoUrl = intent.getStringExtra(VIDEO_URL)
        val adTagUrl = intent.getStringExtra(AD_TAG_URL)
        // A missing extra defaults to true.
        val excludeAd = intent.getBooleanExtra(EXCLUDE_AD, true)
        if (videoUrl == null) {
            Timber.e("VideoActivity started without videoId extra.")
            // Closes without wiring the buttons or playing; onCreate still goes on to the tracking
            // call below.
            finish()
        } else {
            binding.closeImage.setOnClickListener { finish() }
            binding.muteView.setOnClickListener {
                toggleSound()
            }
            // Starts unmuted, matching soundOn = true and the soundOn(true) call after play.
            binding.muteView.setMuted(false)
            videoPlayer.play(
                videoUrl,
                binding.nativeVideoView,
                this,
                adTagUrl = adTagUrl,
                excludeAd = excludeAd,
                showControls = true,
            )
            videoPlayer.currentlyPlaying?.videoView?.soundOn(true)
        }
        tracker.track(VideoScreen)
    }

    private fun toggleSound() {
        soundOn = !soundOn
        videoPlayer.currentlyPlaying?.videoView?.soundOn(soundOn)
        binding.muteView.setMuted(!soundOn)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips the release when the activity is destroyed only to be recreated for a
        // configuration change.
        if (!isChangingConfigurations) {
            videoPlayer.release(this)
        }
    }

    companion object {
        private const val AD_TAG_URL = "ad_tag_url"
        private const val EXCLUDE_AD = "show_ad"
        private const val VIDEO_URL = "videoUrl"

        /**
         * The extras use the same keys that onCreate reads; a null adTagUrl is read back there as
         * null.
         */
        fun createIntent(
            context: Context,
            videoUrl: String,
            adTagUrl: String?,
            excludeAd: Boolean
        ) = Intent(context, VideoActivity::class.java).apply {
            putExtra(VIDEO_URL, videoUrl)
            putExtra(AD_TAG_URL, adTagUrl)
            putExtra(EXCLUDE_AD, excludeAd)
        }
    }
}
