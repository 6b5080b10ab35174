/*
 * Holds typed references to the description text, focus-remover frame and single input field of a
 * ScrollView-rooted layout. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called directly on a root that is already inflated. bind finds the three
 * children by ID in a fixed order and stops at the first that is absent, throwing with that
 * child's resource name. Otherwise it returns a holder whose fields are all non-null.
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

public final class SingleInputScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final FrameLayout focusRemoverView;

  @NonNull
  public final AppInputField singleInputTextView;

  private SingleInputScreenBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull FrameLayout focusRemoverView,
      @NonNull AppInputField singleInputTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.focusRemoverView = focusRemoverView;
    this.singleInputTextView = singleInputTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInputScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself; parent only contributes layout
    // parameters until the optional addView below.
    View root = inflater.inflate(R.layout.single_input_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInputScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null result jumps past the constructor to the throw.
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

      id = R.id.singleInputTextView;
      AppInputField singleInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleInputTextView == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new SingleInputScreenBinding((ScrollView) rootView, descriptionTextView,
          focusRemoverView, singleInputTextView);
    }
    // Because id is reassigned before each lookup, a missing focusRemoverView yields its name here
    // even though descriptionTextView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
