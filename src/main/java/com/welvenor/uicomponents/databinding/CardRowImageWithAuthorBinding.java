/*
 * Wraps the author text view and the image view of the card_row_image_with_author layout in one
 * object with typed fields. Both static factories end in bind, which finds each child by id and
 * returns a binding only when every child is found.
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

public final class CardRowImageWithAuthorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView imageAuthor;

  @NonNull
  public final ImageView imageHolder;

  private CardRowImageWithAuthorBinding(@NonNull View rootView,
      @NonNull AppCompatTextView imageAuthor, @NonNull ImageView imageHolder) {
    this.rootView = rootView;
    this.imageAuthor = imageAuthor;
    this.imageHolder = imageHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowImageWithAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's views to parent itself,
    // which is why parent, not a returned view, is passed to bind.
    inflater.inflate(R.layout.card_row_image_with_author, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowImageWithAuthorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.imageAuthor;
      AppCompatTextView imageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      ImageView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      return new CardRowImageWithAuthorBinding(rootView, imageAuthor, imageHolder);
    }
    // Reached only through a break; getResourceName turns the id left by the failed lookup into
    // its resource name, so a tree without imageHolder reports that name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
