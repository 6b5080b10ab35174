/*
 * Binds the activity_video layout, whose FrameLayout root holds a close image, a MuteView and a
 * NativeVideoView. Both inflate overloads lead into bind, which looks up the three children in
 * that order. When all exist, bind casts the root to FrameLayout and stores the four views;
 * otherwise it raises NullPointerException naming the first missing id.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;
import com.welvenor.uicomponents.cards.buildingblocks.views.MuteView;
import com.welvenor.uicomponents.cards.buildingblocks.views.NativeVideoView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MuteView muteView;

  @NonNull
  public final NativeVideoView nativeVideoView;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull MuteView muteView, @NonNull NativeVideoView nativeVideoView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.muteView = muteView;
    this.nativeVideoView = nativeVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself, then added to parent only
    // on request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Every failed lookup breaks here to the shared error path; only a complete set of children
    // reaches the return inside.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.muteView;
      MuteView muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.nativeVideoView;
      NativeVideoView nativeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (nativeVideoView == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a FrameLayout shows up as
      // ClassCastException only when every child exists.
      return new ActivityVideoBinding((FrameLayout) rootView, closeImage, muteView,
          nativeVideoView);
    }
    // Example: if closeImage and muteView are found but nativeVideoView is not, id holds
    // R.id.nativeVideoView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
