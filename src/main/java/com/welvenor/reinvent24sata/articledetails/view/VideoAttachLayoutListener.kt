/*
 * Waits for the first global layout in which the view has a real size, then either attaches the
 * screen's video controller to the fragment's list or forces autoplay if it is already attached.
 * It does neither on the pass right after fullscreen playback. Either way, it clears the
 * fragment's fullscreen flag afterwards.
 */
package com.welvenor.reinvent24sata.articledetails.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class VideoAttachLayoutListener(
  private val measuredView: View,
  private val articleDetailsFragment: ArticleDetailsFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      if (measuredView.measuredWidth > 0 && measuredView.measuredHeight > 0) {
        if (measuredView.viewTreeObserver.isAlive == true) {
          // The listener removes itself so the attach or autoplay happens only once per
          // registration, not on every later layout.
          measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
          try {
            measuredView as RecyclerView
            //skip attaching and autoplay right after returning from fullscreen
            if (!articleDetailsFragment.videoInFullScreen) {
              // The first pass attaches the controller to the list; when it is already attached,
              // only autoplay is restarted.
              if (!articleDetailsFragment.screenVideosController.isAttachedTo(articleDetailsFragment)) {
                val newBinder = articleDetailsFragment.binding.recyclerView
                if (newBinder != null) {
                  articleDetailsFragment.screenVideosController.attach(
                    newBinder,
                    articleDetailsFragment
                  )
                }
              } else {
                articleDetailsFragment.screenVideosController.forceAutoPlay()
              }
            }
            // The flag is cleared on every measured pass, so only one layout after returning from
            // fullscreen is skipped.
            articleDetailsFragment.videoInFullScreen = false
          } catch (e: IllegalStateException) {
            Timber.e("Marking invalid viewTreeObserver action: $e")
          }
        }
      }
    }
  }
