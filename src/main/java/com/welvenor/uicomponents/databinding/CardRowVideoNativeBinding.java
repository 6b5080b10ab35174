/*
 * Binds the views of the card_row_video_native layout to typed, final fields so callers can reach
 * them without repeated id lookups. inflate adds the layout's views to the given parent and passes
 * that parent to bind. bind looks up six ids in a fixed order and builds the binding only if all
 * of them are found; otherwise it throws, naming the first id it could not find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;
import com.welvenor.uicomponents.cards.buildingblocks.views.MuteView;
import com.welvenor.uicomponents.cards.buildingblocks.views.NativeVideoView;
import com.welvenor.uicomponents.cards.buildingblocks.views.PianoGradientView;
import com.welvenor.uicomponents.cards.buildingblocks.views.ThumbnailView;
import com.welvenor.uicomponents.cards.buildingblocks.views.VideoPlayView;

public final class CardRowVideoNativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PianoGradientView gradientView;

  @NonNull
  public final MuteView muteView;

  @NonNull
  public final NativeVideoView nativeVideoView;

  @NonNull
  public final View nativeVideoViewClick;

  @NonNull
  public final ThumbnailView thumbnailView;

  @NonNull
  public final VideoPlayView videoActionButton;

  /**
   * Private, so bind is the only way to get an instance, which is why every field is non-null once
   * built.
   */
  private CardRowVideoNativeBinding(@NonNull View rootView, @NonNull PianoGradientView gradientView,
      @NonNull MuteView muteView, @NonNull NativeVideoView nativeVideoView,
      @NonNull View nativeVideoViewClick, @NonNull ThumbnailView thumbnailView,
      @NonNull VideoPlayView videoActionButton) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.muteView = muteView;
    this.nativeVideoView = nativeVideoView;
    this.nativeVideoViewClick = nativeVideoViewClick;
    this.thumbnailView = thumbnailView;
    this.videoActionButton = videoActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowVideoNativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent itself becomes the root
    // that bind searches and getRoot returns.
    inflater.inflate(R.layout.card_row_video_native, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowVideoNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gradientView;
      // If the view under this id is not a PianoGradientView, the cast at this assignment throws
      // ClassCastException rather than taking the missing-id path.
      PianoGradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.muteView;
      MuteView muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.nativeVideoView;
      NativeVideoView nativeVideoView = ViewBindings.findChildViewById(rootView, id);
      // Example: if gradientView and muteView are found but this lookup is null, id still holds
      // R.id.nativeVideoView, the last three ids are never looked up, and the exception names this
      // id.
      if (nativeVideoView == null) {
        break missingId;
      }

      id = R.id.nativeVideoViewClick;
      View nativeVideoViewClick = ViewBindings.findChildViewById(rootView, id);
      if (nativeVideoViewClick == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ThumbnailView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.videoActionButton;
      VideoPlayView videoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (videoActionButton == null) {
        break missingId;
      }

      return new CardRowVideoNativeBinding(rootView, gradientView, muteView, nativeVideoView,
          nativeVideoViewClick, thumbnailView, videoActionButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
