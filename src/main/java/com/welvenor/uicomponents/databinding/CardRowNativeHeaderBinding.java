/*
 * Holds the poweredByTitle and sponsorName text views and the sponsorImage image view of the
 * card_row_native_header layout. inflate places the layout into a required parent and binds that
 * parent. bind can also be used on its own; it resolves the three ids in field order and
 * constructs the binding only if none is missing, so callers never see a partly filled binding.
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

public final class CardRowNativeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView poweredByTitle;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final AppCompatTextView sponsorName;

  private CardRowNativeHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView poweredByTitle, @NonNull ImageView sponsorImage,
      @NonNull AppCompatTextView sponsorName) {
    this.rootView = rootView;
    this.poweredByTitle = poweredByTitle;
    this.sponsorImage = sponsorImage;
    this.sponsorName = sponsorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowNativeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout is attached into it and the parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_native_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowNativeHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.poweredByTitle;
      AppCompatTextView poweredByTitle = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTitle == null) {
        break missingId;
      }

      id = R.id.sponsorImage;
      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImage == null) {
        break missingId;
      }

      id = R.id.sponsorName;
      AppCompatTextView sponsorName = ViewBindings.findChildViewById(rootView, id);
      if (sponsorName == null) {
        break missingId;
      }

      // All three lookups passed here, so the fields hold to their NonNull annotations.
      return new CardRowNativeHeaderBinding(rootView, poweredByTitle, sponsorImage, sponsorName);
    }
    // Example: a tree with poweredByTitle and sponsorImage but no sponsorName leaves the block
    // after the third lookup and reports sponsorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
