/*
 * Binds the card_row_cluster layout, whose only required view is a RecyclerView. inflate attaches
 * the layout to the given parent, and bind locates the RecyclerView among the parent's children,
 * failing with an exception that names the missing id.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowClusterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CardRowClusterBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowClusterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_cluster, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowClusterBinding bind(@NonNull View rootView) {
    // With a single view to check, no labeled block is needed. The lookup searches only the
    // children of rootView, so a rootView that is itself the RecyclerView, or is not a ViewGroup,
    // yields null and ends in the exception.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CardRowClusterBinding(rootView, recyclerView);
  }
}
