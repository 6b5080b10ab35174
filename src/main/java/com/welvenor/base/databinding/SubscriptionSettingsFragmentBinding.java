/*
 * Binds the subscription settings layout, a FrameLayout root holding a RecyclerView found by ID.
 * Both inflate overloads inflate the layout and pass the root to bind. bind can also be given a
 * root that is already inflated. The root is exposed twice, by getRoot and by the public rootView
 * field, and bind sets both to the same object.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class SubscriptionSettingsFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same view for this and rootView, so the two never
   * differ.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootView;

  private SubscriptionSettingsFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SubscriptionSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.subscription_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after recyclerView is found, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      return new SubscriptionSettingsFragmentBinding(root, recyclerView, root);
    }
    // Only recyclerView is looked up, so this message can only name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
