/*
 * Binds the texts, image, divider and checkbox of one topic row, so callers can fill the row and
 * read or set the checkbox. inflate attaches the layout's views to the given parent and binds
 * against that parent, so getRoot returns the parent. bind resolves the five ids in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class NewsletterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The divider is typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatCheckBox topicCheckbox;

  private NewsletterItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull View dividerView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatCheckBox topicCheckbox) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.topicCheckbox = topicCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message "parent", despite the non-null
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this inflate attach the row's views to it, which is why bind
    // receives the parent.
    inflater.inflate(R.layout.newsletter_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsletterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if descriptionTextView and topicCheckbox are both missing,
      // only descriptionTextView is named.
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topicCheckbox;
      // A view with this id that is not an AppCompatCheckBox fails at this assignment with a
      // ClassCastException rather than the missing-id error.
      AppCompatCheckBox topicCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (topicCheckbox == null) {
        break missingId;
      }

      return new NewsletterItemBinding(rootView, descriptionTextView, dividerView, imageView,
          titleTextView, topicCheckbox);
    }
    // id holds the first id whose lookup returned null, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
