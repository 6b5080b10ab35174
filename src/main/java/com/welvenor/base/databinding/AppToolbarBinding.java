/*
 * Binds the app_toolbar layout, a ConstraintLayout root holding left, center and right FrameLayout
 * containers. inflate loads the layout detached, optionally attaches it to the parent, and passes
 * the root to bind. bind finds the containers in center, left, right order and returns the holder,
 * or throws NullPointerException naming the first container id it could not find.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each container field must resolve to a FrameLayout. A view of another class under the same id
   * makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  private AppToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout centerContainer, @NonNull FrameLayout leftContainer,
      @NonNull FrameLayout rightContainer) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the toolbar root itself. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      return new AppToolbarBinding((ConstraintLayout) rootView, centerContainer, leftContainer,
          rightContainer);
    }
    // Example: with centerContainer present but leftContainer absent, id is R.id.leftContainer
    // when the block breaks, and rightContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
