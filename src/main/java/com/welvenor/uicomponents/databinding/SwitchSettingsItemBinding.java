/*
 * Binds the switch settings item layout: a title, a subtitle and a SwitchCompat toggle. inflate
 * adds the content directly into a required parent and binds that parent, so the binding's root is
 * the caller's view group. bind resolves the three children or throws, naming the first one
 * absent.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class SwitchSettingsItemBinding implements ViewBinding {
  /**
   * A plain View, since the root is whichever view was bound, such as the parent from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView titleView;

  private SwitchSettingsItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView subtitleView, @NonNull SwitchCompat switchView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.switchView = switchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the content must be added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content is attached to parent here; the returned view is not needed because parent is bound
    // next.
    inflater.inflate(R.layout.switch_settings_item, parent);
    return SwitchSettingsItemBinding.bind(parent);
  }

  @NonNull
  public static SwitchSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is subtitle, switch, title; a layout lacking titleView passes the first two lookups
    // and then reports titleView.
    missingId: {
      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SwitchSettingsItemBinding(rootView, subtitleView, switchView, titleView);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
