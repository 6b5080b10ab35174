/*
 * Binds the card_row_image layout, made of a PianoGradientView, an image counter text and an image
 * holder. inflate attaches the layout to a supplied parent and passes that parent to bind, which
 * resolves the three ids and builds the binding or throws, naming the first missing one. The
 * parent serves as root.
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
import com.welvenor.uicomponents.cards.buildingblocks.views.PianoGradientView;

public final class CardRowImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PianoGradientView gradientView;

  @NonNull
  public final AppCompatTextView imageCounter;

  @NonNull
  public final ImageView imageHolder;

  private CardRowImageBinding(@NonNull View rootView, @NonNull PianoGradientView gradientView,
      @NonNull AppCompatTextView imageCounter, @NonNull ImageView imageHolder) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.imageCounter = imageCounter;
    this.imageHolder = imageHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling this twice on one parent adds a second set of views. Each lookup in bind returns the
    // first match in child order, so it can bind the earlier set.
    inflater.inflate(R.layout.card_row_image, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gradientView;
      // The declared type here is PianoGradientView, so a view with this id of any other class
      // fails with ClassCastException at this assignment instead of the missing-view error.
      PianoGradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imageCounter;
      AppCompatTextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      ImageView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      return new CardRowImageBinding(rootView, gradientView, imageCounter, imageHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
