/*
 * Collects four views of the card_row_landing_page_date layout behind one binding object:
 * calendarImageView, dateTextView, and the two image views getNextButton and getPreviousButton.
 * inflate puts the layout under the caller's parent and binds that parent, so the parent is the
 * root; bind can also be called on any existing tree holding those ids. Construction happens only
 * after all four lookups succeed.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowLandingPageDateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView calendarImageView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatImageView getNextButton;

  @NonNull
  public final AppCompatImageView getPreviousButton;

  private CardRowLandingPageDateBinding(@NonNull View rootView,
      @NonNull AppCompatImageView calendarImageView, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatImageView getNextButton, @NonNull AppCompatImageView getPreviousButton) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.dateTextView = dateTextView;
    this.getNextButton = getNextButton;
    this.getPreviousButton = getPreviousButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowLandingPageDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(int, ViewGroup) attaches to the non-null parent, so its return value is dropped and
    // the parent is bound instead.
    inflater.inflate(R.layout.card_row_landing_page_date, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowLandingPageDateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The checks run calendarImageView, dateTextView, getNextButton, getPreviousButton; if both
    // buttons are absent, only getNextButton is reported, since the search stops at the first
    // null.
    missingId: {
      id = R.id.calendarImageView;
      AppCompatImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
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
      // The generic lookup is cast at this assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException here rather than breaking out.
      AppCompatImageView getPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (getPreviousButton == null) {
        break missingId;
      }

      return new CardRowLandingPageDateBinding(rootView, calendarImageView, dateTextView,
          getNextButton, getPreviousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
