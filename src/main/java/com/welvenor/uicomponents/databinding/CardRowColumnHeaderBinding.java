/*
 * Binds the card_row_column_header layout, which holds an author image, an author text and a label
 * text. inflate places the layout's views into a supplied parent and returns bind's result for
 * that parent. bind checks the ids in alphabetical order and builds the binding only after all
 * three are found, so when several are missing the error reports the earliest.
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

public final class CardRowColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView authorImageView;

  @NonNull
  public final AppCompatTextView authorTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  private CardRowColumnHeaderBinding(@NonNull View rootView, @NonNull ImageView authorImageView,
      @NonNull AppCompatTextView authorTextView, @NonNull AppCompatTextView labelTextView) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.authorTextView = authorTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, a second call with the same parent adds another
    // copy. bind may then pick up the earlier views, since each lookup returns the first match
    // among the parent's children.
    inflater.inflate(R.layout.card_row_column_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowColumnHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if authorTextView and labelTextView are both absent, authorImageView is found,
      // the break happens at authorTextView, and the message names that id only.
      id = R.id.authorImageView;
      ImageView authorImageView = ViewBindings.findChildViewById(rootView, id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.authorTextView;
      AppCompatTextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new CardRowColumnHeaderBinding(rootView, authorImageView, authorTextView,
          labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
