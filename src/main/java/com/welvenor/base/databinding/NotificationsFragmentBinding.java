/*
 * Binds the notifications_fragment layout: a FrameLayout root with a list, a progress bar, a
 * swipe-to-refresh container and an included logged-out state. bind finds each child by id in
 * order. For the included part it delegates to NotificationListLoggedOutStateBinding.bind, so that
 * part's four text views are reached through the nested notificationLoginContainer binding. An
 * instance is returned only after every view, nested ones included, was found.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView notificationList;

  /**
   * A nested binding rather than a view; its getRoot gives the container view found under this
   * root.
   */
  @NonNull
  public final NotificationListLoggedOutStateBinding notificationLoginContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NotificationsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView notificationList,
      @NonNull NotificationListLoggedOutStateBinding notificationLoginContainer,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.notificationList = notificationList;
    this.notificationLoginContainer = notificationLoginContainer;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first missing view.
    // The lookup order is notificationList, notificationLoginContainer, progressBar,
    // swipeRefreshLayout.
    missingId: {
      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.notificationLoginContainer;
      View notificationLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationLoginContainer == null) {
        break missingId;
      }
      // The nested bind runs before progressBar and swipeRefreshLayout are checked and sits
      // outside this block's error path. If the container lacks one of its own views, that bind's
      // NullPointerException names the inner view and propagates, even when a later outer view is
      // also missing.
      NotificationListLoggedOutStateBinding binding_notificationLoginContainer = NotificationListLoggedOutStateBinding.bind(notificationLoginContainer);

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new NotificationsFragmentBinding((FrameLayout) rootView, notificationList,
          binding_notificationLoginContainer, progressBar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
