/*
 * Binds the card_row_gallery layout's three single images, a merged image and a counter text.
 * inflate attaches the layout to a given parent and calls bind on that parent. bind checks the
 * five ids one after another and either returns the binding or throws a NullPointerException
 * naming the first absent id. The parent serves as root for getRoot.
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

public final class CardRowGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView imageCounter;

  @NonNull
  public final ImageView imageMerged;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Four ImageView arguments come in a row, in alphabetical order, with imageThree before
   * imageTwo. A call that swaps them still compiles, so the order in bind and here has to be kept
   * in step.
   */
  private CardRowGalleryBinding(@NonNull View rootView, @NonNull AppCompatTextView imageCounter,
      @NonNull ImageView imageMerged, @NonNull ImageView imageOne, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo) {
    this.rootView = rootView;
    this.imageCounter = imageCounter;
    this.imageMerged = imageMerged;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageCounter;
      AppCompatTextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.imageMerged;
      ImageView imageMerged = ViewBindings.findChildViewById(rootView, id);
      if (imageMerged == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // Alphabetical order puts imageThree before imageTwo, so if both are missing the message
      // names imageThree.
      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      return new CardRowGalleryBinding(rootView, imageCounter, imageMerged, imageOne, imageThree,
          imageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
