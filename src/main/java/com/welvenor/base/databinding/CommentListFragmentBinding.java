/*
 * Binds the comment_list_fragment layout, whose ConstraintLayout root holds a RecyclerView, an
 * input container, two jump ImageViews and a floating scroll-to-top button. inflate creates the
 * tree and passes it to bind. bind resolves each id beneath the root and either returns a binding
 * whose fields point at those views or throws with the resource name of the first missing id. The
 * root is reachable both through getRoot and through the public rootView field, which hold the
 * same object.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvenor.base.R;

public final class CommentListFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the public rootView field refers to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ImageView jumpToBottomButton;

  @NonNull
  public final ImageView jumpToTopButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set in bind from the cast root, not from a child lookup, so it never differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton scrollToTopButton;

  private CommentListFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout inputContainer, @NonNull ImageView jumpToBottomButton,
      @NonNull ImageView jumpToTopButton, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull FloatingActionButton scrollToTopButton) {
    this.rootView_ = rootView_;
    this.inputContainer = inputContainer;
    this.jumpToBottomButton = jumpToBottomButton;
    this.jumpToTopButton = jumpToTopButton;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollToTopButton = scrollToTopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is always inflated unattached
   * first, so root stays the ConstraintLayout that bind casts.
   */
  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order inputContainer, jumpToBottomButton, jumpToTopButton, recyclerView,
   * scrollToTopButton. If recyclerView and scrollToTopButton are both absent, the break at
   * recyclerView leaves id at R.id.recyclerView, and only that view is named.
   */
  @NonNull
  public static CommentListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.inputContainer;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.jumpToBottomButton;
      ImageView jumpToBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpToBottomButton == null) {
        break missingId;
      }

      id = R.id.jumpToTopButton;
      ImageView jumpToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpToTopButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between the lookups but does not depend on them; a root of another type
      // throws ClassCastException once the earlier ids have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollToTopButton;
      // FloatingActionButton comes from the Material library; a view with this id but of another
      // type fails the generic assignment with ClassCastException.
      FloatingActionButton scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      return new CommentListFragmentBinding((ConstraintLayout) rootView, inputContainer,
          jumpToBottomButton, jumpToTopButton, recyclerView, rootView_, scrollToTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
