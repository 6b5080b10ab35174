/*
 * Binds the card_sub_divider layout's single divider view. inflate attaches the layout to a given
 * parent and binds that parent, and bind throws if the divider's id is absent.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardSubDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View subDividerView;

  private CardSubDividerBinding(@NonNull View rootView, @NonNull View subDividerView) {
    this.rootView = rootView;
    this.subDividerView = subDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check is needed because @NonNull does not reject null by itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, which becomes the root.
    inflater.inflate(R.layout.card_sub_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static CardSubDividerBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; a failed lookup throws right away with this
    // id's resource name.
    int id = R.id.subDividerView;
    View subDividerView = ViewBindings.findChildViewById(rootView, id);
    if (subDividerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CardSubDividerBinding(rootView, subDividerView);
  }
}
