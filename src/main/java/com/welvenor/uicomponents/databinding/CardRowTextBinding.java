/*
 * Binds the gradient view and the row text view of the card_row_text layout; the gradient view is
 * a PianoGradientView from this module's cards package. inflate attaches the layout to a required
 * parent and binds the parent; bind resolves gradientView then rowText and fails on the first one
 * missing.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;
import com.welvenor.uicomponents.cards.buildingblocks.views.PianoGradientView;

public final class CardRowTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PianoGradientView gradientView;

  @NonNull
  public final AppCompatTextView rowText;

  private CardRowTextBinding(@NonNull View rootView, @NonNull PianoGradientView gradientView,
      @NonNull AppCompatTextView rowText) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.rowText = rowText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because the layout is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowTextBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.gradientView;
      // A view under this id must be a PianoGradientView; anything else fails this assignment with
      // ClassCastException.
      PianoGradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.rowText;
      AppCompatTextView rowText = ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      return new CardRowTextBinding(rootView, gradientView, rowText);
    }
    // If rowText is absent but gradientView is present, the id from the second lookup remains and
    // the message names rowText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
