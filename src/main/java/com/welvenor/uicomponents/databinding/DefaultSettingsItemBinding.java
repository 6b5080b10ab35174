/*
 * Binds the icon and two text views of a settings row into one object for callers to fill in.
 * inflate adds the layout's views straight into the given parent and binds against that parent, so
 * getRoot returns the parent rather than a new view. bind looks up the three children by id in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class DefaultSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIconView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private DefaultSettingsItemBinding(@NonNull View rootView, @NonNull ImageView actionIconView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionIconView = actionIconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check applies despite @NonNull, because a null parent would leave nothing to
    // inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this two-argument inflate attach the views to it, so the returned
    // view is not needed.
    inflater.inflate(R.layout.default_settings_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DefaultSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order sets which id the error names when several are missing: with subtitleView and
      // titleView both absent, only subtitleView is reported.
      id = R.id.actionIconView;
      ImageView actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DefaultSettingsItemBinding(rootView, actionIconView, subtitleView, titleView);
    }
    // id still holds the id that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
