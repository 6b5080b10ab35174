/*
 * Binds the date_list_item layout: a FrameLayout root with a date text and a day text. inflate
 * creates the tree, optionally adds it to a parent and passes it to bind. bind returns the binding
 * only when both ids are found beneath the root.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class DateListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView dayTextView;

  private DateListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView dayTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the item is not attached and its layout parameters are not resolved against
   * a container.
   */
  @NonNull
  public static DateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the FrameLayout itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dateTextView is checked before dayTextView, so when both are missing the exception names
   * dateTextView.
   */
  @NonNull
  public static DateListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      AppCompatTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DateListItemBinding((FrameLayout) rootView, dateTextView, dayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
