/*
 * Binds the user-content news form, a FrameLayout root with an attach-files area, divider,
 * description input, size hint, progress bar and thumbnail list. Both inflate overloads inflate
 * the layout and pass the root to bind, which can also be called on a root that is already
 * inflated. bind resolves the seven children by ID in order and throws on the first missing one.
 * Otherwise it returns a holder whose getRoot and public rootView both point at the root view.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;
import com.welvenor.uicomponents.AppInputField;

public final class UgcNewsFormFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind assigns it the same view as rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout attachFilesContainer;

  @NonNull
  public final AppCompatTextView attachFilesText;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppInputField eventDescription;

  @NonNull
  public final AppCompatTextView maximumSizeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView thumbnails;

  private UgcNewsFormFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout attachFilesContainer, @NonNull AppCompatTextView attachFilesText,
      @NonNull View divider, @NonNull AppInputField eventDescription,
      @NonNull AppCompatTextView maximumSizeText, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootView, @NonNull RecyclerView thumbnails) {
    this.rootView_ = rootView_;
    this.attachFilesContainer = attachFilesContainer;
    this.attachFilesText = attachFilesText;
    this.divider = divider;
    this.eventDescription = eventDescription;
    this.maximumSizeText = maximumSizeText;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.thumbnails = thumbnails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UgcNewsFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcNewsFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, keeping bind's cast target correct;
    // attaching happens afterwards only if requested.
    View root = inflater.inflate(R.layout.ugc_news_form_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcNewsFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id first, so the throw below always reports the ID whose lookup just
    // failed.
    missingId: {
      id = R.id.attachFilesContainer;
      LinearLayout attachFilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachFilesContainer == null) {
        break missingId;
      }

      id = R.id.attachFilesText;
      AppCompatTextView attachFilesText = ViewBindings.findChildViewById(rootView, id);
      if (attachFilesText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventDescription;
      AppInputField eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.maximumSizeText;
      AppCompatTextView maximumSizeText = ViewBindings.findChildViewById(rootView, id);
      if (maximumSizeText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast happens after six lookups but before thumbnails, so with a non-FrameLayout root
      // and all earlier children present this throws ClassCastException even if thumbnails is
      // missing.
      FrameLayout root = (FrameLayout) rootView;
      id = R.id.thumbnails;
      RecyclerView thumbnails = ViewBindings.findChildViewById(rootView, id);
      if (thumbnails == null) {
        break missingId;
      }

      // root fills both the first and the eighth constructor slots, rootView_ and rootView.
      return new UgcNewsFormFragmentBinding(root, attachFilesContainer,
          attachFilesText, divider, eventDescription, maximumSizeText, progressBar, root,
          thumbnails);
    }
    // For example, if only progressBar is absent, the lookups before it succeed and this names the
    // progressBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
