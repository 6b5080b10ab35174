/*
 * Binds the seven views of the notice block, from its background container and icon to its text
 * views and send action, so callers can set content and listeners. inflate attaches the layout's
 * views to the given parent and binds against that parent, so getRoot returns the parent. bind
 * looks up each id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class LawNoticeBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout backgroundHolder;

  /**
   * This field is declared as a LinearLayout, so a view with this id of any other type fails in
   * bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  private LawNoticeBlockLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout backgroundHolder, @NonNull LinearLayout imageView,
      @NonNull ImageView imageViewIcon, @NonNull AppCompatTextView send,
      @NonNull TextView subtitle1, @NonNull TextView subtitle2, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.imageView = imageView;
    this.imageViewIcon = imageViewIcon;
    this.send = send;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LawNoticeBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but this explicit check still turns a null parent into
    // an exception with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the block's views to it directly.
    inflater.inflate(R.layout.law_notice_block_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LawNoticeBlockLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: with send and title
      // both absent, the message names send.
      id = R.id.backgroundHolder;
      ConstraintLayout backgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHolder == null) {
        break missingId;
      }

      id = R.id.imageView;
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The resource ids are subtitle_1 and subtitle_2, while the fields are subtitle1 and
      // subtitle2, so renaming either side means updating these lookups.
      id = R.id.subtitle_1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle_2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LawNoticeBlockLayoutBinding(rootView, backgroundHolder, imageView, imageViewIcon,
          send, subtitle1, subtitle2, title);
    }
    // This line is reached only by a break, with id holding the first failed lookup, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
