/*
 * Binds the article_details_pager layout, a FrameLayout root holding a ViewPager2 and left and
 * right indicator images. bind looks up the pager and both indicators in that order and throws
 * NullPointerException naming the first missing id. When all are found, it passes the cast root
 * twice, so getRoot and the public rootView field return the same view.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvenor.base.R;

public final class ArticleDetailsPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ViewPager2 articlesPager;

  @NonNull
  public final ImageView leftIndicator;

  @NonNull
  public final ImageView rightIndicator;

  /**
   * Same object as the private root field; gives callers the root FrameLayout directly.
   */
  @NonNull
  public final FrameLayout rootView;

  private ArticleDetailsPagerBinding(@NonNull FrameLayout root,
      @NonNull ViewPager2 articlesPager, @NonNull ImageView leftIndicator,
      @NonNull ImageView rightIndicator, @NonNull FrameLayout rootView) {
    this.root = root;
    this.articlesPager = articlesPager;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArticleDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the pager layout's root rather than parent.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.article_details_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailsPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.articlesPager;
      ViewPager2 articlesPager = ViewBindings.findChildViewById(rootView, id);
      if (articlesPager == null) {
        break missingId;
      }

      id = R.id.leftIndicator;
      ImageView leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.rightIndicator;
      ImageView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      // The cast happens after all three lookups succeed, so only a complete layout with a root
      // that is not a FrameLayout reaches ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ArticleDetailsPagerBinding(root, articlesPager, leftIndicator, rightIndicator,
          root);
    }
    // Example: if articlesPager exists but leftIndicator does not, id is R.id.leftIndicator and
    // rightIndicator is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
