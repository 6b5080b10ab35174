/*
 * Binds the confirmation_fragment layout: a LinearLayout holding an activation link text, a
 * description text and a divider view. inflate creates the tree and passes it to bind. bind must
 * find all three ids beneath the root before it builds the binding; otherwise it throws with the
 * resource name of the first absent id.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class ConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activationLinkButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Declared as plain View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View divider;

  private ConfirmationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activationLinkButton,
      @NonNull AppCompatTextView descriptionTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.activationLinkButton = activationLinkButton;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout parameters stay unresolved.
   */
  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the LinearLayout itself; a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * activationLinkButton is checked first, then descriptionTextView, then divider, so with both
   * texts missing the message names activationLinkButton.
   */
  @NonNull
  public static ConfirmationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.activationLinkButton;
      AppCompatTextView activationLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (activationLinkButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConfirmationFragmentBinding((LinearLayout) rootView, activationLinkButton,
          descriptionTextView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
