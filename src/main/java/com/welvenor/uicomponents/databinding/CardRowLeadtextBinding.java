/*
 * Binds the lead text view of the card_row_leadtext layout to a field. inflate attaches the layout
 * to the given parent and binds that parent; bind can wrap any tree that contains the leadText id.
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

public final class CardRowLeadtextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView leadText;

  private CardRowLeadtextBinding(@NonNull View rootView, @NonNull AppCompatTextView leadText) {
    this.rootView = rootView;
    this.leadText = leadText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowLeadtextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When attaching, the view returned is the parent itself, so the call's result is dropped and
    // parent is passed on.
    inflater.inflate(R.layout.card_row_leadtext, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowLeadtextBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.leadText;
      AppCompatTextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      return new CardRowLeadtextBinding(rootView, leadText);
    }
    // With a single lookup, this message can only name leadText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
