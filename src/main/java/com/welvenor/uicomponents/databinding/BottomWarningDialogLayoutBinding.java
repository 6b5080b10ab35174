/*
 * Builds and binds the bottom_warning_dialog_layout, whose root must be a LinearLayout holding a
 * close image and title and description text views. Unlike bindings that merge into a parent,
 * inflate here creates a standalone root. The one-argument form makes it with no parent, and the
 * three-argument form lets a parent supply layout parameters while adding the view only on
 * request. Both paths end in bind, which finds the three children and casts the root.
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

public final class BottomWarningDialogLayoutBinding implements ViewBinding {
  @NonNull(
      )
  private final LinearLayout rootView;

  @NonNull(
      )
  public final AppCompatImageView closeButton;

  @NonNull(
      )
  public final AppCompatTextView warningDescription;

  @NonNull(
      )
  public final AppCompatTextView warningTitle;

  private BottomWarningDialogLayoutBinding(@NonNull(
      ) LinearLayout rootView, @NonNull(
      ) AppCompatImageView closeButton, @NonNull(
      ) AppCompatTextView warningDescription, @NonNull(
      ) AppCompatTextView warningTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.warningDescription = warningDescription;
    this.warningTitle = warningTitle;
  }

  @NonNull(
      )
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static BottomWarningDialogLayoutBinding inflate(
      @NonNull(
          )
      LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull(
      )
  public static BottomWarningDialogLayoutBinding inflate(
      @NonNull(
          )
      LayoutInflater inflater, @Nullable(
      )
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent is used only so the root's
    // layout attributes take effect.
    View view = inflater.inflate(R.layout.bottom_warning_dialog_layout, parent, false);
    if (attachToParent) {
      // Because attaching is done by hand, setting attachToParent to true needs a non-null parent,
      // since addView is called on it.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull(
      )
  public static BottomWarningDialogLayoutBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(view, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.warningDescription;
      AppCompatTextView warningDescription = ViewBindings.findChildViewById(view, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      AppCompatTextView warningTitle = ViewBindings.findChildViewById(view, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and it throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new BottomWarningDialogLayoutBinding((LinearLayout) view, closeButton, warningDescription, warningTitle);
    }
    // For example, a view lacking warningTitle passes the first two lookups, leaving id at
    // R.id.warningTitle for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
