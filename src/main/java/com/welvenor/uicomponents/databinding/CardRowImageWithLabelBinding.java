/*
 * Gives typed access to the cover image and label text views of the card_row_image_with_label
 * layout. inflate adds the layout's views under a caller's parent and then calls bind on that
 * parent, while bind alone can wrap a tree built elsewhere; either way the view passed to bind
 * becomes the root returned by getRoot.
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

public final class CardRowImageWithLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatTextView labelText;

  private CardRowImageWithLabelBinding(@NonNull View rootView, @NonNull ImageView coverImage,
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
  public static CardRowImageWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_image_with_label, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowImageWithLabelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Lookups run coverImage first, then labelText; the first null breaks out, so a tree missing
    // both reports coverImage.
    missingId: {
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

      // Reached only when both lookups succeeded, so no field of the binding is null.
      return new CardRowImageWithLabelBinding(rootView, coverImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
