/*
 * Holds typed references to the seven views of the options item layout, so callers look them up
 * only once. inflate adds the layout's content directly into the given parent and then passes that
 * parent to bind, so the parent itself becomes the root. bind looks up each required child in a
 * fixed order and builds the instance only when every one is present. The first view it cannot
 * find ends the lookup with a NullPointerException that names its resource.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class OptionsItemBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate, or whatever view was given to bind; it is never a separately
   * inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIconView;

  @NonNull
  public final LinearLayout clickView;

  @NonNull
  public final LinearLayout expandContainerView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout titleClickView;

  @NonNull
  public final AppCompatTextView titleView;

  private OptionsItemBinding(@NonNull View rootView, @NonNull ImageView actionIconView,
      @NonNull LinearLayout clickView, @NonNull LinearLayout expandContainerView,
      @NonNull View horizontalDivider, @NonNull ImageView logoImage,
      @NonNull LinearLayout titleClickView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionIconView = actionIconView;
    this.clickView = clickView;
    this.expandContainerView = expandContainerView;
    this.horizontalDivider = horizontalDivider;
    this.logoImage = logoImage;
    this.titleClickView = titleClickView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check gives a clear failure for
    // a null parent; the content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind below
    // run against parent's children.
    inflater.inflate(R.layout.options_item, parent);
    return OptionsItemBinding.bind(parent);
  }

  @NonNull
  public static OptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found. For example, if clickView is absent, actionIconView passes, id becomes
    // R.id.clickView, and that name is reported.
    missingId: {
      id = R.id.actionIconView;
      ImageView actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = R.id.clickView;
      LinearLayout clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.expandContainerView;
      LinearLayout expandContainerView = ViewBindings.findChildViewById(rootView, id);
      if (expandContainerView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleClickView;
      LinearLayout titleClickView = ViewBindings.findChildViewById(rootView, id);
      if (titleClickView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new OptionsItemBinding(rootView, actionIconView, clickView, expandContainerView,
          horizontalDivider, logoImage, titleClickView, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
