/*
 * Binds five views of the card_row_niktitanik_item layout: actionView and imageView as ImageViews,
 * engagementContainer and labelContainer as FrameLayouts, and dividerView as a plain View. inflate
 * attaches the layout to a non-null parent and binds that parent; bind looks the ids up one by one
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowNiktitanikItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionView;

  /**
   * Typed as View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout engagementContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout labelContainer;

  private CardRowNiktitanikItemBinding(@NonNull View rootView, @NonNull ImageView actionView,
      @NonNull View dividerView, @NonNull FrameLayout engagementContainer,
      @NonNull ImageView imageView, @NonNull FrameLayout labelContainer) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.dividerView = dividerView;
    this.engagementContainer = engagementContainer;
    this.imageView = imageView;
    this.labelContainer = labelContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowNiktitanikItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the two-argument inflate attaches, the parent, not the inflated result, holds the
    // views and is handed to bind.
    inflater.inflate(R.layout.card_row_niktitanik_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowNiktitanikItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Checks run actionView, dividerView, engagementContainer, imageView, labelContainer; a tree
    // lacking only the last reaches the fifth lookup and reports labelContainer.
    missingId: {
      id = R.id.actionView;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.engagementContainer;
      // The assignment enforces the FrameLayout type: a view of another type with this id throws
      // ClassCastException instead of leaving the block.
      FrameLayout engagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (engagementContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      FrameLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      return new CardRowNiktitanikItemBinding(rootView, actionView, dividerView, engagementContainer,
          imageView, labelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
