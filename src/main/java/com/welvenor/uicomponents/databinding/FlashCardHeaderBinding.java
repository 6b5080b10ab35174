/*
 * Binds the headline text, image and label text of a flash card header. inflate attaches the
 * layout's views to the given parent and binds against that parent, so the parent serves as the
 * root. bind checks each id in turn and throws a NullPointerException with the full resource name
 * of the first view it cannot find.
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

public final class FlashCardHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView labelText;

  private FlashCardHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView headlineText, @NonNull ImageView imageView,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.headlineText = headlineText;
    this.imageView = imageView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message "parent", even though the
    // parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of the parent, which is why bind below receives the
    // parent and not a new root.
    inflater.inflate(R.layout.flash_card_header, parent);
    return bind(parent);
  }

  @NonNull
  public static FlashCardHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // headlineText is checked first, so when it and labelText are both missing, the message
      // names only headlineText.
      id = R.id.headlineText;
      AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new FlashCardHeaderBinding(rootView, headlineText, imageView, labelText);
    }
    // This line is reached only by a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
