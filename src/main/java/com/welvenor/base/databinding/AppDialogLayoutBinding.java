/*
 * Binds the app_dialog_layout layout: a ConstraintLayout root with title, description, positive
 * button and negative button views, all typed as AppCompatTextView. inflate loads it detached,
 * adds it to a parent on request, and passes it to bind. bind looks up the description, negative
 * button, positive button and title in that order, and throws NullPointerException naming the
 * first one that is absent.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class AppDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogDescription;

  /**
   * Declared as AppCompatTextView like the text fields, so the layout views with the two button
   * ids must be text views. A view of another class fails its lookup in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dialogNegativeButton;

  @NonNull
  public final AppCompatTextView dialogPositiveButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private AppDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogDescription,
      @NonNull AppCompatTextView dialogNegativeButton,
      @NonNull AppCompatTextView dialogPositiveButton, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDescription = dialogDescription;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.app_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The title is checked last, so a layout missing both title and description reports
    // dialogDescription.
    missingId: {
      id = R.id.dialogDescription;
      AppCompatTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogNegativeButton;
      AppCompatTextView dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButton;
      AppCompatTextView dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast of the root to ConstraintLayout is the
      // last check.
      return new AppDialogLayoutBinding((ConstraintLayout) rootView, dialogDescription,
          dialogNegativeButton, dialogPositiveButton, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
