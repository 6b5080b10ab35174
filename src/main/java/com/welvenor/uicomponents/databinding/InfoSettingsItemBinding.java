/*
 * Binds the title and info text views of a settings row that shows a value. inflate attaches the
 * layout's views to the given parent and binds against that parent, so getRoot returns the parent.
 * bind throws a NullPointerException naming the first of the two ids that is missing.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class InfoSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView titleView;

  private InfoSettingsItemBinding(@NonNull View rootView, @NonNull AppCompatTextView infoView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", even though the parameter is
    // annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside the parent, so bind searches the parent for them.
    inflater.inflate(R.layout.info_settings_item, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // infoView is looked up first, so when both views are missing, only infoView appears in the
      // error.
      id = R.id.infoView;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new InfoSettingsItemBinding(rootView, infoView, titleView);
    }
    // getResourceName turns the failing id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
