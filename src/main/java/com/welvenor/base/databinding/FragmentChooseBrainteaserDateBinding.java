/*
 * Binds the fragment_choose_brainteaser_date layout, a NestedScrollView root holding a description
 * text, a more-dates text button and a RecyclerView. The inflate overloads create the tree and
 * pass its root to bind. bind resolves the three children by id in order and reuses the root by
 * cast for the rootView field. If an id cannot be found, it throws a NullPointerException naming
 * the first one.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class FragmentChooseBrainteaserDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView moreDatesButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the private root, because bind fills both from the one inflated view.
   */
  @NonNull
  public final NestedScrollView rootView;

  private FragmentChooseBrainteaserDateBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView moreDatesButton,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView rootView) {
    this.root = root;
    this.descriptionTextView = descriptionTextView;
    this.moreDatesButton = moreDatesButton;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChooseBrainteaserDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBrainteaserDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root. When attachToParent is true,
    // the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_brainteaser_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBrainteaserDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.moreDatesButton;
      AppCompatTextView moreDatesButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDatesButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not searched for by id, because findChildViewById looks only among
      // descendants. The cast fails with ClassCastException if the root is not a NestedScrollView.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      return new FragmentChooseBrainteaserDateBinding((NestedScrollView) rootView,
          descriptionTextView, moreDatesButton, recyclerView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
