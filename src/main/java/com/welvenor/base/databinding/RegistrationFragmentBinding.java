/*
 * Binds the registration_fragment layout, a ScrollView root holding two AppInputField inputs, two
 * CheckBoxes, four AppCompatTextViews, a FrameLayout and a plain View. inflate builds the layout
 * and passes it to bind, and bind can also be given a root inflated elsewhere. bind looks up all
 * ten children by id in a fixed order and constructs the binding only when every lookup succeeds.
 * Callers can then use each public field without null checks for as long as they hold the
 * instance.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;
import com.welvenor.uicomponents.AppInputField;

public final class RegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final AppCompatTextView consentTextView;

  @NonNull
  public final AppInputField credentialsInputView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout focusRemoverView;

  @NonNull
  public final CheckBox newsletterCheckBox;

  @NonNull
  public final AppCompatTextView newsletterTextView;

  @NonNull
  public final AppInputField passwordInputView;

  @NonNull
  public final AppCompatTextView termsOfUseTextView;

  private RegistrationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox consentCheckBox, @NonNull AppCompatTextView consentTextView,
      @NonNull AppInputField credentialsInputView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull View divider, @NonNull FrameLayout focusRemoverView,
      @NonNull CheckBox newsletterCheckBox, @NonNull AppCompatTextView newsletterTextView,
      @NonNull AppInputField passwordInputView, @NonNull AppCompatTextView termsOfUseTextView) {
    this.rootView = rootView;
    this.consentCheckBox = consentCheckBox;
    this.consentTextView = consentTextView;
    this.credentialsInputView = credentialsInputView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.focusRemoverView = focusRemoverView;
    this.newsletterCheckBox = newsletterCheckBox;
    this.newsletterTextView = newsletterTextView;
    this.passwordInputView = passwordInputView;
    this.termsOfUseTextView = termsOfUseTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the parent only lends layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the ten lookups, so when one returns null the break leaves
    // id naming that view. Only the first missing one in this order is reported: a layout without
    // both divider and passwordInputView reports divider.
    missingId: {
      id = R.id.consentCheckBox;
      // findChildViewById returns the found view as the variable's type. A view with the right id
      // but an unrelated class therefore fails with ClassCastException instead of being treated as
      // missing.
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.consentTextView;
      AppCompatTextView consentTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentTextView == null) {
        break missingId;
      }

      id = R.id.credentialsInputView;
      AppInputField credentialsInputView = ViewBindings.findChildViewById(rootView, id);
      if (credentialsInputView == null) {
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

      id = R.id.focusRemoverView;
      FrameLayout focusRemoverView = ViewBindings.findChildViewById(rootView, id);
      if (focusRemoverView == null) {
        break missingId;
      }

      id = R.id.newsletterCheckBox;
      CheckBox newsletterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCheckBox == null) {
        break missingId;
      }

      id = R.id.newsletterTextView;
      AppCompatTextView newsletterTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterTextView == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      AppInputField passwordInputView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      AppCompatTextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all children are found; a root of another type throws
      // ClassCastException.
      return new RegistrationFragmentBinding((ScrollView) rootView, consentCheckBox,
          consentTextView, credentialsInputView, descriptionTextView, divider, focusRemoverView,
          newsletterCheckBox, newsletterTextView, passwordInputView, termsOfUseTextView);
    }
    // Reached only through a break; the id's resource name is built into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
