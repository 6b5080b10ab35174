/*
 * Binds the button and recycler view of the card_row_most_read_container layout, whose root must
 * be a LinearLayout. Its inflate builds a standalone root, lets the caller choose whether to
 * attach it, and then binds that root, so getRoot returns the inflated LinearLayout rather than a
 * parent.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowMostReadContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView recyclerView;

  private CardRowMostReadContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowMostReadContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent to supply layout params, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowMostReadContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params without
    // adding it. The add happens separately, so the root, not parent, is returned and bound. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.card_row_most_read_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowMostReadContainerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CardRowMostReadContainerBinding((LinearLayout) rootView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
