/*
 * Binds the container, image and lead text views of the card_row_most_read_item layout. inflate
 * requires a parent, attaches the layout's views to it and binds the parent, so the root is a
 * caller-owned view group; bind checks container, imageView and leadText in that order and throws
 * on the first one missing.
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

public final class CardRowMostReadItemBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, so getRoot hands back the caller's view group
   * rather than a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView leadText;

  private CardRowMostReadItemBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull ImageView imageView, @NonNull AppCompatTextView leadText) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.leadText = leadText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowMostReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_most_read_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowMostReadItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.container;
      // A view with this id that is not a LinearLayout fails this assignment with
      // ClassCastException, not the null check.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leadText;
      AppCompatTextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      return new CardRowMostReadItemBinding(rootView, container, imageView, leadText);
    }
    // For a tree holding container but neither imageView nor leadText, the message names
    // imageView, the id set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
