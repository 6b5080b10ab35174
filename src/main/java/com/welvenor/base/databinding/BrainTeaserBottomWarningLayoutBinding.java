/*
 * Gives typed access to the four child views of the brain_teaser_bottom_warning_layout layout
 * under a LinearLayout root: an attempts label, a close icon, a warning button and a description.
 * inflate builds the tree and hands it to bind, and bind can also be called on an existing tree.
 * bind either returns a complete binding or throws, naming the first required id it could not
 * find.
 */
package com.welvenor.base.databinding;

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

import com.welvenor.base.R;

public final class BrainTeaserBottomWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView attemptsTextView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView warningButton;

  @NonNull
  public final AppCompatTextView warningDescription;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private BrainTeaserBottomWarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView attemptsTextView, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView warningButton, @NonNull AppCompatTextView warningDescription) {
    this.rootView = rootView;
    this.attemptsTextView = attemptsTextView;
    this.closeButton = closeButton;
    this.warningButton = warningButton;
    this.warningDescription = warningDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrainTeaserBottomWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrainTeaserBottomWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout itself; attaching is done
    // separately below so that bind still receives that view.
    View root = inflater.inflate(R.layout.brain_teaser_bottom_warning_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks attemptsTextView, closeButton, warningButton and warningDescription in that order, so
   * when several are absent the message names the earliest one.
   */
  @NonNull
  public static BrainTeaserBottomWarningLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.attemptsTextView;
      AppCompatTextView attemptsTextView = ViewBindings.findChildViewById(rootView, id);
      if (attemptsTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.warningButton;
      AppCompatTextView warningButton = ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warningDescription;
      AppCompatTextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new BrainTeaserBottomWarningLayoutBinding((LinearLayout) rootView, attemptsTextView,
          closeButton, warningButton, warningDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
