/*
 * Binds one thumbnail grid cell: a FrameLayout root holding an image and a remove icon, both found
 * by ID. Both inflate overloads pass the inflated root to bind, which can also be called on a root
 * that is already inflated. bind returns a holder or throws naming the first missing child.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class UgcThumbnailGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView removeThumbnail;

  @NonNull
  public final AppCompatImageView thumbnail;

  private UgcThumbnailGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView removeThumbnail, @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.removeThumbnail = removeThumbnail;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcThumbnailGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcThumbnailGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the cell root; attaching to parent then happens
    // only if attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.ugc_thumbnail_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcThumbnailGridItemBinding bind(@NonNull View rootView) {
    int id;
    // removeThumbnail is checked before thumbnail, so if both are missing only removeThumbnail is
    // reported.
    missingId: {
      id = R.id.removeThumbnail;
      AppCompatImageView removeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (removeThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here once both images were
      // found.
      return new UgcThumbnailGridItemBinding((FrameLayout) rootView, removeThumbnail, thumbnail);
    }
    // id names the failing lookup, for example thumbnail when removeThumbnail was found but
    // thumbnail was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
