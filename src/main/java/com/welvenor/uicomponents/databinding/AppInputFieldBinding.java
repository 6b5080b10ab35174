/*
 * Gives typed access to the five named children of the app_input_field layout. inflate adds that
 * layout's views straight into a caller-supplied parent and then hands the parent to bind, so the
 * parent itself becomes the root. bind can also be called alone on any view that already holds
 * those children. Each field is set once, in the private constructor, which only bind calls and
 * only after every lookup has succeeded.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class AppInputFieldBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  @NonNull(
      )
  public final ImageView actionImageView;

  @NonNull(
      )
  public final AppCompatTextView errorTextView;

  @NonNull(
      )
  public final LinearLayout inputContainer;

  @NonNull(
      )
  public final AppCompatEditText inputTextView;

  @NonNull(
      )
  public final AppCompatTextView labelTextView;

  private AppInputFieldBinding(@NonNull(
      ) View rootView, @NonNull(
      ) ImageView actionImageView, @NonNull(
      ) AppCompatTextView errorTextView, @NonNull(
      ) LinearLayout inputContainer, @NonNull(
      ) AppCompatEditText inputTextView, @NonNull(
      ) AppCompatTextView labelTextView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.errorTextView = errorTextView;
    this.inputContainer = inputContainer;
    this.inputTextView = inputTextView;
    this.labelTextView = labelTextView;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static AppInputFieldBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this test makes a null parent fail
    // here with the message "parent" instead of inside the inflater.
    if (parent == null)     throw new NullPointerException("parent");
    // The two-argument inflate attaches the new views to parent, so they exist under it before
    // bind searches it.
    inflater.inflate(R.layout.app_input_field, parent);
    return bind(parent);
  }

  @NonNull(
      )
  public static AppInputFieldBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below while id
    // still holds the identifier being sought.
    missingId: {
      id = R.id.actionImageView;
      ImageView actionImageView = ViewBindings.findChildViewById(view, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(view, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(view, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputTextView;
      AppCompatEditText inputTextView = ViewBindings.findChildViewById(view, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(view, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new AppInputFieldBinding(view, actionImageView, errorTextView, inputContainer, inputTextView, labelTextView);
    }
    // For example, if only inputTextView is absent, the first three lookups pass, id is
    // R.id.inputTextView and the message ends with its full resource name; labelTextView is never
    // searched.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
