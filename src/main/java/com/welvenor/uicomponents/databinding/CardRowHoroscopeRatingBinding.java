/*
 * Binds the card_row_horoscope_rating layout's three rating labels and three rating containers.
 * inflate attaches the layout's views to a supplied parent and returns bind's result for it. bind
 * resolves the six ids in alphabetical order, One, Three, Two for each group, and constructs the
 * binding only after all are found. A missing id ends in a NullPointerException carrying its
 * resource name, and the parent doubles as the root that getRoot returns.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowHoroscopeRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView ratingLabelOne;

  @NonNull
  public final AppCompatTextView ratingLabelThree;

  @NonNull
  public final AppCompatTextView ratingLabelTwo;

  @NonNull
  public final LinearLayout ratingViewOne;

  @NonNull
  public final LinearLayout ratingViewThree;

  @NonNull
  public final LinearLayout ratingViewTwo;

  /**
   * Labels and containers come in alphabetical order, not One, Two, Three. Since three arguments
   * share each type, a reordered call still compiles but swaps which view each field refers to.
   */
  private CardRowHoroscopeRatingBinding(@NonNull View rootView,
      @NonNull AppCompatTextView ratingLabelOne, @NonNull AppCompatTextView ratingLabelThree,
      @NonNull AppCompatTextView ratingLabelTwo, @NonNull LinearLayout ratingViewOne,
      @NonNull LinearLayout ratingViewThree, @NonNull LinearLayout ratingViewTwo) {
    this.rootView = rootView;
    this.ratingLabelOne = ratingLabelOne;
    this.ratingLabelThree = ratingLabelThree;
    this.ratingLabelTwo = ratingLabelTwo;
    this.ratingViewOne = ratingViewOne;
    this.ratingViewThree = ratingViewThree;
    this.ratingViewTwo = ratingViewTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowHoroscopeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_horoscope_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowHoroscopeRatingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ratingLabelOne;
      AppCompatTextView ratingLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelOne == null) {
        break missingId;
      }

      // Example: with ratingLabelThree and ratingLabelTwo both absent, ratingLabelOne is found,
      // the break happens here, and only ratingLabelThree is reported.
      id = R.id.ratingLabelThree;
      AppCompatTextView ratingLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelThree == null) {
        break missingId;
      }

      id = R.id.ratingLabelTwo;
      AppCompatTextView ratingLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelTwo == null) {
        break missingId;
      }

      // Labels are all checked before any container, so a missing container is reported only when
      // every label was found.
      id = R.id.ratingViewOne;
      LinearLayout ratingViewOne = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewOne == null) {
        break missingId;
      }

      id = R.id.ratingViewThree;
      LinearLayout ratingViewThree = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewThree == null) {
        break missingId;
      }

      id = R.id.ratingViewTwo;
      LinearLayout ratingViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewTwo == null) {
        break missingId;
      }

      return new CardRowHoroscopeRatingBinding(rootView, ratingLabelOne, ratingLabelThree,
          ratingLabelTwo, ratingViewOne, ratingViewThree, ratingViewTwo);
    }
    // At this point id holds the failing lookup's id, because each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
