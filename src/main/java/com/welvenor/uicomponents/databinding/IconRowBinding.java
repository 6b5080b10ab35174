/*
 * Binds the single icon holder image of an icon row. inflate attaches the layout to the given
 * parent and binds against that parent, so getRoot returns the parent.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class IconRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconHolder;

  private IconRowBinding(@NonNull View rootView, @NonNull ImageView iconHolder) {
    this.rootView = rootView;
    this.iconHolder = iconHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs despite @NonNull, so a null parent fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null parent makes this inflate attach the row's views to it, so the result is not
    // kept.
    inflater.inflate(R.layout.icon_row, parent);
    return bind(parent);
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed; a failed lookup throws at once with
    // the full resource name of iconHolder.
    int id = R.id.iconHolder;
    ImageView iconHolder = ViewBindings.findChildViewById(rootView, id);
    if (iconHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IconRowBinding(rootView, iconHolder);
  }
}
