/*
 * Binds the card_row_cover_image layout, holding a cover image and a label text, to typed fields.
 * inflate attaches the layout to a given parent and passes that parent to bind, which looks up
 * both views and throws, naming the first one it cannot find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowCoverImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatTextView labelText;

  private CardRowCoverImageBinding(@NonNull View rootView, @NonNull ImageView coverImage,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_cover_image, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowCoverImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cover image is looked up first, so a layout missing both views reports coverImage.
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The caller's root view is kept as is, so getRoot
      // hands back that same object.
      return new CardRowCoverImageBinding(rootView, coverImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
