/*
 * Creates or wraps the bottom_warning_dialog_with_button_layout, a LinearLayout root holding a
 * close image plus a button and a message as text views. Either inflate overload produces a new
 * root, attaches it to a parent only when asked, and then calls bind. bind may also be given an
 * existing view, which must be a LinearLayout containing all three children. Lookups run in a
 * fixed order, and the first absent child ends the search with an exception.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class BottomWarningDialogWithButtonLayoutBinding implements ViewBinding {
  @NonNull(
      )
  private final LinearLayout rootView;

  @NonNull(
      )
  public final AppCompatImageView closeButton;

  /**
   * Whatever view carries R.id.warningButton must be an AppCompatTextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull(
      )
  public final AppCompatTextView warningButton;

  @NonNull(
      )
  public final AppCompatTextView warningMessage;

  private BottomWarningDialogWithButtonLayoutBinding(@NonNull(
      ) LinearLayout rootView, @NonNull(
      ) AppCompatImageView closeButton, @NonNull(
      ) AppCompatTextView warningButton, @NonNull(
      ) AppCompatTextView warningMessage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.warningButton = warningButton;
    this.warningMessage = warningMessage;
  }

  @NonNull(
      )
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static BottomWarningDialogWithButtonLayoutBinding inflate(
      @NonNull(
          )
      LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull(
      )
  public static BottomWarningDialogWithButtonLayoutBinding inflate(
      @NonNull(
          )
      LayoutInflater inflater, @Nullable(
      )
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is decided separately below.
    View view = inflater.inflate(R.layout.bottom_warning_dialog_with_button_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull(
      )
  public static BottomWarningDialogWithButtonLayoutBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this block leaves id equal to the identifier whose lookup returned null.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(view, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.warningButton;
      AppCompatTextView warningButton = ViewBindings.findChildViewById(view, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      AppCompatTextView warningMessage = ViewBindings.findChildViewById(view, id);
      if (warningMessage == null) {
        break missingId;
      }

      return new BottomWarningDialogWithButtonLayoutBinding((LinearLayout) view, closeButton, warningButton, warningMessage);
    }
    // If closeButton is missing, id stays R.id.closeButton and neither text view is searched.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
