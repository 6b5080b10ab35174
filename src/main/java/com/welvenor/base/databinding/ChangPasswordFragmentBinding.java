/*
 * Binds the chang_password_fragment layout: a ScrollView root holding a description text, a
 * FrameLayout and two AppInputField inputs, one for the old password and one for the new. The
 * static inflate methods create the view tree and pass it to bind. bind resolves each id and
 * either returns the binding or throws with the resource name of the missing view. Callers read
 * the public final fields, and the binding keeps no other state.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;
import com.welvenor.uicomponents.AppInputField;

public final class ChangPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final FrameLayout focusRemoverView;

  @NonNull
  public final AppInputField newPasswordInputView;

  @NonNull
  public final AppInputField oldPasswordInputView;

  private ChangPasswordFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull FrameLayout focusRemoverView,
      @NonNull AppInputField newPasswordInputView, @NonNull AppInputField oldPasswordInputView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.focusRemoverView = focusRemoverView;
    this.newPasswordInputView = newPasswordInputView;
    this.oldPasswordInputView = oldPasswordInputView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ChangPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the ScrollView that bind casts; attaching with addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.chang_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all four ids are found beneath rootView. The lookups run in field order, so
   * the first absent one decides which id the exception names.
   */
  @NonNull
  public static ChangPasswordFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.focusRemoverView;
      FrameLayout focusRemoverView = ViewBindings.findChildViewById(rootView, id);
      if (focusRemoverView == null) {
        break missingId;
      }

      id = R.id.newPasswordInputView;
      // findChildViewById is generic, so a view with this id but of another class passes the null
      // check and then fails with ClassCastException on assignment.
      AppInputField newPasswordInputView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputView == null) {
        break missingId;
      }

      id = R.id.oldPasswordInputView;
      AppInputField oldPasswordInputView = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputView == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ChangPasswordFragmentBinding((ScrollView) rootView, descriptionTextView,
          focusRemoverView, newPasswordInputView, oldPasswordInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
