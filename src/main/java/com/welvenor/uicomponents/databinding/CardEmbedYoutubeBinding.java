/*
 * Wraps the card_embed_youtube layout, whose one required child is a YouTubePlayerView. inflate
 * puts the layout's views into the given parent and binds that parent. bind alone accepts any view
 * that contains the player.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.welvenor.uicomponents.R;

public final class CardEmbedYoutubeBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  @NonNull(
      )
  public final YouTubePlayerView youTubePlayerView;

  private CardEmbedYoutubeBinding(@NonNull(
      ) View rootView, @NonNull(
      ) YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.youTubePlayerView = youTubePlayerView;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static CardEmbedYoutubeBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // Makes a null parent fail at once, because the annotation does not check it.
    if (parent == null)     throw new NullPointerException("parent");
    // Attaches the layout's views to parent, so the player is a descendant of parent when bind
    // looks for it.
    inflater.inflate(R.layout.card_embed_youtube, parent);
    return bind(parent);
  }

  @NonNull(
      )
  public static CardEmbedYoutubeBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, the only failure path reports R.id.youTubePlayerView.
    missingId: {
      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(view, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      return new CardEmbedYoutubeBinding(view, youTubePlayerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
