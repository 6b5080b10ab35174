/*
 * Binds the card_row_video_youtube layout's thumbnail image and play-button view to typed fields.
 * inflate attaches the layout to a given parent and binds that parent, and bind throws if either
 * id is missing.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;
import com.welvenor.uicomponents.cards.buildingblocks.views.VideoPlayView;

public final class CardRowVideoYoutubeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final VideoPlayView videoActionButton;

  private CardRowVideoYoutubeBinding(@NonNull View rootView, @NonNull ImageView thumbnail,
      @NonNull VideoPlayView videoActionButton) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.videoActionButton = videoActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent becomes the binding's root.
    inflater.inflate(R.layout.card_row_video_youtube, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowVideoYoutubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        // If the thumbnail is missing, the button is never looked up, and the message names
        // R.id.thumbnail even if both views are absent.
        break missingId;
      }

      id = R.id.videoActionButton;
      VideoPlayView videoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (videoActionButton == null) {
        break missingId;
      }

      return new CardRowVideoYoutubeBinding(rootView, thumbnail, videoActionButton);
    }
    // Only reached after a break, with id set to the first id that lookup could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
