/*
 * Binds the card_row_button layout, whose only required child is the rowButton text view. inflate
 * places the layout's views inside the caller's parent and binds that parent, so getRoot returns
 * the caller's group and not a new view.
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

public final class CardRowButtonBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  /**
   * Whatever view carries this id must be an AppCompatTextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull(
      )
  public final AppCompatTextView rowButton;

  private CardRowButtonBinding(@NonNull(
      ) View rootView, @NonNull(
      ) AppCompatTextView rowButton) {
    this.rootView = rootView;
    this.rowButton = rowButton;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static CardRowButtonBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // Fails fast with "parent", because @NonNull is not enforced at run time.
    if (parent == null)     throw new NullPointerException("parent");
    inflater.inflate(R.layout.card_row_button, parent);
    return bind(parent);
  }

  @NonNull(
      )
  public static CardRowButtonBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rowButton;
      AppCompatTextView rowButton = ViewBindings.findChildViewById(view, id);
      if (rowButton == null) {
        break missingId;
      }

      return new CardRowButtonBinding(view, rowButton);
    }
    // Runs only when rowButton was not found, so the message always names R.id.rowButton.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
