/*
 * Binds the views of the card_row_c_lead_text_header layout to typed fields. inflate attaches that
 * layout's views straight into a caller-supplied parent, then hands the parent to bind, which
 * looks up six views by id among its children and throws if any is absent. The parent itself
 * becomes the root, so getRoot returns the caller's ViewGroup rather than a newly created view.
 * Every field is assigned once, in the private constructor, and only bind calls that constructor.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowCLeadTextHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView leadText;

  @NonNull
  public final ImageView premiumIconHolder;

  @NonNull
  public final LinearLayout verticalContentBox;

  /**
   * Arguments follow the alphabetical id order used in bind. Several share a type, so swapping two
   * text views here would still compile but would point the fields at the wrong views.
   */
  private CardRowCLeadTextHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView headlineText, @NonNull ImageView imageView,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView leadText,
      @NonNull ImageView premiumIconHolder, @NonNull LinearLayout verticalContentBox) {
    this.rootView = rootView;
    this.headlineText = headlineText;
    this.imageView = imageView;
    this.labelText = labelText;
    this.leadText = leadText;
    this.premiumIconHolder = premiumIconHolder;
    this.verticalContentBox = verticalContentBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowCLeadTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // inflated result, goes to bind.
    inflater.inflate(R.layout.card_row_c_lead_text_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowCLeadTextHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headlineText;
      AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.leadText;
      AppCompatTextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.premiumIconHolder;
      ImageView premiumIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (premiumIconHolder == null) {
        break missingId;
      }

      id = R.id.verticalContentBox;
      LinearLayout verticalContentBox = ViewBindings.findChildViewById(rootView, id);
      if (verticalContentBox == null) {
        break missingId;
      }

      return new CardRowCLeadTextHeaderBinding(rootView, headlineText, imageView, labelText,
          leadText, premiumIconHolder, verticalContentBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
