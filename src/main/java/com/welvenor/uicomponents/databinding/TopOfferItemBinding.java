/*
 * Binds the top offer item layout to five views: an image, a title, a description, and current and
 * old price texts. inflate puts the layout's content into a parent and binds that parent, so the
 * parent is the root. bind resolves the five children in declaration order and returns a binding
 * only when all exist. Otherwise it throws with the name of the first one not found.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class TopOfferItemBinding implements ViewBinding {
  /**
   * Same view that was passed in as parent or to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView title;

  private TopOfferItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView currentPrice, @NonNull AppCompatTextView description,
      @NonNull ImageView offerImage, @NonNull AppCompatTextView oldPrice,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.description = description;
    this.offerImage = offerImage;
    this.oldPrice = oldPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the NonNull annotation does not prevent a null call.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the offer item content to parent; bind then searches parent's descendants for the
    // views.
    inflater.inflate(R.layout.top_offer_item, parent);
    return TopOfferItemBinding.bind(parent);
  }

  @NonNull
  public static TopOfferItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as a single exit for all five null checks, and id carries the failing
    // resource out of it, e.g. R.id.oldPrice if only that view is missing.
    missingId: {
      id = R.id.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five references are non-null at this point.
      return new TopOfferItemBinding(rootView, currentPrice, description, offerImage, oldPrice,
          title);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
