/*
 * Binds the card_progress layout's single child, progressView, which is typed as a plain View, so
 * any widget carrying that id satisfies the lookup. inflate adds the layout into the given parent
 * and binds the parent itself.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardProgressBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  /**
   * Kept as View; callers that need a specific widget type must cast it.
   */
  @NonNull(
      )
  public final View progressView;

  private CardProgressBinding(@NonNull(
      ) View rootView, @NonNull(
      ) View progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static CardProgressBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // Stops a null parent with the message "parent" before inflating.
    if (parent == null)     throw new NullPointerException("parent");
    inflater.inflate(R.layout.card_progress, parent);
    return bind(parent);
  }

  @NonNull(
      )
  public static CardProgressBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The only way out by break is a missing progressView, so the error always names
    // R.id.progressView.
    missingId: {
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(view, id);
      if (progressView == null) {
        break missingId;
      }

      return new CardProgressBinding(view, progressView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
