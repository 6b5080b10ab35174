/*
 * Binds the activity_youtube_video layout, a FrameLayout root that must contain a
 * YouTubePlayerView. inflate loads the layout detached, optionally adds it to the parent, then
 * calls bind. bind returns the holder when the player view is found and otherwise throws
 * NullPointerException naming its id.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.welvenor.base.R;

public final class ActivityYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  private ActivityYoutubeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root instead of parent. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // With one required child, the block either returns the holder or breaks to the error path,
    // where id is always R.id.youTubePlayerView.
    missingId: {
      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeVideoBinding((FrameLayout) rootView, youTubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
