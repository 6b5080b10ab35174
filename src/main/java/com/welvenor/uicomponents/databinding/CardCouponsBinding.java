/*
 * Binds seven children of the card_coupons layout to typed fields: four text views, two buttons
 * and a RelativeLayout. inflate adds the layout's views into the parent passed in and binds that
 * parent, so the card's root is the caller's own group. bind checks the children in a fixed order,
 * from couponsSubtitle to userType. It either returns a binding with every field filled or throws
 * for the first child that is missing.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardCouponsBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  @NonNull(
      )
  public final TextView couponsSubtitle;

  @NonNull(
      )
  public final TextView couponsTitle;

  @NonNull(
      )
  public final Button firstButton;

  @NonNull(
      )
  public final TextView helloTextView;

  /**
   * Typed as RelativeLayout, so the view carrying this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull(
      )
  public final RelativeLayout mainContainer;

  @NonNull(
      )
  public final Button secondButton;

  @NonNull(
      )
  public final TextView userType;

  private CardCouponsBinding(@NonNull(
      ) View rootView, @NonNull(
      ) TextView couponsSubtitle, @NonNull(
      ) TextView couponsTitle, @NonNull(
      ) Button firstButton, @NonNull(
      ) TextView helloTextView, @NonNull(
      ) RelativeLayout mainContainer, @NonNull(
      ) Button secondButton, @NonNull(
      ) TextView userType) {
    this.rootView = rootView;
    this.couponsSubtitle = couponsSubtitle;
    this.couponsTitle = couponsTitle;
    this.firstButton = firstButton;
    this.helloTextView = helloTextView;
    this.mainContainer = mainContainer;
    this.secondButton = secondButton;
    this.userType = userType;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static CardCouponsBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null)     throw new NullPointerException("parent");
    // With a non-null root and no attach flag, the inflater attaches the new views to parent.
    inflater.inflate(R.layout.card_coupons, parent);
    return bind(parent);
  }

  @NonNull(
      )
  public static CardCouponsBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the child that was not
    // found.
    missingId: {
      id = R.id.couponsSubtitle;
      TextView couponsSubtitle = ViewBindings.findChildViewById(view, id);
      if (couponsSubtitle == null) {
        break missingId;
      }

      id = R.id.couponsTitle;
      TextView couponsTitle = ViewBindings.findChildViewById(view, id);
      if (couponsTitle == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(view, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.helloTextView;
      TextView helloTextView = ViewBindings.findChildViewById(view, id);
      if (helloTextView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(view, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(view, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = ViewBindings.findChildViewById(view, id);
      if (userType == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the view given to bind becomes the root.
      return new CardCouponsBinding(view, couponsSubtitle, couponsTitle, firstButton, helloTextView, mainContainer, secondButton, userType);
    }
    // For example, a layout without mainContainer passes the first four checks and stops with id
    // at R.id.mainContainer; secondButton and userType go unchecked.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
