/*
 * Gives typed fields for the additionalText and labelText text views and the image view of the
 * card_row_top_offer_header layout. inflate attaches the layout to a required parent and binds it,
 * making the parent the root. bind searches additionalText, image, then labelText, and builds the
 * binding only once all three exist.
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

public final class CardRowTopOfferHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView additionalText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView labelText;

  private CardRowTopOfferHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView additionalText, @NonNull ImageView image,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.image = image;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowTopOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching inflate returns the parent, so the result is unused and parent itself goes to
    // bind, which searches the newly added children.
    inflater.inflate(R.layout.card_row_top_offer_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowTopOfferHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.additionalText;
      AppCompatTextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only with all three views found, so a missing view never yields a partly built
      // binding.
      return new CardRowTopOfferHeaderBinding(rootView, additionalText, image, labelText);
    }
    // A tree with additionalText and image but no labelText ends here with a message naming
    // labelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
