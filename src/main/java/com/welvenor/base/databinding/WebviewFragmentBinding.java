/*
 * Binds the webview_fragment layout, a FrameLayout that contains a WebView. The root FrameLayout
 * is exposed twice, privately as root for getRoot and publicly as the field rootView, and both
 * hold the same object. inflate inflates the layout detached, optionally adds it to the parent,
 * and then calls bind.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private WebviewFragmentBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView,
      @NonNull WebView webView) {
    this.root = root;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the frame, so no lookup is needed; the cast throws ClassCastException
      // if the view passed in is not a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // root and rootView receive the same instance, so getRoot() returns the object held in
      // rootView.
      return new WebviewFragmentBinding((FrameLayout) rootView, rootView2, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
