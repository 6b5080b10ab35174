/*
 * Binds the quote block layout to three views: the quote text, its author line and a side icon.
 * inflate places the layout's content in the given parent and binds that parent. bind checks each
 * child in turn and throws, naming the first one it cannot find.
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

public final class QuoteBlockLayoutBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, so the quote views sit beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView quoteAuthorTextView;

  @NonNull
  public final AppCompatTextView quoteTextView;

  @NonNull
  public final ImageView sideIconImageView;

  private QuoteBlockLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView quoteAuthorTextView, @NonNull AppCompatTextView quoteTextView,
      @NonNull ImageView sideIconImageView) {
    this.rootView = rootView;
    this.quoteAuthorTextView = quoteAuthorTextView;
    this.quoteTextView = quoteTextView;
    this.sideIconImageView = sideIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent while inflating; the parent, not a new root, is then
    // searched.
    inflater.inflate(R.layout.quote_block_layout, parent);
    return QuoteBlockLayoutBinding.bind(parent);
  }

  @NonNull
  public static QuoteBlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is author, text, icon. With both text and icon missing, the error names only
    // the quote text view, because the block exits at the first failure.
    missingId: {
      id = R.id.quoteAuthorTextView;
      AppCompatTextView quoteAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthorTextView == null) {
        break missingId;
      }

      id = R.id.quoteTextView;
      AppCompatTextView quoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextView == null) {
        break missingId;
      }

      id = R.id.sideIconImageView;
      ImageView sideIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (sideIconImageView == null) {
        break missingId;
      }

      return new QuoteBlockLayoutBinding(rootView, quoteAuthorTextView, quoteTextView,
          sideIconImageView);
    }
    // Fails with a NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
