/*
 * Binds the notification_settings_fragment layout, whose FrameLayout root must contain a
 * RecyclerView; inflate creates the layout, and bind checks for the list and wraps the root.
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

public final class NotificationSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same FrameLayout object as the private rootView_ that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private NotificationSettingsFragmentBinding(@NonNull FrameLayout rootView_,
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
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides layout params; attaching afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    // Only one child is required, so the failure is thrown directly instead of through a labeled
    // block, and the message carries the resource name of recyclerView.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up by id, so both root fields end up as the very object
    // passed in. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new NotificationSettingsFragmentBinding((FrameLayout) rootView, recyclerView, rootView_);
  }
}
