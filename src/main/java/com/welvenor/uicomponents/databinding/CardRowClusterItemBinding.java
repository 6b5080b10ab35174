/*
 * Binds the card_row_cluster_item layout's title, description and image views. inflate adds the
 * layout's views to a given parent and delegates to bind, which resolves the three ids in turn and
 * builds the binding only when all are found. The parent passed to inflate becomes the root
 * returned by getRoot.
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

public final class CardRowClusterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AppCompatTextView titleText;

  private CardRowClusterItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull ImageView itemImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.itemImage = itemImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowClusterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only a hint to tools, and this keeps the error naming
    // the parent argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_cluster_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowClusterItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descriptionText;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class ends in ClassCastException, not in the missing-view
      // error.
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardRowClusterItemBinding(rootView, descriptionText, itemImage, titleText);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
