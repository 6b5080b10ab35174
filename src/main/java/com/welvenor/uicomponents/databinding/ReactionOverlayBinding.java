/*
 * Gives typed access to the single container of the reaction overlay layout. inflate adds the
 * layout into a parent and binds that parent. bind fails with a NullPointerException naming the
 * container if it is not found beneath the root.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class ReactionOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Container for reactions; the binding only looks it up and adds nothing to it.
   */
  @NonNull
  public final LinearLayout reactionsContainer;

  private ReactionOverlayBinding(@NonNull View rootView,
      @NonNull LinearLayout reactionsContainer) {
    this.rootView = rootView;
    this.reactionsContainer = reactionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content goes straight into parent, which becomes this binding's root.
    inflater.inflate(R.layout.reaction_overlay, parent);
    return ReactionOverlayBinding.bind(parent);
  }

  @NonNull
  public static ReactionOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reactionsContainer;
      LinearLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      return new ReactionOverlayBinding(rootView, reactionsContainer);
    }
    // With a single lookup, id here is always R.id.reactionsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
