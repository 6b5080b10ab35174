/*
 * Holds typed references to the views of the fragment_brain_teaser layout, whose root is a
 * FrameLayout. The root contains a scroll view, a constraint container with a guideline, date and
 * message text views, previous and next image buttons, two text buttons and a piano container.
 * inflate builds the tree and passes the root to bind. bind looks up the ten children by id in
 * field order and casts the root for the rootView field. It constructs the binding only after
 * every lookup succeeds; otherwise it throws with the first missing id.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class FragmentBrainTeaserBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is the same FrameLayout object as the public
   * rootView field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatImageView getNextButton;

  @NonNull
  public final AppCompatImageView getPreviousButton;

  @NonNull
  public final AppCompatTextView moreBrainTeaserButton;

  @NonNull
  public final FrameLayout pianoContainer;

  @NonNull
  public final AppCompatTextView randomBrainTeaserButton;

  /**
   * Set from a cast of the root in bind, not from an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView thanksForPlayingTextView;

  private FragmentBrainTeaserBinding(@NonNull FrameLayout root,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatImageView getNextButton,
      @NonNull AppCompatImageView getPreviousButton,
      @NonNull AppCompatTextView moreBrainTeaserButton, @NonNull FrameLayout pianoContainer,
      @NonNull AppCompatTextView randomBrainTeaserButton, @NonNull FrameLayout rootView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView thanksForPlayingTextView) {
    this.root = root;
    this.centerGuideline = centerGuideline;
    this.contentContainer = contentContainer;
    this.dateTextView = dateTextView;
    this.getNextButton = getNextButton;
    this.getPreviousButton = getPreviousButton;
    this.moreBrainTeaserButton = moreBrainTeaserButton;
    this.pianoContainer = pianoContainer;
    this.randomBrainTeaserButton = randomBrainTeaserButton;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.thanksForPlayingTextView = thanksForPlayingTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBrainTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrainTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, while parent still
    // supplies its layout params. The addView below then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_brain_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrainTeaserBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks past the constructor call to the throw
    // below. id still holds the id that was not found.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.getNextButton;
      AppCompatImageView getNextButton = ViewBindings.findChildViewById(rootView, id);
      if (getNextButton == null) {
        break missingId;
      }

      id = R.id.getPreviousButton;
      AppCompatImageView getPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (getPreviousButton == null) {
        break missingId;
      }

      id = R.id.moreBrainTeaserButton;
      AppCompatTextView moreBrainTeaserButton = ViewBindings.findChildViewById(rootView, id);
      if (moreBrainTeaserButton == null) {
        break missingId;
      }

      id = R.id.pianoContainer;
      FrameLayout pianoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pianoContainer == null) {
        break missingId;
      }

      id = R.id.randomBrainTeaserButton;
      AppCompatTextView randomBrainTeaserButton = ViewBindings.findChildViewById(rootView, id);
      if (randomBrainTeaserButton == null) {
        break missingId;
      }

      // findChildViewById only searches below the given view, so the root FrameLayout is obtained
      // by cast. A root of another type throws ClassCastException here, before scrollView is
      // looked up.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.thanksForPlayingTextView;
      AppCompatTextView thanksForPlayingTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksForPlayingTextView == null) {
        break missingId;
      }

      return new FragmentBrainTeaserBinding((FrameLayout) rootView, centerGuideline,
          contentContainer, dateTextView, getNextButton, getPreviousButton, moreBrainTeaserButton,
          pianoContainer, randomBrainTeaserButton, rootView_, scrollView, thanksForPlayingTextView);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if scrollView is the first view missing, the eight earlier lookups and the cast pass, and
    // the message names scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
