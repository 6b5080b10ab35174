/*
 * Inflates the activity_home layout and keeps typed, non-null references to its six named child
 * views plus the ConstraintLayout root, so callers avoid repeated lookups. Both inflate overloads
 * load the layout detached, optionally add it to a parent, and pass the root to bind. bind
 * resolves the children by id in a fixed order and builds the holder only when every one is found.
 * The first absent id ends the search with a NullPointerException naming that resource.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvenor.base.R;
import com.welvenor.base.core.view.toolbar.AppToolbar;
import com.welvenor.reinvent24sata.screenstate.ErrorView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the view it is given, so a
   * root that is not a ConstraintLayout fails with ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ContentLoadingProgressBar contentUpdateProgress;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final FrameLayout navHostContainer;

  @NonNull
  public final AppToolbar toolbar;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ContentLoadingProgressBar contentUpdateProgress, @NonNull ErrorView errorView,
      @NonNull ContentLoadingProgressBar loadingView, @NonNull FrameLayout navHostContainer,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentUpdateProgress = contentUpdateProgress;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.navHostContainer = navHostContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent and attachToParent false, the root is never added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out to the error path below, and a full pass returns from inside,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contentUpdateProgress;
      ContentLoadingProgressBar contentUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentUpdateProgress == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navHostContainer;
      FrameLayout navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigation,
          contentUpdateProgress, errorView, loadingView, navHostContainer, toolbar);
    }
    // id still holds the lookup that failed. For example, if the first two views were found, it is
    // R.id.errorView. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
