/*
 * Binds the video thumbnail layout: a FrameLayout root with an ImageView and a
 * YouTubeThumbnailView. inflate builds the root, optionally adds it to a parent, and binds it.
 * bind looks up both children and throws, naming the first one missing.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.welvenor.uicomponents.R;

public final class VideoThumbnailBinding implements ViewBinding {
  /**
   * FrameLayout root; bind casts the given view to this type after both children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final YouTubeThumbnailView youtubeThumbnailView;

  private VideoThumbnailBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull YouTubeThumbnailView youtubeThumbnailView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.youtubeThumbnailView = youtubeThumbnailView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point a non-null parent only provides layout params; attaching waits for
    // attachToParent.
    View root = inflater.inflate(R.layout.video_thumbnail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // imageView is checked before the thumbnail view, so if both are absent the message names
    // imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.youtubeThumbnailView;
      YouTubeThumbnailView youtubeThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnailView == null) {
        break missingId;
      }

      // The thumbnail view is only referenced here; nothing is initialized on it.
      return new VideoThumbnailBinding((FrameLayout) rootView, imageView, youtubeThumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
