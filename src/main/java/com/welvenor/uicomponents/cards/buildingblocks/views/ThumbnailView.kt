/*
 * Shows either a YouTube video thumbnail or a regular image in one inflated layout, switching
 * which of the two child views is visible. loadYoutubeThumbnail posts to the main thread and
 * starts initialization with a LoadYoutubeThumbnail listener. When initialization succeeds, the
 * listener sets the video on the loader and releases the loader once the thumbnail has loaded or
 * failed. A shared flag blocks a new YouTube initialization while one is pending, and both
 * initialization callbacks reset it.
 */
package com.welvenor.uicomponents.cards.buildingblocks.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.uicomponents.R
import timber.log.Timber

/**
 * View displaying a thumbnail.
 *
 */

class ThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * While false, a YouTube request is dropped rather than queued. Either initialization callback
     * sets it back to true.
     */
    private var readyForLoadingYoutubeThumbnail = true

    var imageView: ImageView
    var youtubeThumbnailView: YouTubeThumbnailView

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        inflater.inflate(R.layout.video_thumbnail, this, true)

        imageView = rootView.findViewById(R.id.imageView)
        youtubeThumbnailView = rootView.findViewById(R.id.youtubeThumbnailView)
    }

    fun loadYoutubeThumbnail(videoId: String, apiKey: String) {
        // The flag check, the visibility changes and initialize run on the UI thread when the post
        // executes, not at call time. Two back-to-back calls can therefore both pass the check
        // only if the first post has not yet run.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (readyForLoadingYoutubeThumbnail) {
                readyForLoadingYoutubeThumbnail = false
                imageView.visible(false)
                youtubeThumbnailView.visible(true)

                // Initialization is asynchronous, and its outcome arrives in LoadYoutubeThumbnail,
                // which shares the flag.
                youtubeThumbnailView.initialize(
                    apiKey,
                    LoadYoutubeThumbnail(videoId),
                )
            }
        }
    }

    fun loadNativeThumbnail(image: Image) {
        // Unlike the YouTube path, this runs on the calling thread and neither checks nor changes
        // the flag.
        imageView.visible()
        youtubeThumbnailView.visible(false)

        ImageViewImageLoader.loadWithCrossFade(
            imageView,
            image,
            RequestOptions()
                .centerCrop(),
        )
    }

    inner class LoadYoutubeThumbnail(private val videoId: String) :
        YouTubeThumbnailView.OnInitializedListener {

        override fun onInitializationSuccess(
            thumbnailView: YouTubeThumbnailView,
            thumbnailLoader: YouTubeThumbnailLoader?,
        ) {
            // A null loader skips loading but still resets the flag. The flag is reset once the
            // video is requested, before the thumbnail itself arrives.
            thumbnailLoader?.let { loadVideo(it, videoId) }
            readyForLoadingYoutubeThumbnail = true
        }

        override fun onInitializationFailure(thumbnailView: YouTubeThumbnailView, result: YouTubeInitializationResult) {
            Timber.e("YoutubeSDK onInitializationFailure: $result")
            readyForLoadingYoutubeThumbnail = true
        }

        private fun loadVideo(loader: YouTubeThumbnailLoader, videoId: String) {
            loader.setOnThumbnailLoadedListener(object : YouTubeThumbnailLoader.OnThumbnailLoadedListener {

                override fun onThumbnailLoaded(thumbnailView: YouTubeThumbnailView, string: String?) {
                    // The loader is released after one thumbnail, whether it loaded or failed, so
                    // every YouTube load initializes a new one.
                    loader.release()
                }

                override fun onThumbnailError(thumbnailView: YouTubeThumbnailView, reason: YouTubeThumbnailLoader.ErrorReason) {
                    Timber.e("Youtube thumbnail failed to load. Reason: $reason")
                    loader.release()
                }
            })

            loader.setVideo(videoId)
        }
    }
}
