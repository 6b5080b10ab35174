/*
 * Binds the fragment_coupons layout: a FrameLayout root holding a WebView and a
 * ContentLoadingProgressBar. inflate builds the tree and calls bind. bind finds the web view and
 * then the progress bar by id, and only then builds the binding.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class FragmentCouponsBinding implements ViewBinding {
  /**
   * The inflated FrameLayout itself, exposed only through getRoot. Unlike the other root-holding
   * bindings here, there is no public field that also refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView couponWebView;

  @NonNull
  public final ContentLoadingProgressBar couponsLoadingView;

  private FragmentCouponsBinding(@NonNull FrameLayout rootView, @NonNull WebView couponWebView,
      @NonNull ContentLoadingProgressBar couponsLoadingView) {
    this.rootView = rootView;
    this.couponWebView = couponWebView;
    this.couponsLoadingView = couponsLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root, not parent, is returned and bound. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent, only couponWebView is named in
      // the exception.
      id = R.id.couponWebView;
      WebView couponWebView = ViewBindings.findChildViewById(rootView, id);
      if (couponWebView == null) {
        break missingId;
      }

      id = R.id.couponsLoadingView;
      ContentLoadingProgressBar couponsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (couponsLoadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, after both children
      // were found.
      return new FragmentCouponsBinding((FrameLayout) rootView, couponWebView, couponsLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
