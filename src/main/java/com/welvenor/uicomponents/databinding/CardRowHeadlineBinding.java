/*
 * Binds the card_row_headline layout, whose single required view is a headline text. inflate
 * attaches the layout to a given parent, and bind finds the text view among that parent's children
 * or throws.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowHeadlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView headlineText;

  private CardRowHeadlineBinding(@NonNull View rootView,
      @NonNull AppCompatTextView headlineText) {
    this.rootView = rootView;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Parent is both the attach target and the root of the binding.
    inflater.inflate(R.layout.card_row_headline, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowHeadlineBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the failure is handled inline. The id stays in this local so
    // the message can name it via getResourceName.
    int id = R.id.headlineText;
    AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
    if (headlineText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CardRowHeadlineBinding(rootView, headlineText);
  }
}
