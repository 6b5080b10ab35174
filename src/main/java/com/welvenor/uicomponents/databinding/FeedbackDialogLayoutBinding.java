/*
 * Binds the close icon and rating bar of the feedback dialog, whose root must be a LinearLayout.
 * inflate creates a separate root, adds it to the parent only when asked, and then binds against
 * that root; the single-argument form uses no parent and no attaching. bind throws a
 * NullPointerException naming the first required child it cannot find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class FeedbackDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RatingBar ratingBar;

  private FeedbackDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.close = close;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached, so the root can be returned and attached below only
    // on request.
    View root = inflater.inflate(R.layout.feedback_dialog_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while the parent is null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // A view with the ratingBar id that is not a RatingBar fails with a ClassCastException at
      // this assignment, not with the missing-id error.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast, and it does so only after both
      // children have been found.
      return new FeedbackDialogLayoutBinding((LinearLayout) rootView, close, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
