/*
 * Binds the six named children of the card_row_c_external_link layout: two LinearLayout
 * containers, an image and three text views. inflate adds the layout's views into the parent given
 * and binds that parent as the root. bind checks the children in alphabetical order of their ids,
 * from descriptionText to verticalContentBox. It constructs the binding only once every lookup has
 * found a view, and otherwise throws for the first one it misses.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowCExternalLinkBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  @NonNull(
      )
  public final AppCompatTextView descriptionText;

  @NonNull(
      )
  public final LinearLayout horizontalContentHolder;

  @NonNull(
      )
  public final ImageView imageView;

  @NonNull(
      )
  public final AppCompatTextView linkText;

  @NonNull(
      )
  public final AppCompatTextView titleText;

  @NonNull(
      )
  public final LinearLayout verticalContentBox;

  private CardRowCExternalLinkBinding(@NonNull(
      ) View rootView, @NonNull(
      ) AppCompatTextView descriptionText, @NonNull(
      ) LinearLayout horizontalContentHolder, @NonNull(
      ) ImageView imageView, @NonNull(
      ) AppCompatTextView linkText, @NonNull(
      ) AppCompatTextView titleText, @NonNull(
      ) LinearLayout verticalContentBox) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.horizontalContentHolder = horizontalContentHolder;
    this.imageView = imageView;
    this.linkText = linkText;
    this.titleText = titleText;
    this.verticalContentBox = verticalContentBox;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static CardRowCExternalLinkBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // Throws before inflating, so a null parent never reaches the inflater.
    if (parent == null)     throw new NullPointerException("parent");
    // The inflater attaches the new views to parent, which bind then searches.
    inflater.inflate(R.layout.card_row_c_external_link, parent);
    return bind(parent);
  }

  @NonNull(
      )
  public static CardRowCExternalLinkBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its identifier in id first, so a break leaves the one that failed.
    missingId: {
      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(view, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.horizontalContentHolder;
      LinearLayout horizontalContentHolder = ViewBindings.findChildViewById(view, id);
      if (horizontalContentHolder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linkText;
      AppCompatTextView linkText = ViewBindings.findChildViewById(view, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verticalContentBox;
      LinearLayout verticalContentBox = ViewBindings.findChildViewById(view, id);
      if (verticalContentBox == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new CardRowCExternalLinkBinding(view, descriptionText, horizontalContentHolder, imageView, linkText, titleText, verticalContentBox);
    }
    // For example, a layout missing linkText clears the first three checks and stops with id at
    // R.id.linkText; titleText and verticalContentBox are never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
