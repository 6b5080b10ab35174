/*
 * Binds the card_newsletter_cluster layout: a consent check box, an edit text, a FrameLayout, a
 * title, a RecyclerView and a subscribe button. inflate adds the layout's views into the parent
 * given and binds that parent as the root. bind can also be used on a view that already holds
 * these six children. Lookups run in declaration order, and the binding is built only when none
 * returns null, so a returned binding never carries a null field.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardNewsletterClusterBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  @NonNull(
      )
  public final AppCompatCheckBox consentCheckbox;

  @NonNull(
      )
  public final FrameLayout inputContainer;

  @NonNull(
      )
  public final AppCompatEditText inputText;

  @NonNull(
      )
  public final AppCompatTextView piecesTitle;

  @NonNull(
      )
  public final RecyclerView recyclerView;

  @NonNull(
      )
  public final Button subscribeButton;

  private CardNewsletterClusterBinding(@NonNull(
      ) View rootView, @NonNull(
      ) AppCompatCheckBox consentCheckbox, @NonNull(
      ) FrameLayout inputContainer, @NonNull(
      ) AppCompatEditText inputText, @NonNull(
      ) AppCompatTextView piecesTitle, @NonNull(
      ) RecyclerView recyclerView, @NonNull(
      ) Button subscribeButton) {
    this.rootView = rootView;
    this.consentCheckbox = consentCheckbox;
    this.inputContainer = inputContainer;
    this.inputText = inputText;
    this.piecesTitle = piecesTitle;
    this.recyclerView = recyclerView;
    this.subscribeButton = subscribeButton;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static CardNewsletterClusterBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // Explicit because the annotation is not checked at run time; the message names the argument.
    if (parent == null)     throw new NullPointerException("parent");
    // Attaches the new views under parent, which is why bind is given parent and not a returned
    // view.
    inflater.inflate(R.layout.card_newsletter_cluster, parent);
    return bind(parent);
  }

  @NonNull(
      )
  public static CardNewsletterClusterBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and carries the failing identifier in id to the error code below.
    missingId: {
      id = R.id.consentCheckbox;
      AppCompatCheckBox consentCheckbox = ViewBindings.findChildViewById(view, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      FrameLayout inputContainer = ViewBindings.findChildViewById(view, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputText;
      AppCompatEditText inputText = ViewBindings.findChildViewById(view, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.piecesTitle;
      AppCompatTextView piecesTitle = ViewBindings.findChildViewById(view, id);
      if (piecesTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(view, id);
      if (subscribeButton == null) {
        break missingId;
      }

      return new CardNewsletterClusterBinding(view, consentCheckbox, inputContainer, inputText, piecesTitle, recyclerView, subscribeButton);
    }
    // For instance, if inputText is missing, consentCheckbox and inputContainer were found, id is
    // R.id.inputText, and the three later children are not searched.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
