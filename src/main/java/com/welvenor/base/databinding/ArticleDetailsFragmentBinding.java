/*
 * Binds the article_details_fragment layout: a FrameLayout root holding two
 * ContentLoadingProgressBars, an ErrorView, a RecyclerView and a SwipeRefreshLayout. The root is
 * exposed twice, through getRoot and through the public rootView field, because bind stores the
 * same cast view in both. Both inflate overloads load the layout detached and call bind. bind
 * resolves the children by id and throws NullPointerException naming the first one missing.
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
import com.welvenor.reinvent24sata.screenstate.ErrorView;

public final class ArticleDetailsFragmentBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, since bind passes the one cast view for both;
   * getRoot returns this one.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ContentLoadingProgressBar contentUpdateProgress;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public alias of the root FrameLayout, so callers can use it without calling getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ArticleDetailsFragmentBinding(@NonNull FrameLayout root,
      @NonNull ContentLoadingProgressBar contentUpdateProgress, @NonNull ErrorView errorView,
      @NonNull ContentLoadingProgressBar loadingView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.contentUpdateProgress = contentUpdateProgress;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArticleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root, not parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.article_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes before the swipeRefreshLayout lookup. A root that is not a FrameLayout
      // therefore throws ClassCastException here even when swipeRefreshLayout is missing, instead
      // of the NullPointerException below.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ArticleDetailsFragmentBinding(root, contentUpdateProgress, errorView, loadingView,
          recyclerView, root, swipeRefreshLayout);
    }
    // id holds the first failed lookup. For example, if both progress bars, errorView and
    // recyclerView are found, it is R.id.swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
