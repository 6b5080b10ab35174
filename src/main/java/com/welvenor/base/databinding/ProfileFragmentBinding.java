/*
 * Binds the profile_fragment layout, a LinearLayout root holding a TabLayout, a RecyclerView, a
 * FrameLayout, an InstaCropperView and two text views. inflate builds the layout and passes its
 * root to bind. bind finds the six children by id in a fixed order and returns an instance only
 * when all are present. The public rootView field and the private rootView_ returned by getRoot
 * are the same object, namely the root passed to bind.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welvenor.base.R;
import com.yashoid.instacropper.InstaCropperView;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatTextView cancelCropButton;

  @NonNull
  public final FrameLayout cropContainer;

  @NonNull
  public final InstaCropperView imageCropperView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView saveCropButton;

  @NonNull
  public final TabLayout tabLayout;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatTextView cancelCropButton, @NonNull FrameLayout cropContainer,
      @NonNull InstaCropperView imageCropperView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView saveCropButton,
      @NonNull TabLayout tabLayout) {
    this.rootView_ = rootView_;
    this.cancelCropButton = cancelCropButton;
    this.cropContainer = cropContainer;
    this.imageCropperView = imageCropperView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.saveCropButton = saveCropButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so after a break it identifies the
    // first missing one. The order is cancelCropButton, cropContainer, imageCropperView,
    // recyclerView, saveCropButton, tabLayout.
    missingId: {
      id = R.id.cancelCropButton;
      AppCompatTextView cancelCropButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCropButton == null) {
        break missingId;
      }

      id = R.id.cropContainer;
      FrameLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.imageCropperView;
      InstaCropperView imageCropperView = ViewBindings.findChildViewById(rootView, id);
      if (imageCropperView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here. A layout that also lacks saveCropButton or tabLayout therefore
      // reports the cast failure instead of the missing view.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.saveCropButton;
      AppCompatTextView saveCropButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCropButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ProfileFragmentBinding((LinearLayout) rootView, cancelCropButton, cropContainer,
          imageCropperView, recyclerView, rootView_, saveCropButton, tabLayout);
    }
    // Turns the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
