/*
 * Holds direct references to the views of the authorization_options_fragment layout: ten child
 * views found by id, plus the root LinearLayout. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or by calling bind on a tree they already have. bind
 * checks each required id in a fixed order and either builds the binding or throws with the
 * resource name of the first id it could not find. The object keeps no state beyond these final
 * view references, and getRoot returns the top LinearLayout.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class AuthorizationOptionsFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the public rootView field is set by bind to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatTextView activationLinkButton;

  @NonNull
  public final AppCompatTextView cookiesPolicyTextView;

  @NonNull
  public final FrameLayout dividerOne;

  @NonNull
  public final AppCompatTextView dividerOneTextView;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView loginButtonView;

  @NonNull
  public final AppCompatTextView registrationButtonView;

  /**
   * Public handle to the root itself, not a child: bind sets it by casting rootView instead of
   * looking up an id, so it is always the same object as getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView serviceButtonTextView;

  @NonNull
  public final FrameLayout serviceButtonView;

  @NonNull
  public final ImageView serviceImageView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private AuthorizationOptionsFragmentBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatTextView activationLinkButton,
      @NonNull AppCompatTextView cookiesPolicyTextView, @NonNull FrameLayout dividerOne,
      @NonNull AppCompatTextView dividerOneTextView, @NonNull View dividerTwo,
      @NonNull AppCompatTextView loginButtonView,
      @NonNull AppCompatTextView registrationButtonView, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView serviceButtonTextView, @NonNull FrameLayout serviceButtonView,
      @NonNull ImageView serviceImageView) {
    this.rootView_ = rootView_;
    this.activationLinkButton = activationLinkButton;
    this.cookiesPolicyTextView = cookiesPolicyTextView;
    this.dividerOne = dividerOne;
    this.dividerOneTextView = dividerOneTextView;
    this.dividerTwo = dividerTwo;
    this.loginButtonView = loginButtonView;
    this.registrationButtonView = registrationButtonView;
    this.rootView = rootView;
    this.serviceButtonTextView = serviceButtonTextView;
    this.serviceButtonView = serviceButtonView;
    this.serviceImageView = serviceImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static AuthorizationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so root stays the
    // inflated LinearLayout. Letting inflate attach would return the parent instead, and bind
    // would then cast the wrong view.
    View root = inflater.inflate(R.layout.authorization_options_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If serviceButtonTextView is absent, id still holds R.id.serviceButtonTextView when the block
   * is left. The exception therefore names that view and not any later one, even if later ones are
   * also absent.
   */
  @NonNull
  public static AuthorizationOptionsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.activationLinkButton;
      AppCompatTextView activationLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (activationLinkButton == null) {
        break missingId;
      }

      id = R.id.cookiesPolicyTextView;
      AppCompatTextView cookiesPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookiesPolicyTextView == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      FrameLayout dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerOneTextView;
      AppCompatTextView dividerOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerOneTextView == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.loginButtonView;
      AppCompatTextView loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      id = R.id.registrationButtonView;
      AppCompatTextView registrationButtonView = ViewBindings.findChildViewById(rootView, id);
      if (registrationButtonView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.serviceButtonTextView;
      AppCompatTextView serviceButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceButtonTextView == null) {
        break missingId;
      }

      id = R.id.serviceButtonView;
      FrameLayout serviceButtonView = ViewBindings.findChildViewById(rootView, id);
      if (serviceButtonView == null) {
        break missingId;
      }

      id = R.id.serviceImageView;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      return new AuthorizationOptionsFragmentBinding((LinearLayout) rootView, activationLinkButton,
          cookiesPolicyTextView, dividerOne, dividerOneTextView, dividerTwo, loginButtonView,
          registrationButtonView, rootView_, serviceButtonTextView, serviceButtonView,
          serviceImageView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
