/*
 * Binds the user login screen: a ScrollView root with credentials and password inputs, a
 * focus-remover frame, a divider and three text entries. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also be called on a root that is already inflated. bind
 * finds the seven children by ID in field order and throws, naming the first absent one. Otherwise
 * it returns a holder whose fields are all non-null and whose getRoot returns the ScrollView.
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

public final class UserLoginFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some sibling bindings there is no public duplicate of the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView activationLinkButton;

  @NonNull
  public final AppInputField credentialsInputView;

  /**
   * Declared as plain View, so the lookup accepts any widget type with this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout focusRemoverView;

  @NonNull
  public final AppCompatTextView forgotPasswordButton;

  @NonNull
  public final AppInputField passwordInputView;

  @NonNull
  public final AppCompatTextView usernameLoginButton;

  private UserLoginFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView activationLinkButton,
      @NonNull AppInputField credentialsInputView, @NonNull View divider,
      @NonNull FrameLayout focusRemoverView, @NonNull AppCompatTextView forgotPasswordButton,
      @NonNull AppInputField passwordInputView, @NonNull AppCompatTextView usernameLoginButton) {
    this.rootView = rootView;
    this.activationLinkButton = activationLinkButton;
    this.credentialsInputView = credentialsInputView;
    this.divider = divider;
    this.focusRemoverView = focusRemoverView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordInputView = passwordInputView;
    this.usernameLoginButton = usernameLoginButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root so bind can cast it; attaching to
    // parent, which must then be non-null, is done below.
    View root = inflater.inflate(R.layout.user_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, which is what lets the throw below name the exact
    // missing child.
    missingId: {
      id = R.id.activationLinkButton;
      AppCompatTextView activationLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (activationLinkButton == null) {
        break missingId;
      }

      id = R.id.credentialsInputView;
      AppInputField credentialsInputView = ViewBindings.findChildViewById(rootView, id);
      if (credentialsInputView == null) {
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

      id = R.id.forgotPasswordButton;
      AppCompatTextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      AppInputField passwordInputView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.usernameLoginButton;
      AppCompatTextView usernameLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (usernameLoginButton == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a ScrollView fails with
      // ClassCastException only after all seven children were found.
      return new UserLoginFragmentBinding((ScrollView) rootView, activationLinkButton,
          credentialsInputView, divider, focusRemoverView, forgotPasswordButton, passwordInputView,
          usernameLoginButton);
    }
    // For example, a layout lacking only usernameLoginButton passes six lookups and reports
    // usernameLoginButton here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
