/*
 * Binds the initial user-content screen: a LinearLayout root with five text views found by ID, two
 * text blocks and three button-like entries. Both inflate overloads inflate the layout and pass
 * the root to bind, which can also be called on a root that is already inflated. bind looks the
 * children up in field order and fails on the first absent one. The root is exposed both by
 * getRoot and by the public rootView field, which bind sets to the same view.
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

public final class UgcInitialFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot; always the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatTextView formButton;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ugcHelpText;

  @NonNull
  public final AppCompatTextView ugcTopText;

  @NonNull
  public final AppCompatTextView viberButton;

  @NonNull
  public final AppCompatTextView whatsappButton;

  private UgcInitialFragmentBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatTextView formButton, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ugcHelpText, @NonNull AppCompatTextView ugcTopText,
      @NonNull AppCompatTextView viberButton, @NonNull AppCompatTextView whatsappButton) {
    this.rootView_ = rootView_;
    this.formButton = formButton;
    this.rootView = rootView;
    this.ugcHelpText = ugcHelpText;
    this.ugcTopText = ugcTopText;
    this.viberButton = viberButton;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UgcInitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcInitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the attachToParent branch then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ugc_initial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcInitialFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.formButton;
      AppCompatTextView formButton = ViewBindings.findChildViewById(rootView, id);
      if (formButton == null) {
        break missingId;
      }

      // The cast sits after the formButton lookup, so a root that is not a LinearLayout throws
      // ClassCastException only when formButton exists; otherwise the missing-view error wins.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.ugcHelpText;
      AppCompatTextView ugcHelpText = ViewBindings.findChildViewById(rootView, id);
      if (ugcHelpText == null) {
        break missingId;
      }

      id = R.id.ugcTopText;
      AppCompatTextView ugcTopText = ViewBindings.findChildViewById(rootView, id);
      if (ugcTopText == null) {
        break missingId;
      }

      id = R.id.viberButton;
      AppCompatTextView viberButton = ViewBindings.findChildViewById(rootView, id);
      if (viberButton == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      AppCompatTextView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // root is passed twice, filling both rootView_ and rootView with one view.
      return new UgcInitialFragmentBinding(root, formButton, root,
          ugcHelpText, ugcTopText, viberButton, whatsappButton);
    }
    // id names the first child not found, for example ugcTopText when formButton and ugcHelpText
    // are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
