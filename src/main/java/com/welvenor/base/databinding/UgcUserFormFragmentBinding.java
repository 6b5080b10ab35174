/*
 * Binds the user-content contact form, a ScrollView root with a consent checkbox, name, email and
 * phone inputs, text blocks, a divider and a continue entry. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be called on a root that is already inflated.
 * bind looks up the nine children by ID in field order and throws on the first one that is absent.
 * The root is exposed both through getRoot and the public rootView field, which bind sets to the
 * same view.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;
import com.welvenor.uicomponents.AppInputField;

public final class UgcUserFormFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot; always the same object as the public rootView field.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final AppCompatTextView consentTextView;

  @NonNull
  public final AppCompatTextView continueFormButton;

  /**
   * Plain View type, so whatever widget carries this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppInputField emailInput;

  @NonNull
  public final AppInputField nameInput;

  @NonNull
  public final AppInputField phoneInput;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView ugcGdpr;

  @NonNull
  public final AppCompatTextView ugcUserFormTopText;

  private UgcUserFormFragmentBinding(@NonNull ScrollView rootView_,
      @NonNull CheckBox consentCheckBox, @NonNull AppCompatTextView consentTextView,
      @NonNull AppCompatTextView continueFormButton, @NonNull View divider,
      @NonNull AppInputField emailInput, @NonNull AppInputField nameInput,
      @NonNull AppInputField phoneInput, @NonNull ScrollView rootView,
      @NonNull AppCompatTextView ugcGdpr, @NonNull AppCompatTextView ugcUserFormTopText) {
    this.rootView_ = rootView_;
    this.consentCheckBox = consentCheckBox;
    this.consentTextView = consentTextView;
    this.continueFormButton = continueFormButton;
    this.divider = divider;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.rootView = rootView;
    this.ugcGdpr = ugcGdpr;
    this.ugcUserFormTopText = ugcUserFormTopText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static UgcUserFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUserFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ScrollView root as the returned view; a non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_user_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUserFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order and the first null ends the block, so later children are
    // never searched once one is missing.
    missingId: {
      id = R.id.consentCheckBox;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.consentTextView;
      AppCompatTextView consentTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentTextView == null) {
        break missingId;
      }

      id = R.id.continueFormButton;
      AppCompatTextView continueFormButton = ViewBindings.findChildViewById(rootView, id);
      if (continueFormButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailInput;
      AppInputField emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.nameInput;
      AppInputField nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AppInputField phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // This cast runs after seven lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here before ugcGdpr and ugcUserFormTopText are checked.
      ScrollView root = (ScrollView) rootView;
      id = R.id.ugcGdpr;
      AppCompatTextView ugcGdpr = ViewBindings.findChildViewById(rootView, id);
      if (ugcGdpr == null) {
        break missingId;
      }

      id = R.id.ugcUserFormTopText;
      AppCompatTextView ugcUserFormTopText = ViewBindings.findChildViewById(rootView, id);
      if (ugcUserFormTopText == null) {
        break missingId;
      }

      // root is passed for both rootView_ and rootView, in the first and ninth positions.
      return new UgcUserFormFragmentBinding(root, consentCheckBox, consentTextView,
          continueFormButton, divider, emailInput, nameInput, phoneInput, root, ugcGdpr,
          ugcUserFormTopText);
    }
    // For example, if consentCheckBox and consentTextView are found but continueFormButton is not,
    // id holds R.id.continueFormButton and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
