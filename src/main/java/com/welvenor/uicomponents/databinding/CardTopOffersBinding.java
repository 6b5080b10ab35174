/*
 * Binds the card_top_offers layout's list, tab strip and text view to typed fields. inflate
 * attaches the layout to a given parent and binds that parent. bind checks three ids in order and
 * throws on the first one missing, so a returned binding always has all three views.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welvenor.uicomponents.R;

public final class CardTopOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView ugcEuroText;

  private CardTopOffersBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView ugcEuroText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.ugcEuroText = ugcEuroText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTopOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit, because the @NonNull annotation does not reject null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent receives the inflated views and becomes the binding's root.
    inflater.inflate(R.layout.card_top_offers, parent);
    return bind(parent);
  }

  @NonNull
  public static CardTopOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material Components library; a view of another class under this
      // id throws ClassCastException at this assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only if both earlier views were found; a null result here reports
      // R.id.ugcEuroText.
      id = R.id.ugcEuroText;
      AppCompatTextView ugcEuroText = ViewBindings.findChildViewById(rootView, id);
      if (ugcEuroText == null) {
        break missingId;
      }

      return new CardTopOffersBinding(rootView, recyclerView, tabLayout, ugcEuroText);
    }
    // id holds whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
